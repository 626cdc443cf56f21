/*
 * Static helpers for a chat app, grouped loosely. UI pieces cover the keyboard, Glide image
 * loading, XPopup dialogs and text spans. Device checks cover brand, EMUI version and the
 * navigation bar. There are also cache and file utilities, QR code creation and decoding, WeChat
 * login and sharing, and screen launches gated on login. The largest group is RxJava 3 plumbing:
 * request accounting, scalar-source shortcuts, queue drain loops and blocking subscription. The
 * methods hold no instance state and read shared objects only through App.instance, App.wxApi and
 * UserSessionManager. The Rx helpers depend on each other: the drain loops call the
 * checkTerminated helpers on every pass, and emitNext, emitError, emitErrorToObserver and
 * completeOrError share one wip counter and one AtomicThrowable, so at most one terminal signal
 * reaches the observer.
 */
package app.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupDefaultTypeJoinActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupPublicTypeJoinActivity;
import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.ralnorio.shengchat.component.activity.home.RegionNoticeActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.component.widget.CommonCenterPopup;
import com.ralnorio.shengchat.component.widget.CommonWithDescCenterPopup;
import com.ralnorio.shengchat.component.widget.popup.BottomOptionPop;
import com.ralnorio.shengchat.component.widget.popup.ShareBottomPop;
import com.ralnorio.shengchat.network.chat.msg.JsonUser;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChat;
import com.scwang.smartrefresh.header.internal.pathview.PathParser;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.base.LifecycleCallback;
import app.callbacks.UserSessionManager;
import app.data.model.UserRecord;
import app.share.WeChatImageShareListener;
import app.util.AppDirectories;
import app.util.RoundedCornersTransformation;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.WriterException;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.observers.BlockingObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableScalarXMap.ScalarDisposable;
import io.reactivex.rxjava3.internal.util.NotificationLite;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公共工具类
 * 包含常用的工具方法
 */
public class CommonUtils {
    public static Class<? extends com.shuyu.gsyvideoplayer.cache.ICacheManager> popupViewClass;
    public static Class<? extends IPlayerManager> transformClass;

    /**
     * 隐藏键盘
     * 用于关闭输入法
     */
    public static void hideKeyboard(Context context, View view) {
        // Either argument being null makes this a no-op. The window token comes from the view, so
        // the view must be attached to the window whose keyboard should close. HIDE_NOT_ALWAYS
        // asks the input method to leave alone a keyboard the user opened explicitly.
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 创建定位选项
     * 配置百度地图定位参数
     * @return LocationClientOption 定位选项
     */
    public static LocationClientOption createLocationOption() {
        // A new option object is built on every call, so callers can change it without affecting
        // others. It asks for a single high-accuracy fix in bd09ll coordinates, plus address,
        // location description and nearby POI list.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 高精度模式
        option.setCoorType("bd09ll"); // 百度经纬度坐标系
        option.setScanSpan(0); // 单次定位
        option.setOpenGps(true); // 打开GPS
        option.setLocationNotify(false); // 不启用前台服务
        option.setIgnoreKillProcess(false); // 进程被杀死后不继续定位
        option.SetIgnoreCacheException(false); // 不收集异常日志
        option.setWifiCacheTimeOut(5 * 60 * 1000); // WiFi缓存5分钟
        option.setEnableSimulateGps(false); // 不模拟GPS
        option.setNeedNewVersionRgc(false); // 不需要新版逆地址解析
        option.setIsNeedAddress(true); // 需要地址信息
        option.setIsNeedLocationDescribe(true); // 需要位置描述
        option.setIsNeedLocationPoiList(true); // 需要POI列表
        return option;
    }

    /**
     * 创建百度地图配置选项
     * 设置地图的显示和交互参数
     * @return BaiduMapOptions 地图配置选项
     */
    public static BaiduMapOptions createBaiduMapOptions() {
        // The compass, zoom buttons, scale bar, rotate gesture and overlook gesture are switched
        // off. Scroll and pinch zoom are not set here.
        BaiduMapOptions options = new BaiduMapOptions();
        options.compassEnabled(false); // 不显示指南针
        options.rotateGesturesEnabled(false); // 禁用旋转手势
        options.overlookingGesturesEnabled(false); // 禁用俯视手势
        options.zoomControlsEnabled(false); // 不显示缩放控件
        options.scaleControlEnabled(false); // 不显示比例尺
        return options;
    }

    /**
     * 获取粗体字体
     * 用于强调显示的文字
     */
    public static Typeface getBoldTypeface() {
        // The medium weight comes from the family name alone. The style flag stays NORMAL, so the
        // platform applies no synthetic bold on top.
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    /**
     * 获取常规字体
     * 用于普通显示的文字
     */
    public static Typeface getRegularTypeface() {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    /**
     * 生成群组聊天标题
     * 基于用户昵称生成默认的群组名称
     */
    public static String getGroupChatTitle() {
        // The session name is read twice from the singleton. A non-empty name is cut to its first
        // seven chars before the suffix: "abcdefghij" gives "abcdefg的群聊" and "Tom" gives "Tom的群聊".
        // A null or empty name gives plain "群聊".
        if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUserName())) {
            String userName = UserSessionManager.getInstance().getUserName();
            if (userName.length() > 7) {
                return userName.substring(0, 7) + "的群聊";
            } else {
                return userName + "的群聊";
            }
        } else {
            return "群聊";
        }
    }

    /**
     * 拼接视频帧参数到地址
     * 用于获取视频首帧图片的URL
     */
    public static String appendVideoFrameParam(String resUrl) {
        // A null URL gives "" rather than null. Otherwise the fixed suffix, which starts with '?',
        // is appended verbatim, whatever the URL already holds.
        return resUrl == null ? "" : resUrl + "?vframe/jpg/offset/1";
    }

    /**
     * 判断是否为小米设备
     */
    public static boolean isXiaomiDevice() {
        // The match is case-insensitive and passes if either the brand or the manufacturer string
        // matches.
        return ("xiaomi".equalsIgnoreCase(Build.BRAND)
                || "xiaomi".equalsIgnoreCase(Build.MANUFACTURER));
    }

    /**
     * 性别转换为编码
     * 0-所有人 1-男性 2-女性 -1-未知
     */
    public static int genderToCode(String gender) {
        // TextUtils.equals accepts null, so null maps to -1 like any unknown value. Matching is
        // case-sensitive, so "Male" also gives -1.
        if (TextUtils.equals(gender, "male")) {
            // 男
            return 1;
        } else if (TextUtils.equals(gender, "female")) {
            return 2;
        } else if (TextUtils.equals(gender, "all")) {
            return 0;
        } else {
            return -1;
        }
    }

    /**
     * Gives the smallest power of two that is at least the input, for inputs from 1. For 5:
     * numberOfLeadingZeros(4) is 29, so 1 << 3 = 8. For 8: nlz(7) is 29, giving 8. For 1: nlz(0)
     * is 32 and 1 << 0 is 1.
     */
    public static int ceilPowerOfTwo(int minimumCapacity) {
        return 1 << (32 - Integer.numberOfLeadingZeros(minimumCapacity - 1));
    }

    /**
     * 发送微信登录
     * 使用微信SDK进行第三方登录
     */
    public static void sendWeChatLogin() {
        // App.wxApi must already be non-null when this runs. The snsapi_userinfo scope asks for
        // profile access. The state string comes back with the auth response, so the receiver can
        // tie the reply to this login request. Without the client only a toast is shown.
        if (App.wxApi.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat.state.login.chat";
            App.wxApi.sendReq(req);
        } else {
            ToastUtils.show("您还未安装微信客户端");
        }
    }

    public static String genderToText(String gender) {
        // gender must be non-null, since equals is called on it, unlike genderToCode. "all" and
        // every other value map to "未设置".
        if (gender.equals("male")) {
            return "男";
        } else if (gender.equals("female")) {
            return "女";
        } else {
            return "未设置";
        }
    }

    /**
     * 获取URL的主机名
     * 从完整的URL中提取域名部分
     */
    @TargetApi(9)
    public static String getHostFromUrl(String url) {
        // A null or empty input is returned exactly as given, so null stays null and "" stays "".
        // Other failure paths return null, and URI.getHost itself may yield null when no host can
        // be parsed.
        if (TextUtils.isEmpty(url)) {
            android.util.Log.i("UriUtil", "url is null");
            return url;
        }
        try {
            if (!URLUtil.isNetworkUrl(url)) {
                android.util.Log.e("UriUtil", "url don't starts with http or https");
                return null;
            } else if (url.contains("{") || url.contains("}") || url.contains("[") || url.contains("]")) {
                url = url.replaceAll("[\\\\#]", "/");
                URL u = new URL(url);
                return u.getHost();
            } else {
                URI uri = new URI(url);
                return uri.getHost();
            }
        } catch (URISyntaxException e) {
            String errorMessage = "getHostByURI error : " + e.getMessage();
            android.util.Log.e("UriUtil", errorMessage);
            return null;
        } catch (MalformedURLException e) {
            String errorMessage = "getHostByURI error  MalformedURLException : " + e.getMessage();
            android.util.Log.e("UriUtil", errorMessage);
            return null;
        }
    }

    /**
     * 判断是否为华为设备
     */
    public static boolean isHuaweiDevice() {
        if ("huawei".equalsIgnoreCase(Build.BRAND)
                || "huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        return false;
    }

    /**
     * 判断手机版本号是否是 EMUI 3
     */
    public static boolean isEmui3Device() {
        // The property is read only when isEmuiDevice is true; otherwise "" is used and nothing
        // matches. Three forms count as EMUI 3: containing "EmotionUI_3.0", exactly "EmotionUI 3",
        // or containing "EmotionUI_3.1".
        String versionName = isEmuiDevice() ? getSystemProperty("ro.build.version.emui", "") : "";
        if (versionName.contains("EmotionUI_3.0")) {
            return true;
        }
        String emuiVersion = isEmuiDevice() ? getSystemProperty("ro.build.version.emui", "") : "";
        return "EmotionUI 3".equals(emuiVersion) || emuiVersion.contains("EmotionUI_3.1");
    }

    /**
     * 校验缩放级别的合理性
     *
     * @param minimumZoom    必须小于中等缩放
     * @param mediumZoom     必须小于最大缩放
     * @param maximumZoom    最大缩放
     * @throws IllegalArgumentException
     */
    public static void checkZoomLevels(float minimumZoom, float mediumZoom, float maximumZoom) {
        // Keeps the strict order minimum < medium < maximum; equal neighbours throw. (1,1,3) fails
        // the first test and (1,2,2) the second. Minimum is never compared with maximum directly,
        // because the two checks together imply it.
        if (minimumZoom >= mediumZoom) {
            throw new IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value");
        } else if (mediumZoom >= maximumZoom) {
            throw new IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value");
        }
    }

    /**
     * 判断字符串是否为合法的 HTTP token（非空且不含分隔符）
     */
    public static boolean isHttpToken(String value) {
        // Null and empty are not tokens. Any other character passes unless it is in the list
        // below, so control chars other than tab, and non-ASCII letters, are accepted. "gzip"
        // gives true, "a b" stops at the space, and "x=1" stops at '='.
        if (value == null || value.length() == 0) {
            return false;
        }
        for (int index = 0; index < value.length(); index++) {
            switch (value.charAt(index)) {
                case '\t':
                case ' ':
                case '"':
                case ',':
                case '/':
                case '{':
                case '}':
                case '(':
                case ')':
                case ':':
                case ';':
                case '<':
                case '=':
                case '>':
                case '?':
                case '@':
                case '[':
                case '\\':
                case ']':
                    return false;
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * 底部分享弹窗
     */
    public static void showSharePopup(Context context, String shareId, String shareText) {
        PopupInfo popupInfo = new PopupInfo();
        BasePopupView popupView = new ShareBottomPop(context, shareId, shareText);
        // The position follows the popup class: Center for a CenterPopupView, Bottom otherwise.
        // The info is attached before show() is called.
        if (popupView instanceof CenterPopupView) {
            popupInfo.popupType = PopupType.Center;
        } else {
            popupInfo.popupType = PopupType.Bottom;
        }
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    /**
     * Same computation as ceilPowerOfTwo. For 17: nlz(16) is 27, so the result is 1 << 5 = 32.
     */
    public static int roundUpToPowerOfTwo(int minimumCapacity) {
        return 1 << (32 - Integer.numberOfLeadingZeros(minimumCapacity - 1));
    }

    /**
     * 浏览量文案，一万及以上显示为 1w+
     */
    public static String formatViewCount(int count) {
        // 9999 prints as "9999浏览". Any count of 10000 or more, such as 250000, collapses to
        // "1w+浏览". Negative counts are printed unchanged.
        if (count >= 10000) {
            return "1w+浏览";
        }
        return String.valueOf(count) + "浏览";
    }

    /**
     * 去掉 em 标签
     */
    public static String removeEmTags(String text) {
        // Null or empty gives "". Only the exact lower-case "<em>" and "</em>" are removed, so
        // "<EM>" or "<em class=x>" stay. "a<em>b</em>c" gives "abc".
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.replaceAll("<em>", "").replaceAll("</em>", "");
    }

    /**
     * 判断是否为华为EMUI设备
     * EMUI是华为的自定义Android系统界面
     */
    public static boolean isEmuiDevice() {
        // Any non-empty value of the property counts. getSystemProperty returns the "" default
        // when reflection fails, so a failed read means "not EMUI".
        if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui", ""))) {
            return true;
        }
        return false;
    }

    /**
     * 复制文本到剪切板
     */
    public static void copyToClipboard(Context context, String content) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("invitation", content);
        // 将ClipData内容放到系统剪贴板里。
        if (cm != null) {
            // When the clipboard service is missing, nothing is copied and no toast appears.
            // "invitation" is the clip's label, not part of its text.
            cm.setPrimaryClip(mClipData);
            ToastUtils.show("复制成功");
        }
    }

    /**
     * 重新抛出不可恢复的系统错误
     */
    public static void rethrowFatal(Throwable e) {
        // Throwables of other types fall through and return normally. The Supplier-based scalar
        // helpers rely on this: fatal JVM errors escape, and everything else is passed to the
        // observer.
        if (e instanceof VirtualMachineError) throw (VirtualMachineError) e;
        if (e instanceof ThreadDeath) throw (ThreadDeath) e;
        if (e instanceof LinkageError) throw (LinkageError) e;
    }

    /**
     * 读取Assets文件
     * 从应用的assets目录读取文本文件
     */
    public static String readAssetText(String fileName, Context context) {
        // Lines are joined with no separator, so "a\nb" reads as "ab". On IOException, including a
        // missing asset, the text read so far is returned, possibly "". The reader is closed by
        // try-with-resources.
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader bis = new BufferedReader(
                    new InputStreamReader(
                            am.open(fileName)))) {
            String next;
            while (null != (next = bis.readLine())) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 列表图片加载
     * 小尺寸圆角图片加载方法
     */
    public static void loadCornerImageSmall(Context context, String url, ImageView imageView) {
        // CenterCrop runs first so the image fills the view's box, then RoundedCorners rounds that
        // cropped result. The corners therefore sit on the visible edges; in the other order, the
        // crop could cut the rounded corners away. The 5dp radius is converted with system density
        // through dpToPx.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(dpToPx(5))});
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context)
                .asDrawable();
        request.load(url);
        request.apply(requestOptions)
                .into(imageView);
    }

    /**
     * 列表图片加载
     * 大尺寸圆角图片加载方法
     */
    public static void loadCornerImageMedium(Context context, String url, ImageView imageView) {
        // Same crop-then-round chain as loadCornerImageSmall, with an 8dp radius.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(dpToPx(8))});
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context)
                .asDrawable();
        request.load(url);
        request.apply(requestOptions)
                .into(imageView);
    }

    /**
     * 安全地减少请求数量
     * 用于背压控制，避免数量超过请求
     */
    public static long subtractRequested(AtomicLong requested, long n) {
        // CAS loop: read, compute, and retry if another thread changed the value in between.
        // Long.MAX_VALUE means unbounded and is never reduced.
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            // With requested 5 and n 3, 2 is stored and returned. With requested 2 and n 3, u is
            // -1: that is reported to RxJavaPlugins.onError and 0 is stored. The return value is
            // the new amount, not the old one.
            u = r - n;
            if (u < 0) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(r, u));

        return u;
    }

    /**
     * 获取缓存文件夹大小
     * 用于显示缓存清理功能
     */
    public static String getCacheSizeText(Context context) throws Exception {
        // Sums the internal cache and, only when external storage is mounted, the external cache.
        long gcfSize = 0;
        gcfSize += getDirSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            gcfSize += getDirSize(context.getExternalCacheDir());
        }
        // The text is whole megabytes, a dot, then the leftover kilobytes (0–1023), not a decimal
        // fraction. 1,572,864 bytes is 1536 KB, shown as "1.512M"; 1,024,000 bytes is 1000 KB,
        // shown as "0.1000M". Bytes below a kilobyte are dropped.
        long imageCache = gcfSize / 1024;
        long imageCacheM = imageCache / 1024;
        long imageCachePoint = imageCache % 1024;
        return (int) imageCacheM + "." + (int) imageCachePoint + "M";
    }

    /**
     * 加载圆角图片
     * 用于显示带占位图的圆角图片
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView) {
        // Same crop and 8dp rounding as loadCornerImageMedium, plus a placeholder drawable shown
        // while loading. The placeholder is read through Context.getDrawable, an API 21 call.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(dpToPx(8))});
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context)
                .asDrawable();
        request.load(url);
        ((com.bumptech.glide.RequestBuilder) request.apply(requestOptions)
                .placeholder(context.getDrawable(R.drawable.icon_placeholder_dynamic)))
                .into(imageView);
    }

    /**
     * A null EditText is a no-op. The focus flags and requestFocus must come before showSoftInput,
     * which is called with no flags.
     */
    public static void focusAndShowKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        /**
         * 这里一定要设置为true，才能获取焦点弹出输入法
         */
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        /**
         * 这里一定要调用这个方法，否则不会弹出输入法
         */
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    public static void loadAvatar(ImageView imageView, String avatarUrl) {
        // Uses a 3dp radius on the app's own RoundedCornersTransformation, built with the view's
        // context, plus the default avatar placeholder. Glide.with(imageView) ties the request to
        // the lifecycle of the view's host.
        RoundedCornersTransformation newTransformation = new RoundedCornersTransformation(imageView.getContext(),
                dpToPx(3));
        newTransformation.setSquareCorners(true, true, true, true);
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView)
                .asDrawable();
        request.load(avatarUrl);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) request.placeholder(R.drawable.icon_userinfo_avatar_default))
                .transform(newTransformation))
                .into(imageView);
    }

    /**
     * 跳转中转站，未登录时先去登录
     */
    public static void openTransferStation(Context context, String userId) {
        // When not logged in, only the login screen opens; this method does not reopen the
        // transfer station afterwards. FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start
        // the screen. The id travels under "key_id".
        if (App.instance.isLoggedIn()) {
            Intent intent = new Intent(context, TransferStationActivity.class);
            intent.putExtra("key_id", userId);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TransferStationActivity.startWithIntent(context, intent);
        } else {
            LoginActivityV3.start(context);
        }
    }

    /**
     * 统计目录大小（递归）
     */
    public static long getDirSize(File dir) throws Exception {
        // Sums file lengths, recursing into subdirectories. If listFiles returns null (not a
        // directory, or unreadable) or dir is null, the exception is caught and the total so far
        // is returned, 0 for a null dir. Every statement sits inside the try, so the declared
        // throws never fires from this body.
        long dirSize = 0;
        try {
            File[] files = dir.listFiles();
            for (int index = 0; index < files.length; index++) {
                dirSize += files[index].isDirectory() ? getDirSize(files[index]) : files[index].length();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dirSize;
    }

    /**
     * Drawable转Bitmap
     * 忽略Drawable宽高，将其缩放为指定大小
     *
     * @param sizePx
     * @param drawable
     * @return
     */
    public static Bitmap drawableToBitmap(int sizePx, Drawable drawable) {
        // For a BitmapDrawable with a non-empty bitmap, scale = sizePx / intrinsic height is
        // applied to both axes of the bitmap's pixels. The width follows the aspect ratio: a
        // 100x200 image at sizePx 50 scales by 0.25 to 25x50, so the result is not square.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null && bitmap.getHeight() > 0) {
                Matrix matrix = new Matrix();
                float scale = sizePx * 1.0f / bitmapDrawable.getIntrinsicHeight();
                matrix.postScale(scale, scale);
                // 缩放到目标大小
                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        // Other drawables, and BitmapDrawables without a usable bitmap, are drawn into a sizePx by
        // sizePx ARGB_8888 canvas and stretched to fill it.
        Bitmap bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // setBounds changes the caller's drawable, which keeps the square bounds after this
        // returns.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 将图片控件加载为 Blur 模糊效果
     */
    public static void loadBlurredImage(ImageView imageView, String imgUrl) {
        // Blur radius 25 with sampling 5, meaning the image is downsampled by 5 before blurring.
        // bitmapTransform makes the blur the only transformation on this request.
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView)
                .asDrawable();
        request.load(imgUrl);
        request.apply(RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(25, 5)))
                .into(imageView);
    }

    /**
     * Same crop-then-round chain as the other corner loaders, with a 3dp radius.
     */
    public static void loadCornerImageTiny(Context context, String url, ImageView imageView) {
        // ImageView 四角设置圆角
        RequestOptions requestOptions = new RequestOptions()
                .transform(new Transformation[]{new CenterCrop(), new RoundedCorners(dpToPx(3))});
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context)
                .asDrawable();
        request.load(url);
        request.apply(requestOptions)
                .into(imageView);
    }

    /**
     * 打开单聊
     */
    public static void openC2CChat(Context context, String userId, String chatName) {
        // The same chat activity serves both chat kinds, and only the ChatInfo type differs: this
        // method sets 1 and openGroupChat sets 2. When not logged in, only the login screen opens.
        if (App.instance.isLoggedIn()) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(1);
            chatInfo.setId(userId);
            chatInfo.setChatName(chatName);
            ChatTencentActivity.start(context, chatInfo);
        } else {
            LoginActivityV3.start(context);
        }
    }

    /**
     * 生成二维码
     */
    public static Bitmap createQrCode(String content, int width, int height) {
        try {
            // Null or empty content returns null without encoding. Only exceptions of type WriterException are
            // caught; others reach the caller.
            if (content != null && !"".equals(content) && content.length() >= 1) {
                // Content is encoded as UTF-8 so non-ASCII text survives.
                Hashtable<com.google.zxing.EncodeHintType, Object> hints = new Hashtable<>();
                hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
                com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
                // Pixels are stored row by row, at index y*width + x. At width 200, module (3,2)
                // lands at 403. Set modules become opaque black and all others opaque white.
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 缩放为 80x80 的缩略图
     */
    public static Bitmap createThumbBitmap(Bitmap bitmap, boolean needRecycle) {
        // Each axis is scaled on its own to 80 px, so the aspect ratio is not kept: 160x40 uses
        // factors 0.5 and 2 and ends at 80x80. With needRecycle the source is recycled after the
        // copy, so the caller must not draw it again.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float size = 80;
        Matrix matrix = new Matrix();
        matrix.postScale(size / width, size / height);
        Bitmap thumb = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        if (needRecycle) {
            bitmap.recycle();
        }
        return thumb;
    }

    /**
     * 安全地减少请求数量，异常通过 reportError 上报
     */
    public static long subtractProduced(AtomicLong requested, long n) {
        // Same CAS loop as subtractRequested. The difference is that an overdraw goes to
        // reportError, which hands it to the current thread's uncaught-exception handler, not to
        // RxJavaPlugins.
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }

            u = r - n;
            if (u < 0) {
                reportError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(r, u));

        return u;
    }

    /**
     * 判断设备是否存在虚拟按键
     * 通过比较屏幕真实高度与可用高度
     *
     * @param activity
     * @return true：有虚拟按键，false：无虚拟按键
     */
    public static boolean checkDeviceHasNavigationBar(Activity activity) {
        // getSize gives the area apps may use, and getRealSize gives the full panel. Only heights
        // are compared, and any difference returns true: real 2340 against usable 2214 gives true.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y != size.y;
    }

    /**
     * 获取正在显示的导航栏高度，未显示时返回 0
     */
    public static int getNavigationBarHeight(Activity activity) {
        // The height comes from the framework dimen and is 0 if that resource is missing. It is
        // returned only after three tests pass: the device looks like it has a bar, system
        // settings say the bar is shown, and the visible frame is shorter than the real screen.
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        //获取NavigationBar的高度
        int navigationBarHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;

        boolean navigationShown = false;
        if (checkDeviceHasNavigationBar(activity)) {
            Resources rs = activity.getResources();
            // config_showNavigationBar is the framework default. qemu.hw.mainkeys of "1" forces no
            // bar and "0" forces a bar. Any other value, or a failed reflection call, keeps the
            // config value.
            int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
            boolean haveNav = id > 0 ? rs.getBoolean(id) : false;
            try {
                Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
                String navBarOverride = (String) systemPropertiesClass.getMethod("get", String.class)
                        .invoke(systemPropertiesClass, "qemu.hw.mainkeys");
                if ("1".equals(navBarOverride)) {
                    haveNav = false;
                } else if ("0".equals(navBarOverride)) {
                    haveNav = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The brand picks which Settings.Global key holds the bar toggle, and unknown brands
            // use the same key as Huawei. A missing key reads as the default 0, which counts as
            // shown.
            if (haveNav) {
                String brand = Build.BRAND;
                String func;
                if (brand.equalsIgnoreCase("HUAWEI")) {
                    func = "navigationbar_is_min";
                } else if (brand.equalsIgnoreCase("XIAOMI")) {
                    func = "force_fsg_nav_bar";
                } else if (brand.equalsIgnoreCase("VIVO") || brand.equalsIgnoreCase("OPPO")) {
                    func = "navigation_gesture_on";
                } else {
                    func = "navigationbar_is_min";
                }
                // 0 表示导航键可见
                navigationShown = Settings.Global.getInt(activity.getContentResolver(), func, 0) == 0;
            }
        }

        // The visible frame comes from the decor view. If its height equals the real screen
        // height, nothing occupies the bar's space and 0 is returned; a ClassCastException while
        // reading the frame also gives 0. With real 2340 and visible 2214, the bar height is
        // returned.
        if (navigationShown && navigationBarHeight > 0) {
            Rect rect = new Rect();
            boolean frameRead = true;
            try {
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            } catch (ClassCastException e) {
                e.printStackTrace();
                frameRead = false;
            }
            if (frameRead) {
                int visibleHeight = rect.height();
                Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
                Point realSize = new Point();
                display.getRealSize(realSize);
                if (visibleHeight != realSize.y) {
                    return navigationBarHeight;
                }
            }
        }
        return 0;
    }

    /**
     * 计算文件MD5值，生成存储路径
     */
    public static String getFileMd5Key(File file) throws FileNotFoundException {
        // Builds the key "dynamic/" followed by the lower-case hex MD5 of the file's bytes. The
        // file is memory-mapped read-only and digested in one update call. A FileNotFoundException
        // from opening the file reaches the caller; later exceptions are only printed. The stream
        // is closed in finally, followed by System.gc().
        StringBuilder COSPrefix = new StringBuilder();
        COSPrefix.append("dynamic/");

        FileInputStream fis = new FileInputStream(file);
        String fileMd5 = null;
        try {
            MappedByteBuffer byteBuffer = fis.getChannel()
                    .map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(byteBuffer);
            // The sign argument 1 keeps the number positive. toString(16) drops leading zeros, so
            // a digest whose first byte is 0x0a yields 31 hex chars starting with "a".
            BigInteger bi = new BigInteger(1, md5.digest());
            fileMd5 = bi.toString(16);
            ((Buffer) byteBuffer).clear();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.gc();
        }
        COSPrefix.append(fileMd5);
        return COSPrefix.toString();
    }

    /**
     * 关键词高亮
     * 在文本中高亮显示搜索关键词（忽略大小写）
     */
    public static SpannableStringBuilder highlightKeyword(Context context, String content, String keyword) {
        // Pattern.quote makes '.', '*' or '(' in the keyword match literally. "(?i)" without
        // UNICODE_CASE ignores case for ASCII only. Each match gets its own new span, and the
        // colour is read from resources per match: "Apple apple" with "APP" colours [0,3) and
        // [6,9).
        keyword = keyword == null ? "" : keyword;
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        Pattern p = Pattern.compile("(?i)" + Pattern.quote(keyword));
        Matcher m = p.matcher(content);
        while (m.find()) {
            ForegroundColorSpan whiteSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_5a97f7));
            style.setSpan(whiteSpan, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    /**
     * 发出错误，保证只向下游发出一次
     */
    public static void emitError(Observer<?> observer, Throwable ex, AtomicInteger wip, io.reactivex.rxjava3.internal.util.AtomicThrowable errors) {
        // addThrowable fails once errors has been terminated, and such a late error goes to
        // reportError instead of the observer. Otherwise the caller that moves wip off 0 sends
        // onError with terminate(errors), the accumulated error, which can combine several added
        // throwables. Later callers only bump wip, so the observer gets one terminal signal.
        if (io.reactivex.rxjava3.internal.util.ExceptionHelper.addThrowable(errors, ex)) {
            if (wip.getAndIncrement() == 0) {
                observer.onError(io.reactivex.rxjava3.internal.util.ExceptionHelper.terminate(errors));
            }
        } else {
            reportError(ex);
        }
    }

    public static int dpToPx(float dp) {
        // Uses the system resources' density rather than a Context, then rounds half up for
        // positive values: 5dp at density 2.75 is 13.75 + 0.5, cast to 14.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * 按比例混合两种颜色
     */
    public static int blendColor(float ratio, int from, int to) {
        // Each channel is interpolated linearly and truncated toward zero. Blending opaque black
        // to opaque white at ratio 0.5 gives 127.5 per colour channel, stored as 127, while alpha
        // stays 255. Ratio 0 returns from's channels and ratio 1 returns to's.
        int fromR = Color.red(from);
        int fromB = Color.blue(from);
        int fromG = Color.green(from);
        int fromA = Color.alpha(from);

        int toR = Color.red(to);
        int toB = Color.blue(to);
        int toG = Color.green(to);
        int toA = Color.alpha(to);

        int A = (int) (fromA + (toA - fromA) * ratio);
        int R = (int) (fromR + (toR - fromR) * ratio);
        int G = (int) (fromG + (toG - fromG) * ratio);
        int B = (int) (fromB + (toB - fromB) * ratio);

        return Color.argb(A, R, G, B);
    }

    /**
     * 域名白名单校验
     *
     * @param url
     */
    public static String getWhiteListUrlHost(String url) {
        if (TextUtils.isEmpty(url)) {
            android.util.Log.i("UriUtil", "whiteListUrl is null");
            return null;
        } else if (!URLUtil.isNetworkUrl(url)) {
            // 非网络链接返回自身
            return url;
        } else {
            // 网络链接返回host
            return CommonUtils.getHostFromUrl(url);
        }
    }

    public static void loadRoundAvatar(ImageView imageView, String avatarUrl) {
        // Uses a 13dp radius, larger than loadAvatar's 3dp, and sets no placeholder, so the view
        // shows nothing until the load finishes.
        RoundedCornersTransformation newTransformation = new RoundedCornersTransformation(imageView.getContext(),
                dpToPx(13));
        newTransformation.setSquareCorners(true, true, true, true);
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView)
                .asDrawable();
        request.load(avatarUrl);
        ((com.bumptech.glide.RequestBuilder) request.transform(newTransformation))
                .into(imageView);
    }

    /**
     * 根据文件头判断图片类型
     */
    public static com.lxj.xpopup.enums.ImageType getImageType(InputStream ins) throws IOException {
        // Reads big-endian fields through xpopup's StreamReader and consumes a different number of
        // bytes per branch. A caller that needs the image data afterwards must reopen or reset the
        // stream.
        final com.lxj.xpopup.enums.ImageType type;
        final com.lxj.xpopup.util.ImageHeaderParser.StreamReader reader = new com.lxj.xpopup.util.ImageHeaderParser.StreamReader(ins);
        //获取前两位
        int firstTwoBytes = reader.getUInt16();
        int header;
        // A two-byte match gives JPEG after consuming only those two bytes.
        if (firstTwoBytes == 0xFFD8) {
            type = com.lxj.xpopup.enums.ImageType.JPEG;
        } else if ((header = firstTwoBytes << 16 & 0xFFFF0000 | reader.getUInt16() & 0xFFFF) == -1991225785) {
            reader.skip(21L);
            type = reader.getByte() >= 3 ? com.lxj.xpopup.enums.ImageType.PNG_A : com.lxj.xpopup.enums.ImageType.PNG;
        } else if (header >> 8 == 4671814) {
            type = com.lxj.xpopup.enums.ImageType.GIF;
        } else if (header != 1380533830) {
            type = com.lxj.xpopup.enums.ImageType.UNKNOWN;
        } else {
            // Each comparison below reads a fresh four bytes, assembled the same way as header.
            reader.skip(4L);
            if ((reader.getUInt16() << 16 & 0xFFFF0000 | reader.getUInt16() & 0xFFFF) != 1464156752) {
                type = com.lxj.xpopup.enums.ImageType.UNKNOWN;
            } else {
                // The mask -256 clears only the low byte, so the upper three bytes must match the
                // constant and the low byte selects the variant test below.
                int chunkHeader = reader.getUInt16() << 16 & 0xFFFF0000 | reader.getUInt16() & 0xFFFF;
                if ((chunkHeader & -256) != 1448097792) {
                    type = com.lxj.xpopup.enums.ImageType.UNKNOWN;
                } else {
                    // For 88 and 76, 4 bytes are skipped and one flag bit of the next byte is
                    // tested: 0x10 for 88 and 0x08 for 76. A set bit gives WEBP_A.
                    int chunkType = chunkHeader & 255;
                    if (chunkType == 88) {
                        reader.skip(4L);
                        type = (reader.getByte() & 16) != 0 ? com.lxj.xpopup.enums.ImageType.WEBP_A : com.lxj.xpopup.enums.ImageType.WEBP;
                    } else if (chunkType == 76) {
                        reader.skip(4L);
                        type = (reader.getByte() & 8) != 0 ? com.lxj.xpopup.enums.ImageType.WEBP_A : com.lxj.xpopup.enums.ImageType.WEBP;
                    } else {
                        // Only this fallback branch closes the stream; every other path leaves it
                        // open for the caller.
                        ins.close();
                        type = com.lxj.xpopup.enums.ImageType.WEBP;
                    }
                }
            }
        }
        return type;
    }

    /**
     * 重新抛出不可恢复的系统错误
     */
    public static void throwIfFatal(Throwable e) {
        // Same checks as rethrowFatal; the Observable paths call this one.
        if (e instanceof VirtualMachineError) throw (VirtualMachineError) e;
        if (e instanceof ThreadDeath) throw (ThreadDeath) e;
        if (e instanceof LinkageError) throw (LinkageError) e;
    }

    /**
     * 累加请求数量，溢出时封顶为 Long.MAX_VALUE，返回原值
     */
    public static long addRequested(AtomicLong requested, long n) {
        // Adds n with CAS retries; Long.MAX_VALUE is sticky, and a sum that wraps negative is
        // capped at MAX. The old value is returned. With r 10 and n 5, 15 is stored and 10
        // returned. With r Long.MAX_VALUE-1 and n 5, the sum overflows, MAX is stored and MAX-1
        // returned.
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = r + n;
            if (u < 0) {
                u = Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(r, u));
        return r;
    }

    /**
     * 判断应用是否已安装
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Copies the name of every package the manager returns into a list, then searches it
        // linearly. A null package list gives false.
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<>();
        if (installedPackages != null) {
            for (int index = 0; index < installedPackages.size(); index++) {
                packageNames.add(installedPackages.get(index).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    /**
     * 打开群聊
     */
    public static void openGroupChat(Context context, String groupId, String chatName) {
        // Sets type 2 for the shared chat activity, where openC2CChat uses 1. When not logged in,
        // only the login screen opens.
        if (App.instance.isLoggedIn()) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(2);
            chatInfo.setId(groupId);
            chatInfo.setChatName(chatName);
            ChatTencentActivity.start(context, chatInfo);
        } else {
            LoginActivityV3.start(context);
        }
    }

    /**
     * 订阅目标中包含的数据。
     */
    public static <T> void blockingSubscribe(ObservableSource<? extends T> source, Observer<? super T> observer) {
        // BlockingObserver pushes each notification into the queue, and this loop drains it on the
        // calling thread, blocking until a terminal event, disposal or interruption. The observer
        // receives bos as its Disposable, so disposing it ends the loop at the next check.
        // Callbacks run on the calling thread.
        LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        BlockingObserver bos = new BlockingObserver<>(queue);
        observer.onSubscribe(bos);
        source.subscribe(bos);

        for (; ; ) {
            // Disposal is checked before waiting, so disposing from inside onNext ends the loop
            // without another take.
            if (bos.get() == io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED) {
                return;
            }
            // poll drains without blocking, and take is used only when the queue is empty. An
            // interrupt during take disposes the upstream and passes the InterruptedException to
            // onError.
            Object value = queue.poll();
            if (value == null) {
                try {
                    value = queue.take();
                } catch (InterruptedException ex) {
                    bos.dispose();
                    observer.onError(ex);
                    return;
                }
            }
            // acceptFull sends a value to onNext and returns true for a completion or error
            // notification, which ends the loop after delivery. The TERMINATED marker ends it
            // without calling the observer.
            if (bos.get() == io.reactivex.rxjava3.internal.disposables.DisposableHelper.DISPOSED || value == BlockingObserver.TERMINATED || NotificationLite.acceptFull(value, observer)) {
                break;
            }
        }
    }

    /**
     * 加粗文本中首次出现的子串
     */
    public static SpannableStringBuilder boldSubstring(String content, String bolded) {
        // Only the first occurrence is bolded: "ab ab" with "ab" bolds [0,2). When the substring
        // is absent, an unstyled copy is returned.
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        int index = content.indexOf(bolded);
        if (index != -1) {
            style.setSpan(new StyleSpan(Typeface.BOLD), index, index + bolded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return style;
    }

    /**
     * 标量源映射为 SingleSource 后订阅
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean subscribeScalarSingle(Object source,
                                                       Function<? super T, ? extends io.reactivex.rxjava3.core.SingleSource<? extends R>> mapper,
                                                       Observer<? super R> observer) {
        // A Supplier source is handled synchronously: its value is read here, never subscribed to.
        // Returns true when the observer has been dealt with. Returns false, touching nothing, for
        // any other source.
        if (source instanceof Supplier) {
            Supplier callable = (Supplier) source;
            io.reactivex.rxjava3.core.SingleSource single = null;
            try {
                Object value = callable.get();
                // A null supplier value never reaches the mapper; single stays null and the code
                // below completes the observer.
                if (value != null) {
                    single = Objects.requireNonNull(mapper.apply((T) value), "The mapper returned a null SingleSource");
                }
            } catch (Throwable ex) {
                // Fatal errors are rethrown unchanged. Any other failure, from the read or the
                // mapper, reaches the observer after an onSubscribe with EmptyDisposable.INSTANCE.
                rethrowFatal(ex);
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }
            if (single == null) {
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onComplete();
            } else {
                // SingleToObservable turns a success into onNext then onComplete, and an error
                // into onError.
                single.subscribe(io.reactivex.rxjava3.internal.operators.single.SingleToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * 阻塞订阅，直到序列结束或被取消
     */
    public static <T> void blockingSubscribeObservable(io.reactivex.rxjava3.core.ObservableSource<? extends T> source, Observer<? super T> observer) {
        // Same bridge as blockingSubscribe for Observer observers. Disposal is checked before and after
        // each wait.
        LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();
        io.reactivex.rxjava3.internal.observers.BlockingObserver bos = new io.reactivex.rxjava3.internal.observers.BlockingObserver<>(queue);
        observer.onSubscribe(bos);
        source.subscribe(bos);

        // isDisposed() does the same job as blockingSubscribe's direct DISPOSED comparison.
        while (!bos.isDisposed()) {
            Object value = queue.poll();
            if (value == null) {
                try {
                    value = queue.take();
                } catch (InterruptedException ex) {
                    bos.dispose();
                    observer.onError(ex);
                    return;
                }
            }
            if (bos.isDisposed() || value == io.reactivex.rxjava3.internal.observers.BlockingObserver.TERMINATED || io.reactivex.rxjava3.internal.util.NotificationLite.acceptFull(value, observer)) {
                break;
            }
        }
    }

    /**
     * 将 em 标签替换为蓝色字体显示
     */
    public static void setEmHighlightBlue(TextView textView, String text) {
        // The tags become font-colour tags and the whole string is then parsed as HTML, so any
        // other markup or entity in text is interpreted too: "a&amp;b" shows as "a&b". text must
        // be non-null.
        textView.setText(Html.fromHtml(text.replaceAll("<em>", "<font color='#5A97F7'>").replaceAll("</em>", "</font>")));
    }

    /**
     * Splits an SVG path into one node per command letter, holding its numeric arguments. Null
     * gives null and "" gives an empty array. "M10-5.5.5Z" gives M with [10, -5.5, 0.5] and Z with
     * no data.
     */
    public static PathParser.PathDataNode[] parseSvgPath(String svgPath) {
        if (svgPath == null) {
            return null;
        }
        ArrayList<PathParser.PathDataNode> pointList = new ArrayList<>();

        // start marks the command letter of the current segment while end scans ahead for the next
        // letter.
        int start = 0;
        int end = 1;

        // The outer end++ moves past the letter now at start, so the inner scan does not stop on
        // it again.
        for (; end < svgPath.length(); end++) {
            // 找到下一个命令字母，指数符号 e/E 按数字处理
            for (; end < svgPath.length(); end++) {
                char ch = svgPath.charAt(end);
                // (ch-'A')*(ch-'Z') <= 0 holds exactly for 'A' through 'Z', and likewise for lower
                // case. e and E are excluded so exponents such as "1e-3" stay inside their number.
                if ((((ch - 'A') * (ch - 'Z') <= 0) || ((ch - 'a') * (ch - 'z') <= 0)) && ch != 'e' && ch != 'E') {
                    break;
                }
            }
            // Parse type/data
            String type = svgPath.substring(start, end).trim();
            // A segment that trims to empty yields no node.
            if (type.length() > 0) {
                float[] data;
                // No data for "z/Z" type during process
                boolean noDataFlag = (type.charAt(0) == 'z') | (type.charAt(0) == 'Z');
                if (!noDataFlag) {
                    try {
                        // The segment length bounds the count of numbers, since every number needs
                        // at least one char.
                        float[] buffer = new float[type.length()];
                        int count = 0;
                        int numberEnd;
                        // Scanning starts at 1 to skip the command letter. Each pass parses one
                        // number between numberStart and the separator found.
                        for (int numberStart = 1; numberStart < type.length(); numberStart = numberEnd) {
                            boolean foundSeparator = false;
                            boolean selfSplit = false;
                            boolean selfDot = false;
                            boolean selfE = false;

                            // Tracing "10-5.5.5": the '-' after "10" splits, giving 10. The second
                            // '.' after "-5.5" splits, giving -5.5. The rest ".5" gives 0.5.
                            for (numberEnd = numberStart; numberEnd < type.length(); numberEnd++) {
                                char c = type.charAt(numberEnd);
                                switch (c) {
                                    case ' ':
                                    case ',':
                                        foundSeparator = true;
                                        selfE = false;
                                        break;
                                    case '-':  // 负号
                                        // 保护指数形式下的负号: e(+/-)
                                        if (numberEnd != numberStart && !selfE) {
                                            selfSplit = true;
                                            foundSeparator = true;
                                        }
                                        selfE = false;
                                        break;
                                    case '.':  // 小数点
                                        if (!selfDot) {
                                            selfDot = true;
                                        } else {  // 第二个小数点，拆分成两个数
                                            selfSplit = true;
                                            foundSeparator = true;
                                        }
                                        selfE = false;
                                        break;
                                    case 'e':
                                    case 'E':
                                        selfE = true;
                                        break;
                                    default:  // 数字(0-9)
                                        selfE = false;
                                        break;
                                }
                                if (foundSeparator) {
                                    break;
                                }
                            }
                            // Two separators in a row give an empty slice, which adds nothing.
                            if (numberStart < numberEnd) {
                                buffer[count] = Float.parseFloat(type.substring(numberStart, numberEnd));
                                count++;
                            }
                            // 拆分点
                            if (!selfSplit) {
                                // When the split char starts the next number ('-' or a second
                                // '.'), numberEnd stays on it so it is included next time; a plain
                                // space or comma is stepped over.
                                numberEnd++;
                            }
                        }
                        data = new float[count];
                        System.arraycopy(buffer, 0, data, 0, Math.min(count, buffer.length));
                    } catch (NumberFormatException e) {
                        // The failing segment's text is put in the message, and the
                        // NumberFormatException is kept as the cause.
                        throw new RuntimeException("error in parsing \"" + type + "\"", e);
                    }
                } else {
                    data = new float[0];
                }
                char charType = type.charAt(0);
                PathParser.PathDataNode pathPoint = new PathParser.PathDataNode(charType, data);
                pointList.add(pathPoint);
            }
            // The next segment begins at the letter just found.
            start = end;
        }
        // A final one-letter command, such as the trailing "Z" in "M0Z", ends the outer loop
        // before it is handled, so it is added here with no data.
        if (end - start == 1 && start < svgPath.length()) {
            float[] data = new float[0];
            char charType = svgPath.charAt(start);
            PathParser.PathDataNode pathPoint = new PathParser.PathDataNode(charType, data);
            pointList.add(pathPoint);
        }
        return pointList.toArray(new PathParser.PathDataNode[0]);
    }

    public static boolean isEmptyList(final List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 检查队列是否已终止，终止时通知下游
     */
    public static <T, U> boolean checkTerminatedSubscriber(
            boolean done, boolean empty, Observer<?> s, boolean delayError, io.reactivex.rxjava3.operators.SimpleQueue<?> q, io.reactivex.rxjava3.disposables.Disposable b, io.reactivex.rxjava3.internal.util.ObservableQueueDrain<T, U> nse) {
        // Returns true once the downstream must receive nothing more. When nse.cancelled() is set, the queue
        // is cleared and b disposed without any signal to s.
        if (nse.cancelled()) {
            q.clear();
            b.dispose();
            return true;
        }
        // With delayError, the loop waits for an empty queue and then sends the stored error or
        // completion. Without it, a stored error is sent at once and queued items are cleared.
        // Example: done, 3 items queued, an error present, no delayError: the items are dropped
        // and onError is sent. Otherwise, false keeps draining.
        if (done) {
            if (delayError) {
                if (empty) {
                    b.dispose();
                    Throwable ex = nse.error();
                    if (ex != null) {
                        s.onError(ex);
                    } else {
                        s.onComplete();
                    }
                    return true;
                }
            } else {
                Throwable ex = nse.error();
                if (ex != null) {
                    q.clear();
                    b.dispose();
                    s.onError(ex);
                    return true;
                }
                if (empty) {
                    b.dispose();
                    s.onComplete();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 检查队列是否已终止，终止时通知下游完成
     */
    public static <T, U> boolean checkTerminatedObserver(
            boolean done, boolean empty, Observer<?> a, boolean delayError, io.reactivex.rxjava3.operators.SimpleQueue<?> q, io.reactivex.rxjava3.disposables.Disposable b, io.reactivex.rxjava3.internal.util.ObservableQueueDrain<T, U> tse) {
        // Unlike checkTerminatedSubscriber, tse.error() is never read and b may be null.
        if (tse.cancelled()) {
            q.clear();
            b.dispose();
            return true;
        }

        // Once done and the queue is empty, onComplete is sent whichever delayError value applies.
        // While items remain, the method returns false.
        if (done) {
            if (delayError) {
                if (empty) {
                    if (b != null) {
                        b.dispose();
                    }
                    a.onComplete();
                    return true;
                }
            } else if (empty) {
                if (b != null) {
                    b.dispose();
                }
                a.onComplete();
                return true;
            }
        }
        return false;
    }

    /**
     * 标量源映射为 ObservableSource 后订阅
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean subscribeScalarObservable(ObservableSource<T> source,
                                                           Observer<? super R> observer,
                                                           io.reactivex.rxjava3.functions.Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        // Same shortcut for Observable sources, based on Callable. Returns false for any other source
        // without subscribing.
        if (source instanceof Callable) {
            Object value;
            try {
                // Callable.call may throw checked exceptions, so every Throwable is caught here.
                value = ((Callable) source).call();
            } catch (Throwable ex) {
                throwIfFatal(ex);
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            if (value == null) {
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onComplete();
                return true;
            }

            ObservableSource r;

            try {
                Object apply = mapper.apply((T) value);
                Objects.requireNonNull(apply, "The mapper returned a null ObservableSource");
                r = (ObservableSource) apply;
            } catch (Throwable ex) {
                throwIfFatal(ex);
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            // When the mapped source is itself a Callable, its value is also read here and emitted
            // through ScalarDisposable instead of subscribing. A null value completes empty.
            if (r instanceof Callable) {
                Object u;

                try {
                    u = ((Callable) r).call();
                } catch (Throwable ex) {
                    throwIfFatal(ex);
                    observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                    observer.onError(ex);
                    return true;
                }

                if (u == null) {
                    observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                    observer.onComplete();
                    return true;
                }

                // onSubscribe(qs) comes before run, so the observer can dispose before the single
                // value arrives; run then delivers u.
                ScalarDisposable qs = new ScalarDisposable<>(observer, (R) u);
                observer.onSubscribe(qs);
                qs.run();
            } else {
                r.subscribe(observer);
            }

            return true;
        }
        return false;
    }

    /**
     * 加载头像，带默认占位图
     */
    public static void loadAvatarWithPlaceholder(ImageView imageView, String avatarUrl) {
        // Adds the default avatar placeholder with no transformation, so the image keeps its own
        // shape.
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView)
                .asDrawable();
        request.load(avatarUrl);
        ((com.bumptech.glide.RequestBuilder) request.placeholder(R.drawable.icon_userinfo_avatar_default))
                .into(imageView);
    }

    /**
     * 标量源映射为 ObservableSource 后订阅
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean subscribeScalarSource(io.reactivex.rxjava3.core.ObservableSource<T> source,
                                                       Observer<? super R> observer,
                                                       Function<? super T, ? extends io.reactivex.rxjava3.core.ObservableSource<? extends R>> mapper) {
        // Same shortcut for ObservableSource sources, based on Supplier. Every failure path calls onSubscribe before
        // onError.
        if (source instanceof Supplier) {

            Object value;

            try {
                value = ((Supplier) source).get();
            } catch (Throwable ex) {
                rethrowFatal(ex);
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            if (value == null) {
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onComplete();
                return true;
            }

            io.reactivex.rxjava3.core.ObservableSource r;

            try {
                r = Objects.requireNonNull(mapper.apply((T) value), "The mapper returned a null ObservableSource");
            } catch (Throwable ex) {
                rethrowFatal(ex);
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            // A mapped Supplier source is read here and emitted through ScalarDisposable instead of being subscribed.
            if (r instanceof Supplier) {
                Object u;

                try {
                    u = ((Supplier) r).get();
                } catch (Throwable ex) {
                    rethrowFatal(ex);
                    observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                    observer.onError(ex);
                    return true;
                }

                if (u == null) {
                    observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                    observer.onComplete();
                    return true;
                }

                // Same scalar emission as in subscribeScalarObservable: onSubscribe with qs first,
                // then run delivers u.
                ScalarDisposable qs = new ScalarDisposable<>(observer, (R) u);
                observer.onSubscribe(qs);
                qs.run();
            } else {
                r.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * 循环取出队列数据并发给下游
     */
    public static <T, U> void drainQueue(
            io.reactivex.rxjava3.operators.SimpleQueue<T> q, Observer<? super U> a, boolean delayError, io.reactivex.rxjava3.disposables.Disposable b, io.reactivex.rxjava3.internal.util.ObservableQueueDrain<T, U> nse) {
        // The outer loop exits only when nse.leave(-missed) returns 0. Any other result becomes the
        // count for the next pass.
        int missed = 1;
        for (; ; ) {
            // The check before any poll lets cancellation or an immediate error end the loop
            // without touching an item.
            if (checkTerminatedSubscriber(nse.done(), q.isEmpty(), a, delayError, q, b, nse)) {
                return;
            }
            for (; ; ) {
                boolean d = nse.done();
                T value;

                try {
                    // A poll failure goes straight to a.onError once throwIfFatal has let it
                    // through.
                    value = q.poll();
                } catch (Throwable ex) {
                    throwIfFatal(ex);
                    a.onError(ex);
                    return;
                }
                boolean empty = value == null;
                if (checkTerminatedSubscriber(d, empty, a, delayError, q, b, nse)) {
                    return;
                }
                if (empty) {
                    break;
                }
                // nse.accept decides how each polled value reaches the observer.
                nse.accept(a, value);
            }
            // leave adds the negative count handled and returns what is left. With missed 1, if
            // another thread signalled during the pass the counter is 2, so leave(-1) gives 1 and
            // the loop runs again; if none signalled it gives 0 and the loop exits.
            missed = nse.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * 观察者 - 循环取出队列数据并发给下游
     */
    public static <T, U> void drainObserverQueue(
            io.reactivex.rxjava3.operators.SimplePlainQueue<T> q, Observer<? super U> a, boolean delayError, io.reactivex.rxjava3.disposables.Disposable b, io.reactivex.rxjava3.internal.util.ObservableQueueDrain<T, U> tse) {
        // Same loop as drainQueue, but SimplePlainQueue.poll declares no exception, so no try
        // block is needed.
        int missed = 1;
        for (; ; ) {
            if (checkTerminatedObserver(tse.done(), q.isEmpty(), a, delayError, q, b, tse)) {
                return;
            }
            for (; ; ) {
                boolean d = tse.done();
                T value = q.poll();
                boolean empty = value == null;
                if (checkTerminatedObserver(d, empty, a, delayError, q, b, tse)) {
                    return;
                }
                if (empty) {
                    break;
                }
                tse.accept(a, value);
            }
            missed = tse.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * 取列表前 count 项，列表为空时返回空列表
     */
    public static List safeSubList(List fullList, int count) {
        // Null gives a new empty list. Otherwise the result is a subList view backed by fullList,
        // so changes to one show in the other. A count larger than the size yields the whole list:
        // size 3 with count 5 gives 3 items.
        if (fullList == null) {
            return new ArrayList<>();
        }
        return fullList.subList(0, Math.min(count, fullList.size()));
    }

    /**
     * 标量源映射为 CompletableSource 后订阅
     */
    @SuppressWarnings("unchecked")
    public static <T> boolean subscribeScalarCompletable(Object source,
                                                         Function<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper,
                                                         io.reactivex.rxjava3.core.CompletableObserver observer) {
        // Completable version of the Supplier shortcut. A null value completes without calling the
        // mapper. A failure in get or the mapper reaches the observer after onSubscribe with
        // EmptyDisposable. A source that is not a Supplier returns false untouched.
        if (source instanceof Supplier) {
            Supplier callable = (Supplier) source;
            io.reactivex.rxjava3.core.CompletableSource completable = null;

            try {
                Object value = callable.get();
                if (value != null) {
                    completable = Objects.requireNonNull(mapper.apply((T) value), "The mapper returned a null CompletableSource");
                }
            } catch (Throwable ex) {
                rethrowFatal(ex);
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            if (completable == null) {
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onComplete();
            } else {
                completable.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * dp 转 px，context 为空或值为 0 时返回 0
     */
    public static int dip2px(Context context, float dp) {
        // compareFloat tests dp against 0 at five decimals, so 0.000004 rounds to 0 and returns 0.
        // The int cast truncates toward zero: -2dp at density 2 is -4 + 0.5 = -3.5, cast to -3.
        if (context != null && compareFloat(0.0f, dp) != 0) {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return 0;
    }

    /**
     * 查询 _data 列
     *
     * @param uri
     * @param selection
     * @return
     */
    public static String getDataColumn(Context context, Uri uri, String selection) {
        // Queries all columns and takes the first row's "_data" value. The result is null when no
        // row exists or the cursor is null. A non-null cursor is closed after the read.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        String columnData = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                columnData = cursor.getString(cursor.getColumnIndex("_data"));
            }
            cursor.close();
        }
        return columnData;
    }

    /**
     * 将 Future 包装为可取消的 Disposable
     */
    public static io.reactivex.rxjava3.disposables.Disposable fromFuture(Future<?> future) {
        Objects.requireNonNull(future, "future is null");
        Objects.requireNonNull(future, "future is null");
        // true lets disposal interrupt a running task, through cancel(true).
        return io.reactivex.rxjava3.disposables.Disposable.fromFuture(future, true);
    }

    /**
     * 累加数量，溢出时封顶为 Long.MAX_VALUE，返回原值
     */
    public static long addCap(AtomicLong requested, long n) {
        // Same capped add as addRequested, returning the value before the add.
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            u = r + n;
            if (u < 0) {
                u = Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(r, u));
        return r;
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, and Android ignores the quality argument for it. Recycling happens
        // after compress has written the bytes, so the returned array stays valid. Closing a
        // ByteArrayOutputStream has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 清理内部与外部缓存目录
     */
    public static void clearAllCache(Context context) {
        // deleteDir removes the cache directories themselves as well as their contents; the
        // external one only while storage is mounted. The boolean results are ignored.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 获取屏幕较短一边的长度
     *
     * @param inDp true 返回 dp 值，false 返回 px 值
     */
    public static int getScreenMinWidth(Context context, boolean inDp) {
        // getSize gives the usable app area, not the full panel. On 1080x2160 at density 3, inDp
        // gives 360 and otherwise 1080. The dp division truncates.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int minSide = point.x;
        if (minSide > point.y) {
            minSide = point.y;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        if (!inDp) {
            return minSide;
        }
        return (int) (minSide / metrics.density);
    }

    /**
     * 比较float（精确到小数点后5位）
     *
     * @param f1
     * @param f2
     * @return 0 如果相等，1 如果 f1 > f2， -1 如果 f1 < f2
     */
    public static int compareFloat(float f1, float f2) {
        // Both values are rounded at five decimals. 1.000001 and 1.000004 both become 100000,
        // giving 0; 0.5 against 0.50001 gives 50000 against 50001, so -1. Math.round(float)
        // returns an int, so magnitudes beyond about 21474.83 saturate at the int limits and
        // compare equal.
        int p = 100000;
        int firstPoint = Math.round(f1 * p);
        int secondPoint = Math.round(f2 * p);

        return firstPoint > secondPoint ? 1 : firstPoint < secondPoint ? -1 : 0;
    }

    /**
     * 递归删除文件或目录
     */
    public static boolean deleteDir(File file) {
        // Works depth-first: children go first. It stops at the first child that fails, returning
        // false and leaving the rest. A plain file is deleted directly, and null gives false.
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int index = 0; index < children.length; index++) {
                if (!deleteDir(new File(file, children[index]))) {
                    return false;
                }
            }
        }
        return file != null && file.delete();
    }

    /**
     * 判断指定权限是否已授予
     */
    public static boolean hasGrantedPermission(String permission, String[] permissions, int[] grantResults) {
        // permissions and grantResults are parallel arrays. Any matching index that is granted
        // gives true: with [A, B] and [-1, 0], asking for B returns true.
        int length = permissions.length;
        for (int index = 0; index < length; index++) {
            if (permission.equals(permissions[index]) && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 添加时间戳
     */
    public static String withTimestamp(String anchor) {
        // "webpage" gives "webpage" followed by the current millis digits, and null gives the
        // digits alone. shareWebPageToWeChat uses this for a fresh transaction id on each call.
        return (anchor == null ? String.valueOf(System.currentTimeMillis()) : anchor + System.currentTimeMillis());
    }

    /**
     * 底部提示框 - 提示弹窗带选项
     */
    public static void showBottomOptions(Context context, String title, String tip, View.OnClickListener onItem01Click, View.OnClickListener onItem02Click) {
        // popup
        PopupInfo popupInfo = new PopupInfo();
        // Same placement rule as showSharePopup: Center for a CenterPopupView, otherwise Bottom.
        BasePopupView popupView = new BottomOptionPop(context, title, tip, onItem01Click, onItem02Click);
        if (popupView instanceof CenterPopupView) {
            popupInfo.popupType = PopupType.Center;
        } else {
            popupInfo.popupType = PopupType.Bottom;
        }
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    /**
     * 中间提示框 - 确定/取消
     */
    public static void showCommonCenterPopupIds(Context context,
                                                int titleId,
                                                int tipId,
                                                int confirmTextId,
                                                int cancelImgId,
                                                LifecycleCallback callback) {
        // popup
        PopupInfo popupInfo = new PopupInfo();
        // Back press does not dismiss; touching outside does. The string ids are resolved now, so
        // a bad id throws Resources.NotFoundException before any popup appears.
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = true;
        CommonCenterPopup commonCenterPopup = new CommonCenterPopup(context,
                context.getResources().getString(titleId),
                context.getResources().getString(tipId),
                context.getResources().getString(confirmTextId),
                cancelImgId, callback);
        popupInfo.popupType = PopupType.Center;
        commonCenterPopup.popupInfo = popupInfo;
        commonCenterPopup.show();
    }

    public static void showCommonCenterPopup(Context context,
                                             String title,
                                             String tip,
                                             String confirmText,
                                             int cancelImgId,
                                             LifecycleCallback callback) {
        // popup
        PopupInfo popupInfo = new PopupInfo();
        // Same dismiss rules and centre placement as showCommonCenterPopupIds, with strings passed
        // in directly.
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = true;
        CommonCenterPopup commonCenterPopup = new CommonCenterPopup(context, title, tip, confirmText, cancelImgId, callback);
        popupInfo.popupType = PopupType.Center;
        commonCenterPopup.popupInfo = popupInfo;
        commonCenterPopup.show();
    }

    public static void showCommonWithDescPopup(Context context,
                                               String title,
                                               String tip,
                                               String desc,
                                               String confirmText,
                                               int cancelImgId,
                                               LifecycleCallback callback) {
        // popup
        PopupInfo popupInfo = new PopupInfo();
        // Same dismiss rules and centre placement, with an extra description string passed to
        // CommonWithDescCenterPopup.
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = true;
        CommonWithDescCenterPopup commonWithDescCenterPopup = new CommonWithDescCenterPopup(context, title, tip, desc, confirmText, cancelImgId, callback);
        popupInfo.popupType = PopupType.Center;
        commonWithDescCenterPopup.popupInfo = popupInfo;
        commonWithDescCenterPopup.show();
    }

    /**
     * 底部分享弹窗，带分享类型
     */
    public static void showSharePopupWithType(Context context, String shareId, String shareText, int shareType) {
        PopupInfo popupInfo = new PopupInfo();
        // Same placement rule as showSharePopup, with shareType passed through to ShareBottomPop.
        BasePopupView popupView = new ShareBottomPop(context, shareId, shareText, shareType);
        if (popupView instanceof CenterPopupView) {
            popupInfo.popupType = PopupType.Center;
        } else {
            popupInfo.popupType = PopupType.Bottom;
        }
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    /**
     * 底部分享弹窗，分享图片
     */
    public static void showShareImagePopup(Context context, String shareId, int shareType, Bitmap bitmap, String shareText) {
        PopupInfo popupInfo = new PopupInfo();
        // Same placement rule; the bitmap and shareType go to ShareBottomPop's image constructor.
        BasePopupView popupView = new ShareBottomPop(context, shareId, shareType, bitmap, shareText);
        if (popupView instanceof CenterPopupView) {
            popupInfo.popupType = PopupType.Center;
        } else {
            popupInfo.popupType = PopupType.Bottom;
        }
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    /**
     * 以指定颜色高亮词语
     *
     * @param color
     * @param text
     * @param highlightString
     * @return
     */
    public static CharSequence highlightWithColor(int color, String text, String highlightString) {
        // Only the first occurrence is coloured, and color is used as a packed ARGB int. A missing
        // substring returns the text unstyled.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        int start = text.indexOf(highlightString);
        if (start != -1) {
            spannableString.setSpan(new ForegroundColorSpan(color), start, start + highlightString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * 通过反射读取系统属性，失败时返回默认值
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            // Calls the hidden SystemProperties.get(key, default) by reflection. Because the
            // method is static, the receiver argument to invoke is ignored. Any failure, such as a
            // missing class or method or denied access, prints and returns defaultValue.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            return (String) systemPropertiesClass.getMethod("get", String.class, String.class)
                    .invoke(systemPropertiesClass, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * 标量源映射为 MaybeSource 后订阅
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean subscribeScalarMaybe(Object source,
                                                      Function<? super T, ? extends io.reactivex.rxjava3.core.MaybeSource<? extends R>> mapper,
                                                      Observer<? super R> observer) {
        // Maybe version of the Supplier shortcut, with the same rules: a null value completes
        // without the mapper, failures come after onSubscribe, and false is returned for other
        // sources.
        if (source instanceof Supplier) {
            Supplier callable = (Supplier) source;
            io.reactivex.rxjava3.core.MaybeSource maybe = null;

            try {
                Object value = callable.get();
                if (value != null) {
                    maybe = Objects.requireNonNull(mapper.apply((T) value), "The mapper returned a null MaybeSource");
                }
            } catch (Throwable ex) {
                rethrowFatal(ex);
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onError(ex);
                return true;
            }

            if (maybe == null) {
                observer.onSubscribe(io.reactivex.rxjava3.internal.disposables.EmptyDisposable.INSTANCE);
                observer.onComplete();
            } else {
                // MaybeToObservable turns a success into onNext then onComplete, and an empty
                // Maybe into onComplete alone.
                maybe.subscribe(io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * 下载网络图片后分享到微信
     */
    public static void shareImageByUrl(Context context, String appId, int scene, String imageUrl) {
        // A null or empty URL shows a failure toast and stops.
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.show("分享失败");
            return;
        }
        try {
            // Loading through App.instance ties the request to the application, so leaving a
            // screen does not cancel it. preload fetches without a target view, and the bitmap or
            // failure goes only to the listener. Exceptions while building the request are only
            // printed.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(App.instance).asBitmap();
            request.listener(new WeChatImageShareListener(context, appId, scene));
            request.load(imageUrl);
            request.preload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发出数据，保证与错误/完成事件串行
     */
    public static <T> void emitNext(Observer<? super T> observer, T value, AtomicInteger wip, io.reactivex.rxjava3.internal.util.AtomicThrowable errors) {
        // The value is sent only if wip was 0; otherwise it is dropped. A non-zero count after the
        // decrement means an error or completion arrived during onNext, and this thread passes it
        // on through errors.tryTerminateConsumer.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            if (wip.decrementAndGet() != 0) {
                errors.tryTerminateConsumer(observer);
            }
        }
    }

    /**
     * 以回调方式阻塞订阅
     */
    public static <T> void blockingSubscribeWithCallbacks(ObservableSource<? extends T> source,
                                                          io.reactivex.rxjava3.functions.Consumer<? super T> onNext,
                                                          io.reactivex.rxjava3.functions.Consumer<? super Throwable> onError,
                                                          io.reactivex.rxjava3.functions.Action onComplete) {
        // Wraps the callbacks in a LambdaObserver with an empty onSubscribe consumer. It then
        // blocks exactly as blockingSubscribe does, running every callback on the calling thread.
        blockingSubscribe(source, new io.reactivex.rxjava3.internal.observers.LambdaObserver(onNext, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * 以回调方式阻塞订阅
     */
    public static <T> void blockingSubscribeObservableWithCallbacks(io.reactivex.rxjava3.core.ObservableSource<? extends T> source,
                                                                    io.reactivex.rxjava3.functions.Consumer<? super T> onNext,
                                                                    io.reactivex.rxjava3.functions.Consumer<? super Throwable> onError,
                                                                    io.reactivex.rxjava3.functions.Action onComplete) {
        // Null callbacks fail here with a named message, before any subscription happens.
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        blockingSubscribeObservable(source, new io.reactivex.rxjava3.internal.observers.LambdaObserver(onNext, onError, onComplete, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()));
    }

    /**
     * 中间提示框 - 确定
     */
    public static void showCommonCenterPopupSimple(Context context,
                                                   int titleId,
                                                   int tipId,
                                                   int confirmTextId,
                                                   LifecycleCallback callback) {
        // Passes the fixed value 1 as cancelImgId; the other arguments go through unchanged.
        showCommonCenterPopupIds(context, titleId, tipId, confirmTextId, 1, callback);
    }

    /**
     * 发出错误，保证只向下游发出一次
     */
    public static void emitErrorToObserver(Observer<?> observer, Throwable ex, AtomicInteger wip, io.reactivex.rxjava3.internal.util.AtomicThrowable errors) {
        // When errors is already terminated, tryAddThrowableOrReport sends ex to RxJavaPlugins and
        // returns false. Otherwise the caller that moves wip off 0 lets tryTerminateConsumer
        // deliver onError.
        if (errors.tryAddThrowableOrReport(ex) && wip.getAndIncrement() == 0) {
            errors.tryTerminateConsumer(observer);
        }
    }

    /**
     * 生成带中心图标的二维码
     */
    public static Bitmap createQrCodeWithLogo(String content, int size, Bitmap logo) {
        // Level H is the highest QR error-correction level, so the code stays readable with its
        // centre covered by the logo. MARGIN 1 keeps a one-module quiet zone. Any exception,
        // including from encode, is logged and gives null.
        Map<com.google.zxing.EncodeHintType, Object> hints = new HashMap<>();
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);
        hints.put(com.google.zxing.EncodeHintType.MARGIN, 1);
        Bitmap bitmap;
        try {
            com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * size + x] = 0xff000000;
                    } else {
                        pixels[y * size + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            if (logo != null) {
                // The logo is drawn at 20% of the code's width, centred.
                bitmap = overlayBitmap(bitmap, logo, 0.2f);
            }
        } catch (Exception e) {
            com.king.zxing.util.LogUtils.w(e.getMessage());
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * 将 em 标签替换为橙色字体显示
     */
    public static void setEmHighlightOrange(TextView textView, String text) {
        // Same replacement as setEmHighlightBlue with an orange colour; the rest of the text is
        // still parsed as HTML.
        textView.setText(Html.fromHtml(text.replaceAll("<em>", "<font color='#FF9948'>").replaceAll("</em>", "</font>")));
    }

    /**
     * 发出完成或错误事件，保证只发出一次
     */
    public static void completeOrError(Observer<?> observer, AtomicInteger wip, io.reactivex.rxjava3.internal.util.AtomicThrowable errors) {
        // The caller that moves wip off 0 sends the terminal signal. terminate returns the
        // accumulated error, or null for onComplete. When emitNext is mid-delivery this call only
        // bumps wip, and emitNext then terminates through errors.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = io.reactivex.rxjava3.internal.util.ExceptionHelper.terminate(errors);
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * 上报重复订阅错误
     */
    public static void reportDisposableSet(Class<?> clazz) {
        // Only reports a ProtocolViolationException naming the class to RxJavaPlugins.onError;
        // nothing is thrown here.
        String name = clazz.getName();
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(new io.reactivex.rxjava3.exceptions.ProtocolViolationException("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
    }

    /**
     * 既没有实体菜单键也没有实体返回键
     */
    public static boolean hasNoHardwareMenuKey(Activity context) {
        // True only when both the permanent menu key and the back key are absent.
        return ViewConfiguration.get(context).hasPermanentMenuKey() == false &&
                KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK) == false;
    }

    /**
     * Returns the first track found in a media file with a given MIME type.
     *
     * @param extractor
     * @param isAudio   Returns the audio Track if true, or the video Track otherwise
     * @return the track index, or -5 if none found
     */
    public static int findTrackIndex(MediaExtractor extractor, boolean isAudio) {
        // Tracks are scanned in index order, and the first MIME type starting with "audio/" or
        // "video/", chosen by isAudio, wins. A file with several audio tracks therefore yields the
        // lowest index.
        final int numTracks = extractor.getTrackCount();
        for (int index = 0; index < numTracks; index++) {
            MediaFormat format = extractor.getTrackFormat(index);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (isAudio) {
                if (mime.startsWith("audio/")) {
                    return index;
                }
            } else {
                if (mime.startsWith("video/")) {
                    return index;
                }
            }
        }
        return -5;
    }

    public static void buildGroupChat(Context context, String type, String groupId, String name, int groupUserStatus, int isPrivate) {
        // The bean only carries the values. Status 1 opens the chat; any other status opens a join
        // screen chosen by is_private.
        BeanHomeGroupChat chat = new BeanHomeGroupChat();
        chat.setType(type);
        chat.setId(groupId);
        chat.setName(name);
        chat.setGroup_user_status(groupUserStatus);
        chat.setIs_private(isPrivate);
        if (chat.getGroup_user_status() == 1) {
            openGroupChat(context, chat.getId(), chat.getName());
        } else {
            openGroupJoin(context, chat.getId(), chat.getIs_private());
        }
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // DiskCacheStrategy.ALL caches both the source and the circle-cropped result, and
        // CircleCrop is the only transformation.
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context)
                .asDrawable();
        request.load(url);
        ((com.bumptech.glide.RequestBuilder) request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    public static void buildJoinedGroupChat(Context context, String type, String groupId, String name) {
        // Status is set to 1, so the group chat always opens without any join screen.
        BeanHomeGroupChat chat = new BeanHomeGroupChat();
        chat.setType(type);
        chat.setId(groupId);
        chat.setName(name);
        chat.setGroup_user_status(1);
        openGroupChat(context, chat.getId(), chat.getName());
    }

    /**
     * 位图，合成叠加图标
     */
    public static Bitmap overlayBitmap(Bitmap bmp1, Bitmap bmp2, float scaleXy) {
        // A null base gives null. A null overlay returns the base itself, not a copy. A zero-size
        // base gives null and a zero-size overlay returns the base.
        if (bmp1 == null) return null;
        if (bmp2 == null) return bmp1;

        int bmp1w = bmp1.getWidth();
        int bmp1h = bmp1.getHeight();
        int bmp2w = bmp2.getWidth();
        int bmp2h = bmp2.getHeight();

        if (bmp1w == 0 || bmp1h == 0) return null;
        if (bmp2w == 0 || bmp2h == 0) return bmp1;

        // fw makes the drawn overlay width equal to scaleXy times the base width. Base 500 with
        // logo 100 at 0.2 gives fw 1.0, drawn 100 px wide; with logo 250, fw is 0.4, again 100 px.
        // Height scales by the same factor, so the aspect ratio is kept.
        float fw = scaleXy * bmp1w / bmp2w;

        Bitmap bmpOut;
        try {
            bmpOut = Bitmap.createBitmap(bmp1w, bmp1h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmpOut);
            canvas.drawBitmap(bmp1, 0, 0, null);
            // Scaling around the base centre, then drawing the overlay centred, keeps it centred
            // after scaling. The output is a new bitmap, and neither input is recycled.
            canvas.scale(fw, fw, bmp1w / 2, bmp1h / 2);
            canvas.drawBitmap(bmp2, (bmp1w - bmp2w) / 2, (bmp1h - bmp2h) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bmpOut = null;
            com.king.zxing.util.LogUtils.w(e.getMessage());
        }

        return bmpOut;
    }

    /**
     * 分享网页到微信
     *
     * @param scene 1 为朋友圈，其他为会话
     */
    public static void shareWebPageToWeChat(Context context, String appId, int scene, String webpageUrl,
                                            String title, String description, int thumbResId) {
        // A new API object is created and registered on every call. A missing client gives a
        // toast.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("未检测到微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), thumbResId);
        if (thumb != null) {
            message.thumbData = bitmapToPngBytes(thumb, false);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = withTimestamp("webpage");
        req.message = message;
        // Scene 1 is kept as 1 and any other value becomes 0. In the WeChat SDK, 0 is the chat
        // session and 1 the timeline.
        req.scene = scene != 1 ? 0 : 1;
        api.sendReq(req);
    }

    /**
     * 异常上报，交给当前线程的未捕获异常处理器
     */
    public static void reportError(Throwable e) {
        // A null throwable is replaced by a NullPointerException so the handler always receives
        // something.
        Throwable throwable;
        if (e == null) {
            throwable = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            throwable = e;
        }
        throwable.printStackTrace();
        Thread thread = Thread.currentThread();
        // When the thread has no handler of its own, getUncaughtExceptionHandler returns its
        // ThreadGroup, which then handles the throwable.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable);
    }

    /**
     * 创建裁剪图片文件
     */
    public static File createCropImageFile() {
        // Names are precise to the second, so two calls in the same second return the same path.
        // Only a File object is built, and nothing is created on disk. The pattern uses the
        // default locale.
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        final String imageFileName = "JPEG_CROP_" + name + ".jpg";
        String path = AppDirectories.getInstance().tempDir;
        File storageDir = new File(path);
        return new File(storageDir, imageFileName);
    }

    public static UserRecord toUserRecord(JsonUser user) {
        // Null gives null. Only id, avatar and display name are copied.
        if (user == null) {
            return null;
        }
        UserRecord record = new UserRecord();
        record.userId = user.getId();
        record.avatar = user.getAvatar();
        record.displayName = user.getDisplay_name();
        return record;
    }

    public static void openRegionAround(Context context, String first, String second, String third, String fourth,
                                        String fifth, String sixth, String seventh, String eighth, String ninth,
                                        String tenth) {
        // The arguments are forwarded in the order first, second, third, seventh, eighth, ninth,
        // tenth, fourth, fifth, sixth. Changing either signature means keeping this mapping in
        // step.
        RegionAroundActivity.launch(context, first, second, third, seventh, eighth, ninth, tenth, fourth, fifth, sixth);
    }

    public static void openRegionNotice(Context context, String first, String second, String third, String fourth,
                                        String fifth, String sixth, String seventh) {
        // Forwarded order: first, second, fourth, fifth, sixth, seventh, third.
        RegionNoticeActivity.launch(context, first, second, fourth, fifth, sixth, seventh, third);
    }

    public static void openGroupSelfList(Context context, String first, String second, String third, String fourth,
                                         String fifth, String sixth, String seventh, String eighth) {
        // Forwarded order: first, second, third, fifth, sixth, seventh, eighth, fourth.
        GroupSelfListActivity.start(context, first, second, third, fifth, sixth, seventh, eighth, fourth);
    }

    public static void openGroupSystemList(Context context, String first, String second, String third, String fourth,
                                           String fifth, String sixth) {
        // Forwarded order: first, third, fourth, fifth, sixth, second.
        GroupSystemListActivity.start(context, first, third, fourth, fifth, sixth, second);
    }

    public static void openGroupJoin(Context context, String groupId, int joinFlag) {
        // joinFlag 2 opens the public join screen; any other value, including 0 or 1, opens the
        // default one.
        if (joinFlag == 2) {
            GroupPublicTypeJoinActivity.start(context, groupId);
        } else {
            GroupDefaultTypeJoinActivity.start(context, groupId);
        }
    }

    /**
     * 解析二维码，先用第一种二值化方式，失败后换另一种
     */
    public static com.google.zxing.Result decodeQrResult(com.google.zxing.MultiFormatReader multiFormatReader, com.google.zxing.LuminanceSource luminanceSource) {
        // The HybridBinarizer is tried first. Any exception, such as no code found or a checksum
        // failure, is swallowed.
        com.google.zxing.Result rawResult = null;
        try {
            com.google.zxing.BinaryBitmap binaryBitmap1 = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(luminanceSource));
            rawResult = multiFormatReader.decodeWithState(binaryBitmap1);
        } catch (Exception ignore) {

        }

        // Only a failed first attempt retries with GlobalHistogramBinarizer on the same source. If
        // both fail the result is null.
        if (rawResult == null) {
            try {
                com.google.zxing.BinaryBitmap binaryBitmap2 = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.GlobalHistogramBinarizer(luminanceSource));
                rawResult = multiFormatReader.decodeWithState(binaryBitmap2);
            } catch (Exception ignore) {

            }
        }
        return rawResult;
    }

    /**
     * 居中裁剪加载图片
     */
    public static void loadCenterCropImage(ImageView imageView, String url) {
        // CenterCrop is the only transformation, so corners stay square.
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop());
        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView)
                .asDrawable();
        request.load(url);
        request.apply(requestOptions)
                .into(imageView);
    }

    public static <T> io.reactivex.rxjava3.core.Observable<T> identity(io.reactivex.rxjava3.core.Observable<T> source) {
        // Returns the argument itself, unchanged.
        return source;
    }

    /**
     * 关注状态文案
     */
    public static String getFollowStatusText(int status) {
        // 0 gives follow, 1 unfollow, 2 mutual. Every other value, including 3 or negatives, gives
        // "回关".
        if (status == 0) {
            return "关注";
        }
        if (status == 1) {
            return "取消关注";
        }
        if (status == 2) {
            return "互相关注";
        }
        return "回关";
    }

    public static boolean isThree(int value) {
        return value == 3;
    }

    public static boolean isTwo(int value) {
        return value == 2;
    }

    public static boolean isOne(int value) {
        return value == 1;
    }

    public static boolean isAtLeastThousand(int value) {
        return value >= 1000;
    }

    /**
     * Same test as isOne.
     */
    public static boolean equalsOne(int value) {
        return value == 1;
    }

    public static boolean isZero(int value) {
        return value == 0;
    }
}
