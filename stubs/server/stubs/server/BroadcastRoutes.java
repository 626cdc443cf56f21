/* Stand-in for the app's API server (not available): broadcasts (HomeApi.getBroadcastList,
 * BroadcastApi, BroadcastListApi's drafts and review list). A broadcast lives for its effective_time hours; the feed
 * lists the live ones within 50 km of the chosen place, newest first, ten a page ("first"/"down":
 * the newest, or those newer than broadcast_id; "up": those older). Publishing tells every other
 * connected user of the push channel that one more broadcast is there ({"channel_num_unread": 1}).
 * Drafts are kept apart until they are published. Also the posts a broadcast can carry (the
 * user's own, v1/dynamic/me) and the posts of the map (v1/dynamic/list), from the posts' store,
 * and the groups it can carry (a user's groups, v1/tencent-group/home), from the chat store.
 * A user's page lists that user's published broadcasts (live "on_line", expired "offline" or
 * "all"), and the owner deletes one of theirs (a draft too). */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BroadcastRoutes {
    private static final int PAGE = 10;
    private static final double NEARBY_KM = 50;

    static final class Broadcast {
        final int id;
        final String userId;
        long createdAt = System.currentTimeMillis();
        boolean draft;
        String title;
        double latitude;
        double longitude;
        int effectiveHours;
        String address;
        String link;
        String linkTitle;
        String linkSource;
        String linkSourceIcon;
        String linkCover;
        String dynamicId;
        String groupId;
        int views;

        Broadcast(int id, String userId) {
            this.id = id;
            this.userId = userId;
        }

        boolean live(long now) {
            return !draft && createdAt + effectiveHours * 3_600_000L > now;
        }
    }

    private final Map<Integer, Broadcast> broadcasts = new LinkedHashMap<>();
    private final WebSocketServer push;
    private int nextId = 1;

    private BroadcastRoutes(WebSocketServer push) {
        this.push = push;
    }

    static void register(Router router, Store store, WebSocketServer push) {
        BroadcastRoutes routes = new BroadcastRoutes(push);
        store.chat.shareSources.put("broadcast", id -> {
            Broadcast b = routes.broadcasts.get(id(id));
            return b == null || b.draft ? null : Json.obj("id", id, "title", b.title, "content", b.title, "image", b.linkCover);
        });
        router.get("v1/broadcast/list", routes::list)
                .get("v1/broadcast/detail", routes::detail)
                .get("v1/broadcast/next", routes::next)
                .post("v1/broadcast/store", r -> routes.save(r, false))
                .post("v1/broadcast/draft", r -> routes.save(r, true))
                .get("v1/user/broadcast/draft", r -> routes.own(r, true))
                .get("v1/user/broadcast/audit", r -> routes.own(r, false))
                .get("v1/user/broadcasts", routes::ofUser)
                .get("v1/user/broadcast/total", r -> Json.obj("total", routes.userBroadcasts(r).size()))
                .post("v1/broadcast/delete", routes::delete)
                .get("v1/dynamic/me", BroadcastRoutes::myPosts)
                .get("v1/dynamic/list", BroadcastRoutes::mapPosts)
                .get("v1/tencent-group/home/{userId}", BroadcastRoutes::groupsOf);
        SearchRoutes.BROADCASTS.add(routes::search);
    }

    /** Search: the live broadcasts whose title holds the keyword, as feed rows. */
    private List<Map<String, Object>> search(Request r, String keyword) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Broadcast b : live()) {
            if (keyword != null && b.title.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                found.add(row(r, b));
            }
        }
        return found;
    }

    /** Live broadcasts, newest first. */
    private List<Broadcast> live() {
        long now = System.currentTimeMillis();
        List<Broadcast> list = new ArrayList<>();
        for (Broadcast b : broadcasts.values()) {
            if (b.live(now)) {
                list.add(0, b);
            }
        }
        return list;
    }

    private Object list(Request r) {
        String type = r.query("user_type");
        Double lat = number(r.query("latitude"));
        Double lng = number(r.query("longitude"));
        int cursor = id(r.query("broadcast_id"));
        boolean older = "up".equals(r.query("action"));
        List<Object> page = new ArrayList<>();
        for (Broadcast b : live()) {
            if (page.size() == PAGE) {
                break;
            }
            if (cursor > 0 && (older ? b.id >= cursor : b.id <= cursor)) {
                continue;
            }
            if (type != null && !type.isEmpty() && !"all".equals(type) && !type.equals(userType(r, b))) {
                continue;
            }
            if (lat != null && lng != null && km(lat, lng, b.latitude, b.longitude) > NEARBY_KM) {
                continue;
            }
            page.add(row(r, b));
        }
        return page;
    }

    /** One broadcast (the viewer's own drafts too); each look counts as a view. */
    private Object detail(Request r) throws ApiError {
        Broadcast b = broadcasts.get(id(r.query("broadcast_id")));
        if (b == null || (b.draft && !b.userId.equals(r.userId()))) {
            throw new ApiError(404, "广播不存在");
        }
        if (!b.draft) {
            b.views++;
        }
        return station(r, b);
    }

    /** The live broadcast just newer ("down") or just older ("up") than broadcast_id, or {} if none. */
    private Object next(Request r) {
        int cursor = id(r.query("broadcast_id"));
        boolean older = "up".equals(r.query("action"));
        List<Broadcast> live = live();
        Broadcast found = null;
        for (Broadcast b : live) {
            if (older ? b.id < cursor : b.id > cursor) {
                found = b;
                if (older) {
                    break;
                }
            }
        }
        if (found == null) {
            return Json.obj();
        }
        found.views++;
        return station(r, found);
    }

    /** Publishes (or keeps as a draft) the body's broadcast; broadcast_id names a draft to replace. */
    private Object save(Request r, boolean draft) throws ApiError {
        Store.User user = r.requireUser();
        String title = r.str("title");
        if (!draft && (title == null || title.trim().isEmpty())) {
            throw ApiError.badRequest("请输入广播标题");
        }
        Broadcast old = broadcasts.get(id(r.str("broadcast_id")));
        if (old != null && old.draft && old.userId.equals(user.id)) {
            broadcasts.remove(old.id);
        }
        Broadcast b = new Broadcast(nextId++, user.id);
        b.draft = draft;
        b.title = title == null ? "" : title.trim();
        b.latitude = number(r.str("latitude")) == null ? 0 : number(r.str("latitude"));
        b.longitude = number(r.str("longitude")) == null ? 0 : number(r.str("longitude"));
        String hours = r.str("effective_time");
        b.effectiveHours = hours == null ? 24 : Math.max(1, (int) Double.parseDouble(hours));
        b.address = r.str("address");
        b.link = r.str("link");
        b.linkTitle = r.str("link_title");
        b.linkSource = r.str("link_source");
        b.linkSourceIcon = r.str("link_source_icon");
        b.linkCover = r.str("link_cover");
        b.dynamicId = r.str("dynamic_id");
        b.groupId = r.str("group_id");
        broadcasts.put(b.id, b);
        if (!draft) {
            for (WebSocketServer.Connection c : push.connections()) {
                boolean near = !c.hasLocation() || km(c.getLatitude(), c.getLongitude(), b.latitude, b.longitude) <= NEARBY_KM;
                if (c.getUserId() != null && !c.getUserId().equals(user.id) && near) {
                    c.sendText("{\"channel_num_unread\": 1}");
                }
            }
        }
        return Json.obj("id", String.valueOf(b.id));
    }

    /**
     * The signed-in user's drafts, or the broadcasts sent for review (the review centre; this server
     * reviews each as it is published and passes it: "success"), as BeanSearchBorcast, newest first,
     * ten a page.
     */
    private Object own(Request r, boolean drafts) throws ApiError {
        Store.User user = r.requireUser();
        int page = Math.max(1, id(r.query("page")));
        List<Broadcast> mine = new ArrayList<>();
        for (Broadcast b : broadcasts.values()) {
            if (b.draft == drafts && b.userId.equals(user.id)) {
                mine.add(0, b);
            }
        }
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(mine.size(), page * PAGE); i++) {
            Broadcast b = mine.get(i);
            out.add(Json.obj("id", String.valueOf(b.id), "title", b.title, "cover", cover(r, b),
                    "createdAt", ago(b.createdAt), "status", drafts ? "draft" : "success", "auditReason", null));
        }
        return out;
    }

    /** The published broadcasts of user_id, newest first, filtered by is_valid (on_line, offline, else all). */
    private List<Broadcast> userBroadcasts(Request r) {
        String valid = r.query("is_valid");
        long now = System.currentTimeMillis();
        List<Broadcast> list = new ArrayList<>();
        for (Broadcast b : broadcasts.values()) {
            if (!b.draft && b.userId.equals(r.query("user_id"))
                    && !("on_line".equals(valid) && !b.live(now)) && !("offline".equals(valid) && b.live(now))) {
                list.add(0, b);
            }
        }
        return list;
    }

    /** A user's broadcasts as BeanBroadcast rows, ten a page. */
    private Object ofUser(Request r) {
        List<Object> out = new ArrayList<>();
        for (Broadcast b : PostRoutes.page(userBroadcasts(r), r.query("page"))) {
            out.add(row(r, b));
        }
        return out;
    }

    /** Body {id}: deletes one of the signed-in user's broadcasts (or drafts). */
    private Object delete(Request r) throws ApiError {
        Store.User user = r.requireUser();
        Broadcast b = broadcasts.get(id(r.str("id")));
        if (b == null || !b.userId.equals(user.id)) {
            throw new ApiError(404, "广播不存在");
        }
        broadcasts.remove(b.id);
        return Response.ok("删除成功", null);
    }

    /** BeanBroadcast. */
    private Map<String, Object> row(Request r, Broadcast b) {
        Store.User u = r.store.user(b.userId);
        return Json.obj("id", String.valueOf(b.id),
                "user", Json.obj("id", b.userId, "avatar", u == null ? null : UserRoutes.avatarUrl(r, u)),
                "title", b.title, "cover", cover(r, b), "created_at", ago(b.createdAt),
                "distance", distance(r, b), "view_count", b.views, "hot", b.views);
    }

    /** BeanTransferStation. */
    private Map<String, Object> station(Request r, Broadcast b) {
        Store.User u = r.store.user(b.userId);
        Map<String, Object> user = Json.obj("id", b.userId,
                "display_name", u == null ? null : u.displayName,
                "path", u == null ? null : UserRoutes.avatarUrl(r, u),
                "user_type", userType(r, b),
                "is_follow", r.userId() == null ? 0 : r.store.chat.followState(r.userId(), b.userId));
        Map<String, Object> link = b.link == null ? null : Json.obj("title", b.linkTitle, "link", b.link,
                "source", b.linkSource, "source_icon", b.linkSourceIcon);
        return Json.obj("id", String.valueOf(b.id), "title", b.title, "address", b.address,
                "cover", cover(r, b), "created_at", ago(b.createdAt), "distance", distance(r, b),
                "latitude", String.valueOf(b.latitude), "longitude", String.valueOf(b.longitude),
                "dynamic", b.dynamicId == null ? null : r.store.posts.posts.containsKey(b.dynamicId)
                        ? PostRoutes.post(r, r.store.posts.posts.get(b.dynamicId)) : Json.obj("id", b.dynamicId),
                "group", b.groupId == null ? null : group(r, b.groupId),
                "other_link", link, "permission", permission(r, b),
                "user", user, "user_type", userType(r, b), "view_count", b.views);
    }

    /** 1 when the viewer may see the attached post (as its privacy allows); without one, the owner alone. */
    private static int permission(Request r, Broadcast b) {
        PostStore.Post post = b.dynamicId == null ? null : r.store.posts.posts.get(b.dynamicId);
        return (post != null ? r.store.posts.visible(post, r.userId()) : b.userId.equals(r.userId())) ? 1 : 0;
    }

    private static String cover(Request r, Broadcast b) {
        if (b.linkCover != null && !b.linkCover.isEmpty()) {
            return b.linkCover;
        }
        Store.User u = r.store.user(b.userId);
        return u == null ? null : UserRoutes.avatarUrl(r, u);
    }

    /** The author's account type ("user", "enterprise" ...). */
    private static String userType(Request r, Broadcast b) {
        return r.store.userType(b.userId);
    }

    private static String distance(Request r, Broadcast b) {
        Double lat = number(r.query("me_latitude"));
        Double lng = number(r.query("me_longitude"));
        if (lat == null || lng == null) {
            return null;
        }
        double km = km(lat, lng, b.latitude, b.longitude);
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.US, "%.1fkm", km);
    }

    static String ago(long time) {
        long minutes = (System.currentTimeMillis() - time) / 60_000;
        if (minutes < 1) {
            return "刚刚";
        }
        return minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Double number(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int id(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** BeanDynamicByTimeData: the user's published posts, newest first, ten a page, grouped by year. */
    private static Object myPosts(Request r) throws ApiError {
        Store.User user = r.requireUser();
        int page = Math.max(1, id(r.query("page")));
        List<PostStore.Post> mine = new ArrayList<>();
        for (PostStore.Post p : r.store.posts.posts.values()) {
            if (p.userId.equals(user.id) && "success".equals(p.status)) {
                mine.add(0, p);
            }
        }
        Map<String, List<Object>> years = new LinkedHashMap<>();
        for (int i = (page - 1) * PAGE; i < Math.min(mine.size(), page * PAGE); i++) {
            String year = new java.text.SimpleDateFormat("yyyy", Locale.CHINA).format(new java.util.Date(mine.get(i).createdAt));
            years.computeIfAbsent(year, y -> new ArrayList<>()).add(PostRoutes.post(r, mine.get(i)));
        }
        List<Object> groups = new ArrayList<>();
        years.forEach((year, list) -> groups.add(Json.obj("year", year, "list", list)));
        return Json.obj("dynamics", groups);
    }

    /**
     * BeanRangeDynamicListWrap: the public posts with a place within boundary km of the point
     * (search_type "all" or "dynamic"), nearest first, ten a page; chat rooms are the chat area's
     * and none are placed here.
     */
    private static Object mapPosts(Request r) {
        Double lat = number(r.query("latitude"));
        Double lng = number(r.query("longitude"));
        int boundary = id(r.query("boundary"));
        int page = Math.max(1, id(r.query("page")));
        List<PostStore.Post> near = new ArrayList<>();
        for (PostStore.Post p : r.store.posts.posts.values()) {
            if ("success".equals(p.status) && p.showStatus == 1 && p.latitude != null && p.longitude != null && lat != null
                    && lng != null && !"chat".equals(r.query("search_type"))
                    && (boundary <= 0 || km(lat, lng, p.latitude, p.longitude) <= boundary)) {
                near.add(p);
            }
        }
        near.sort(java.util.Comparator.comparingDouble(p -> km(lat, lng, p.latitude, p.longitude)));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(near.size(), page * PAGE); i++) {
            out.add(PostRoutes.post(r, near.get(i)));
        }
        return Json.obj("dynamic", out, "chat", new ArrayList<>(), "dynamic_count", String.valueOf(near.size()),
                "chat_count", "0");
    }

    /** BeanTransferStationGroup of a group of the chat store (just its id if it is gone). */
    private static Map<String, Object> group(Request r, String id) {
        ChatStore.Group g = r.store.chat.groups.get(id);
        return Json.obj("id", id, "name", g == null ? null : g.name, "avatar", g == null ? null : fileUrl(r, g.avatar));
    }

    private static String fileUrl(Request r, String key) {
        return key == null || key.startsWith("http://") || key.startsWith("https://") ? key : r.filesUrl() + key;
    }

    /** BeanSearchAllV3 with the groups the user is in (BeanSearchGroups), ten a page, as the asking user sees them. */
    private static Object groupsOf(Request r) {
        String userId = r.param("userId");
        String viewer = r.userId() == null ? "" : r.userId();
        int page = Math.max(1, id(r.query("page")));
        List<ChatStore.Group> in = new ArrayList<>();
        for (ChatStore.Group g : r.store.chat.groups.values()) {
            if (g.members.contains(userId)) {
                in.add(g);
            }
        }
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * PAGE; i < Math.min(in.size(), page * PAGE); i++) {
            ChatStore.Group g = in.get(i);
            Map<String, Object> m = GroupRoutes.info(r, r.store.chat, g, viewer);
            m.put("chat_avatar", m.get("avatar"));
            m.put("group_user_status", g.members.contains(viewer) ? 1 : 0);
            out.add(m);
        }
        return Json.obj("groups", out);
    }
}
