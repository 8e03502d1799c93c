/*
 * Drives the purchase screen and BillingManager against the store stub, which answers on the main
 * looper and never inside the call. The tests check four things. Start must put the goods id into
 * the intent. A subs type must be queried as auto and any other type as inapp. Destroying the
 * screen must close its loading dialog and set GameSdk.payActivityClosed. A query made before
 * setup must wait for the connection. What each query did is read back from the log lines under
 * the BillingManager tag.
 */
package com.torrora.android.sdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.torrora.android.sdk.GameSdk;
import com.torrora.android.sdk.billing.BillingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class Pay129ActivityTest {
    private static List<String> billingLogs() {
        return ShadowLog.getLogsForTag("BillingManager").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * Returns the created, started and resumed screen for the intent that start produced. The
     * intent's component and goods id are checked first.
     */
    private static ActivityController<Pay129Activity> open(String skuType) {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        Pay129Activity.start(game, "goods-1", skuType);
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(new ComponentName(game, Pay129Activity.class), intent.getComponent());
        assertEquals("goods-1", intent.getStringExtra("goodsId"));
        return Robolectric.buildActivity(Pay129Activity.class, intent).setup();
    }

    @Test
    public void subscriptionScreenQueriesAutoPurchasesOnceConnectedAndClosesCleanly() {
        GameSdk.payActivityClosed = false;
        ActivityController<Pay129Activity> screen = open("subs");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Exactly one log line is expected, already present after setup with no explicit idle. It
        // shows that the subs type is queried under the auto name, once the connection is ready.
        List<String> logs = billingLogs();
        assertEquals(1, logs.size());
        assertTrue(logs.get(0), logs.get(0).startsWith("queryPurchases auto: 0, 0 purchases in "));

        // Destroy must dismiss the dialog seen earlier and set the static close flag. The flag is
        // cleared at the start of the test because it is static and persists between tests.
        screen.destroy();
        assertFalse(loading.isShowing());
        assertTrue(GameSdk.payActivityClosed);
    }

    @Test
    public void otherSkuTypesQueryInappPurchases() {
        open("consumable");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(billingLogs().get(0).startsWith("queryPurchases inapp: "));
    }

    @Test
    public void nothingIsQueriedBeforeTheConnectionIsSetUp() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        int[] ready = {0};
        // The callback counts how often the manager reports it is ready. The stub answers setup
        // only on the main looper, so right after construction the count is 0.
        BillingManager manager = new BillingManager(game, () -> ready[0]++);
        manager.queryPurchases("inapp");
        assertEquals(0, ready[0]);
        assertTrue(billingLogs().isEmpty());

        // After one idle the setup answer arrives. Ready runs once, and the query made too early
        // runs then and writes its single log line.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ready[0]);
        assertEquals(1, billingLogs().size());
    }

    @Test
    public void disconnectStopsTheConnectionAndASecondOneDoesNothing() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // fail in the ready callback proves the queued setup answer is dropped by disconnect. The
        // second disconnect must not throw.
        BillingManager manager = new BillingManager(game, () -> fail("ready after disconnect"));
        manager.disconnect();
        manager.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
