/*
 * Gson-mapped reply holding a "data" list of ad items and a "meta" status block; AdvDialogManager
 * rotates through the list.
 */
package com.elrevex.dfi.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdvSuggestedModel {
	/**
	 * Null when the JSON has no "data"; AdvDialogManager treats a null list and an empty one
	 * alike.
	 */
	@SerializedName("data")
	public ArrayList<DialogAdvItem> mItem;

	@SerializedName("meta")
	public Meta mMeta;

	public ArrayList<DialogAdvItem> getItem() {
		return mItem;
	}

	public Meta getMeta() {
		return mMeta;
	}

	public void setItem(ArrayList<DialogAdvItem> item) {
		mItem = item;
	}

	public void setMeta(Meta meta) {
		mMeta = meta;
	}
}
