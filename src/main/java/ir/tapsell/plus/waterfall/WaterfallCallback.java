/*
 * Callback for a waterfall fetch; both hooks do nothing unless overridden.
 */
package ir.tapsell.plus.waterfall;

public abstract class WaterfallCallback {


    public void onSuccess() {
    }

    public void onError(String error) {
    }

}
