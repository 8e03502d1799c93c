// Stand-in for the floating-view library: fills the float's inflated view.
package com.qg.easyfloat.interfaces;

import android.view.View;

public interface OnInvokeView {
    void invoke(View view);
}
