/* Stand-in for Chuanglan Shanyan's OneKeyLoginManager (vendor SDK, not served; the real one asks
 * the carrier network for the SIM's number). The number here is the system property
 * "shanyan.phone" (an 11-digit mobile number); empty or absent means no number can be had.
 * getPhoneInfo answers 1022 with the carrier and masked number, or 1023. openLoginAuth draws no
 * page: it answers at once on the main thread, as if the user confirmed: the open listener gets
 * 1000 and the login listener 1000 with {"token":"carrier.<phone>.<nonce>"} (a fresh token the API
 * stand-in resolves to the phone); with no number only the open listener answers, with 1023. */
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;

public class OneKeyLoginManager {
    private static final int CODE_PHONE_INFO_OK = 1022;
    private static final int CODE_OK = 1000;
    private static final int CODE_FAILED = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private OpenLoginAuthListener openListener;
    private OneKeyLoginListener loginListener;
    private boolean authPageOpen;
    private boolean loadingVisible;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    private static String phone() {
        String phone = System.getProperty("shanyan.phone", "").trim();
        return phone.matches("1\\d{10}") ? phone : null;
    }

    private static String operator(String phone) {
        String p = phone.substring(0, 3);
        if ("130 131 132 145 155 156 166 175 176 185 186".contains(p)) {
            return "CUCC";
        }
        if ("133 149 153 173 177 180 181 189 190 191 193 199".contains(p)) {
            return "CTCC";
        }
        return "CMCC";
    }

    private static String json(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                o.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o.toString();
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        final String phone = phone();
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (phone == null) {
                listener.getPhoneInfoStatus(CODE_FAILED, json("innerCode", -1, "innerDesc", "无法获取本机号码"));
            } else {
                listener.getPhoneInfoStatus(CODE_PHONE_INFO_OK, json("operator", operator(phone),
                        "number", phone.substring(0, 3) + "****" + phone.substring(7)));
            }
        });
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        this.openListener = openListener;
        this.loginListener = loginListener;
        final String phone = phone();
        main.post(() -> {
            if (phone == null) {
                String error = json("innerCode", -1, "innerDesc", "无法获取本机号码");
                if (this.openListener != null) {
                    this.openListener.getOpenLoginAuthStatus(CODE_FAILED, error);
                }
                return;
            }
            authPageOpen = true;
            loadingVisible = true;
            if (this.openListener != null) {
                this.openListener.getOpenLoginAuthStatus(CODE_OK, json("innerCode", 0, "innerDesc", "授权页拉起成功"));
            }
            if (this.loginListener != null) {
                byte[] nonce = new byte[12];
                random.nextBytes(nonce);
                StringBuilder hex = new StringBuilder();
                for (byte b : nonce) {
                    hex.append(String.format("%02x", b & 0xff));
                }
                this.loginListener.getOneKeyLoginStatus(CODE_OK, json("token", "carrier." + phone + "." + hex));
            }
        });
    }

    /** Hides or shows the loading view of the auth page. */
    public void setLoadingVisibility(boolean visible) {
        loadingVisible = visible;
    }

    public void finishAuthActivity() {
        authPageOpen = false;
        loadingVisible = false;
    }

    public void removeAllListener() {
        openListener = null;
        loginListener = null;
    }
}
