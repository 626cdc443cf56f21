/* Stand-in for the app's API server (not available): the chat area's friend routes (ImFriendApi: chat partner's
 * details, block check, remark, followed friends; UserBlackApi.addBlack; FollowApi.updateFollowStatus when no other
 * area serves it) and share cards (GroupApi.shareGroup, getShareDetails). Registers the group and notification routes
 * too, and Tencent's callback that keeps the groups in step with the IM stand-in. */
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ChatRoutes {
    private ChatRoutes() {
    }

    static void register(Router router, ChatStore chat) {
        router.get("v1/user/pm-detail/{to_id}", r -> friendDetail(r, chat))
                .get("v1/user/pm-black/{to_id}", r -> Json.obj("is_black", chat.blockedEitherWay(r.requireUser().id, user(r, r.param("to_id")).id)))
                .post("v1/user/remark", r -> remark(r, chat))
                .get("v1/user/follower", r -> followed(r, chat))
                .post("v1/share", r -> share(r, chat))
                .get("v1/share/{code}", r -> shareDetails(r, chat));
        addIfAbsent(router, "POST", "v1/user/black", r -> block(r, chat));
        addIfAbsent(router, "PUT", "v1/user/follower", r -> follow(r, chat));
        addIfAbsent(router, "GET", "v1/follower_info", r -> fans(r, chat));
        // The same path serves the message tab's paged fans and, unpaged, the followed users by name.
        addIfAbsent(router, "GET", "v1/follower", r -> r.query("page") != null ? fans(r, chat) : AccountRoutes.groupedByName(r, true));
        GroupRoutes.register(router, chat);
        try {
            com.tencent.imsdk.v2.IMRestApi.setCallback(chat::onImEvent);
        } catch (Throwable noIm) {
            // The server runs on its own (no IM in this process): groups are the server's alone.
        }
    }

    static void addIfAbsent(Router router, String method, String pattern, Router.Handler handler) {
        String line = method + " " + pattern.replaceAll("\\{\\w+}", "([^/]+)");
        if (!router.describe().contains(line)) {
            router.add(method, pattern, handler);
        }
    }

    /** Tencent's REST API, when the IM runs in this process. */
    static void im(Runnable call) {
        try {
            call.run();
        } catch (Throwable noIm) {
            // No IM in this process.
        }
    }

    static Store.User user(Request r, String id) throws ApiError {
        Store.User u = r.store.user(id);
        if (u == null) {
            throw new ApiError(10404, "用户不存在");
        }
        return u;
    }

    /** The name the viewer sees: their remark, else the user's own name. */
    static String shownName(ChatStore chat, String viewerId, Store.User u) {
        String remark = chat.remark(viewerId, u.id);
        return remark != null && !remark.isEmpty() ? remark : u.displayName;
    }

    /** BeanFriendDetailInfo. */
    private static Object friendDetail(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        Store.User other = user(r, r.param("to_id"));
        return Json.obj("id", other.id, "display_name", shownName(chat, me.id, other),
                "avatar", UserRoutes.avatarUrl(r, other), "is_follow", chat.followState(me.id, other.id));
    }

    /** BodyRemark {to_id, remark}; an empty remark removes it. */
    private static Object remark(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        Store.User other = user(r, r.required("to_id", "参数错误"));
        String remark = r.str("remark");
        remark = remark == null ? "" : remark.trim();
        if (remark.length() > 20) {
            throw ApiError.badRequest("备注不能超过20个字");
        }
        Map<String, String> own = chat.remarks.computeIfAbsent(me.id, k -> new LinkedHashMap<>());
        if (remark.isEmpty()) {
            own.remove(other.id);
        } else {
            own.put(other.id, remark);
        }
        String shown = remark;
        ChatRoutes.im(() -> com.tencent.imsdk.v2.IMRestApi.setFriendRemark(me.id, other.id, shown));
        return Response.ok("修改成功", Json.obj("remark", remark));
    }

    /** BeanDeleteBlack {follower_id}: blocks, which ends the follows both ways. */
    private static Object block(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        Store.User other = user(r, r.required("follower_id", "参数错误"));
        if (other.id.equals(me.id)) {
            throw ApiError.badRequest("不能拉黑自己");
        }
        ChatStore.of(chat.blocks, me.id).add(other.id);
        ChatStore.of(chat.follows, me.id).remove(other.id);
        ChatStore.of(chat.follows, other.id).remove(me.id);
        ChatRoutes.im(() -> com.tencent.imsdk.v2.IMRestApi.setFriends(me.id, other.id, false));
        return Response.ok("已加入黑名单", Json.obj("follower_id", other.id));
    }

    /** BodyFollower {follower_id}: toggles following; answers BeanFollowStatus. */
    private static Object follow(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        Store.User other = user(r, r.required("follower_id", "参数错误"));
        if (other.id.equals(me.id)) {
            throw ApiError.badRequest("不能关注自己");
        }
        if (chat.blockedEitherWay(me.id, other.id)) {
            throw ApiError.badRequest("对方已被拉黑");
        }
        if (!ChatStore.of(chat.follows, me.id).remove(other.id)) {
            ChatStore.of(chat.follows, me.id).add(other.id);
        }
        int state = chat.followState(me.id, other.id);
        ChatRoutes.im(() -> com.tencent.imsdk.v2.IMRestApi.setFriends(me.id, other.id, state == 2));
        return Response.ok(state == 0 ? "已取消关注" : "关注成功", Json.obj("is_follow", state));
    }

    /** BeanFriendsWrap: the users I follow, grouped under the first letter of their shown name ("#" for others). */
    private static Object followed(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        int page = page(r);
        Map<String, List<Object>> byKey = new TreeMap<>((a, b) -> a.equals("#") ? (b.equals("#") ? 0 : 1) : b.equals("#") ? -1 : a.compareTo(b));
        if (page == 1) {
            for (String id : ChatStore.of(chat.follows, me.id)) {
                Store.User u = r.store.user(id);
                if (u == null) {
                    continue;
                }
                String name = u.displayName == null ? u.id : u.displayName;
                char c = Character.toUpperCase(name.charAt(0));
                String key = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
                byKey.computeIfAbsent(key, k -> new ArrayList<>()).add(Json.obj("follower_id", u.id,
                        "display_name", u.displayName, "remark", java.util.Objects.toString(chat.remark(me.id, u.id), ""),
                        "avatar_url", UserRoutes.avatarUrl(r, u), "is_follow", chat.followState(me.id, u.id)));
            }
        }
        List<Object> friends = new ArrayList<>();
        byKey.forEach((k, list) -> friends.add(Json.obj("key", k, "list", list)));
        return Json.obj("friends", friends);
    }

    /** BeanList<BeanFansInfoItem>: the users who follow me, newest first, 10 a page. */
    private static Object fans(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        List<Store.User> fans = new ArrayList<>();
        for (Map.Entry<String, java.util.Set<String>> e : chat.follows.entrySet()) {
            Store.User u = r.store.user(e.getKey());
            if (u != null && e.getValue().contains(me.id)) {
                fans.add(0, u);
            }
        }
        List<Object> result = new ArrayList<>();
        int from = (page(r) - 1) * 10;
        for (int i = from; i < Math.min(fans.size(), from + 10); i++) {
            Store.User u = fans.get(i);
            result.add(Json.obj("user_id", u.id, "follower_id", u.id, "is_follow", chat.followState(me.id, u.id),
                    "user", Json.obj("id", u.id, "avatar", UserRoutes.avatarUrl(r, u), "display_name", u.displayName, "bio", u.bio)));
        }
        return Json.obj("result", result);
    }

    /** Every list here fits one page; later pages are empty. */
    static int page(Request r) {
        try {
            return Math.max(1, Integer.parseInt(r.query("page")));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    static Map<String, Object> userInfo(Store.User u) {
        return Json.obj("id", u.id, "display_name", u.displayName);
    }

    /** BodyGroupShare {id, type} -> BeanGroupShareInfo: the card of a group, a home page, a post or a broadcast. */
    private static Object share(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        String type = r.required("type", "参数错误");
        String id = r.required("id", "参数错误");
        Map<String, Object> info = cardInfo(r, chat, type, id);
        ChatStore.Share s = chat.share(type, id, me.id);
        return Json.obj("share", shareBean(r, s, info, me), "title", info.get("title"), "type", type,
                "user", userInfo(me), "to_users", new ArrayList<>());
    }

    static Map<String, Object> shareBean(Request r, ChatStore.Share s, Map<String, Object> info, Store.User by) {
        Object icon = info.get("avatar") != null ? info.get("avatar") : info.get("image");
        return Json.obj("code", s.code, "icon", icon, "info", info, "type", s.type,
                "url", r.baseUrl + "share/" + s.code, "user_info", userInfo(by));
    }

    /** The InfoBean of what is shared. */
    static Map<String, Object> cardInfo(Request r, ChatStore chat, String type, String id) throws ApiError {
        switch (type) {
            case "group" -> {
                ChatStore.Group g = chat.groups.get(id);
                if (g == null) {
                    throw new ApiError(10404, "群不存在");
                }
                return Json.obj("id", g.id, "title", g.name, "display_name", g.name, "avatar", GroupRoutes.avatarUrl(r, g.avatar),
                        "desc", g.introduction, "num", g.members.size());
            }
            case "home", "user" -> {
                Store.User u = user(r, id);
                return Json.obj("id", u.id, "title", u.displayName, "display_name", u.displayName,
                        "avatar", UserRoutes.avatarUrl(r, u), "bio", u.bio, "gender", u.gender,
                        "like_number", r.store.count("like_number", u.id));
            }
            default -> {
                java.util.function.Function<String, Map<String, Object>> source = chat.shareSources.get(type);
                Map<String, Object> info = source == null ? null : source.apply(id);
                if (info == null) {
                    throw new ApiError(10404, "分享的内容不存在");
                }
                return info;
            }
        }
    }

    /** BeanShareDetails: the card behind a share code (a scanned QR code or an opened link). */
    private static Object shareDetails(Request r, ChatStore chat) throws ApiError {
        r.requireUser();
        ChatStore.Share s = chat.shares.get(r.param("code"));
        if (s == null) {
            throw new ApiError(10404, "分享已失效");
        }
        return Json.obj("share", shareBean(r, s, cardInfo(r, chat, s.type, s.targetId), r.store.user(s.userId)));
    }

    static List<String> ids(String commaJoined) {
        List<String> ids = new ArrayList<>();
        if (commaJoined != null) {
            for (String id : Arrays.asList(commaJoined.split(","))) {
                if (!id.trim().isEmpty() && !ids.contains(id.trim())) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }
}
