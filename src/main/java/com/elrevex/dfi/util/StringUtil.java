package com.elrevex.dfi.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Formatter;

public class StringUtil {

    /**
     * @param data text to hash
     * @return MD5 Hash 32 char long
     */
    public static String MD5(String data) {
        return hash(data, "MD5");
    }

    /**
     * @param data text to hash
     * @return SHA1 Hash 40 char long
     */
    public static String SHA1(String data) {
        return hash(data, "SHA-1");
    }

    private static String convertToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking after the shift is needed because the byte is sign-extended to int. For b =
            // 0xA5 (-91), half1 = 10 and half2 = 5, appended as "a5".
            int half1 = b >>> 4 & 0xf;
            int half2 = b & 0xf;
            // c takes the values 0 and then 1, so the loop appends exactly two characters per
            // byte.
            int c = 0;
            // high nibble first, then low nibble, as lowercase hex digits
            do {
                sb.append((char) (half1 >= 0 && half1 <= 9 ? half1 + 48 : half1 - 10 + 97));
                half1 = half2;
            } while (c++ < 1);
        }
        return sb.toString();
    }

    public static String format(String format, Object... args) {
        // A Formatter with no destination writes into its own StringBuilder, and it is closed once
        // the text is taken.
        Formatter formatter = new Formatter();
        String formattedMsg = formatter.format(format, args).toString();
        formatter.close();
        return formattedMsg;
    }

    /**
     * Returns "" instead of throwing for an unknown algorithm or any other exception.
     */
    public static String hash(String original, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = original.getBytes(Charset.forName("iso-8859-1").newEncoder().canEncode(original) ? "iso-8859-1" : "UTF-8");
            digest.update(bytes, 0, bytes.length);
            return convertToHex(digest.digest());
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * check a string consists only of English letters
     *
     * @param value string to check
     * @return true if the string contains only the letters A-Z and a-z
     */
    public static boolean isEnglishString(String value) {
        // An empty string returns false because + needs at least one letter. Null throws.
        if (value.matches("^[A-Za-z]+$")) {
            return true;
        }
        return false;
    }

    /**
     * check a string is null or empty
     *
     * @param value string to check
     * @return true if the string is null or empty
     */
    public static Boolean isNullOrEmpty(String value) {
        return (value == null || value.isEmpty());
    }

    public static boolean isPersianCharacter(char c) {
        // Inclusive range inside the Arabic block U+0600 to U+06FF, so U+06E1 to U+06FF return
        // false.
        return (c >= 0x0600 && c <= 0x06E0);
    }

}
