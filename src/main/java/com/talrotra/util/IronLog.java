/*
 * Logging wrapper around android.util.Log that stays silent until writeDebugLog switches on debug
 * mode. Nothing shown switches it off again. One-argument methods build their tag from the static
 * prefix plus the calling class and line. Two-argument methods use the given tag as is.
 */
package com.talrotra.util;


import android.util.Log;

/**
 * log manager
 */
public class IronLog {

    /** tag to identify app logs */
    private static String mTag = "AppDev";
    /**
     * Starts false, so every log and stack-trace call does nothing until writeDebugLog runs.
     */
    private static boolean isDebugMode = false;

    /**
     * allow to write debug logs using this class
     */
    public static void writeDebugLog() {
        isDebugMode = true;
    }

    /**
     * check allow to write debug logs using this class
     * @return true if allow
     */
    public static boolean isDebugMode() {
        return isDebugMode;
    }

    /**
     * Instance method, but it changes the static prefix that every makeLogTag call uses.
     */
    public void setTag(String tag) {
        mTag = tag;
    }

    /**
     * These one-argument variants compute the tag on each enabled call by walking the current
     * stack, so they cost more than the two-argument variants.
     */
    public static void d(String text) {
        if (isDebugMode) {
            Log.d(makeLogTag(), text);
        }
    }

    public static void e(String text) {
        if (isDebugMode) {
            Log.e(makeLogTag(), text);
        }
    }

    public static void i(String text) {
        if (isDebugMode) {
            Log.i(makeLogTag(), text);
        }
    }

    public static void v(String text) {
        if (isDebugMode) {
            Log.v(makeLogTag(), text);
        }
    }

    public static void w(String text) {
        if (isDebugMode) {
            Log.w(makeLogTag(), text);
        }
    }


    public static void d(String tag, String text) {
        if (isDebugMode) {
            Log.d(tag, text);
        }
    }

    public static void e(String tag, String text) {
        if (isDebugMode) {
            Log.e(tag, text);
        }
    }

    public static void i(String tag, String text) {
        if (isDebugMode) {
            Log.i(tag, text);
        }
    }

    public static void v(String tag, String text) {
        if (isDebugMode) {
            Log.v(tag, text);
        }
    }

    public static void w(String tag, String text) {
        if (isDebugMode) {
            Log.w(tag, text);
        }
    }


    /**
     * Prints to standard error through Throwable.printStackTrace, not through Log.
     */
    public static void printStackTrace(Throwable e) {
        if (!isDebugMode) {
            return;
        }
        e.printStackTrace();
    }


    /**
     * Builds a tag such as " AppDev com.example.Foo 42" from the prefix, class name and line
     * number of one stack frame.
     */
    public static String makeLogTag() {
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        // The fixed index assumes this method is reached through one of the one-argument logging
        // methods. Calling it directly or through another wrapper picks a different frame.
        StackTraceElement trace = traces[4];// the caller of the logging method
        return " " + mTag + " " + trace.getClassName() + " " + trace.getLineNumber();
    }

}
