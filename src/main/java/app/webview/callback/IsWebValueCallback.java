/*
 * A shared no-op ValueCallback<String>, held in INSTANCE, that drops whatever result string the
 * WebView delivers.
 */
package app.webview.callback;

import android.webkit.ValueCallback;

public final class IsWebValueCallback implements ValueCallback<String> {
  public static final IsWebValueCallback INSTANCE = new IsWebValueCallback();

  @Override
  public final void onReceiveValue(String result) {
  }
}
