// Stand-in for the floating-view library (shrunk names): builds floats over an activity and hides
// or removes them by tag.
package com.qg.easyfloat.a_2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class a {
    static final Map<String, View> floats = new HashMap<>();

    private a() {
    }

    public static a_3 a(Activity activity) {
        return new a_3(activity);
    }

    /** Hides the float, which stays attached. */
    public static void b(String tag) {
        View view = floats.get(tag);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Removes the float. There is no exit animation, so force changes nothing. */
    public static void c(String tag, boolean force) {
        View view = floats.remove(tag);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
