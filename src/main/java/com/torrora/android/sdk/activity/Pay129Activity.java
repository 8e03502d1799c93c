/*
 * Hosts a purchase screen that callers open through start or Companion.launch, which put goodsId
 * and skuType into the intent. onCreate picks the product type ("inapp" by default, "auto" when
 * skuType is "subs"), requires goodsId, creates a BillingManager with this activity as its
 * callback and shows a loading dialog. When the manager calls onReady, purchases of the chosen
 * type are queried. onDestroy disconnects the manager and sets GameSdk.payActivityClosed.
 */
package com.torrora.android.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torrora.android.sdk.GameSdk;
import com.torrora.android.sdk.billing.BillingManager;
import com.torrora.android.sdk.presenter.AgreementPresenter;
import com.torrora.android.sdk.mvp.MvpBaseActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Pay129Activity extends MvpBaseActivity<AgreementPresenter> implements BillingManager.BillingCallback, AgreementPresenter.AgreementView {
    private BillingManager oneStorePurchaseManager;
    private String purchaseType;

    public Pay129Activity() {
        super();
        // This default stays in place unless the intent's skuType is exactly "subs".
        purchaseType = "inapp";
    }

    @Override
    protected AgreementPresenter createPresenter() {
        return new AgreementPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String skuType = getIntent().getStringExtra("skuType");
        if (skuType != null && Intrinsics.areEqual(skuType, "subs")) {
            // Subscriptions are handled as the "auto" product type
            this.purchaseType = "auto";
        }
        // Throws when the intent has no goodsId extra, so a launch without one stops here before
        // the billing manager is created.
        Intrinsics.checkNotNull(getIntent().getStringExtra("goodsId"));
        getIntent().getStringExtra("gameOrderId");
        this.oneStorePurchaseManager = new BillingManager(this, this);
        showLoadingDialog("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is assigned in onCreate, so this relies on onCreate having reached that
        // assignment.
        this.oneStorePurchaseManager.disconnect();
        GameSdk.payActivityClosed = true;
    }

    @Override
    public void onReady() {
        // Uses the type fixed in onCreate, so an intent with skuType "subs" queries "auto" here.
        this.oneStorePurchaseManager.queryPurchases(this.purchaseType);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void launch(Activity activity, String goodsId, String skuType) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(goodsId, "goodsId");
            Intrinsics.checkNotNullParameter(skuType, "skuType");
            Intent intent = new Intent(activity, Pay129Activity.class);
            intent.putExtra("goodsId", goodsId);
            intent.putExtra("skuType", skuType);
            activity.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final void start(Activity activity, String goodsId, String skuType) {
        // Forwards unchanged, so the null checks in launch apply to all three arguments.
        Companion.launch(activity, goodsId, skuType);
    }
}
