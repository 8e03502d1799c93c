// Stand-in for the floating-view library (shrunk names): the screen's size in pixels.
package com.qg.easyfloat.h.d_2;

import android.content.Context;

public final class a {
    private a() {
    }

    public static int d(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int f(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
