/*
 * Extracts an Instagram link from free text and classifies it as a media link (p/ or tv/ right
 * after the host), a profile link, or neither. The constructor and setUrl both run findMediaUrl,
 * which first narrows the text with ramoveUnusedUrlData. Each then sets mType from the new mUrl,
 * so the type always matches the stored link. Only setUrl adds a trailing slash before
 * classifying.
 */
package com.elrevex.dfi.data.web;

import com.elrevex.dfi.util.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A POJO class that provides a structure that stores validated instagram profile/media url along with their type
 */
public class InstaUrl {


    /**
     * Matched against the whole URL with matches(); the scheme group accepts "https", "httpS" or
     * plain "http".
     */
    private static final String MEDIA_REGEX = "http(S|s|):\\/\\/(www\\.|)(instagram.com|ig.me)\\/(p\\/|tv\\/)\\S+";
    /**
     * The lookahead excludes p/ but not tv/. getMediaType tests MEDIA_REGEX first, so tv/ links
     * are still classified as media.
     */
    private static final String PROFILE_REGEX = "http(S|s|):\\/\\/(www\\.|)(instagram.com|ig.me)\\/(?!p\\/)\\S+";
    /**
     * Used with find() to locate a link in text; the trailing (.*) runs to the end of the line,
     * which is the end of the single word left by ramoveUnusedUrlData.
     */
    private static final String INSTAGRAM_URL = "http(S|s|):\\/\\/(www\\.|)(instagram.com|ig.me)(.*)";

    /**
     * Codes held in mType: EMPTY means no link was extracted, and NOT_FOUND means a link was
     * extracted but fits neither pattern.
     */
    public static class Type {
        public static final int MEDIA_TYPE = 0;
        public static final int PROFILE_TYPE = 1;
        public static final int NOT_FOUND = 2;
        public static final int EMPTY = 3;
    }

    private String mUrl;
    private int mType;

    private InstaUrl(String text) {
        mUrl = findMediaUrl(text);
        mType = getMediaType();
    }

    public static String findMediaUrl(String text) {

        if (text == null) {
            return null;
        }
        String finalText = ramoveUnusedUrlData(text);

        Pattern pattern = Pattern.compile(INSTAGRAM_URL);
        Matcher matcher = pattern.matcher(finalText);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return null;
    }

    /**
     * Media is tested before profile because PROFILE_REGEX on its own would also accept tv/ links.
     */
    private int getMediaType() {
        if (mUrl == null) {
            return Type.EMPTY;
        }
        if (mUrl.matches(MEDIA_REGEX)) {
            return Type.MEDIA_TYPE;
        } else if (mUrl.matches(PROFILE_REGEX)) {
            return Type.PROFILE_TYPE;
        } else {
            return Type.NOT_FOUND;
        }
    }

    public static InstaUrl newInstance(String text) {
        return new InstaUrl(text);
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean hasInstaUrl() {
        return mUrl != null;
    }

    public boolean isMedia() {
        return mType == Type.MEDIA_TYPE;
    }

    public boolean isNullOrEmpty() {
        return StringUtil.isNullOrEmpty(mUrl);
    }

    public boolean isProfile() {
        return mType == Type.PROFILE_TYPE;
    }

    /**
     * Uses matches() rather than find(), so the entire stored URL must fit the pattern.
     */
    public boolean isValidUrl() {
        String patrn = INSTAGRAM_URL;
        return mUrl != null && mUrl.matches(patrn);
    }

    /**
     * Keeps only the last space-separated word holding an Instagram link, then cuts from the last "?" to drop the
     * query. Tabs and newlines do not split the text.
     */
    private static String ramoveUnusedUrlData(String finalText) {
        finalText = finalText.trim();
        String[] words = finalText.split(" ");
        Pattern pattern = Pattern.compile(INSTAGRAM_URL);
        // Scans words from the end backwards and stops at index 0 without testing it, so when no
        // word holds a link the first word is kept and the later find() decides.
        int temp = words.length - 1;
        while (temp > 0 && !pattern.matcher(words[temp]).find()) {
            temp--;
        }
        finalText = words[temp];
        // Cuts at the last "?", so everything after it, including any fragment, is dropped.
        temp = finalText.lastIndexOf("?");
        if (temp != -1) {
            finalText = finalText.substring(0, temp);
        }
        return finalText;
    }

    public void setUrl(String text) {
        mUrl = findMediaUrl(text);
        // The slash is appended only here, so the same text gives ".../abc" through newInstance
        // but ".../abc/" through setUrl.
        if (mUrl != null && !mUrl.endsWith("/")) mUrl += "/";
        mType = getMediaType();
    }
}
