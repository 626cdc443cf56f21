package com.ralnorio.shengchat.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.Gson;
import com.ralnorio.shengchat.network.modle.bean.BeanAppConfig;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanHomeCategoryRegionList;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.cache.PrefHelper;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ralnorio.shengchat.network.modle.event.EventLoginSuccess;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import app.callbacks.AppConfigObserver;
import app.callbacks.ForegroundCallback;
import app.callbacks.IMConfigObserver;
import app.callbacks.TPushRegisterCallback;
import app.callbacks.ForceOfflineListener;
import app.callbacks.WeChatRegisterReceiver;
import app.common.util.CommonUtils;
import app.network.NetworkClient;
import app.network.api.MiscApi;
import app.share.AppPreferences;
import app.share.CrashHandler;
import app.share.CurrentActivity;
import app.share.NetworkMonitor;
import app.chat.message.custom.GroupShareMessageProvider;
import app.network.api.ImFriendApi;
import app.websocket.listener.ForegroundMonitor;

/**
 * The application: login state, the device's position and the chosen place, the app config, and
 * the start of the SDKs once the user has accepted the agreement.
 */
public class App extends Application {
    public static final String WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";

    public static App instance;
    public static File cacheDir;
    public static File imageCacheDir;
    public static IWXAPI wxApi;

    /** The last fix of the device; null until the first one. */
    public BDLocation location;
    /** The place the user chose; null until one is chosen. */
    public PoiInfo poiInfo;
    public BeanAppConfig appConfig;
    public BeanHomeCategoryRegionList regionalLevel;
    /** True while the app is in the foreground. */
    public boolean ready;
    /** The token of an account that still has to finish its first-login setup. */
    public String pendingToken = "";

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppUtils.init(this);
        cacheDir = new File(getCacheDir(), "images");
        cacheDir.mkdirs();
        imageCacheDir = cacheDir;
        registerActivityLifecycleCallbacks(new CurrentActivityTracker());
        // Until the user accepts the agreement, no SDK starts.
        if (PrefHelper.getBoolean("pref_showed_agreement", false)) {
            initProcess();
        }
    }

    /**
     * Starts what the app needs once the agreement is accepted: crash logging, WeChat, the app
     * config, the IM kit's custom messages, the push channel, the network and foreground monitors,
     * the device's position and, when logged in, the IM login.
     */
    public void initProcess() {
        CrashHandler crashHandler = new CrashHandler();
        crashHandler.context = this;
        crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        TUIKitListenerManager.getInstance().addChatListener(new GroupShareMessageProvider());
        TUIKitListenerManager.getInstance().addConversationListener(new GroupShareMessageProvider.ShareConversationListener());
        registerActivityLifecycleCallbacks(new ForegroundMonitor(new ForegroundCallback(this)));
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(NetworkMonitor.getInstance().networkCallback);
        EventBus.getDefault().register(this);
        XGPushManager.registerPush(this, new TPushRegisterCallback(this));
        if (isLoggedIn()) {
            loginIm();
        }
        wxApi = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, true);
        wxApi.registerApp(WECHAT_APP_ID);
        registerReceiver(new WeChatRegisterReceiver(this), new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        NetworkClient.subscribeOnMain(NetworkClient.createService(MiscApi.class).getAppConfig(), new AppConfigObserver(this, null));
        LocationClient client = new LocationClient(this);
        client.registerLocationListener(new com.baidu.location.BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                client.stop();
                if (bdLocation != null) {
                    location = bdLocation;
                }
            }
        });
        client.setLocOption(CommonUtils.createLocationOption());
        client.start();
    }

    /**
     * Logs the user into IM with the signature the server gives for them.
     */
    public void loginIm() {
        NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class).getUserSig(), new IMConfigObserver(this));
    }

    /** A login starts the session's IM login. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventLoginSuccess(EventLoginSuccess event) {
        loginIm();
    }

    /** Once IM is logged in, a login elsewhere forces this device out. */
    public static void registerImListener(App app) {
        TUIKit.addIMEventListener(new ForceOfflineListener(app));
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getLoginToken());
    }

    public String getLoginToken() {
        return PrefHelper.getString(AppUtils.PREF_LOGIN_TOKEN, "");
    }

    public void setLoginToken(String token) {
        AppUtils.buildToken(token);
    }

    public String getLoginUid() {
        return PrefHelper.getString("pref_login_uid", "");
    }

    public void setLoginUid(String uid) {
        PrefHelper.putString("pref_login_uid", uid);
    }

    /**
     * The device's position; before the first fix, the device's last known position.
     */
    public BDLocation getLocation() {
        if (location == null) {
            return new LocationClient(this).getLastKnownLocation();
        }
        return location;
    }

    /**
     * The region tree (city, its areas, their streets) shipped with the app, read once.
     */
    public BeanHomeCategoryRegionList getRegionalLevel() {
        if (regionalLevel == null) {
            try (Reader reader = new InputStreamReader(getAssets().open("region_level.json"), StandardCharsets.UTF_8)) {
                regionalLevel = new Gson().fromJson(reader, BeanHomeCategoryRegionList.class);
            } catch (IOException e) {
                throw new IllegalStateException("region_level.json", e);
            }
        }
        return regionalLevel;
    }

    /** The code of the app's city, the default region of the regional lists. */
    public String getCityCode() {
        return getRegionalLevel().getCity().getCode();
    }

    public String getLatitudeString() {
        return String.valueOf(getLocation().getLatitude());
    }

    public String getLongitudeString() {
        return String.valueOf(getLocation().getLongitude());
    }

    /**
     * The chosen place; before one is chosen in this run, the last one saved, else the device's
     * position.
     */
    public PoiInfo getPoiInfo() {
        if (poiInfo != null) {
            return poiInfo;
        }
        PoiInfo info = new PoiInfo();
        String name = AppPreferences.getLastSelectName();
        String latitude = AppPreferences.getLastSelectLatitude();
        String longitude = app.util.PrefsHelper.getString(this, "last_select_address_longitude", "");
        if (!name.isEmpty() && !latitude.isEmpty() && !longitude.isEmpty()) {
            info.setName(name);
            info.setLocation(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));
        } else {
            BDLocation here = getLocation();
            info.setName(here.getAddrStr());
            info.setAddress(here.getAddrStr());
            info.setLocation(new LatLng(here.getLatitude(), here.getLongitude()));
        }
        return info;
    }

    /**
     * The config from the server; until it has come, one centred on the device's position.
     */
    public BeanAppConfig getAppConfig() {
        if (appConfig != null) {
            return appConfig;
        }
        BDLocation here = getLocation();
        BeanAppConfig config = new BeanAppConfig();
        config.setAddress(here.getAddrStr());
        config.setLatitude(String.valueOf(here.getLatitude()));
        config.setLongitude(String.valueOf(here.getLongitude()));
        config.setApp_info(new BeanAppConfig.AppInfo());
        return config;
    }

    /** Keeps CurrentActivity pointing at the activity in front. */
    private static class CurrentActivityTracker implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            CurrentActivity.getInstance().activityRef = new java.lang.ref.WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
