/*
 * Gson-mapped reply carrying a single ad item under "data" and a status block under "meta"; it is
 * the one-item counterpart of AdvSuggestedModel.
 */
package com.elrevex.dfi.data.api.model;

import com.google.gson.annotations.SerializedName;

public class DialogAdvModel {
	@SerializedName("data")
	public DialogAdvItem mItem;

	@SerializedName("meta")
	public Meta mMeta;

	public DialogAdvItem getItem() {
		return mItem;
	}

	public Meta getMeta() {
		return mMeta;
	}

	public void setItem(DialogAdvItem item) {
		mItem = item;
	}

	public void setMeta(Meta meta) {
		mMeta = meta;
	}
}
