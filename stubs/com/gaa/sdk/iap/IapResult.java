// Billing stand-in for the store's client library: the result code of a store call.
package com.gaa.sdk.iap;

public final class IapResult {
    private final int responseCode;

    IapResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess() {
        return responseCode == PurchaseClient.RESULT_OK;
    }
}
