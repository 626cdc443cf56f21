/*
 * Rewrites each outgoing request's headers before it is sent: a platform marker, a built-up
 * User-Agent, JSON Accept and Content-Type, and a bearer token when one is stored. intercept
 * copies the URL, method, body and tags into a new Request with the new headers. getUserAgent
 * assembles the agent string on each call.
 */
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

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so a new login token applies at once without rebuilding the
        // client.
        String token = App.instance.getLoginToken();
        String userAgent = "";
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        LinkedHashMap tags;
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = new LinkedHashMap<>(request.getTags$okhttp());
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();
        headersBuilder.set("plat_form", "android");
        headersBuilder.removeAll("User-Agent");

        userAgent = getUserAgent(userAgent);
        headersBuilder.set("User-Agent", userAgent);
        // Appended with add rather than set, so an existing header of the same name stays beside
        // it.
        headersBuilder.add("Accept", "application/json");
        headersBuilder.add("Content-Type", "application/json; charset=utf-8");
        // A null or empty token sends no Authorization header.
        if (!TextUtils.isEmpty(token)) {
            headersBuilder.set("Authorization", "Bearer " + token);
        }
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        // The tags are carried into the new Request as an immutable copy.
        Map immutableTags = Util.toImmutableMap(tags);
        return chain.proceed(new Request(url, method, headers, body, immutableTags));
    }


    private String getUserAgent(String userAgent) {
        // 应用版本
        String versionName = "";
        // If the package is not found, the version stays empty in the agent string.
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
        // The result has the form " News-Android/<version> Android/<release> UDID/<ANDROID_ID>"
        // and gains " Model/<model>" only when not on an emulator. The leading space comes from
        // starting with an empty string.
        if (!SystemUtil.checkEmulator()) {
            userAgent = userAgent.concat(" Model/").concat(Build.MODEL);
        }
        return userAgent;
    }
}
