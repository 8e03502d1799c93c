package com.torrora.android.sdk.floatview;

/**
 * Settings the game hands in.
 */
public final class SettingsHolder {
    private static final SettingsHolder INSTANCE = new SettingsHolder();
    /**
     * When set, a click on the floating icon opens the float menu.
     */
    public boolean floatMenuEnabled;

    private SettingsHolder() {
    }

    public static SettingsHolder getInstance() {
        return INSTANCE;
    }
}
