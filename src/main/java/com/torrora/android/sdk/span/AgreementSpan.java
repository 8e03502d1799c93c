/*
 * Clickable text span that shows the agreement or privacy text from SDKDataManager in
 * HWWebViewActivity. Text starting with "http" opens as a URL, and any other text opens as inline
 * content. The activity is held weakly, and the span draws in a configured color without an
 * underline.
 */
package com.torrora.android.sdk.span;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torrora.android.sdk.R;
import com.torrora.android.sdk.SDKImpl;
import com.torrora.android.sdk.activity.HWWebViewActivity;
import com.torrora.android.sdk.floatview.SDKDataManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;

/**
 * Agreement Span: opens the service agreement (type 1) or the privacy policy (type 2).
 */
public final class AgreementSpan extends ClickableSpan {
    /**
     * Any value other than 1 or 2 makes clicks do nothing.
     */
    private final int spanType;
    /**
     * The weak reference keeps the span from holding the activity alive, and a click after the
     * activity is collected opens nothing.
     */
    private WeakReference<Activity> activityRef;

    public AgreementSpan(Activity activity, int spanType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.spanType = spanType;
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        if (1 == spanType) {
            // A null or empty agreement string opens no page.
            if (!TextUtils.isEmpty(SDKDataManager.getInstance().agreement)) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    String str = SDKDataManager.getInstance().agreement;
                    Intrinsics.checkNotNullExpressionValue(str, "SDKDataManager.getInstance().agreement");
                    if (StringsKt.startsWith(str, "http", false)) {
                        // The page title comes from the activity's string resources.
                        HWWebViewActivity.startWithUrl(activity, activity.getString(R.string.qg_agreement_service), SDKDataManager.getInstance().agreement);
                    } else {
                        HWWebViewActivity.startWithContent(activity, activity.getString(R.string.qg_agreement_service), SDKDataManager.getInstance().agreement);
                    }
                }
            }
        } else if (2 == spanType && !TextUtils.isEmpty(SDKDataManager.getInstance().privacy)) {
            Activity activity = activityRef.get();
            if (activity != null) {
                String str = SDKDataManager.getInstance().privacy;
                Intrinsics.checkNotNullExpressionValue(str, "SDKDataManager.getInstance().privacy");
                if (StringsKt.startsWith(str, "http", false)) {
                    HWWebViewActivity.startWithUrl(activity, activity.getString(R.string.qg_agreement_policy), SDKDataManager.getInstance().privacy);
                } else {
                    HWWebViewActivity.startWithContent(activity, activity.getString(R.string.qg_agreement_policy), SDKDataManager.getInstance().privacy);
                }
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super applies ClickableSpan's default link color and underline, and the lines below
        // override both.
        super.updateDrawState(ds);
        SDKImpl sdkImpl = SDKImpl.getInstance();
        Intrinsics.checkNotNullExpressionValue(sdkImpl, "SDKImpl.getInstance()");
        Context context = sdkImpl.getContext();
        // Without an SDK context the color set by super stays in place.
        if (context != null) {
            ds.setColor(ContextCompat.getColor(context, R.color.qg_agreement_service_and_policy_color));
        }
        ds.setUnderlineText(false);
    }
}
