/*
 * Shows a full-width splash image and then hands over to MainActivity. A launcher start into a
 * task that already has activities just finishes. On first run, an agreement popup that cannot be
 * dismissed must be confirmed before the app process is initialised and permissions are requested,
 * and cancelling it closes the splash. After the permission result arrives, MainActivity starts
 * one second later through the handler. onDestroy cancels both the subscription and any pending
 * post.
 */
package com.ralnorio.shengchat.component.activity.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.base.BaseActivity;
import com.ralnorio.shengchat.component.widget.popup.UserAgreementCenterPop;
import com.sdk.work.utils.cache.PrefHelper;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.base.LoadMoreListener;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseActivity {

    /**
     * Created with the activity on the main thread and bound to its looper. It carries the delayed
     * launch of MainActivity, so onDestroy can drop that launch.
     */
    public WeakActivityHandler handler = new WeakActivityHandler(this);
    public Disposable permissionDisposable;

    @BindView(R.id.iv_splash)
    public ImageView mIvSplash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
        // 启动图按 750x1316 的比例铺满屏幕宽度
        ViewGroup.LayoutParams layoutParams = mIvSplash.getLayoutParams();
        layoutParams.width = ScreenUtil.getScreenWidth(this);
        // Height follows from the width; e.g. a 1080 px wide screen gives 1080 / 750 * 1316 =
        // 1895.04, truncated to 1895.
        layoutParams.height = (int) (ScreenUtil.getScreenWidth(this) * 1.0f / 750.0f * 1316.0f);
        mIvSplash.setLayoutParams(layoutParams);

        // A launcher MAIN intent into a task whose root is another activity means the app is
        // already running, so finishing here leaves that task in front instead of running the
        // splash again.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        if (!PrefHelper.getBoolean("pref_showed_agreement", false)) {
            final UserAgreementCenterPop centerPop = new UserAgreementCenterPop(this);
            // The flag is stored before initProcess and the permission request, so later launches
            // skip the popup and call requestPermissions directly.
            centerPop.setOnConfirmListener(() -> {
                PrefHelper.putBoolean("pref_showed_agreement", true);
                App.instance.initProcess();
                requestPermissions();
            });
            centerPop.setOnCancelListener(() -> {
                finish();
            });
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDismissOnBackPressed = false;
            popupInfo.isDismissOnTouchOutside = false;
            popupInfo.popupType = PopupType.Center;
            centerPop.popupInfo = popupInfo;
            centerPop.show();
        } else {
            requestPermissions();
        }
    }

    public final void requestPermissions() {
        permissionDisposable = new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    handler.postDelayed(() -> {
                        MainActivity.start(SplashActivity.this);
                        finish();
                    }, 1000);
                });
    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending permission result from posting the launch, and removing all
        // callbacks drops a launch already queued.
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
            permissionDisposable = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Holds the activity weakly so that queued messages do not keep it alive. handleMessage
     * forwards msg.what to onLoadMore only while the activity is reachable and is a
     * LoadMoreListener. Runnables from postDelayed run directly and never reach it.
     */
    public static class WeakActivityHandler extends Handler {

        public final WeakReference<BaseActivity> activityRef;

        public WeakActivityHandler(SplashActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseActivity activity = activityRef.get();
            if (activity instanceof LoadMoreListener) {
                ((LoadMoreListener) activity).onLoadMore(msg.what);
            }
        }
    }
}
