/*
 * Lazily holds a presenter built by the subclass, and drops it on destroy.
 */
package com.ralnorio.shengchat.component.activity.base;

public abstract class BaseRecycleActivity<T> extends BaseStatusBarActivity{
    /**
     * The presenter is built on first use.
     */
    public T getPresenter() {
        if (this.presenter == null) {
            this.presenter = createPresenter();
        }
        return this.presenter;
    }

    public T presenter;

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter = null;
        }
        super.onDestroy();
    }

    public abstract T createPresenter();
}
