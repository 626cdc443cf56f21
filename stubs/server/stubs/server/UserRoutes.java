/* Stand-in for the app's API server (not available): the signed-in user's own profile (UserApi's
 * info and updates, AccountApi's older update paths and random nickname, the WeChat binding and the
 * IM signature). The profile answers as BeanMine; the IM gets the user's name and avatar through
 * Tencent's REST API when it issues the signature and when they change. */
package stubs.server;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves the signed-in user's own profile routes, each first resolving the caller through
 * requireUser. The profile read builds one map from the user's fields and the store's counters.
 * Updates each check their input and write a single field; a mobile change also consumes an SMS
 * code, and a WeChat bind deletes a phoneless account that held the same openid. Name and avatar
 * changes and each signature request push the name and avatar URL to the IM through imProfile.
 */
final class UserRoutes {
    private static final String[] NAME_FIRST = {"快乐的", "安静的", "勇敢的", "温柔的", "爱笑的", "迷糊的",
            "认真的", "自由的", "晴朗的", "机灵的", "慢吞吞的", "闪亮的"};
    private static final String[] NAME_SECOND = {"小熊", "海豚", "白云", "星星", "橘子", "松鼠", "月亮",
            "向日葵", "鲸鱼", "小鹿", "企鹅", "柠檬"};
    private static final String IM_SIG_KEY = System.getProperty("im.usersig.key", "im-stand-in-key");

    private UserRoutes() {
    }

    static void register(Router router) {
        router.get("v1/user/info", r -> mine(r, r.requireUser()))
                .get("v1/random/user_name", UserRoutes::randomName)
                .put("v1/user/display-name", UserRoutes::updateDisplayName)
                .put("v1/account/display_name", UserRoutes::updateDisplayName)
                .put("v1/user/avatar", UserRoutes::updateAvatar)
                .put("v1/user/bio", UserRoutes::updateBio)
                .put("v1/account/bio", UserRoutes::updateBio)
                .put("v1/user/gender", UserRoutes::updateGender)
                .put("v1/account/gender", UserRoutes::updateGender)
                .put("v1/user/birthday", UserRoutes::updateBirthday)
                .put("v1/account/birthday", UserRoutes::updateBirthday)
                .post("v1/user/edit_mobile", UserRoutes::updateMobile)
                .put("v1/user/wechat", UserRoutes::bindWechat)
                .delete("v1/user/wechat", UserRoutes::unbindWechat)
                .put("v1/account/security/wechat", UserRoutes::bindWechat)
                .delete("v1/account/security/wechat", UserRoutes::unbindWechat)
                .get("v1/user/user-sig", UserRoutes::userSig);
    }

    /** A stored avatar as the app loads it: keys become URLs on this server. */
    static String avatarUrl(Request r, Store.User user) {
        String a = user.avatar;
        if (a == null || a.isEmpty()) {
            return null;
        }
        return a.startsWith("http://") || a.startsWith("https://") ? a : r.filesUrl() + a;
    }

    static int age(String birthday) {
        if (birthday == null) {
            return 0;
        }
        return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
    }

    /** BeanMine (JSON keys as its @SerializedName values); an unset gender is "", as the app compares it. */
    static Map<String, Object> mine(Request r, Store.User u) {
        String avatar = avatarUrl(r, u);
        return Json.obj(
                "id", u.id,
                "display_name", u.displayName,
                "avatar_url", avatar,
                // No review here: the avatar is approved at once.
                "check_avatar_url", avatar,
                "is_checked", 1,
                "bio", u.bio,
                "birthday", u.birthday,
                "age", age(u.birthday),
                "gender", u.gender == null ? "" : u.gender,
                "city", u.city,
                "city_code", u.cityCode,
                "mobile", u.mobile,
                "is_bind_wechat", u.openid != null ? 1 : 0,
                "hide_age", u.hideAge,
                "hide_distance", u.hideDistance,
                "user_type", u.type,
                "fans_number", r.store.count("fans_number", u.id),
                "follow_number", r.store.count("follow_number", u.id),
                "dynamic_number", r.store.count("dynamic_number", u.id),
                "like_number", r.store.count("like_number", u.id));
    }

    private static Object randomName(Request r) {
        String name = null;
        for (int i = 0; i < 20; i++) {
            name = NAME_FIRST[r.store.random.nextInt(NAME_FIRST.length)]
                    + NAME_SECOND[r.store.random.nextInt(NAME_SECOND.length)];
            if (i >= 10) {
                name += r.store.random.nextInt(100);
            }
            if (!nameTaken(r.store, name)) {
                break;
            }
        }
        return Json.obj("display_name", name);
    }

    private static boolean nameTaken(Store store, String name) {
        for (Store.User u : store.users.values()) {
            if (name.equals(u.displayName)) {
                return true;
            }
        }
        return false;
    }

    private static Object updateDisplayName(Request r) throws ApiError {
        Store.User user = r.requireUser();
        String name = r.required("display_name", "昵称不能为空");
        if (name.length() > 20) {
            throw ApiError.badRequest("昵称不能超过20个字");
        }
        user.displayName = name;
        imProfile(r, user);
        return Response.ok("修改成功", Json.obj("display_name", name));
    }

    private static Object updateAvatar(Request r) throws ApiError {
        Store.User user = r.requireUser();
        user.avatar = r.required("avatar", "头像不能为空");
        imProfile(r, user);
        return Response.ok("修改成功", Json.obj("avatar_url", avatarUrl(r, user)));
    }

    private static Object updateBio(Request r) throws ApiError {
        Store.User user = r.requireUser();
        String bio = r.str("bio");
        bio = bio == null ? "" : bio.trim();
        if (bio.length() > 100) {
            throw ApiError.badRequest("签名不能超过100个字");
        }
        user.bio = bio;
        return Response.ok("修改成功", Json.obj("bio", bio));
    }

    /** Body {"gender": 1 male, 2 female, 0 secret}; stored as the app's "male" / "female" / null. */
    private static Object updateGender(Request r) throws ApiError {
        Store.User user = r.requireUser();
        JsonElement g = r.json().get("gender");
        String value = g == null || g.isJsonNull() ? "" : g.getAsString();
        switch (value) {
            case "1", "male" -> user.gender = "male";
            case "2", "female" -> user.gender = "female";
            case "0", "" -> user.gender = null;
            default -> throw ApiError.badRequest("性别不正确");
        }
        return Response.ok("修改成功", Json.obj("gender", user.gender));
    }

    private static Object updateBirthday(Request r) throws ApiError {
        Store.User user = r.requireUser();
        String text = r.required("birthday", "请选择生日");
        try {
            LocalDate date = LocalDate.parse(text);
            if (date.isAfter(LocalDate.now())) {
                throw ApiError.badRequest("生日不能晚于今天");
            }
        } catch (DateTimeParseException e) {
            throw ApiError.badRequest("生日格式不正确");
        }
        user.birthday = text;
        return Response.ok("修改成功", Json.obj("birthday", text, "age", age(text)));
    }

    /** Body {"mobile", "code"} (BeanUpdateMobile sends the code as a number). */
    private static Object updateMobile(Request r) throws ApiError {
        Store.User user = r.requireUser();
        String mobile = AuthRoutes.checkMobile(r.str("mobile"));
        Store.User owner = r.store.userByMobile(mobile);
        if (owner != null && owner != user) {
            throw new ApiError(10102, "该手机号已绑定其他账号");
        }
        r.store.checkSmsCode(mobile, r.str("code"));
        user.mobile = mobile;
        return Response.ok("修改成功", Json.obj("mobile", mobile));
    }

    /** Body {"code"}: a WeChat code ("wxcode.<openid>.<nonce>") binds that WeChat to this user. */
    private static Object bindWechat(Request r) throws ApiError {
        Store.User user = r.requireUser();
        String openid = AuthRoutes.openidOf(r, r.required("code", "微信授权码无效"));
        Store.User owner = r.store.userByOpenid(openid);
        if (owner != null && owner != user) {
            if (owner.mobile != null) {
                throw new ApiError(10302, "该微信已绑定其他账号");
            }
            // A WeChat sign-in that never got a phone: nothing to keep.
            r.store.removeUser(owner.id);
        }
        user.openid = openid;
        return Response.ok("绑定成功", null);
    }

    private static Object unbindWechat(Request r) throws ApiError {
        Store.User user = r.requireUser();
        if (user.openid == null) {
            throw ApiError.badRequest("未绑定微信");
        }
        user.openid = null;
        return Response.ok("解绑成功", null);
    }

    /** BeanIMConfig: identity = the user id, sig = base64url(HMAC-SHA256(key, id)), key "im.usersig.key". */
    private static Object userSig(Request r) throws ApiError {
        Store.User user = r.requireUser();
        imProfile(r, user);
        return Json.obj("identity", user.id, "sig", sign(user.id));
    }

    /** The user's IM profile (nickname, face url), set as the app's server does through Tencent's REST API. */
    static void imProfile(Request r, Store.User user) {
        String face = avatarUrl(r, user);
        ChatRoutes.im(() -> com.tencent.imsdk.v2.IMRestApi.setUserProfile(user.id, user.displayName, face));
    }

    static String sign(String identity) {
        try {
            // The sig is an HMAC-SHA256 of the identity alone, with no app id, issue time or
            // expiry. Tencent's real UserSig differs: it signs the identifier together with the
            // app id, issue time and lifetime, and compresses the result before encoding it.
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(IM_SIG_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal(identity.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
