/*
 * Checks that a clicked agreement link opens HWWebViewActivity with the matching title: type 1 the
 * service agreement, type 2 the privacy policy. The text set on SDKDataManager decides the load.
 * An https URL string is loaded as a URL. An HTML string is passed as page data with no URL
 * loaded. Empty or null texts, or any other type, start nothing. The link is drawn in a fixed
 * colour without underline.
 */
package com.torrora.android.sdk.span;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.torrora.android.sdk.GameSdk;
import com.torrora.android.sdk.R;
import com.torrora.android.sdk.activity.HWWebViewActivity;
import com.torrora.android.sdk.floatview.SDKDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AgreementSpanTest {
    private static final String URL = "https://example.com/terms";
    private static final String CONTENT = "<p>No data leaves the game.</p>";
    private Activity game;

    @Before
    public void setUp() {
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GameSdk.getInstance().setActivity(game);
    }

    /**
     * Builds the web screen from the started intent and checks its title against the string
     * resource. The WebView is the content frame's only child, since that screen sets it as its
     * content view.
     */
    private ShadowWebView clickAndShow(int spanType, int titleId) {
        new AgreementSpan(game, spanType).onClick(new TextView(game));
        Intent intent = shadowOf(game).getNextStartedActivity();
        HWWebViewActivity page = Robolectric.buildActivity(HWWebViewActivity.class, intent).setup().get();
        assertEquals(game.getString(titleId), page.getTitle().toString());
        ViewGroup content = page.findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0));
    }

    @Test
    public void eachLinkOpensItsPageAsUrlOrAsContent() {
        SDKDataManager data = SDKDataManager.getInstance();
        data.agreement = URL;
        data.privacy = URL;
        // Each call starts a new screen with its own WebView, so a URL loaded in one call does not
        // show up in the next.
        assertEquals(URL, clickAndShow(1, R.string.qg_agreement_service).getLastLoadedUrl());
        assertEquals(URL, clickAndShow(2, R.string.qg_agreement_policy).getLastLoadedUrl());

        data.agreement = CONTENT;
        data.privacy = CONTENT;
        ShadowWebView agreement = clickAndShow(1, R.string.qg_agreement_service);
        // No URL was loaded, which shows the content branch was taken.
        assertNull(agreement.getLastLoadedUrl());
        assertEquals(CONTENT, agreement.getLastLoadDataWithBaseURL().data);
        assertEquals(CONTENT, clickAndShow(2, R.string.qg_agreement_policy).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void emptyTextOrAnotherTypeOpensNothing() {
        SDKDataManager data = SDKDataManager.getInstance();
        data.agreement = "";
        data.privacy = null;
        // An empty agreement and a null privacy text both open nothing.
        new AgreementSpan(game, 1).onClick(new TextView(game));
        new AgreementSpan(game, 2).onClick(new TextView(game));
        data.agreement = URL;
        // Type 3 opens nothing, even though the agreement text is a valid URL.
        new AgreementSpan(game, 3).onClick(new TextView(game));
        // One null covers all three clicks, since no activity was started after setUp.
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void linkIsDrawnInItsColourWithoutUnderline() {
        TextPaint paint = new TextPaint();
        new AgreementSpan(game, 1).updateDrawState(paint);
        // The colour is opaque, with 0xFF as its alpha, and the span turns the paint's underline
        // off.
        assertEquals(0xFF1E6FD9, paint.getColor());
        assertFalse(paint.isUnderlineText());
    }
}
