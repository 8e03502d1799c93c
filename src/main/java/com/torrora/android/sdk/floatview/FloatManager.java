/*
 * Drives a floating icon over the SDK's activity in three forms: a draggable whole icon, a half
 * icon docked at the side and a four-item menu. The whole icon appears only when user info exists
 * and nothing is showing. Three seconds after it is created, shown or dropped, a main-looper
 * message swaps in the half icon, and touching that icon restores the whole one. Tapping the whole
 * icon opens the menu or calls a custom listener, and closing the menu restores the whole icon.
 * All callbacks share the static state, position and listeners, and the lifecycle hooks pause and
 * restart the timer.
 */
package com.torrora.android.sdk.floatview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qg.easyfloat.EasyFloat;
import com.qg.easyfloat.enums.SidePattern;
import com.qg.easyfloat.interfaces.FloatCallbacks;
import com.qg.easyfloat.interfaces.OnInvokeView;
import com.qg.easyfloat.utils.DisplayUtils;
import com.torrora.android.sdk.GameSdk;
import com.torrora.android.sdk.R;
import com.torrora.android.sdk.tools.DensityUtil;
import com.torrora.android.sdk.utils.log.QGLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

// Float tags: "1" is the whole view, "2" the half view, "3" the menu.
public final class FloatManager {
    /**
     * Single shared instance; all state lives in static fields, so every caller and callback sees
     * the same position and state.
     */
    public static final FloatManager INSTANCE = new FloatManager();
    /**
     * Receives the item number, 1 to 4, after a menu row is tapped; it may stay null, in which
     * case taps only close the menu.
     */
    private static MenuActionListener menuActionListener;
    /**
     * Used only when the float menu setting is off: a tap on the whole icon goes here instead of
     * opening the menu.
     */
    private static View.OnClickListener customClickListener;
    /**
     * Updated by the create and show callbacks of each form and set back to NO_SHOWING by dismiss
     * and hideAll; createWholeView refuses to build while it holds anything else.
     */
    private static FloatState state = FloatState.NO_SHOWING;
    /**
     * With posY, the last screen position of the whole icon, taken at drag end; every form is
     * placed from it, and an x above 500 pixels puts the half icon and menu on the right side.
     */
    private static int posX;
    private static int posY;

    // Message 1 collapses the whole view into the half view.
    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Drops any other queued collapse so a second pending message cannot build a
                // second half icon.
                removeMessages(1);
                Activity activity = GameSdk.getInstance().getActivity();
                if (activity != null) {
                    INSTANCE.createHalfView(activity);
                }
                EasyFloat.dismiss("1", true);
            }
        }
    };

    private FloatManager() {
    }

    /**
     * Closes the view with the given tag and rebuilds the whole icon, for both the half icon and
     * the menu; state must be cleared first because createWholeView only proceeds from NO_SHOWING.
     */
    private final void dismiss(Activity activity, String tag) {
        EasyFloat.hide(tag);
        EasyFloat.dismiss(tag, true);
        state = FloatState.NO_SHOWING;
        createWholeView(activity);
    }

    /**
     * Removes all three forms and cancels the pending collapse, leaving state at NO_SHOWING so a
     * later createWholeView can show the icon again; the stored position is kept.
     */
    public final void hideAll() {
        log("logout");
        handler.removeMessages(1);
        EasyFloat.hide("1");
        EasyFloat.dismiss("1", true);
        EasyFloat.dismiss("2", true);
        EasyFloat.dismiss("3", true);
        state = FloatState.NO_SHOWING;
    }

    /**
     * Starts the icon one third of the way down the screen, for example at 800 on a screen 2400
     * pixels high; posX is left as it is.
     */
    public final void initPosY(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        posY = DisplayUtils.getScreenHeight(activity) / 3;
    }

    /**
     * Like hideAll, but also moves the icon back to the left edge at one third of the height of
     * the SDK's current activity.
     */
    public final void reset() {
        log("reset");
        hideAll();
        posX = 0;
        posY = DisplayUtils.getScreenHeight(GameSdk.getInstance().getActivity()) / 3;
    }

    public final void setCustomClickListener(View.OnClickListener onClickListener) {
        customClickListener = onClickListener;
    }

    public final void setMenuActionListener(MenuActionListener listener) {
        menuActionListener = listener;
    }

    /**
     * Only an open menu is handled: it is closed and the whole icon rebuilt, and the rebuilt
     * icon's create callback starts a new collapse timer. A half icon stays as it is.
     */
    public final void onPause(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        log("onPause " + state);
        // Cancelled so the icon does not collapse while the activity is in the background.
        handler.removeMessages(1);
        switch (state) {
            case MENU_SHOWING:
                dismiss(activity, "3");
                return;
            default:
                return;
        }
    }

    /**
     * Restarts the three-second collapse timer that onPause cancelled, but only while the whole
     * icon is up; the other states need no timer.
     */
    public final void onResume(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        log("onResume " + state);
        switch (state) {
            case WHOLE_SHOWING:
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 3000L);
                return;
            default:
                return;
        }
    }

    // Only queries the debug mode; the message itself is not written anywhere.
    private final void log(String message) {
        QGLog.getDebugMod();
    }

    /**
     * Builds the whole icon at the stored position, draggable and snapping to the nearer
     * horizontal side. Does nothing without user info or while any form is already showing; state
     * changes only later, in the create callback.
     */
    public final void createWholeView(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        log("createWholeView " + posX + ' ' + posY);
        SDKDataManager dataManager = SDKDataManager.getInstance();
        Intrinsics.checkNotNullExpressionValue(dataManager, "SDKDataManager.getInstance()");
        if (dataManager.getUserInfo() != null && state == FloatState.NO_SHOWING) {
            EasyFloat.Builder builder = EasyFloat.with(activity);
            builder.setSidePattern(SidePattern.RESULT_HORIZONTAL);
            builder.setImmersionStatusBar(true);
            // The view is placed at the stored position.
            builder.setGravity(Gravity.START, posX, posY);
            builder.setLayout(R.layout.qg_layout_floating_view, WholeViewInitializer.INSTANCE);
            builder.setTag("1");
            builder.registerCallback(WholeViewCallbacks.INSTANCE);
            builder.show();
            return;
        }
        log("createWholeView return");
    }

    /**
     * Builds the half icon, which cannot be dragged. On the left it sits at posX. On the right
     * (posX above 500) its left edge sits half of 55dp in from the right screen edge: with width
     * 1080 and 55dp = 165 px, x = 1080 - 82 = 998.
     */
    private final void createHalfView(Activity activity) {
        log("createHalfView " + posX + ' ' + posY);
        // Held in a Ref so that the initializer, which runs when the layout is inflated, reads the
        // same side choice.
        Ref.BooleanRef alignRight = new Ref.BooleanRef();
        alignRight.element = false;
        if (posX > 500) {
            alignRight.element = true;
        }
        int screenWidth = DisplayUtils.getScreenWidth(activity);
        EasyFloat.Builder builder = EasyFloat.with(activity);
        builder.setSidePattern(SidePattern.RESULT_HORIZONTAL);
        builder.setImmersionStatusBar(true);
        builder.setGravity(Gravity.START, alignRight.element ? screenWidth - (DensityUtil.dpToPx(activity, 55.0f) / 2) : posX, posY);
        builder.setLayout(R.layout.qg_layout_hide_float, new HalfViewInitializer(alignRight));
        builder.setDragEnable(false);
        builder.setTag("2");
        builder.registerCallback(new HalfViewCallbacks(activity));
        builder.show();
    }

    /**
     * Picks the left- or right-facing half image from the side chosen in createHalfView.
     */
    static final class HalfViewInitializer implements OnInvokeView {
        final Ref.BooleanRef alignRight;

        static final class IconClickIgnorer implements View.OnClickListener {
            public static final IconClickIgnorer INSTANCE = new IconClickIgnorer();

            @Override
            public final void onClick(View view) {
            }
        }

        HalfViewInitializer(Ref.BooleanRef alignRight) {
            this.alignRight = alignRight;
        }

        @Override
        public final void invoke(View view) {
            ImageView imageView = view.findViewById(R.id.iv_icon);
            // The listener is empty, so a tap itself does nothing; the touch callback registered
            // in HalfViewCallbacks is what reacts.
            imageView.setOnClickListener(IconClickIgnorer.INSTANCE);
            imageView.setImageResource(this.alignRight.element ? R.drawable.qg_float_main_icon_half_rs : R.drawable.qg_float_main_icon_half_ls);
        }
    }

    /**
     * Wires the half icon's creation, show and touch events, and keeps the activity so that a
     * touch can rebuild the whole icon in it.
     */
    static final class HalfViewCallbacks extends Lambda<Unit> implements Function1<FloatCallbacks, Unit> {
        final Activity activity;

        final class HalfTouchCallback extends Lambda<Unit> implements Function2<View, MotionEvent, Unit> {
            HalfTouchCallback() {
                super(2);
            }

            @Override
            public Unit invoke(View view, MotionEvent motionEvent) {
                handleTouch(view, motionEvent);
                return Unit.INSTANCE;
            }

            public final void handleTouch(View view, MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                // The first touch dismisses tag "2" and rebuilds the whole view through dismiss.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    FloatManager.INSTANCE.dismiss(HalfViewCallbacks.this.activity, "2");
                }
            }
        }

        HalfViewCallbacks(Activity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Unit invoke(FloatCallbacks callbacks) {
            configure(callbacks);
            return Unit.INSTANCE;
        }

        public final void configure(FloatCallbacks callbacks) {
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.createResult(HalfCreateCallback.INSTANCE);
            callbacks.show(HalfShowCallback.INSTANCE);
            callbacks.touchEvent(new HalfTouchCallback());
        }
    }

    static final class HalfCreateCallback extends Lambda<Unit> implements Function3<Boolean, String, View, Unit> {
        public static final HalfCreateCallback INSTANCE = new HalfCreateCallback();

        HalfCreateCallback() {
            super(3);
        }

        @Override
        public Unit invoke(Boolean created, String tag, View view) {
            handleResult(created, tag, view);
            return Unit.INSTANCE;
        }

        /**
         * Only a successful creation marks the half icon as showing; on failure the state is left
         * unchanged.
         */
        public final void handleResult(boolean created, String tag, View view) {
            FloatManager.INSTANCE.log("half create result: " + created);
            if (created) {
                FloatManager.state = FloatState.HALF_SHOWING;
            }
        }
    }

    static final class HalfShowCallback extends Lambda<Unit> implements Function1<View, Unit> {
        public static final HalfShowCallback INSTANCE = new HalfShowCallback();

        HalfShowCallback() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            handleShow(view);
            return Unit.INSTANCE;
        }

        /**
         * Marks the half icon as showing each time it is shown, so onPause leaves it in place.
         */
        public final void handleShow(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            FloatManager.INSTANCE.log("half show");
            FloatManager.state = FloatState.HALF_SHOWING;
        }
    }

    /**
     * Builds the menu beside the icon, not draggable, using a left or right layout chosen by the
     * same 500-pixel rule. On the right its left edge is 315dp from the screen edge: with width
     * 1080 and 315dp = 945 px, x = 135.
     */
    private final void createMenuView(Activity activity) {
        log("createMenuView " + posX + ' ' + posY);
        int alignRight;
        if (posX > 500) {
            alignRight = 1;
        } else {
            alignRight = 0;
        }
        int screenWidth = DisplayUtils.getScreenWidth(activity);
        EasyFloat.Builder builder = EasyFloat.with(activity);
        builder.setSidePattern(SidePattern.RESULT_HORIZONTAL);
        builder.setImmersionStatusBar(true);
        builder.setGravity(Gravity.START, alignRight != 0 ? screenWidth - DensityUtil.dpToPx(activity, 315.0f) : posX, posY);
        builder.setLayout(alignRight != 0 ? R.layout.qg_layout_menu_float_right : R.layout.qg_layout_menu_float_left, new MenuViewInitializer(activity));
        builder.setDragEnable(false);
        builder.setTag("3");
        builder.registerCallback(MenuViewCallbacks.INSTANCE);
        builder.show();
    }

    /**
     * Hooks up the menu: the icon closes it, and each of the four rows closes it and then reports
     * its number.
     */
    static final class MenuViewInitializer implements OnInvokeView {
        final Activity activity;

        MenuViewInitializer(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void invoke(View view) {
            // Tapping the icon inside the menu just closes the menu and brings back the whole
            // icon.
            view.findViewById(R.id.icon).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FloatManager.INSTANCE.dismiss(MenuViewInitializer.this.activity, "3");
                }
            });
            LinearLayout linearLayout = view.findViewById(R.id.ll_menu1);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Closing the menu and rebuilding the whole icon are requested before the
                    // listener runs, and they happen even when no listener is set.
                    FloatManager.INSTANCE.dismiss(MenuViewInitializer.this.activity, "3");
                    MenuActionListener listener = FloatManager.menuActionListener;
                    if (listener != null) {
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "this");
                        // Items are numbered 1 to 4 in row order, and the row view itself is
                        // passed along.
                        listener.onItemAction(linearLayout, (short) 1);
                    }
                }
            });
            LinearLayout linearLayout2 = view.findViewById(R.id.ll_menu2);
            linearLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FloatManager.INSTANCE.dismiss(MenuViewInitializer.this.activity, "3");
                    MenuActionListener listener = FloatManager.menuActionListener;
                    if (listener != null) {
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "this");
                        listener.onItemAction(linearLayout2, (short) 2);
                    }
                }
            });
            LinearLayout linearLayout3 = view.findViewById(R.id.ll_menu3);
            linearLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FloatManager.INSTANCE.dismiss(MenuViewInitializer.this.activity, "3");
                    MenuActionListener listener = FloatManager.menuActionListener;
                    if (listener != null) {
                        Intrinsics.checkNotNullExpressionValue(linearLayout3, "this");
                        listener.onItemAction(linearLayout3, (short) 3);
                    }
                }
            });
            LinearLayout linearLayout4 = view.findViewById(R.id.ll_menu4);
            linearLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    FloatManager.INSTANCE.dismiss(MenuViewInitializer.this.activity, "3");
                    MenuActionListener listener = FloatManager.menuActionListener;
                    if (listener != null) {
                        Intrinsics.checkNotNullExpressionValue(linearLayout4, "this");
                        listener.onItemAction(linearLayout4, (short) 4);
                    }
                }
            });
        }
    }

    /**
     * Wires the menu's creation, show and touch events; touches are handed to a handler that does
     * nothing with them.
     */
    static final class MenuViewCallbacks extends Lambda<Unit> implements Function1<FloatCallbacks, Unit> {
        public static final MenuViewCallbacks INSTANCE = new MenuViewCallbacks();

        MenuViewCallbacks() {
            super(1);
        }

        @Override
        public Unit invoke(FloatCallbacks callbacks) {
            configure(callbacks);
            return Unit.INSTANCE;
        }

        public final void configure(FloatCallbacks callbacks) {
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.createResult(MenuCreateCallback.INSTANCE);
            callbacks.show(MenuShowCallback.INSTANCE);
            callbacks.touchEvent(MenuTouchIgnorer.INSTANCE);
        }
    }

    static final class MenuCreateCallback extends Lambda<Unit> implements Function3<Boolean, String, View, Unit> {
        public static final MenuCreateCallback INSTANCE = new MenuCreateCallback();

        MenuCreateCallback() {
            super(3);
        }

        @Override
        public Unit invoke(Boolean created, String tag, View view) {
            handleResult(created, tag, view);
            return Unit.INSTANCE;
        }

        /**
         * Marks the menu as showing only on successful creation, which is what lets onPause close
         * it.
         */
        public final void handleResult(boolean created, String tag, View view) {
            FloatManager.INSTANCE.log("menu create result: " + created);
            if (created) {
                FloatManager.state = FloatState.MENU_SHOWING;
            }
        }
    }

    static final class MenuShowCallback extends Lambda<Unit> implements Function1<View, Unit> {
        public static final MenuShowCallback INSTANCE = new MenuShowCallback();

        MenuShowCallback() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            handleShow(view);
            return Unit.INSTANCE;
        }

        public final void handleShow(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            FloatManager.INSTANCE.log("menu show");
            FloatManager.state = FloatState.MENU_SHOWING;
        }
    }

    static final class MenuTouchIgnorer extends Lambda<Unit> implements Function2<View, MotionEvent, Unit> {
        public static final MenuTouchIgnorer INSTANCE = new MenuTouchIgnorer();

        MenuTouchIgnorer() {
            super(2);
        }

        @Override
        public Unit invoke(View view, MotionEvent motionEvent) {
            ignoreTouch(view, motionEvent);
            return Unit.INSTANCE;
        }

        public final void ignoreTouch(View view, MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(motionEvent, "<anonymous parameter 1>");
        }
    }

    /**
     * Sets the whole icon's click behaviour once its layout is inflated.
     */
    static final class WholeViewInitializer implements OnInvokeView {
        public static final WholeViewInitializer INSTANCE = new WholeViewInitializer();

        WholeViewInitializer() {
        }

        @Override
        public final void invoke(View view) {
            view.findViewById(R.id.iv_icon).setOnClickListener(FloatIconClickListener.INSTANCE);
        }
    }

    /**
     * Wires the whole icon's events; drag end is registered only here, since the other two forms
     * cannot be dragged.
     */
    static final class WholeViewCallbacks extends Lambda<Unit> implements Function1<FloatCallbacks, Unit> {
        public static final WholeViewCallbacks INSTANCE = new WholeViewCallbacks();

        WholeViewCallbacks() {
            super(1);
        }

        @Override
        public Unit invoke(FloatCallbacks callbacks) {
            configure(callbacks);
            return Unit.INSTANCE;
        }

        public final void configure(FloatCallbacks callbacks) {
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.createResult(WholeCreateCallback.INSTANCE);
            callbacks.show(WholeShowCallback.INSTANCE);
            callbacks.touchEvent(WholeTouchCallback.INSTANCE);
            callbacks.dragEnd(WholeDragCallback.INSTANCE);
        }
    }

    static final class WholeCreateCallback extends Lambda<Unit> implements Function3<Boolean, String, View, Unit> {
        public static final WholeCreateCallback INSTANCE = new WholeCreateCallback();

        WholeCreateCallback() {
            super(3);
        }

        @Override
        public Unit invoke(Boolean created, String tag, View view) {
            handleResult(created, tag, view);
            return Unit.INSTANCE;
        }

        /**
         * On successful creation, marks the icon as showing and schedules the collapse to the half
         * icon three seconds later.
         */
        public final void handleResult(boolean created, String tag, View view) {
            FloatManager.INSTANCE.log("whole create result: " + created);
            if (created) {
                FloatManager.state = FloatState.WHOLE_SHOWING;
                FloatManager.handler.sendEmptyMessageDelayed(1, 3000);
            }
        }
    }

    static final class WholeShowCallback extends Lambda<Unit> implements Function1<View, Unit> {
        public static final WholeShowCallback INSTANCE = new WholeShowCallback();

        WholeShowCallback() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            handleShow(view);
            return Unit.INSTANCE;
        }

        /**
         * The earlier message is removed first, so showing the icon again restarts the
         * three-second wait instead of queuing a second collapse.
         */
        public final void handleShow(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            FloatManager.INSTANCE.log("whole show");
            FloatManager.state = FloatState.WHOLE_SHOWING;
            FloatManager.handler.removeMessages(1);
            FloatManager.handler.sendEmptyMessageDelayed(1, 3000);
        }
    }

    static final class WholeTouchCallback extends Lambda<Unit> implements Function2<View, MotionEvent, Unit> {
        public static final WholeTouchCallback INSTANCE = new WholeTouchCallback();

        WholeTouchCallback() {
            super(2);
        }

        @Override
        public Unit invoke(View view, MotionEvent motionEvent) {
            handleTouch(view, motionEvent);
            return Unit.INSTANCE;
        }

        /**
         * A finger going down cancels the pending collapse, so the icon stays whole while held or
         * dragged; drag end schedules the collapse again, while a plain tap leads to the click
         * listener.
         */
        public final void handleTouch(View view, MotionEvent motionEvent) {
            Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(motionEvent, "event");
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                FloatManager.INSTANCE.log("touch ACTION_DOWN");
                FloatManager.handler.removeMessages(1);
            }
        }
    }

    static final class WholeDragCallback extends Lambda<Unit> implements Function1<View, Unit> {
        public static final WholeDragCallback INSTANCE = new WholeDragCallback();

        WholeDragCallback() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            handleDrag(view);
            return Unit.INSTANCE;
        }

        /**
         * Saves where the icon was dropped, in screen pixels, so the half icon, the menu and any
         * rebuilt whole icon appear there; then restarts the three-second timer.
         */
        public final void handleDrag(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            FloatManager.INSTANCE.log("dragEnd");
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            FloatManager.posX = location[0];
            FloatManager.posY = location[1];
            FloatManager.handler.removeMessages(1);
            FloatManager.handler.sendEmptyMessageDelayed(1, 3000);
        }
    }

    static final class FloatIconClickListener implements View.OnClickListener {
        public static final FloatIconClickListener INSTANCE = new FloatIconClickListener();

        FloatIconClickListener() {
        }

        @Override
        public final void onClick(View view) {
            FloatManager.INSTANCE.log("onClick");
            // With the menu setting off, the whole icon stays and the tap goes to the custom
            // listener, if one is set.
            if (!SettingsHolder.getInstance().floatMenuEnabled) {
                View.OnClickListener listener = FloatManager.customClickListener;
                if (listener != null) {
                    listener.onClick(view);
                    return;
                }
                return;
            }
            // Otherwise the menu replaces the whole icon; the whole icon is dismissed even if
            // there is no activity to show the menu in.
            Activity activity = GameSdk.getInstance().getActivity();
            if (activity != null) {
                FloatManager.INSTANCE.createMenuView(activity);
            }
            EasyFloat.dismiss("1", true);
        }
    }

    public final MenuActionListener getMenuActionListener() {
        return menuActionListener;
    }

    public final View.OnClickListener getCustomClickListener() {
        return customClickListener;
    }
}
