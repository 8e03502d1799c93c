package com.torrora.android.sdk.utils.log;

/**
 * The SDK's debug flag, set by the game.
 */
public final class QGLog {
    private static boolean debugMod;

    private QGLog() {
    }

    public static boolean getDebugMod() {
        return debugMod;
    }

    public static void setDebugMod(boolean debug) {
        debugMod = debug;
    }
}
