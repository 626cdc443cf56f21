package com.sdk.work.presenter;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly, so a request that answers after the screen is gone finds no view.
 */
public class BasePresenter<V> {
    public WeakReference<V> mViewTarget;

    public BasePresenter(V viewTarget) {
        mViewTarget = new WeakReference<>(viewTarget);
    }

    /**
     * The context of the view: itself when it is one, else its fragment's or view's context.
     */
    public Context getContext() {
        V view = mViewTarget.get();
        if (view instanceof Context) {
            return (Context) view;
        } else if (view instanceof Fragment) {
            return ((Fragment) view).getContext();
        } else if (view instanceof View) {
            return ((View) view).getContext();
        }
        return null;
    }
}
