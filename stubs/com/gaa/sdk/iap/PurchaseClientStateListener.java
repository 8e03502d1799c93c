// Billing stand-in for the store's client library: the connection's state.
package com.gaa.sdk.iap;

public interface PurchaseClientStateListener {
    void onSetupFinished(IapResult iapResult);

    void onServiceDisconnected();
}
