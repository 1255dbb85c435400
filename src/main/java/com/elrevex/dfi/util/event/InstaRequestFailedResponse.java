/*
 * Holds a single string body, stored by setData and returned by getBody.
 */
package com.elrevex.dfi.util.event;

public class InstaRequestFailedResponse {
	private String mBody;

	public String getBody() {
		return mBody;
	}

	public void setData(final String body) {
		mBody = body;
	}
}
