/*
 * Status block of an API reply: a numeric code and a message, exposed read-only through getters.
 */
package com.elrevex.dfi.data.api.model;

import com.google.gson.annotations.SerializedName;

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
