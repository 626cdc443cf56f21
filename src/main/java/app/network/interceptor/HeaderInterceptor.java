package app.network.interceptor;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralnorio.shengchat.common.App;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.SystemUtil;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import o.e0;
import o.h0;
import o.i0;
import o.m0.b;
import o.w;
import o.x;
import o.y;

/**
 * Rebuilds each request with platform, user agent and JSON headers, plus a bearer token when
 * logged in. URL, method, body and tags carry over unchanged.
 */
public class HeaderInterceptor implements y {
    @Override
    public i0 intercept(y.a chain) throws IOException {
        e0 request = chain.request();
        String token = App.instance.getLoginToken();
        String userAgent = "";
        x url = request.b_3;
        String method = request.c;
        h0 body = request.e;
        LinkedHashMap tags;
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.f);
        }
        w.a headersBuilder = request.d.a();
        headersBuilder.c("plat_form", "android");
        headersBuilder.a("User-Agent");

        userAgent = getUserAgent(userAgent);
        headersBuilder.c("User-Agent", userAgent);
        headersBuilder.a("Accept", "application/json");
        headersBuilder.a("Content-Type", "application/json; charset=utf-8");
        // No Authorization header is added when the token is null or empty.
        if (!TextUtils.isEmpty(token)) {
            headersBuilder.c("Authorization", "Bearer " + token);
        }
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        w headers = headersBuilder.a();
        Map immutableTags = b.a(tags);
        return chain.a(new e0(url, method, headers, body, immutableTags));
    }


    /**
     * Produces " News-Android/<version> Android/<release> UDID/<android id>", with "
     * Model/<model>" appended only off emulators. It starts with a space because the input is
     * empty.
     */
    private String getUserAgent(String userAgent) {
        // 应用版本
        String versionName = "";
        try {
            versionName = String.valueOf(AppUtils.getContext()
                    .getPackageManager()
                    .getPackageInfo(AppUtils.getContext().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 用户代理
        userAgent = userAgent.concat(" News-Android/").concat(versionName)
                .concat(" Android/").concat(Build.VERSION.RELEASE)
                .concat(" UDID/").concat(Settings.Secure.getString(AppUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        if (!SystemUtil.checkEmulator()) {
            userAgent = userAgent.concat(" Model/").concat(Build.MODEL);
        }
        return userAgent;
    }
}
