/*
 * Callback that receives the tapped menu row view and its number.
 */
package com.torrora.android.sdk.floatview;

import android.view.View;

public interface MenuActionListener {
    void onItemAction(View view, short item);
}
