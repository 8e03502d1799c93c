/*
 * Builds the presenter in onCreate, after the platform's onCreate. A subclass that uses the
 * presenter in its own onCreate must therefore call super first. A single progress dialog is made
 * on first use and reused, and onDestroy dismisses it before the activity goes.
 */
package com.torrora.android.sdk.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * Base activity: makes its presenter in onCreate and shows a loading dialog that closes with it.
 */
public abstract class MvpBaseActivity<P extends BasePresenter<?>> extends Activity {
    protected P presenter;
    private ProgressDialog loadingDialog;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    /**
     * A later call reuses the same dialog and only replaces its message, so there is never more
     * than one loading dialog per activity.
     */
    protected void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
