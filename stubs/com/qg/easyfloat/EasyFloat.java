// Stand-in for the floating-view library: builds floats over an activity, and hides or removes
// them by tag. Each float is built with a Builder, which adds the inflated layout over the
// activity, moves it with the finger and reports to the callbacks.
package com.qg.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qg.easyfloat.enums.SidePattern;
import com.qg.easyfloat.interfaces.FloatCallbacks;
import com.qg.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EasyFloat {
    static final Map<String, View> floats = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /** Hides the float, which stays attached. */
    public static void hide(String tag) {
        View view = floats.get(tag);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Removes the float. There is no exit animation, so force changes nothing. */
    public static void dismiss(String tag, boolean force) {
        View view = floats.remove(tag);
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** The builder of one float. */
    public static final class Builder {
        private final Activity activity;
        private int gravity;
        private int x;
        private int y;
        private int layoutId;
        private OnInvokeView invokeView;
        private SidePattern sidePattern;
        private String tag;
        private Function1<FloatCallbacks, Unit> registration;
        private boolean dragEnable = true;
        private boolean immersionStatusBar;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Gravity in the activity's window, and the offsets from it in pixels. */
        public Builder setGravity(int gravity, int x, int y) {
            this.gravity = gravity;
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder registerCallback(Function1<FloatCallbacks, Unit> registration) {
            this.registration = registration;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /** Shows the float; a tag that is already showing is not created again. */
        public void show() {
            FloatCallbacks callbacks = new FloatCallbacks();
            if (registration != null) {
                registration.invoke(callbacks);
            }
            // A repeated tag gives createResult false with the tag itself as the second argument
            // in this stub, while the library passes an error message there.
            if (floats.containsKey(tag)) {
                if (callbacks.createResult != null) {
                    callbacks.createResult.invoke(false, tag, null);
                }
                return;
            }
            FloatLayout floatView = new FloatLayout(activity, callbacks, dragEnable, sidePattern);
            View content = LayoutInflater.from(activity).inflate(layoutId, floatView, false);
            floatView.addView(content);
            floatView.setTag(tag);
            if (invokeView != null) {
                invokeView.invoke(content);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
            params.leftMargin = x;
            params.topMargin = y;
            ViewGroup parent = immersionStatusBar
                    ? (ViewGroup) activity.getWindow().getDecorView()
                    : (ViewGroup) activity.findViewById(android.R.id.content);
            // This stub adds the float to the activity's own view tree, so it is laid out and
            // removed with that activity, while the library places its floats as separate windows
            // through the window manager.
            parent.addView(floatView, params);
            floats.put(tag, floatView);
            if (callbacks.createResult != null) {
                callbacks.createResult.invoke(true, tag, floatView);
            }
            if (callbacks.show != null) {
                callbacks.show.invoke(floatView);
            }
        }

        /**
         * True places the float over the whole window, status bar included, so offsets are screen
         * pixels.
         */
        public Builder setImmersionStatusBar(boolean immersionStatusBar) {
            this.immersionStatusBar = immersionStatusBar;
            return this;
        }

        private static final class FloatLayout extends FrameLayout {
            private final FloatCallbacks callbacks;
            private final boolean dragEnable;
            private final SidePattern sidePattern;
            private final int touchSlop;
            private float downX;
            private float downY;
            private int startX;
            private int startY;
            private boolean dragging;

            FloatLayout(Context context, FloatCallbacks callbacks, boolean dragEnable, SidePattern sidePattern) {
                super(context);
                this.callbacks = callbacks;
                this.dragEnable = dragEnable;
                this.sidePattern = sidePattern;
                touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            }

            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (callbacks.touchEvent != null) {
                    callbacks.touchEvent.invoke(this, event);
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
                            if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                                int parentWidth = ((View) getParent()).getWidth();
                                boolean left = getLeft() + getWidth() / 2 < parentWidth / 2;
                                // The snap to the nearer edge is immediate in this stub, while the
                                // library animates the float to the edge.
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
}
