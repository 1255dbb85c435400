/*
 * A shared no-op ValueCallback for a WebView result string, such as the result of
 * evaluateJavascript, when that result is not needed.
 */
package app.webview.callback;

import android.webkit.ValueCallback;

public final class AdcolonyValueCallback implements ValueCallback<String> {
  public static final AdcolonyValueCallback INSTANCE = new AdcolonyValueCallback();

  @Override
  public final void onReceiveValue(String result) {
  }
}
