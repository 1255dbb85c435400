package ir.tapsell.plus.nativevideo;

import ir.tapsell.plus.Logger;
import ir.tapsell.sdk.nativeads.TapsellNativeVideoAdCompletionListener;

/**
 * Shared listener that logs when a native video ad finishes playing.
 */
public final class NativeVideoListener implements TapsellNativeVideoAdCompletionListener {
    /**
     * The listener keeps no state, so one shared instance serves every native video ad.
     */
    public static final NativeVideoListener INSTANCE = new NativeVideoListener();

    @Override
    public final void onAdShowFinished(String adId) {
        Logger.log(false, "NativeVideo has completed - adId: " + adId);
    }
}
