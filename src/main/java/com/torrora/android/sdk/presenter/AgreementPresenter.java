/*
 * Presenter for the agreement screen whose view contract declares no methods.
 */
package com.torrora.android.sdk.presenter;

import com.torrora.android.sdk.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Agreement Presenter
 */
public final class AgreementPresenter extends BasePresenter<AgreementPresenter.AgreementView> {


    public interface AgreementView {}
    public AgreementPresenter(AgreementView view) {
        super(view);
        // This check runs after super has already received the view.
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
