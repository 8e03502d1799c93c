// Stand-in for the floating-view library (shrunk names): the builder of one float. It adds the
// inflated layout over the activity, moves it with the finger and reports to the callbacks.
package com.qg.easyfloat.a_2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qg.easyfloat.e.b_2;
import com.qg.easyfloat.f.f;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_3 {
    private final Activity activity;
    private int gravity;
    private int x;
    private int y;
    private int layoutId;
    private f initializer;
    private b_2 sidePattern;
    private String tag;
    private Function1<com.qg.easyfloat.f.a_2.a_3, Unit> registration;
    private boolean dragEnable = true;
    private boolean immersionStatusBar;

    a_3(Activity activity) {
        this.activity = activity;
    }

    /** Gravity in the activity's window, and the offsets from it in pixels. */
    public a_3 a(int gravity, int x, int y) {
        this.gravity = gravity;
        this.x = x;
        this.y = y;
        return this;
    }

    public a_3 b(int layoutId, f initializer) {
        this.layoutId = layoutId;
        this.initializer = initializer;
        return this;
    }

    public a_3 c(b_2 sidePattern) {
        this.sidePattern = sidePattern;
        return this;
    }

    public a_3 d(String tag) {
        this.tag = tag;
        return this;
    }

    public a_3 e(Function1<com.qg.easyfloat.f.a_2.a_3, Unit> registration) {
        this.registration = registration;
        return this;
    }

    public a_3 f(boolean dragEnable) {
        this.dragEnable = dragEnable;
        return this;
    }

    /** Shows the float; a tag that is already showing is not created again. */
    public void g() {
        com.qg.easyfloat.f.a_2.a_3 callbacks = new com.qg.easyfloat.f.a_2.a_3();
        if (registration != null) {
            registration.invoke(callbacks);
        }
        if (a.floats.containsKey(tag)) {
            if (callbacks.createResult != null) {
                callbacks.createResult.invoke(false, tag, null);
            }
            return;
        }
        FloatLayout floatView = new FloatLayout(activity, callbacks, dragEnable, sidePattern);
        View content = LayoutInflater.from(activity).inflate(layoutId, floatView, false);
        floatView.addView(content);
        floatView.setTag(tag);
        if (initializer != null) {
            initializer.a(content);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        params.leftMargin = x;
        params.topMargin = y;
        ViewGroup parent = immersionStatusBar
                ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        parent.addView(floatView, params);
        a.floats.put(tag, floatView);
        if (callbacks.createResult != null) {
            callbacks.createResult.invoke(true, tag, floatView);
        }
        if (callbacks.show != null) {
            callbacks.show.invoke(floatView);
        }
    }

    /** True places the float over the whole window, status bar included, so offsets are screen pixels. */
    public a_3 h(boolean immersionStatusBar) {
        this.immersionStatusBar = immersionStatusBar;
        return this;
    }

    private static final class FloatLayout extends FrameLayout {
        private final com.qg.easyfloat.f.a_2.a_3 callbacks;
        private final boolean dragEnable;
        private final b_2 sidePattern;
        private final int touchSlop;
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean dragging;

        FloatLayout(Context context, com.qg.easyfloat.f.a_2.a_3 callbacks, boolean dragEnable, b_2 sidePattern) {
            super(context);
            this.callbacks = callbacks;
            this.dragEnable = dragEnable;
            this.sidePattern = sidePattern;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (callbacks.touch != null) {
                callbacks.touch.invoke(this, event);
            }
            return super.dispatchTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return drag(event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            drag(event);
            return dragEnable;
        }

        /** Returns true while the finger drags the float, so that its children get no click. */
        private boolean drag(MotionEvent event) {
            if (!dragEnable) {
                return false;
            }
            MarginLayoutParams params = (MarginLayoutParams) getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = params.leftMargin;
                    startY = params.topMargin;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (dragging || Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                        moveTo(params, startX + (int) dx, startY + (int) dy);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        dragging = false;
                        if (sidePattern == b_2.RESULT_HORIZONTAL) {
                            int parentWidth = ((View) getParent()).getWidth();
                            boolean left = getLeft() + getWidth() / 2 < parentWidth / 2;
                            moveTo(params, left ? 0 : parentWidth - getWidth(), params.topMargin);
                        }
                        if (callbacks.dragEnd != null) {
                            callbacks.dragEnd.invoke(this);
                        }
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        /** Moves the float at once, and keeps it there in later layouts. */
        private void moveTo(MarginLayoutParams params, int left, int top) {
            offsetLeftAndRight(left - params.leftMargin);
            offsetTopAndBottom(top - params.topMargin);
            params.leftMargin = left;
            params.topMargin = top;
            setLayoutParams(params);
        }
    }
}
