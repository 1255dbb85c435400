/*
 * Empty interface with no methods, implemented by two handler classes.
 */
package com.elrevex.dfi.utils.intent;

public interface MarketIntentHandler {
}
