/*
 * Checks the floating icon against a fixed 1080 x 1920 screen. Tag "1" is the whole icon at 165
 * px, "2" the half icon, and "3" the menu at 945 px, each found by tag in the decor view. The
 * whole icon collapses to the half after 3000 ms without touch, and a touch on the half brings the
 * whole back. A drag stores the position used by the next float, and a drag past the middle puts
 * the icon, menu and half on the right edge. Clock time is driven only by the main looper's
 * idleFor.
 */
package com.torrora.android.sdk.floatview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.torrora.android.sdk.GameSdk;
import com.torrora.android.sdk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A 1080 x 1920 px screen at density 3, so that 55 dp is 165 px and 315 dp is 945 px. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class FloatManagerTest {
    /**
     * The manager is one shared instance whose listeners, timers and stored position survive
     * between tests. setUp clears the listeners and calls reset before each test.
     */
    private static final FloatManager FLOAT = FloatManager.INSTANCE;
    private Activity activity;
    private int width;
    private int thirdOfHeight;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameSdk.getInstance().setActivity(activity);
        // A user must be set, since no float is built without one. The menu flag is set so that an
        // icon click opens the menu.
        SDKDataManager.getInstance().setUserInfo("user-1");
        SettingsHolder.getInstance().floatMenuEnabled = true;
        FLOAT.setMenuActionListener(null);
        FLOAT.setCustomClickListener(null);
        FLOAT.reset();
        // At density 3 these are 1080 px and 1920 / 3 = 640 px. The icon starts at x 0 and y 640.
        width = activity.getResources().getDisplayMetrics().widthPixels;
        thirdOfHeight = activity.getResources().getDisplayMetrics().heightPixels / 3;
    }

    private View floatView(String tag) {
        return activity.getWindow().getDecorView().findViewWithTag(tag);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Idling runs the work the float posts to the main looper before the whole view is looked up
     * by its tag.
     */
    private View showWhole() {
        FLOAT.createWholeView(activity);
        shadowOf(Looper.getMainLooper()).idle();
        return floatView("1");
    }

    /**
     * Idles first so that layout has turned the float's margins into its on-screen position.
     */
    private void assertAt(String tag, int x, int y) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] location = new int[2];
        floatView(tag).getLocationOnScreen(location);
        assertArrayEquals(new int[] {x, y}, location);
    }

    private static void touch(View view, int action, float x, float y) {
        // The event's raw coordinates equal x and y here. A drag from (10, 10) therefore moves the
        // float by (toX - 10, toY - 10), once the move passes the touch slop.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void drag(View view, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, toX, toY);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    private static void clickIcon(View whole) {
        whole.findViewById(R.id.iv_icon).performClick();
    }

    @Test
    public void wholeIconCollapsesAfter3000msAndTouchOnTheHalfBringsItBack() {
        showWhole();
        assertAt("1", 0, thirdOfHeight);
        // idle(2999) plus idle(1) makes exactly 3000 ms. The half must not exist one millisecond
        // early, and the whole must be gone once it appears.
        idle(2999);
        assertNull(floatView("2"));
        idle(1);
        assertNull(floatView("1"));
        View half = floatView("2");
        assertAt("2", 0, thirdOfHeight);
        ImageView icon = half.findViewById(R.id.iv_icon);
        // Left of the screen the half icon uses the left-side drawable.
        assertEquals(R.drawable.qg_float_main_icon_half_ls, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // A down event alone swaps the half for the whole at once, with no idle.
        touch(half, MotionEvent.ACTION_DOWN, 5, 5);
        assertNull(floatView("2"));
        assertNotNull(floatView("1"));
    }

    @Test
    public void nothingIsBuiltWithoutUserOrWhileAFloatShows() {
        // Without a user nothing is built.
        SDKDataManager.getInstance().setUserInfo(null);
        FLOAT.createWholeView(activity);
        assertNull(floatView("1"));

        SDKDataManager.getInstance().setUserInfo("user-1");
        showWhole();
        // After 3000 ms the half shows, and while it shows createWholeView adds no whole icon.
        idle(3000);
        FLOAT.createWholeView(activity);
        assertNull(floatView("1"));
    }

    @Test
    public void dragCancelsTheCollapseAndStoresWhereTheNextViewGoes() {
        View whole = showWhole();
        // A finger held down for 5000 ms keeps the icon whole.
        touch(whole, MotionEvent.ACTION_DOWN, 10, 10);
        idle(5000);
        assertNull(floatView("2"));

        // The move is (100, 50), past the slop. On release the icon snaps back to x 0 because its
        // centre stays left of the middle, and y becomes 640 + 50. The 3000 ms count starts again
        // at the release.
        touch(whole, MotionEvent.ACTION_MOVE, 110, 60);
        touch(whole, MotionEvent.ACTION_UP, 110, 60);
        idle(2999);
        assertNull(floatView("2"));
        idle(1);
        assertAt("2", 0, thirdOfHeight + 50);
    }

    @Test
    public void posXAbove500PutsTheMenuAndTheHalfViewOnTheRight() {
        // A move of 690 px puts the centre past 540, so the icon snaps right to 1080 - 165 = 915.
        drag(showWhole(), 700, 10);
        assertAt("1", width - 165, thirdOfHeight);

        clickIcon(floatView("1"));
        // On the right the menu opens at 1080 - 945 = 135. Its own icon ends at 915, where the
        // whole icon was.
        assertAt("3", width - 945, thirdOfHeight);
        int[] icon = new int[2];
        floatView("3").findViewById(R.id.icon).getLocationOnScreen(icon);
        assertEquals(width - 165, icon[0]);

        floatView("3").findViewById(R.id.icon).performClick();
        idle(3000);
        // Integer division gives 165 / 2 = 82, so the half sits at 1080 - 82 = 998 with half of it
        // past the edge.
        assertAt("2", width - 165 / 2, thirdOfHeight);
        ImageView half = floatView("2").findViewById(R.id.iv_icon);
        assertEquals(R.drawable.qg_float_main_icon_half_rs, shadowOf(half.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void menuRowsCloseTheMenuAndReportTheirNumber() {
        List<Short> items = new ArrayList<>();
        List<Integer> rowIds = new ArrayList<>();
        // Records each reported item number and the id of the clicked row. Each row click closes
        // the menu and restores the whole icon, numbering the rows 1 to 4 in order.
        FLOAT.setMenuActionListener((view, item) -> {
            items.add(item);
            rowIds.add(view.getId());
        });
        int[] rows = {R.id.ll_menu1, R.id.ll_menu2, R.id.ll_menu3, R.id.ll_menu4};
        showWhole();
        for (int row : rows) {
            clickIcon(floatView("1"));
            assertNull(floatView("1"));
            assertAt("3", 0, thirdOfHeight);
            floatView("3").findViewById(row).performClick();
            assertNull(floatView("3"));
            assertNotNull(floatView("1"));
        }
        assertEquals(Arrays.asList((short) 1, (short) 2, (short) 3, (short) 4), items);
        assertEquals(Arrays.asList(R.id.ll_menu1, R.id.ll_menu2, R.id.ll_menu3, R.id.ll_menu4), rowIds);

        clickIcon(floatView("1"));
        // The menu's own icon also closes the menu but reports nothing, so the list stays at four.
        floatView("3").findViewById(R.id.icon).performClick();
        assertNull(floatView("3"));
        assertNotNull(floatView("1"));
        assertEquals(4, items.size());
    }

    @Test
    public void withTheMenuDisabledTheClickGoesOnlyToTheCustomListener() {
        // With the menu disabled, a click reaches only the custom listener, with the icon view as
        // argument. No menu opens, and the same whole view stays attached.
        SettingsHolder.getInstance().floatMenuEnabled = false;
        List<View> clicked = new ArrayList<>();
        FLOAT.setCustomClickListener(clicked::add);
        View whole = showWhole();
        clickIcon(whole);
        assertEquals(Arrays.asList(whole.findViewById(R.id.iv_icon)), clicked);
        assertNull(floatView("3"));
        assertSame(whole, floatView("1"));
    }

    @Test
    public void pauseResumeAndHideAll() {
        showWhole();
        // onPause stops the collapse, even over 5000 ms, and onResume starts a full 3000 ms again.
        FLOAT.onPause(activity);
        idle(5000);
        assertNull(floatView("2"));
        FLOAT.onResume(activity);
        idle(3000);
        assertNotNull(floatView("2"));

        touch(floatView("2"), MotionEvent.ACTION_DOWN, 5, 5);
        clickIcon(floatView("1"));
        // Pausing while the menu shows closes it and brings the whole icon back.
        FLOAT.onPause(activity);
        assertNull(floatView("3"));
        assertNotNull(floatView("1"));

        // hideAll removes both floats and cancels the collapse. The next showWhole builds a new
        // icon.
        FLOAT.hideAll();
        idle(5000);
        assertNull(floatView("1"));
        assertNull(floatView("2"));
        showWhole();
        assertNotNull(floatView("1"));
    }

    @Test
    public void initPosYAndResetMoveTheNextIcon() {
        // A move of (690, 100) puts the icon on the right at y 640 + 100.
        drag(showWhole(), 700, 110);
        assertAt("1", width - 165, thirdOfHeight + 100);
        FLOAT.hideAll();
        // initPosY restores only the vertical position, so x stays on the right.
        FLOAT.initPosY(activity);
        showWhole();
        assertAt("1", width - 165, thirdOfHeight);

        drag(floatView("1"), 700, 110);
        // reset removes the showing float and restores both coordinates to (0, 640).
        FLOAT.reset();
        assertNull(floatView("1"));
        showWhole();
        assertAt("1", 0, thirdOfHeight);
    }
}
