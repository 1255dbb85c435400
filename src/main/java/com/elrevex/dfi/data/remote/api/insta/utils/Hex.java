package com.elrevex.dfi.data.remote.api.insta.utils;

/**
 * Bytes to lowercase hex text, two digits per byte.
 */
public class Hex {

    public static String encodeHexString(byte[] data) {
        StringBuilder out = new StringBuilder(data.length * 2);
        for (byte b : data) {
            out.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return out.toString();
    }
}
