package com.elrevex.dfi.ui.screen.setting.adapter;

import com.elrevex.dfi.util.EventCenter;

/**
 * One settings row: the preference key with its default, the texts shown, and an optional event
 * posted when the value changes.
 */
public class PrefItem<T> {
    private String mKey;
    private T mDefaultValue;
    private String mTitle;
    private String mDesc;
    private EventCenter mEvent;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public T getDefaultValue() {
        return mDefaultValue;
    }

    public void setDefaultValue(T defaultValue) {
        mDefaultValue = defaultValue;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getDesc() {
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public EventCenter getEvent() {
        return mEvent;
    }

    public void setEvent(EventCenter event) {
        mEvent = event;
    }
}
