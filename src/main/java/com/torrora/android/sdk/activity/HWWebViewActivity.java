/*
 * Opens a screen whose title comes from an intent extra and whose only view is a WebView. The two
 * static starters differ only in the second extra. A URL extra is loaded as a page. Without it,
 * the content extra is rendered as HTML. onCreate reads the extras back under the same keys the
 * starters write.
 */
package com.torrora.android.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a titled web page: a URL, or content given as the page itself.
 */
public final class HWWebViewActivity extends Activity {
    /**
     * These keys are shared by the starters and onCreate, so a key changed on one side only leaves
     * that extra null when it is read.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_CONTENT = "content";

    public static void startWithUrl(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, HWWebViewActivity.class).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url));
    }

    public static void startWithContent(Activity activity, String title, String content) {
        activity.startActivity(new Intent(activity, HWWebViewActivity.class).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_CONTENT, content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A URL extra takes precedence over content when both are set. A content-only intent has
        // no URL extra and falls through to render the string as UTF-8 HTML with a null base URL.
        if (url != null) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, getIntent().getStringExtra(EXTRA_CONTENT), "text/html", "utf-8", null);
        }
    }
}
