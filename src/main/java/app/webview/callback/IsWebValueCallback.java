package app.webview.callback;

import android.webkit.ValueCallback;

import com.adivery.mediation.ISWebViewClient;

/**
 * Single shared instance with no state; the JavaScript result string is ignored.
 */
public final class IsWebValueCallback implements ValueCallback<String> {
  public static final IsWebValueCallback INSTANCE = new IsWebValueCallback();

  @Override
  public final void onReceiveValue(String result) {
    int clientFlag = ISWebViewClient.a_4;
  }
}
