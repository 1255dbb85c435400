/*
 * Runnable that asks its owner for a recorded expiry time and, when one exists and the current
 * wall-clock time is past it, makes a static call on the owner.
 */
package com.google.android.gms.internal.appset;

import com.google.android.gms.common.util.DefaultClock;

public final class zzj implements Runnable {
    public final zzl a;

    public zzj(zzl owner) {
        this.a = owner;
    }

    @Override
    public final void run() {
        long expiryTime = this.a.zza();
        // -1 means no expiry has been recorded
        if (expiryTime != -1 && DefaultClock.getInstance().currentTimeMillis() > expiryTime) {
            zzl.zze(zzl.a(this.a));
        }
    }
}
