/*
 * Holds one shared instance, INSTANCE, which can be registered wherever the IronSource mediation
 * SDK expects a LogListener.
 */
package app.logging;

import com.ironsource.mediationsdk.logger.LogListener;

public final class IronSourceLogListener implements LogListener {
   public static final IronSourceLogListener INSTANCE = new IronSourceLogListener();
}
