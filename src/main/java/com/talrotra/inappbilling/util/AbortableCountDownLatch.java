package com.talrotra.inappbilling.util;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * An AbortableCountDownLatch is a CountDownLatch
 * but whose await methods can be aborted by calling abort()
 * in which case an AbortedException will be thrown.
 */
public class AbortableCountDownLatch extends CountDownLatch
{
    /**
     * Written before the countdown in abort, so a thread returning from await sees it.
     */
    public boolean  aborted = false;

    public AbortableCountDownLatch(int count)
    {
        super(count);
    }

    /**
     * Releases all waiting threads; their await calls then throw AbortedException.
     */
    public void abort()
    {
        // A latch already at zero is left as is, and aborted stays false.
        if (getCount() == 0)
            return;

        aborted = true;
        // Releases every waiter at once, whatever count remained.
        while (getCount() > 0)
            countDown();
    }

    @Override
    public boolean await(long timeOut, TimeUnit unit) throws InterruptedException
    {
        // The flag is checked whether or not the wait timed out, so an abort overrides both
        // results.
        boolean result = super.await(timeOut,unit);
        if (aborted){
            throw new AbortedException();
        }
        return result;
    }

    @Override
    public void await() throws InterruptedException
    {
        super.await();
        if (aborted){
            throw new AbortedException();
        }
    }

    /**
     * Extends InterruptedException so existing interrupt handlers also catch aborts. It does not
     * set the thread's interrupt status.
     */
    public static class AbortedException extends InterruptedException
    {
        public AbortedException(){}
        public AbortedException(String message){ super(message); }
    }
}
