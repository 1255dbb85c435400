package com.elrevex.dfi.util;

/**
 * EventBus event that carries only a name; subscribers test it with isEvent.
 */
public class EventCenter {
    public static final String userChanged = "userChanged";
    public static final String loginSuccess = "loginSuccess";
    public static final String purchasePro = "purchasePro";
    public static final String serviceStarted = "serviceStarted";
    public static final String serviceStoped = "serviceStoped";
    public static final String onServiceDisabledWithButton = "onServiceDisabledWithButton";
    public static final String onWindowFocus = "onWindowFocus";
    public static final String storagePermissionGrant = "storagePermissionGrant";
    public static final String updateDir = "updateDir";

    private final String mEvent;

    public EventCenter(String event) {
        mEvent = event;
    }

    public boolean isEvent(String event) {
        return mEvent.equals(event);
    }
}
