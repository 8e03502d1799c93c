// Stand-in for the floating-view library (shrunk names): fills the float's inflated view.
package com.qg.easyfloat.f;

import android.view.View;

public interface f {
    void a(View view);
}
