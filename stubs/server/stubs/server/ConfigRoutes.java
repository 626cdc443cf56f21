/* Stand-in for the app's API server (not available): the app config (MiscApi, BeanAppConfig) and
 * the files it points at, which this server draws or writes at start and serves under /files/:
 * the app icon, the agreements as small HTML pages, the default user and group avatars. */
package stubs.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ConfigRoutes {
    static final String APP_NAME = "声聊";
    static final String APP_VERSION = "1.0.0";
    static final String ADMIN_NAME = APP_NAME + "小助手";
    /** The location stand-in's default place: the first of the places file. */
    private static final JsonObject FIRST_PLACE = RegionRoutes.resource("baidu/places.json").getAsJsonArray("places")
            .get(0).getAsJsonObject();
    private static final int[] AVATAR_COLOURS = {0x5a97f7, 0xf7a35a, 0x5ac58d, 0xe5677d, 0x9b7be0, 0x4fb9c9};

    private ConfigRoutes() {
    }

    static void register(Router router, Store store) {
        seedFiles(store);
        Store.User admin = store.newUser();
        admin.displayName = ADMIN_NAME;
        admin.avatar = "app/icon.png";
        router.get("v1/config", r -> config(r, admin.id));
    }

    private static void seedFiles(Store store) {
        store.files.put("app/icon.png", new Store.StoredFile(Png.icon(), "image/png", null));
        for (int i = 0; i < AVATAR_COLOURS.length; i++) {
            store.files.put("user/default/" + (i + 1) + ".png",
                    new Store.StoredFile(Png.avatar(AVATAR_COLOURS[i]), "image/png", null));
        }
        store.files.put("group/default/avatar.png", new Store.StoredFile(Png.avatar(0x7f8fa6), "image/png", null));
        page(store, "app/user-agreement.html", "用户协议",
                "欢迎使用" + APP_NAME + "。注册或使用本应用即表示你同意本协议。",
                "你应对账号下的言行负责，不得发布违法、侵权或骚扰他人的内容。",
                "你发布的广播、动态和群聊内容，在你删除前会向其他用户展示。",
                "我们可能因服务调整更新本协议，更新后会在应用内提示。");
        page(store, "app/privacy-agreement.html", "隐私政策",
                APP_NAME + "会收集你的手机号用于登录，收集你的位置用于展示附近的广播和群聊。",
                "你的头像、昵称、签名对其他用户可见；你可以在隐私设置中隐藏年龄和距离。",
                "我们不会向第三方出售你的个人信息。你可以随时注销账号。");
        page(store, "app/third-party.html", "第三方信息共享清单",
                "推送服务：用于向你发送消息通知，共享设备标识。",
                "地图与定位服务：用于获取位置和地点搜索，共享位置信息。",
                "即时通讯服务：用于收发聊天消息，共享用户标识。");
    }

    private static void page(Store store, String key, String title, String... paragraphs) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + APP_NAME + title
                + "</title></head><body><h2>" + APP_NAME + title + "</h2>");
        for (String p : paragraphs) {
            html.append("<p>").append(p).append("</p>");
        }
        html.append("</body></html>");
        store.files.put(key, new Store.StoredFile(html.toString().getBytes(StandardCharsets.UTF_8),
                "text/html; charset=utf-8", null));
    }

    /**
     * BeanAppConfig. The default place reads the same settings as the location stand-in, and
     * without them its default: the first place of the places file.
     */
    private static Object config(Request r, String adminId) {
        String files = r.filesUrl();
        List<Map<String, Object>> avatars = new ArrayList<>();
        for (int i = 1; i <= AVATAR_COLOURS.length; i++) {
            avatars.add(Json.obj("path", "user/default/" + i + ".png", "url", files + "user/default/" + i + ".png"));
        }
        return Json.obj(
                "admin_user_id", adminId,
                "address", System.getProperty("baidu.location.city", FIRST_PLACE.get("city").getAsString()),
                "latitude", System.getProperty("baidu.location.lat", FIRST_PLACE.get("lat").getAsString()),
                "longitude", System.getProperty("baidu.location.lng", FIRST_PLACE.get("lng").getAsString()),
                "file_path", Json.obj("dynamic", "dynamic/", "group", "group/", "user", "user/"),
                "group", Json.obj("default_avatar",
                        Json.obj("path", "group/default/avatar.png", "url", files + "group/default/avatar.png")),
                "user", Json.obj("default_avatar", avatars),
                "other_link", Json.obj("is_open", 1, "text", "粘贴网页链接，分享到广播"),
                "app_info", Json.obj(
                        "name", APP_NAME,
                        "icon", files + "app/icon.png",
                        "version", APP_VERSION,
                        "user_agreement", files + "app/user-agreement.html",
                        "privacy_agreement", files + "app/privacy-agreement.html",
                        "third_party_agreements", files + "app/third-party.html"));
    }
}
