/*
 * Implements both LifecycleCallback methods, confirm and cancel, with empty bodies, so neither
 * outcome changes the auth screen.
 */
package app.listener.auth;

import com.ralnorio.shengchat.component.activity.auth.AuthActivity;

import app.base.LifecycleCallback;

public class AuthCallbackListener implements LifecycleCallback {


    public final AuthActivity activity;

    public AuthCallbackListener(AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {
    }
}
