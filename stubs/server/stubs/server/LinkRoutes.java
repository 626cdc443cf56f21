/* Stand-in for the app's API server (not available): web links a broadcast can carry.
 * POST v1/share/queryLink (ShareLinkApi, body {link}) answers BeanTransformLink computed from the
 * typed text: the first http(s) address in it is open_link (the text a share button copies often
 * wraps it in words), its host gives platform, platform_name and icon; script is the address of
 * the page script (GET v1/share/script/{platform}.js) the app downloads and runs in its hidden
 * WebView. The script talks to the app's bridge "scWebviewProxy": it posts "link_loaded", and when
 * asked ("query_link") it reads the page's title and cover and posts "share_link". Text without a
 * web address is refused (10001 "无效的链接"). */
package stubs.server;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LinkRoutes {
    private static final Pattern URL = Pattern.compile("https?://[\\w.-]+(:\\d+)?(/[^\\s\"'<>，。]*)?");
    /** Host suffix, platform, name, icon colour; the last row takes any other host. */
    private static final String[][] PLATFORMS = {
            {"bilibili.com", "bilibili", "哔哩哔哩", "fb7299"},
            {"b23.tv", "bilibili", "哔哩哔哩", "fb7299"},
            {"douyin.com", "douyin", "抖音", "161823"},
            {"kuaishou.com", "kuaishou", "快手", "ff4906"},
            {"weibo.com", "weibo", "微博", "e6162d"},
            {"xiaohongshu.com", "xiaohongshu", "小红书", "ff2442"},
            {"", "web", "网页", "4a90e2"},
    };
    private static final String UA = "Mozilla/5.0 (Linux; Android 10; Mobile) AppleWebKit/537.36 "
            + "(KHTML, like Gecko) Chrome/90.0 Mobile Safari/537.36";

    private LinkRoutes() {
    }

    static void register(Router router, Store store) {
        for (String[] p : PLATFORMS) {
            store.files.put("share/icon/" + p[1] + ".png",
                    new Store.StoredFile(Png.avatar(Integer.parseInt(p[3], 16)), "image/png", null));
        }
        router.post("v1/share/queryLink", LinkRoutes::queryLink)
                .get("v1/share/script/{name}", LinkRoutes::script);
    }

    private static Object queryLink(Request r) throws ApiError {
        String text = r.str("link");
        Matcher m = URL.matcher(text == null ? "" : text);
        if (!m.find()) {
            throw ApiError.badRequest("无效的链接");
        }
        String link = m.group();
        String[] p = platform(URI.create(link).getHost().toLowerCase(Locale.ROOT));
        return Json.obj("open_link", link, "platform", p[1], "platform_name", p[2],
                "icon", r.filesUrl() + "share/icon/" + p[1] + ".png",
                "script", r.baseUrl + "v1/share/script/" + p[1] + ".js", "ua", UA);
    }

    private static String[] platform(String host) {
        for (String[] p : PLATFORMS) {
            if (host.equals(p[0]) || host.endsWith("." + p[0]) || p[0].isEmpty()) {
                return p;
            }
        }
        throw new IllegalStateException();
    }

    /** The page script: the cover is the page's og:image, else its first large image. */
    private static Object script(Request r) {
        String name = r.param("name");
        if (!name.matches("\\w+\\.js")) {
            return Response.json(404, Json.obj("error", "no such script"));
        }
        String js = "(function(){\n"
                + "  var bridge = window.scWebviewProxy;\n"
                + "  function post(type, data){ bridge.postMessage(JSON.stringify({eventType: type, eventData: data || {}})); }\n"
                + "  function meta(p){ var m = document.querySelector('meta[property=\"' + p + '\"]'); return m ? m.content : ''; }\n"
                + "  function cover(){\n"
                + "    var c = meta('og:image'); if (c) return c;\n"
                + "    var imgs = document.images;\n"
                + "    for (var i = 0; i < imgs.length; i++) { if (imgs[i].naturalWidth >= 200) return imgs[i].src; }\n"
                + "    return '';\n"
                + "  }\n"
                + "  var proxy = { postMessage: function(msg){\n"
                + "    var m = JSON.parse(msg);\n"
                + "    if (m.eventType === 'query_link') {\n"
                + "      post('share_link', {title: meta('og:title') || document.title, cover: cover(), platform: m.eventData.platform});\n"
                + "    }\n"
                + "  } };\n"
                + "  window.require = function(name){ return Promise.resolve(proxy); };\n"
                + "  post('link_loaded');\n"
                + "})();\n";
        return new Response(200, "application/javascript; charset=utf-8", js.getBytes(StandardCharsets.UTF_8));
    }
}
