// Billing stand-in for the store's client library. No store is reached: the connection is set up
// and every query answers unpaid (no purchases), always later on the main looper, never inside
// the call; after endConnection nothing more is answered.
package com.gaa.sdk.iap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public final class PurchaseClient {
    static final int RESULT_OK = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private PurchaseClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(PurchaseClientStateListener listener) {
        handler.post(() -> listener.onSetupFinished(new IapResult(RESULT_OK)));
    }

    public void endConnection() {
        handler.removeCallbacksAndMessages(null);
    }

    public void queryPurchasesAsync(String productType, PurchasesListener listener) {
        handler.post(() -> listener.onPurchasesResponse(new IapResult(RESULT_OK), Collections.emptyList()));
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder setBase64PublicKey(String publicKey) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient();
        }
    }
}
