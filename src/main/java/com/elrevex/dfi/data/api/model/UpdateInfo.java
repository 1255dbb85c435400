/*
 * Gson-mapped app-update reply: an "app_info" item carrying an "is_forced" flag, and a status
 * block. The status block is typed by the nested Meta class, not the top-level one. Link types use
 * their own enum, whose first constant maps "market" rather than "market_intent".
 */
package com.elrevex.dfi.data.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {

	@SerializedName("app_info")
	public AppItem mItem;

	@SerializedName("meta")
	public Meta mMeta;

	public enum LinkType{
			@SerializedName("market")MARKET, @SerializedName("download_link")DOWNLOAD_LINK, @SerializedName("market_link")MARKET_LINK
	}

	public AppItem getItem() {
		return mItem;
	}

	public Meta getMeta() {
		return mMeta;
	}

	/**
	 * Inner class with the same JSON fields as the top-level Meta, kept separate from it.
	 */
	public class Meta{

		@SerializedName("code")
		public int mCode;

		@SerializedName("message")
		public String mMessage;

		public int getCode() {
			return mCode;
		}

		public String getMessage() {
			return mMessage;
		}
	}

	public class AppItem{
		@SerializedName("is_forced")
		public Boolean mIsForced=false;

		public Boolean getForceUpdate() {
			return mIsForced;
		}

		public String getDesc() {
			return null;
		}

		public String getLink() {
			return null;
		}

		public LinkType getLinkType() {
			return null;
		}

		public String getTitle() {
			return null;
		}

		public int getVersionCode() {
			return 0;
		}

		public String getVersionName() {
			return null;
		}
	}

}
