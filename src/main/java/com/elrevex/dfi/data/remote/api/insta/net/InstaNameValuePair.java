package com.elrevex.dfi.data.remote.api.insta.net;

public class InstaNameValuePair {
    private final String name;
    private final Object value;

    public InstaNameValuePair(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
