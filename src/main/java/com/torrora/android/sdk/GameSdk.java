package com.torrora.android.sdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The game's entry to the SDK: the game hands in its current activity with setActivity.
 */
public final class GameSdk {
    private static final GameSdk INSTANCE = new GameSdk();
    /**
     * Set each time the purchase screen closes.
     */
    public static boolean payActivityClosed;
    /**
     * Held weakly so that the SDK does not keep a finished activity alive.
     */
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    private GameSdk() {
    }

    public static GameSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Also hands the activity's application context to SDKImpl.
     */
    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
        SDKImpl.getInstance().context = activity.getApplicationContext();
    }

    public Activity getActivity() {
        return activityRef.get();
    }
}
