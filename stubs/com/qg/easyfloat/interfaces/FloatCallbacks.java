// Stand-in for the floating-view library: the callbacks a float reports to.
package com.qg.easyfloat.interfaces;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatCallbacks {
    /** Created or not, the float's tag, and its view (null when not created). */
    public Function3<Boolean, String, View, Unit> createResult;
    public Function1<View, Unit> show;
    /** Every touch on the float, its children's included. */
    public Function2<View, MotionEvent, Unit> touchEvent;
    /** The finger lifted after moving the float. */
    public Function1<View, Unit> dragEnd;

    public void createResult(Function3<Boolean, String, View, Unit> createResult) {
        this.createResult = createResult;
    }

    public void show(Function1<View, Unit> show) {
        this.show = show;
    }

    public void touchEvent(Function2<View, MotionEvent, Unit> touchEvent) {
        this.touchEvent = touchEvent;
    }

    public void dragEnd(Function1<View, Unit> dragEnd) {
        this.dragEnd = dragEnd;
    }
}
