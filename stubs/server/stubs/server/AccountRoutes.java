/* Stand-in for the app's API server (not available): the account pages: the notice counts of the
 * mine tab, the block list, privacy (hide age / distance), feedback, the share link of a user,
 * follow / block (the same rules as the posts area's, registered only when that area has not
 * registered them; reports are the posts area's), the system notices and the user's
 * notifications. Pages are 10 long and start at 1. Data in AccountStore. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

final class AccountRoutes {
    static final int PAGE_SIZE = 10;

    private AccountRoutes() {
    }

    static void register(Router router, Store store) {
        AccountStore a = store.account;
        store.userCounters.putIfAbsent("follow_number", id -> AccountStore.of(a.follows, id).size());
        store.userCounters.putIfAbsent("fans_number", id -> (int) a.follows.values().stream()
                .filter(s -> s.contains(id)).count());
        a.publishNotice("欢迎来到" + ConfigRoutes.APP_NAME, "在这里发现身边的广播、动态和群聊，认识附近有趣的人。");
        router.get("v1/user/notifications/count", AccountRoutes::noticeCount)
                .get("v1/user/black", AccountRoutes::blackList)
                .post("v1/user/black/resume", AccountRoutes::unblock)
                .get("v1/account/privacy", r -> privacy(r, r.requireUser()))
                .put("v1/account/privacy/update", AccountRoutes::updatePrivacy)
                .post("v1/user/feedback", AccountRoutes::feedback)
                .get("v1/system/notice", AccountRoutes::notices)
                .get("v1/system/notice/{id}", AccountRoutes::notice)
                .get("v1/user/notifications", AccountRoutes::notifications)
                .get("v1/user/fans-follow-page", AccountRoutes::fansFollowPage)
                .get("v1/user/home/{id}", AccountRoutes::home)
                .get("v1/user/detail", AccountRoutes::detail)
                .get("v1/account/security", AccountRoutes::security)
                .post("v1/im/friend-id", AccountRoutes::friendId)
                .get("v1/follower/watch", AccountRoutes::watching)
                .get("v1/follower", r -> groupedByName(r, true))
                .get("v1/follower/notice_list", AccountRoutes::invites)
                .get("v1/follower/notice_count", r -> Json.obj("follower", r.store.account.unread(r.requireUser().id, "follower")))
                .delete("v1/follower/notice_delete", AccountRoutes::deleteInvite);
        addIfAbsent(router, "GET", "v1/user/follower", AccountRoutes::friends);
        addIfAbsent(router, "POST", "v1/user/black", AccountRoutes::block);
        addIfAbsent(router, "DELETE", "v1/user/black", AccountRoutes::unblock);
        addIfAbsent(router, "PUT", "v1/user/follower", AccountRoutes::follow);
        addIfAbsent(router, "POST", "v1/share", AccountRoutes::share);
    }

    static void addIfAbsent(Router router, String method, String pattern, Router.Handler handler) {
        String line = method + " " + pattern.replaceAll("\\{\\w+}", "([^/]+)");
        if (!router.describe().contains(line)) {
            router.add(method, pattern, handler);
        }
    }

    static int page(Request r) {
        try {
            return Math.max(1, Integer.parseInt(r.query("page")));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /** One page of a list, mapped. */
    static <T> List<Object> page(List<T> all, int page, Function<T, Object> map) {
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            out.add(map.apply(all.get(i)));
        }
        return out;
    }

    /** A user as the list rows show one: id, avatar (and avatar_url), display_name. */
    static Map<String, Object> brief(Request r, Store.User u) {
        String avatar = UserRoutes.avatarUrl(r, u);
        return Json.obj("id", u.id, "avatar", avatar, "avatar_url", avatar, "display_name", u.displayName,
                "bio", u.bio, "gender", u.gender, "age", UserRoutes.age(u.birthday));
    }

    static Store.User other(Request r, Store.User me, String id) throws ApiError {
        Store.User u = r.store.user(id);
        if (u == null || u == me) {
            throw ApiError.badRequest("用户不存在");
        }
        return u;
    }

    /** BeanNoticeCount: the unread system notices and notifications of each kind. */
    private static Object noticeCount(Request r) throws ApiError {
        Store.User me = r.requireUser();
        AccountStore a = r.store.account;
        return Json.obj("system", a.unreadNotices(me.id), "like", a.unread(me.id, "like"),
                "comment", a.unread(me.id, "comment"), "follower", a.unread(me.id, "follower"));
    }

    /** BeanBlackListV2 {blacks: [{user}]} and BeanList {result: [BeanBlackList]} (both read this path), newest block first. */
    private static Object blackList(Request r) throws ApiError {
        Store.User me = r.requireUser();
        List<String> ids = new ArrayList<>(AccountStore.of(r.store.account.blocks, me.id));
        Collections.reverse(ids);
        List<Object> rows = page(ids, page(r), id -> Json.obj("blocked_id", id, "user", brief(r, r.store.user(id))));
        return Json.obj("blacks", rows, "result", rows);
    }

    /** BeanDeleteBlack {follower_id}: blocking ends the follows both ways. */
    private static Object block(Request r) throws ApiError {
        Store.User me = r.requireUser();
        Store.User other = other(r, me, r.required("follower_id", "参数错误"));
        AccountStore a = r.store.account;
        AccountStore.of(a.blocks, me.id).add(other.id);
        AccountStore.of(a.follows, me.id).remove(other.id);
        AccountStore.of(a.follows, other.id).remove(me.id);
        return Response.ok("已拉黑", Json.obj("id", other.id));
    }

    private static Object unblock(Request r) throws ApiError {
        Store.User me = r.requireUser();
        if (!AccountStore.of(r.store.account.blocks, me.id).remove(r.required("follower_id", "参数错误"))) {
            throw ApiError.badRequest("该用户不在黑名单中");
        }
        return Response.ok("已移出黑名单", null);
    }

    /**
     * BodyFollower {follower_id} (JSON, or a form from the personal page): toggles; is_follow 0
     * none, 1 following, 2 mutual (BeanFollowStatus / BeanPersonal).
     */
    private static Object follow(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String id = r.required("follower_id", "参数错误");
        Store.User other = other(r, me, id);
        AccountStore a = r.store.account;
        if (a.blocks(other.id, me.id)) {
            throw ApiError.badRequest("对方已将你拉黑");
        }
        Set<String> mine = AccountStore.of(a.follows, me.id);
        if (!mine.remove(other.id)) {
            mine.add(other.id);
            a.notify(other.id, "follower", "follower", me.id, null, null);
        }
        int status = mine.contains(other.id) ? (a.follows(other.id, me.id) ? 2 : 1) : 0;
        return Response.ok(status == 0 ? "已取消关注" : "关注成功", Json.obj("is_follow", status));
    }

    /** BeanPrivacySettingWrap {privacy: {hide_age, hide_distance}}. */
    private static Object privacy(Request r, Store.User me) {
        return Json.obj("privacy", Json.obj("hide_age", me.hideAge, "hide_distance", me.hideDistance,
                "modified_at", null));
    }

    /** BodyPrivacySetting {hide_age, hide_distance} as 0/1; a field left out keeps its value. */
    private static Object updatePrivacy(Request r) throws ApiError {
        Store.User me = r.requireUser();
        JsonElement age = r.json().get("hide_age");
        JsonElement distance = r.json().get("hide_distance");
        if (age != null && !age.isJsonNull()) {
            me.hideAge = flag(age);
        }
        if (distance != null && !distance.isJsonNull()) {
            me.hideDistance = flag(distance);
        }
        return Response.ok("设置成功", privacy(r, me));
    }

    private static boolean flag(JsonElement e) {
        String v = e.getAsString();
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    /** BeanFeedBack {content, images}: at most six images. */
    private static Object feedback(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String content = r.required("content", "请输入反馈内容");
        JsonElement images = r.json().get("images");
        List<String> list = new ArrayList<>();
        if (images != null && images.isJsonArray()) {
            for (JsonElement e : (JsonArray) images) {
                list.add(e.getAsString());
            }
        }
        if (list.size() > 6) {
            throw ApiError.badRequest("最多上传6张图片");
        }
        r.store.account.feedback.add(me.id + ": " + content + " " + list);
        return Response.ok("反馈成功", null);
    }

    /** BodyGroupShare {id, type}: BeanGroupShareInfo with the share link. */
    private static Object share(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String id = r.required("id", "参数错误");
        String type = r.required("type", "参数错误");
        String code = r.store.randomHex(6);
        return Json.obj("share", Json.obj("code", code, "icon", r.filesUrl() + "app/icon.png",
                "info", Json.obj("id", id), "type", type,
                "url", r.baseUrl + "share/" + type + "/" + id + "?code=" + code,
                "user_info", Json.obj("id", me.id, "display_name", me.displayName)), "type", type);
    }

    static String time(long millis) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(millis));
    }

    private static Map<String, Object> notice(AccountStore.Notice n) {
        return Json.obj("id", n.id, "title", n.title, "content", n.content, "created_at", time(n.createdAt));
    }

    /** BeanNoticeList {notices}, newest first; what is listed counts as read. */
    private static Object notices(Request r) throws ApiError {
        Store.User me = r.requireUser();
        AccountStore a = r.store.account;
        List<AccountStore.Notice> all = new ArrayList<>(a.notices);
        Collections.reverse(all);
        List<Object> page = page(all, page(r), n -> {
            AccountStore.of(a.noticesRead, me.id).add(n.id);
            return notice(n);
        });
        return Json.obj("notices", page);
    }

    /** BeanNoticeDetails {notices2}. */
    private static Object notice(Request r) throws ApiError {
        Store.User me = r.requireUser();
        for (AccountStore.Notice n : r.store.account.notices) {
            if (n.id.equals(r.param("id"))) {
                AccountStore.of(r.store.account.noticesRead, me.id).add(n.id);
                return Json.obj("notices2", notice(n));
            }
        }
        throw ApiError.badRequest("通知不存在");
    }

    /** BeanUserNotice rows of one kind (entity_type like / comment / follower), newest first; listed = read. */
    private static Object notifications(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String kind = r.query("entity_type");
        List<AccountStore.Notification> all = new ArrayList<>();
        for (AccountStore.Notification n : r.store.account.notifications) {
            if (n.toUserId.equals(me.id) && n.kind.equals(kind)) {
                all.add(0, n);
            }
        }
        return page(all, page(r), n -> {
            n.read = true;
            Store.User from = r.store.user(n.fromUserId);
            Map<String, Object> dynamic = n.entityId == null ? null
                    : Json.obj("id", n.entityId, "is_delete", 0, "image", new ArrayList<>());
            return Json.obj("type", n.type, "entity_id", n.entityId, "created_at", time(n.createdAt),
                    "user", from == null ? null : brief(r, from), "dynamic", dynamic, "entity_id_to_dynamic", dynamic,
                    "entity_id_to_comment", n.content == null ? null : Json.obj("id", n.entityId, "content", n.content, "is_delete", 0),
                    "entity_id_to_comment_reply", n.content == null ? null : Json.obj("content", n.content, "is_delete", 0));
        });
    }

    /** 0 none, 1 I follow them, 2 both, 3 they follow me. */
    static int followState(AccountStore a, String me, String other) {
        boolean mine = a.follows(me, other);
        boolean theirs = a.follows(other, me);
        return mine ? (theirs ? 2 : 1) : (theirs ? 3 : 0);
    }

    /** BeanFansFollow {followers: [{follower_id, display_name, avatar_url, is_follow}]}: type fans or follow, search by name. */
    private static Object fansFollowPage(Request r) throws ApiError {
        Store.User me = r.requireUser();
        AccountStore a = r.store.account;
        String search = r.query("search") == null ? "" : r.query("search").trim();
        List<Store.User> all = new ArrayList<>();
        if ("fans".equals(r.query("type"))) {
            for (Map.Entry<String, Set<String>> e : a.follows.entrySet()) {
                if (e.getValue().contains(me.id) && r.store.user(e.getKey()) != null) {
                    all.add(r.store.user(e.getKey()));
                }
            }
        } else {
            for (String id : AccountStore.of(a.follows, me.id)) {
                if (r.store.user(id) != null) {
                    all.add(r.store.user(id));
                }
            }
        }
        all.removeIf(u -> !search.isEmpty() && (u.displayName == null || !u.displayName.contains(search)));
        return Json.obj("followers", page(all, page(r), u -> Json.obj("follower_id", u.id, "display_name", u.displayName,
                "avatar_url", UserRoutes.avatarUrl(r, u), "is_follow", followState(a, me.id, u.id))));
    }

    /** BeanPersonal: another user's (or one's own) home page header, as the viewer sees it. */
    private static Object home(Request r) throws ApiError {
        Store.User me = r.requireUser();
        Store.User u = r.store.user(r.param("id"));
        if (u == null) {
            throw ApiError.badRequest("用户不存在");
        }
        AccountStore a = r.store.account;
        String avatar = UserRoutes.avatarUrl(r, u);
        return Json.obj("id", u.id, "display_name", u.displayName, "avatar", avatar, "check_avatar_url", avatar,
                "is_checked", 1, "bio", u.bio, "gender", u.gender == null ? "" : u.gender,
                "birthday", UserRoutes.age(u.birthday), "user_type", u.type,
                "fans", r.store.count("fans_number", u.id), "follow", r.store.count("follow_number", u.id),
                "like", r.store.count("like_number", u.id), "is_follow", followState(a, me.id, u.id),
                "is_black", a.blocks(me.id, u.id) ? 1 : 0, "is_black_user", a.blocks(u.id, me.id) ? 1 : 0);
    }

    /** BeanUserInfoWrap {user: BeanUserInfo} of the user "id" (empty: oneself), for the older pages. */
    private static Object detail(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String id = r.query("id");
        Store.User u = id == null || id.isEmpty() ? me : r.store.user(id);
        if (u == null) {
            throw ApiError.badRequest("用户不存在");
        }
        Map<String, Object> user = brief(r, u);
        user.put("gender", u.gender == null ? "" : u.gender);
        user.put("birthday", u.birthday);
        user.put("mobile", u == me ? u.mobile : null);
        user.put("is_mobile", u.mobile != null ? 1 : 0);
        user.put("is_follow", followState(r.store.account, me.id, u.id));
        user.put("user_type", u.type);
        user.put("fans_number", String.valueOf(r.store.count("fans_number", u.id)));
        user.put("follow_number", String.valueOf(r.store.count("follow_number", u.id)));
        user.put("dynamic_number", String.valueOf(r.store.count("dynamic_number", u.id)));
        return Json.obj("user", user);
    }

    /** BeanSettingInfo: the bound mobile and whether WeChat is bound. */
    private static Object security(Request r) throws ApiError {
        Store.User me = r.requireUser();
        return Json.obj("mobile", me.mobile, "wechat_added", me.openid != null, "is_describe", false);
    }

    /** BodyRemark {to_id}: BeanFriendInfo, the IM identity to chat with (IM identities are user ids). */
    private static Object friendId(Request r) throws ApiError {
        Store.User me = r.requireUser();
        Store.User other = other(r, me, r.required("to_id", "参数错误"));
        return Json.obj("friend_id", other.id);
    }

    /**
     * The older fans / follows lists: BeanList {result: [BeanFansAndFollowWrap {key, list}]}, users
     * grouped by the first letter of their name ("#" for names that do not start with a latin
     * letter). watchers: the users who follow me (v1/follower); else the users I follow.
     */
    static Object groupedByName(Request r, boolean watchers) throws ApiError {
        return Json.obj("result", grouped(r, watchers, "follow_id", "avatar"));
    }

    /** BeanFriendsWrap {friends: [{key, list: [BeanFriendsList]}]}: the users I follow, by name. */
    private static Object friends(Request r) throws ApiError {
        return Json.obj("friends", grouped(r, false, "follower_id", "avatar_url"));
    }

    private static List<Object> grouped(Request r, boolean watchers, String idKey, String avatarKey) throws ApiError {
        Store.User me = r.requireUser();
        AccountStore a = r.store.account;
        java.util.TreeMap<String, List<Object>> groups = new java.util.TreeMap<>();
        for (Store.User u : r.store.users.values()) {
            boolean listed = watchers ? a.follows(u.id, me.id) : a.follows(me.id, u.id);
            if (listed) {
                String name = u.displayName == null ? "" : u.displayName;
                char c = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
                String key = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
                groups.computeIfAbsent(key, k -> new ArrayList<>()).add(Json.obj(idKey, u.id,
                        "display_name", u.displayName, avatarKey, UserRoutes.avatarUrl(r, u), "remark", "",
                        "is_follow", followState(a, me.id, u.id)));
            }
        }
        List<Object> result = new ArrayList<>();
        groups.forEach((key, list) -> result.add(Json.obj("key", key, "list", list)));
        return result;
    }

    /**
     * BeanFriendsInviteWrap {list}: who followed me, newest first ("one": followed you, "three":
     * you follow each other); listed = read.
     */
    private static Object invites(Request r) throws ApiError {
        Store.User me = r.requireUser();
        AccountStore a = r.store.account;
        List<AccountStore.Notification> all = new ArrayList<>();
        for (AccountStore.Notification n : a.notifications) {
            if (n.toUserId.equals(me.id) && n.kind.equals("follower") && r.store.user(n.fromUserId) != null) {
                all.add(0, n);
            }
        }
        return Json.obj("list", page(all, page(r), n -> {
            n.read = true;
            Store.User from = r.store.user(n.fromUserId);
            return Json.obj("id", n.id, "type", a.follows(me.id, from.id) ? "three" : "one", "source", "",
                    "created_at", time(n.createdAt), "user", Json.obj("id", from.id, "avatar", UserRoutes.avatarUrl(r, from),
                            "display_name", from.displayName, "bio", from.bio));
        }));
    }

    /** BodyDelFriendsInvite {id}. */
    private static Object deleteInvite(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String id = r.required("id", "参数错误");
        if (!r.store.account.notifications.removeIf(n -> n.id.equals(id) && n.toUserId.equals(me.id))) {
            throw ApiError.badRequest("邀请不存在");
        }
        return Response.ok("删除成功", null);
    }

    /**
     * v1/follower/watch, the users I follow: with a page, BeanList {result: [BeanFansInfoItem
     * {user_id, follower_id, is_follow, user}]} newest first; without, grouped by name as v1/follower.
     */
    private static Object watching(Request r) throws ApiError {
        if (r.query("page") == null) {
            return groupedByName(r, false);
        }
        Store.User me = r.requireUser();
        AccountStore a = r.store.account;
        List<String> ids = new ArrayList<>(AccountStore.of(a.follows, me.id));
        Collections.reverse(ids);
        ids.removeIf(id -> r.store.user(id) == null);
        return Json.obj("result", page(ids, page(r), id -> {
            Store.User u = r.store.user(id);
            return Json.obj("user_id", me.id, "follower_id", u.id, "is_follow", followState(a, me.id, u.id),
                    "user", Json.obj("id", u.id, "avatar", UserRoutes.avatarUrl(r, u), "display_name", u.displayName, "bio", u.bio));
        }));
    }
}
