package com.torrora.android.sdk.tools;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    /**
     * Pixels for dp at the display's density, rounded to the nearest pixel.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
