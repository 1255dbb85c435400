package com.elrevex.dfi.utils.intent;

/**
 * CafeBazaar intent handler class
 */
public class CafeBazaarIntentHandler implements MarketIntentHandler {
}
