// Stand-in for Crashlytics Answers: a named custom event with string attributes (nothing is sent anywhere).
package com.crashlytics.android.answers;

public class CustomEvent {
    public CustomEvent(String name) {
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
