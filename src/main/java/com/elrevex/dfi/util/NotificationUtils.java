/*
 * Hands out increasing integer ids, starting at 1, from one atomic counter shared across threads.
 */
package com.elrevex.dfi.util;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationUtils {

    private static final AtomicInteger ATOMIC_INTEGER = new AtomicInteger(0);

    public static int getUniqueId() {
        return ATOMIC_INTEGER.incrementAndGet();
    }
}
