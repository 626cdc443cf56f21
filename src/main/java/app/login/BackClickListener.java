/*
 * Plain click handler that finishes the LoginActivityV3 it was built with, closing that login
 * screen.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;

public class BackClickListener implements View.OnClickListener {

    public final LoginActivityV3 activity;

    public BackClickListener(LoginActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
