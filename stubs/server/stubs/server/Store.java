/* Stand-in for the app's API server (not available): all its data, in memory: users, login
 * tokens, SMS codes, WeChat bindings, upload grants, files and push tokens. Not thread-safe by
 * itself: the router runs every handler under this object's lock, and others lock it too. */
package stubs.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.ToIntFunction;

public final class Store {

    public static final class User {
        public final String id;
        public final long createdAt = System.currentTimeMillis();
        public String mobile;
        public String openid;
        public String displayName;
        /** A file key on this server ("user/default/1.png") or a full URL. */
        public String avatar;
        public String bio;
        /** "male", "female" or null (unset), as the app's CommonUtils reads it. */
        public String gender;
        /** yyyy-MM-dd or null. */
        public String birthday;
        public String city;
        public String cityCode;
        public boolean hideAge;
        /** The account type, as user_type: "user" (a person's), "enterprise" or "un_auth_enterprise" (not verified yet). */
        public String type = "user";
        public boolean hideDistance;
        /** The last position the push channel reported, or null. */
        public Double latitude;
        public Double longitude;

        User(String id) {
            this.id = id;
        }
    }

    public static final class StoredFile {
        public final byte[] bytes;
        public final String contentType;
        public final String ownerId;

        public StoredFile(byte[] bytes, String contentType, String ownerId) {
            this.bytes = bytes;
            this.contentType = contentType;
            this.ownerId = ownerId;
        }
    }

    /** An upload token: who may upload, under which suggested key, until when. */
    public static final class UploadGrant {
        public final String userId;
        public final String path;
        public final long expiresAt;

        UploadGrant(String userId, String path, long expiresAt) {
            this.userId = userId;
            this.path = path;
            this.expiresAt = expiresAt;
        }
    }

    private static final long SMS_CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final long UPLOAD_TOKEN_LIFETIME_MS = 60 * 60 * 1000;

    public final SecureRandom random = new SecureRandom();
    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private record SmsCode(String code, long expiresAt) {
    }

    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    /** Tokens that stand for a WeChat account still waiting for a phone number -> that user. */
    private final Map<String, String> oauthTokens = new HashMap<>();
    /** WeChat codes and carrier tokens already exchanged (each is good once). */
    private final Set<String> usedOnce = new HashSet<>();
    private final Map<String, UploadGrant> uploadGrants = new HashMap<>();
    public final Map<String, StoredFile> files = new HashMap<>();
    /** Push token -> user id ("" while the device is not signed in). */
    public final Map<String, String> pushTokens = new LinkedHashMap<>();
    /**
     * Counters other areas add for the profile: "fans_number", "follow_number", "dynamic_number",
     * "like_number" -> a function of the user id. A counter nobody has added counts 0.
     */
    public final Map<String, ToIntFunction<String>> userCounters = new HashMap<>();
    /** The account pages' data (AccountRoutes). */
    public final AccountStore account = new AccountStore();
    /** The chat area's data (ChatRoutes, GroupRoutes). */
    public final ChatStore chat = new ChatStore(this);
    /** The posts area's data (PostRoutes). */
    public final PostStore posts = new PostStore();

    {
        // Who follows and blocks whom, and the reports received, are one record for every area.
        account.follows = chat.follows;
        posts.follows = chat.follows;
        account.blocks = chat.blocks;
        posts.blocks = chat.blocks;
        account.reports = posts.reports;
    }
    private int nextUserId = 100000;

    // ---- users

    public User newUser() {
        User user = new User(String.valueOf(nextUserId++));
        users.put(user.id, user);
        return user;
    }

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    /** The user's account type; a person's ("user") for an unknown id. */
    public String userType(String id) {
        User u = user(id);
        return u == null ? "user" : u.type;
    }

    public User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile != null && mobile.equals(u.mobile)) {
                return u;
            }
        }
        return null;
    }

    public User userByOpenid(String openid) {
        for (User u : users.values()) {
            if (openid != null && openid.equals(u.openid)) {
                return u;
            }
        }
        return null;
    }

    /** Removes a user with its login and oauth tokens (an unbound WeChat account merged away). */
    public void removeUser(String id) {
        users.remove(id);
        tokens.values().removeIf(id::equals);
        oauthTokens.values().removeIf(id::equals);
    }

    public int count(String counter, String userId) {
        ToIntFunction<String> f = userCounters.get(counter);
        return f == null ? 0 : f.applyAsInt(userId);
    }

    // ---- tokens

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    public String issueToken(String userId) {
        String token = randomHex(24);
        tokens.put(token, userId);
        return token;
    }

    public String userIdForToken(String token) {
        synchronized (this) {
            return tokens.get(token);
        }
    }

    public String issueOauthToken(String userId) {
        String token = "oauth" + randomHex(16);
        oauthTokens.put(token, userId);
        return token;
    }

    /** The waiting WeChat account the token stands for, or null; the token is used up. */
    public String takeOauthToken(String token) {
        return token == null ? null : oauthTokens.remove(token);
    }

    /** True the first time a one-time credential is seen. */
    public boolean useOnce(String credential) {
        return usedOnce.add(credential);
    }

    // ---- SMS codes

    /** A new 4-digit code for the phone (no leading zero: one caller sends it as an int). */
    public String issueSmsCode(String mobile) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        smsCodes.put(mobile, new SmsCode(code, System.currentTimeMillis() + SMS_CODE_LIFETIME_MS));
        return code;
    }

    /** The code last sent to the phone and still valid, or null (what the phone would show). */
    public String smsCode(String mobile) {
        synchronized (this) {
            SmsCode entry = smsCodes.get(mobile);
            return entry == null || entry.expiresAt < System.currentTimeMillis() ? null : entry.code;
        }
    }

    /** Checks the code and uses it up; throws the message the app shows when it is wrong. */
    public void checkSmsCode(String mobile, String code) throws ApiError {
        SmsCode entry = smsCodes.get(mobile);
        if (entry == null) {
            throw new ApiError(10100, "请先获取验证码");
        }
        if (entry.expiresAt < System.currentTimeMillis()) {
            smsCodes.remove(mobile);
            throw new ApiError(10100, "验证码已过期，请重新获取");
        }
        if (code == null || !entry.code.equals(code.trim())) {
            throw new ApiError(10100, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    // ---- uploads

    public String issueUploadToken(String userId, String path) {
        String token = "up" + randomHex(16);
        uploadGrants.put(token, new UploadGrant(userId, path, System.currentTimeMillis() + UPLOAD_TOKEN_LIFETIME_MS));
        return token;
    }

    public UploadGrant uploadGrant(String token) {
        UploadGrant grant = token == null ? null : uploadGrants.get(token);
        return grant == null || grant.expiresAt < System.currentTimeMillis() ? null : grant;
    }
}
