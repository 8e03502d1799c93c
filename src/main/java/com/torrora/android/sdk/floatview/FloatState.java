package com.torrora.android.sdk.floatview;

/**
 * Which float FloatManager shows.
 */
public enum FloatState {
    NO_SHOWING,
    WHOLE_SHOWING,
    HALF_SHOWING,
    MENU_SHOWING
}
