package com.elrevex.dfi.data.remote.api.insta.net;

import com.elrevex.dfi.data.remote.api.insta.utils.Hex;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Hashing, HMAC signing and random identifier helpers used when building requests.
 */
public class Signatures {
    public static final String XLATE = "0123456789abcdef";
    /** Compute the hash of the specified string.
     * @param codecName as "MD5", "SHA1", "SHA-256", etc.
     * @param source input string to be hashed
     * @return the hash in lowercase ASCII hex format
     */
    public static String digest(String codecName, String source) {
        final String hash;

        try {
            MessageDigest aMessageDigest = MessageDigest.getInstance(codecName);
            byte[] aInputBytes = source.getBytes(Charset.forName("UTF-8"));
            byte[] aMessageDigestDigest = aMessageDigest.digest(aInputBytes);

            hash = hexlate(aMessageDigestDigest, aMessageDigestDigest.length);
        } catch (NoSuchAlgorithmException exc) {
            throw new RuntimeException(codecName + " codec not available");
        }

        return hash;
    }


    public static String generateDeviceId() {
        // The seed is the current time in microseconds. For example, 1500000000000 ms becomes
        // "1500000000000000".
        String seed = Signatures.md5hex(String.format("%d", TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis())));
        // The result is "android-" followed by 16 hex characters, 24 characters in all.
        return "android-" + Signatures.md5hex(seed + "12345").substring(0, 16);
    }

    /**
     * With type true the result has the dashed 8-4-4-4-12 form. With false the dashes are removed,
     * leaving 32 hex characters.
     */
    public static String generateUUID(boolean type){
        Random rand = new Random();
        // Each nextInt(0xffff) yields 0 to 0xfffe. The fourth group is forced into 4000..4ffe and
        // the fifth into 8000..bffe.
        String uuid = String.format("%04x%04x-%04x-%04x-%04x-%04x%04x%04x",
                rand.nextInt(0xffff),
                rand.nextInt(0xffff),
                rand.nextInt(0xffff),
                rand.nextInt(0x0fff) | 0x4000, // version 4 (pseudo-random)
                rand.nextInt(0x3fff) | 0x8000, // 2-variant (DCE 1.1, ISO/IEC 11578)
                rand.nextInt(0xffff),
                rand.nextInt(0xffff),
                rand.nextInt(0xffff));
        if (!type) {
            uuid = uuid.replace("-", "");
        }
        return uuid;
    }

    public static String getSignedBody(HashMap<String,Object> data)  {
        // The map is serialized to JSON once, and that same text is both signed and sent.
        JSONObject array=new JSONObject(data);
        return getSignedBody(array.toString());
    }

    /**
     * Returns the hex HMAC-SHA256 of s under key, with both read in the platform default charset.
     * Any failure yields the empty string.
     */
    public static String getSignedData(String s, String key) {
        String signedData = "";
        try {
            Mac sha256 = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes(), "HmacSHA256");
            sha256.init(secret_key);
            signedData = Hex.encodeHexString(sha256.doFinal(s.getBytes()));
        } catch (Exception e) {}

        return signedData;
    }
    /**
     * Works like getSignedData but with a fixed key. Any failure yields the empty string.
     */
    public static String getSignedJson(String data)  {
        String signedData = "";
        try {
            Mac sha256 = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec("YOUR_SIGNATURE_KEY".getBytes(), "HmacSHA256");
            sha256.init(secret_key);
            signedData = Hex.encodeHexString(sha256.doFinal(data.getBytes()));
        } catch (Exception e) {}

        return signedData;
    }


    /** Convert the specified input array of bytes into a string
     * of lowercase ascii hex digits.
     *
     * @param hash the input array of bytes, presumed to be a computed digest
     * @param length number of array bytes to convert to hex-digits
     * @return ascii hex representation of hash parameter
     */
    public static String hexlate(byte[]hash, int length) {
        if (hash == null) return "";

        // Never reads past the array, even if length is larger than the array.
        int l = Math.min(length, hash.length);
        char[] out = new char[l << 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; i < l; ++i) {
            int c = hash[i];
            // Java bytes are signed. Adding 256 maps -1 to 255 so it renders as "ff", while 10
            // renders as "0a".
            if(c < 0){
                c += 256;
            }
            out[j++] = XLATE.charAt(c / 16);
            out[j++] = XLATE.charAt(c % 16);
        }
        return new String(out);
    }
    public static String md5hex(String source) {
        return digest("MD5", source);
    }
    public static String generateRandomString(int n)
    {
        // Each of the n characters is drawn from digits and lowercase letters. An n of 0 gives an
        // empty string.
        Random rand=new Random();
        String chars="0123456789abcdefghijklmnopqrstuvwxyz";
        StringBuilder sb = new StringBuilder(n);
        for( int i = 0; i < n; i++ )
            sb.append( chars.charAt(rand.nextInt(chars.length())));
        return sb.toString();
    }

    private static String getSignedBody(String body)  {
        // Produces "<hex hmac>.<body>", the form sent as signed_body.
        return getSignedJson(body) + '.' + body;
    }

}
