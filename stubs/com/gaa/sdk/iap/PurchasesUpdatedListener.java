// Billing stand-in for the store's client library: purchases made or changed in the store.
package com.gaa.sdk.iap;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(IapResult iapResult, List<PurchaseData> purchases);
}
