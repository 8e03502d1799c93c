// Stand-in for the floating-view library (shrunk names): the callbacks a float reports to.
package com.qg.easyfloat.f.a_2;

import android.view.MotionEvent;
import android.view.View;

import d.o;
import d.s.b.l;
import d.s.b.p;
import d.s.b.q;

public final class a_3 {
    /** Created or not, the float's tag, and its view (null when not created). */
    public q<Boolean, String, View, o> createResult;
    public l<View, o> show;
    /** Every touch on the float, its children's included. */
    public p<View, MotionEvent, o> touch;
    /** The finger lifted after moving the float. */
    public l<View, o> dragEnd;

    public void d(q<Boolean, String, View, o> createResult) {
        this.createResult = createResult;
    }

    public void f(l<View, o> show) {
        this.show = show;
    }

    public void c(p<View, MotionEvent, o> touch) {
        this.touch = touch;
    }

    public void b(l<View, o> dragEnd) {
        this.dragEnd = dragEnd;
    }
}
