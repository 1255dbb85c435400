package app.common.text.util;

/**
 * Joins strings. The static methods return the joined text; builder/of/start begin a chain of
 * append calls that ends with toString.
 */
public class MessageBuilder {
    private final StringBuilder mText;

    private MessageBuilder(Object first) {
        mText = new StringBuilder(String.valueOf(first));
    }

    public static MessageBuilder builder(Object first) {
        return new MessageBuilder(first);
    }

    public static MessageBuilder of(Object first) {
        return new MessageBuilder(first);
    }

    public static MessageBuilder start(Object first) {
        return new MessageBuilder(first);
    }

    public static String concat(Object a, Object b) {
        return "" + a + b;
    }

    public static String combine(Object a, Object b) {
        return "" + a + b;
    }

    public static String append(Object a, Object b) {
        return "" + a + b;
    }

    public static String concat3(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public static String surround(Object a, Object b, Object c) {
        return "" + a + b + c;
    }

    public MessageBuilder append(Object text) {
        mText.append(text);
        return this;
    }

    @Override
    public String toString() {
        return mText.toString();
    }
}
