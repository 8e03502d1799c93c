package com.torrora.android.sdk.mvp;

/**
 * Base presenter: keeps the view it presents to.
 */
public abstract class BasePresenter<V> {
    protected final V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
