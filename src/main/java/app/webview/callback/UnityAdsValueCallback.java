/*
 * A shared no-op ValueCallback<String>, held in INSTANCE, for WebView calls whose returned string
 * is discarded.
 */
package app.webview.callback;

import android.webkit.ValueCallback;

public final class UnityAdsValueCallback implements ValueCallback<String> {
  public static final UnityAdsValueCallback INSTANCE = new UnityAdsValueCallback();

  @Override
  public final void onReceiveValue(String result) {
  }
}
