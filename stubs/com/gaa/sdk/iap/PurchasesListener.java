// Billing stand-in for the store's client library: the answer to a purchases query.
package com.gaa.sdk.iap;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesResponse(IapResult iapResult, List<PurchaseData> purchases);
}
