package com.elrevex.dfi.data.remote.api.insta.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrevex.dfi.data.local.pref.InstaApiUserPref;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignaturesTest {

    @Test
    public void signedDataIsHexHmacSha256() throws Exception {
        // RFC 4231 test case 2
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
                Signatures.getSignedData("what do ya want for nothing?", "Jefe"));
        assertEquals(Signatures.getSignedData("body", "YOUR_SIGNATURE_KEY"), Signatures.getSignedJson("body"));
    }

    @Test
    public void requestBodyIsSignedJsonAsInstaApiSendsIt() throws Exception {
        InstaApiUserPref.Init(RuntimeEnvironment.getApplication());
        Request request = InstaApiRequestHelper.getHighlightMedia("highlight:17", "sessionid=abc");

        assertEquals("POST", request.method());
        assertEquals("sessionid=abc", request.header("Cookie"));
        assertEquals(InstaApiUserPref.getInstance().GetUserAgent(), request.header("User-Agent"));
        FormBody body = (FormBody) request.body();
        assertEquals("ig_sig_key_version", body.name(0));
        assertEquals("4", body.value(0));
        assertEquals("signed_body", body.name(1));

        String signedBody = body.value(1);
        int dot = signedBody.indexOf('.');
        String json = signedBody.substring(dot + 1);
        assertEquals("highlight:17", new JSONObject(json).getJSONArray("user_ids").getString(0));

        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec("YOUR_SIGNATURE_KEY".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(json.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        assertEquals(hex.toString(), signedBody.substring(0, dot));
        assertTrue(signedBody.substring(0, dot).matches("[0-9a-f]{64}"));
    }
}
