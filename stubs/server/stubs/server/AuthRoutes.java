/* Stand-in for the app's API server (not available): sign-in (AccountApi). SMS codes are issued
 * per phone and checked at login; a stand-in-only call tells the code, as the phone would.
 * One-key login: the carrier token is "carrier.<phone>.<nonce>" (the one-key stand-in makes it for
 * the phone a setting gives). WeChat: the code is "wxcode.<openid>.<nonce>" (the WeChat stand-in
 * makes it). Each such token or code is good once. Answers are BeanLogin. */
package stubs.server;

import java.util.Map;

final class AuthRoutes {
    /** The status the login screens read as "new account: set up your profile". */
    static final String STATUS_SET_UP_PROFILE = "U000005";
    static final String STATUS_OK = "U000000";

    private AuthRoutes() {
    }

    static void register(Router router) {
        router.post("v1/auth/code", AuthRoutes::sendCode)
                .post("v1/auth/login", AuthRoutes::loginMobile)
                .post("v1/auth/one-click", AuthRoutes::loginOneClick)
                .post("v1/auth/wechat", AuthRoutes::loginWechat)
                .put("v1/auth/mobile", AuthRoutes::bindMobile)
                .get("stub/sms-code", AuthRoutes::smsCodeForTests);
    }

    static String checkMobile(String mobile) throws ApiError {
        String m = mobile == null ? "" : mobile.replace(" ", "");
        if (!m.matches("1\\d{10}")) {
            throw new ApiError(10101, "手机号格式不正确");
        }
        return m;
    }

    private static Object sendCode(Request r) throws ApiError {
        String mobile = checkMobile(r.str("mobile"));
        String code = r.store.issueSmsCode(mobile);
        System.out.println("[api-stub] SMS to " + mobile + ": " + code);
        return Response.ok("验证码已发送", null);
    }

    /** Stand-in only: GET /stub/sms-code?mobile=... -> {"mobile","code"}, what the phone received. */
    private static Object smsCodeForTests(Request r) throws ApiError {
        String mobile = checkMobile(r.query("mobile"));
        String code = r.store.smsCode(mobile);
        if (code == null) {
            throw new ApiError(10100, "没有发给该号码的有效验证码");
        }
        return Json.obj("mobile", mobile, "code", code);
    }

    private static Object loginMobile(Request r) throws ApiError {
        String mobile = checkMobile(r.str("mobile"));
        r.store.checkSmsCode(mobile, r.str("code"));
        return signIn(r, mobile, null);
    }

    private static Object loginOneClick(Request r) throws ApiError {
        String token = r.required("token", "一键登录失败，请使用验证码登录");
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !parts[0].equals("carrier") || !parts[1].matches("1\\d{10}")) {
            throw new ApiError(10400, "一键登录失败，请使用验证码登录");
        }
        if (!r.store.useOnce(token)) {
            throw new ApiError(10400, "一键登录已失效，请重试");
        }
        return signIn(r, parts[1], r.str("oauth_token"));
    }

    private static Object bindMobile(Request r) throws ApiError {
        String mobile = checkMobile(r.str("mobile"));
        r.store.checkSmsCode(mobile, r.str("code"));
        String oauth = r.required("oauth_token", "授权已失效，请重新登录");
        return signIn(r, mobile, oauth);
    }

    /**
     * The account of the phone signs in (made on its first login). With an oauth token, the waiting
     * WeChat account gets this phone, or, when the phone already has an account, that account gets
     * the WeChat binding and the waiting one is dropped.
     */
    private static Object signIn(Request r, String mobile, String oauthToken) throws ApiError {
        Store store = r.store;
        Store.User user = store.userByMobile(mobile);
        if (oauthToken != null && !oauthToken.isEmpty()) {
            Store.User wechat = store.user(store.takeOauthToken(oauthToken));
            if (wechat == null) {
                throw new ApiError(10500, "授权已失效，请重新登录");
            }
            if (user == null) {
                wechat.mobile = mobile;
                user = wechat;
            } else if (user != wechat) {
                if (user.openid != null && !user.openid.equals(wechat.openid)) {
                    throw new ApiError(10102, "该手机号已绑定其他微信");
                }
                user.openid = wechat.openid;
                store.removeUser(wechat.id);
            }
        }
        if (user == null) {
            user = store.newUser();
            user.mobile = mobile;
        }
        return Response.ok("登录成功", login(r, user));
    }

    private static Object loginWechat(Request r) throws ApiError {
        String openid = openidOf(r, r.required("code", "微信授权码无效"));
        Store.User user = r.store.userByOpenid(openid);
        if (user == null) {
            user = r.store.newUser();
            user.openid = openid;
        }
        if (user.mobile == null) {
            // No phone yet: no login; the oauth token lets the app bind one (v1/auth/mobile or one-click).
            return Response.ok("请绑定手机号", Json.obj("id", user.id, "mobile_added", false,
                    "oauth_token", r.store.issueOauthToken(user.id)));
        }
        return Response.ok("登录成功", login(r, user));
    }

    /** The openid a WeChat code ("wxcode.<openid>.<nonce>") stands for; the code is used up. */
    static String openidOf(Request r, String code) throws ApiError {
        int first = code.indexOf('.');
        int last = code.lastIndexOf('.');
        if (!code.startsWith("wxcode.") || last <= first + 1) {
            throw new ApiError(10300, "微信授权码无效");
        }
        if (!r.store.useOnce(code)) {
            // Any code but 10300 makes the login screen ask WeChat for a new code.
            throw new ApiError(10301, "微信授权已过期");
        }
        return code.substring(first + 1, last);
    }

    /** BeanLogin for a signed-in user, with a new token. */
    static Map<String, Object> login(Request r, Store.User user) {
        return Json.obj(
                "access_token", r.store.issueToken(user.id),
                "id", user.id,
                "status", user.displayName == null ? STATUS_SET_UP_PROFILE : STATUS_OK,
                "mobile_added", user.mobile != null,
                "display_name", user.displayName,
                "gender", user.gender,
                "birthday", user.birthday,
                "avatar_url", UserRoutes.avatarUrl(r, user));
    }
}
