/*
 * Wraps a GAA IAP PurchaseClient. The constructor builds the client with the configured public key
 * and registers this object as its purchase-update listener, then connects and calls the
 * callback's onReady once setup succeeds. Purchase queries go through runWhenConnected, which
 * starts a new connection whenever the connected flag is false. Query results and purchase updates
 * are only logged.
 */
package com.torrora.android.sdk.billing;

import android.app.Activity;
import android.util.Log;

import com.gaa.sdk.iap.IapResult;
import com.gaa.sdk.iap.PurchaseClient;
import com.gaa.sdk.iap.PurchaseClientStateListener;
import com.gaa.sdk.iap.PurchaseData;
import com.gaa.sdk.iap.PurchasesListener;
import com.gaa.sdk.iap.PurchasesUpdatedListener;

import java.util.List;

public final class BillingManager implements PurchasesUpdatedListener {
    private final String TAG = BillingManager.class.getSimpleName();

    private PurchaseClient client;
    /**
     * Set true only by a successful onSetupFinished and false by onServiceDisconnected, and read
     * by runWhenConnected to decide whether to connect first.
     */
    private boolean connected;
    private Activity activity;
    private BillingCallback callback;

    public interface BillingCallback {
        void onReady();
    }

    public BillingManager(Activity activity, final BillingCallback callback) {
        this.activity = activity;
        this.callback = callback;
        client = PurchaseClient.newBuilder(activity).setBase64PublicKey(BillingConfig.getInstance().publicKey).setListener(this).build();

        // onReady fires only after a successful setup, so a failed setup means it is never called.
        connect(new Runnable( ) {
            @Override
            public void run() {
                callback.onReady();
            }
        });
    }

    /**
     * A deferred task runs later on the client's setup callback and is dropped if that setup
     * fails.
     */
    private void runWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            connect(runnable);
        }
    }

    public void disconnect() {

        // The null check makes every call after the first do nothing.
        if (client != null) {
            client.endConnection();
            client = null;
        }
    }

    /**
     * Each call registers a fresh state listener, and its runnable runs at most once, on a
     * successful setup.
     */
    public void connect(final Runnable runnable) {
        client.startConnection(new PurchaseClientStateListener() {
            @Override
            public void onSetupFinished(IapResult iapResult) {
                if (iapResult.isSuccess()) {
                    connected = true;
                    runnable.run();
                }
            }

            @Override
            public void onServiceDisconnected() {
                connected = false;
            }
        });
    }

    public void queryPurchases(final String type) {
        // Taken before any connection wait, so the logged duration includes reconnect time.
        final long startTime = System.currentTimeMillis();
        runWhenConnected(new Runnable() {
            @Override
            public void run() {
                client.queryPurchasesAsync(type, new PurchasesListener() {
                    @Override
                    public void onPurchasesResponse(IapResult iapResult, List<PurchaseData> purchases) {
                        // A null purchase list is logged as 0 purchases.
                        Log.d(TAG, "queryPurchases " + type + ": " + iapResult.getResponseCode() + ", "
                                + (purchases == null ? 0 : purchases.size()) + " purchases in "
                                + (System.currentTimeMillis() - startTime) + " ms");
                    }
                });
            }
        });
    }

    /**
     * Called by the client because the constructor passed this to setListener.
     */
    @Override
    public void onPurchasesUpdated(IapResult iapResult, List<PurchaseData> purchases) {
        Log.d(TAG, "onPurchasesUpdated: " + iapResult.getResponseCode() + ", "
                + (purchases == null ? 0 : purchases.size()) + " purchases");
    }
}
