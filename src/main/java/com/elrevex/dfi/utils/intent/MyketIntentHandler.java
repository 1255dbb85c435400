package com.elrevex.dfi.utils.intent;

/**
 * Myket Intent Handler Class
 *
 */

public class MyketIntentHandler implements MarketIntentHandler
{
}
