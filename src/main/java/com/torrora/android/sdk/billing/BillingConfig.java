package com.torrora.android.sdk.billing;

/**
 * Billing settings the game hands in.
 */
public final class BillingConfig {
    private static final BillingConfig INSTANCE = new BillingConfig();
    /**
     * The store's base64 public key for this game.
     */
    public String publicKey;

    private BillingConfig() {
    }

    public static BillingConfig getInstance() {
        return INSTANCE;
    }
}
