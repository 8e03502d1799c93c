// Billing stand-in for the store's client library: a purchase. The stand-in store has none.
package com.gaa.sdk.iap;

public final class PurchaseData {
    private PurchaseData() {
    }
}
