/*
 * A shared no-op ValueCallback<String>, held in INSTANCE, used where a WebView call requires a
 * callback but ignores its result.
 */
package app.webview.callback;

import android.webkit.ValueCallback;

public final class ChartboostValueCallback implements ValueCallback<String> {
   public static final ChartboostValueCallback INSTANCE = new ChartboostValueCallback();

   @Override
   public final void onReceiveValue(String result) {
   }
}
