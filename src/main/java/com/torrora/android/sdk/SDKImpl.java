package com.torrora.android.sdk;

import android.content.Context;

/**
 * Holds the game's context, handed in through GameSdk.setActivity.
 */
public final class SDKImpl {
    private static final SDKImpl INSTANCE = new SDKImpl();
    Context context;

    private SDKImpl() {
    }

    public static SDKImpl getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }
}
