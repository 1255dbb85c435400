package com.talrotra.inappbilling.util;

/**
 * A purchase as the store returned it: the INAPP_PURCHASE_DATA json and its INAPP_DATA_SIGNATURE.
 */
public class Purchase {
    private final String mOriginalJson;
    private final String mSignature;

    public Purchase(String originalJson, String signature) {
        mOriginalJson = originalJson;
        mSignature = signature;
    }

    @Override
    public String toString() {
        return "PurchaseInfo:" + mOriginalJson + " signature:" + mSignature;
    }
}
