// Stand-in for Crashlytics Answers: logging a custom event does nothing (no analytics server).
package com.crashlytics.android.answers;

public class Answers {
    private static final Answers INSTANCE = new Answers();

    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
    }
}
