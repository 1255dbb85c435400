/*
 * Parses a JSON string into an instance of the given class, building a new Gson on each call.
 */
package com.elrevex.dfi.util.net;

import com.google.gson.Gson;

public class GsonTransformer {
	public <T> T transform(Class<T> type , String json){
		return new Gson().fromJson(json, type);
	}
}
