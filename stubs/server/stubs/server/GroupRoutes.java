/* Stand-in for the app's API server (not available): group chats (GroupApi, ImFriendApi.getMyGroups*): create, info
 * for the viewer, members by role, settings, members in and out (invite, apply, join, remove), admins (at most three),
 * per-user do-not-disturb and top, invitation codes, an open group's messages, and the group notifications (join
 * requests with agree / refuse), and the notices of comments and likes on the user's posts. Membership changes made here go to the IM through Tencent's REST API. */
package stubs.server;

import com.tencent.imsdk.v2.IMRestApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class GroupRoutes {
    static final int MAX_ADMINS = 3;

    private GroupRoutes() {
    }

    static void register(Router router, ChatStore chat) {
        router.post("v1/tencent-group", r -> create(r, chat))
                .get("v1/tencent-group/my-group", r -> myGroups(r, chat))
                .get("v1/tencent-group/info/{id}", r -> Json.obj("group", info(r, chat, seen(r, chat), r.requireUser().id)))
                .get("v1/tencent-group/notification", r -> notifications(r, chat))
                .get("v1/tencent-group/notification/{id}", r -> detail(r, chat))
                .put("v1/tencent-group/notification/{id}", r -> decide(r, chat))
                .get("v1/tencent-group/message/{id}", r -> messages(r, chat))
                .put("v1/tencent-group/{id}", r -> settings(r, chat))
                .get("v1/tencent-group/{id}/users", r -> members(r, chat))
                .post("v1/tencent-group/{id}/users", r -> addUsers(r, chat, r.param("id")))
                .delete("v1/tencent-group/{id}/users", r -> removeUsers(r, chat))
                .post("v1/tencent-group/{id}/admin", r -> admins(r, chat, true))
                .delete("v1/tencent-group/{id}/admin", r -> admins(r, chat, false))
                .post("v1/chat-room/user/invite", r -> addUsers(r, chat, r.required("group_id", "参数错误")))
                .post("v1/chat-room/user/store", r -> join(r, chat))
                .post("v1/chat-room/user/disturb", r -> disturb(r, chat))
                .get("v1/group_invitation_code", r -> codes(r, chat))
                .post("v1/group_invitation_code", r -> createCodes(r, chat))
                .get("v1/notification/comment", r -> Json.obj("list", notices(r, chat, "comment", null, null)))
                .get("v1/notification/dynamic_notice", r -> Json.obj("list", notices(r, chat, "like", null, null)))
                .get("v1/notification/same_time_like", r -> Json.obj("list", notices(r, chat, "like", r.query("time"), r.query("type"))))
                .get("v1/notification/dynamic_notice_count", r -> Json.obj("count", notices(r, chat, "like", null, null).size()))
                .delete("v1/notification/dynamic_notice_delete", r -> deleteNotice(r, chat));
        SearchRoutes.GROUPS.add((r, keyword) -> r.store.chat == chat ? found(r, chat, keyword) : List.of());
    }

    static ChatStore.Group group(ChatStore chat, String id) throws ApiError {
        ChatStore.Group g = id == null ? null : chat.groups.get(id);
        if (g == null) {
            throw new ApiError(10404, "群不存在或已解散");
        }
        return g;
    }

    static String avatarUrl(Request r, String avatar) {
        if (avatar == null || avatar.isEmpty()) {
            return null;
        }
        return avatar.startsWith("http://") || avatar.startsWith("https://") ? avatar : r.filesUrl() + avatar;
    }

    static boolean isManager(ChatStore.Group g, String userId) {
        return userId.equals(g.owner) || g.admins.contains(userId);
    }

    /** The signed-in user, who must be the group's owner or an admin. */
    static Store.User manage(Request r, ChatStore.Group g) throws ApiError {
        Store.User me = r.requireUser();
        if (!isManager(g, me.id)) {
            throw new ApiError(10403, "只有群主和管理员可以操作");
        }
        return me;
    }

    /** BeanCreateGroup: the id the app then creates the IM group under. */
    private static Object create(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        ChatStore.Group g = chat.newGroup(me.id);
        g.address = r.str("address");
        g.latitude = r.json().has("latitude") ? Double.valueOf(r.str("latitude")) : null;
        g.longitude = r.json().has("longitude") ? Double.valueOf(r.str("longitude")) : null;
        return Json.obj("group_id", g.id);
    }

    /** The group the info route shows; a member who is shown it has seen its notice. */
    private static ChatStore.Group seen(Request r, ChatStore chat) throws ApiError {
        ChatStore.Group g = group(chat, r.param("id"));
        if (g.members.contains(r.requireUser().id)) {
            g.noticeReaders.add(r.requireUser().id);
        }
        return g;
    }

    /** BeanGroupInfosV2 as the viewer sees it; is_user 1 member, 0 waiting for approval, -1 neither. */
    static Map<String, Object> info(Request r, ChatStore chat, ChatStore.Group g, String viewer) {
        return Json.obj("id", g.id, "name", g.name, "avatar", avatarUrl(r, g.avatar), "notice", g.notice,
                "introduction", g.introduction, "user_number", g.members.size(),
                "is_admin", g.admins.contains(viewer) ? 1 : 0, "is_owner", viewer.equals(g.owner) ? 1 : 0,
                "is_private", g.isPrivate, "is_message", g.isMessage, "is_confirmed", g.isConfirmed,
                "is_user", g.members.contains(viewer) ? 1 : waiting(chat, g, viewer) ? 0 : -1, "is_search_recommend", g.isSearchRecommend);
    }

    /**
     * Search (SearchRoutes.GROUPS): the groups that let themselves be found (is_search_recommend) whose name or
     * introduction holds the keyword, largest first, as BeanSearchGroups and BeanSearchFindChatRoom in one map.
     */
    private static List<Map<String, Object>> found(Request r, ChatStore chat, String keyword) {
        String viewer = r.userId() == null ? "" : r.userId();
        List<ChatStore.Group> hits = new ArrayList<>();
        for (ChatStore.Group g : chat.groups.values()) {
            if (g.isSearchRecommend == 1 && (SearchRoutes.matches(g.name, keyword) || SearchRoutes.matches(g.introduction, keyword))) {
                hits.add(g);
            }
        }
        hits.sort((a, b) -> b.members.size() - a.members.size());
        List<Map<String, Object>> out = new ArrayList<>();
        for (ChatStore.Group g : hits) {
            Map<String, Object> m = info(r, chat, g, viewer);
            m.put("chat_avatar", m.get("avatar"));
            m.put("desc", g.introduction);
            m.put("heat", g.members.size());
            m.put("type", "group");
            m.put("group_user_status", g.members.contains(viewer) ? 1 : 0);
            out.add(m);
        }
        return out;
    }

    /** Whether the user's request to join the group waits for a manager. */
    static boolean waiting(ChatStore chat, ChatStore.Group g, String userId) {
        for (ChatStore.Notification n : chat.notifications) {
            if (n.groupId.equals(g.id) && n.userId.equals(userId) && n.status == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BeanMyGroupListWrap(V3): type "" all, "create" owned, "add" joined; one page, the ones I pinned (is_top) first,
     * each with its notice, the notice's time and whether I have seen it.
     */
    private static Object myGroups(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        String type = r.query("type") == null ? "" : r.query("type");
        List<Map<String, Object>> groups = new ArrayList<>();
        if (ChatRoutes.page(r) == 1) {
            for (ChatStore.Group g : chat.groups.values()) {
                boolean own = me.id.equals(g.owner);
                boolean wanted = g.members.contains(me.id) && (type.isEmpty() || (type.equals("create") == own));
                if (wanted) {
                    groups.add(Json.obj("id", g.id, "name", g.name, "avatar", avatarUrl(r, g.avatar),
                            "user_number", String.valueOf(g.members.size()), "type", own ? "create" : "add",
                            "notice", g.notice, "notice_created_at", g.noticeAt == 0 ? null : AccountRoutes.time(g.noticeAt),
                            "is_read", g.noticeReaders.contains(me.id) ? 1 : 0, "is_top", chat.settings(g.id, me.id)[1]));
                }
            }
        }
        groups.sort((a, b) -> (int) b.get("is_top") - (int) a.get("is_top"));
        return Json.obj("key", type, "groups", groups);
    }

    static Map<String, Object> memberBean(Request r, ChatStore.Group g, Store.User u) {
        int type = u.id.equals(g.owner) ? 1 : g.admins.contains(u.id) ? 2 : 0;
        return Json.obj("avatar", UserRoutes.avatarUrl(r, u), "display_name", u.displayName, "id", u.id, "type", type);
    }

    /** BeanGroupMembers: owner, admins and the other members. */
    private static Object members(Request r, ChatStore chat) throws ApiError {
        r.requireUser();
        ChatStore.Group g = group(chat, r.param("id"));
        List<Object> owner = new ArrayList<>();
        List<Object> admin = new ArrayList<>();
        List<Object> user = new ArrayList<>();
        for (String id : g.members) {
            Store.User u = r.store.user(id);
            if (u != null) {
                (id.equals(g.owner) ? owner : g.admins.contains(id) ? admin : user).add(memberBean(r, g, u));
            }
        }
        return Json.obj("owner", owner, "admin", admin, "user", user);
    }

    /** A setting as the app sends it: "on" / "off" or a number. */
    static int flag(String value) throws ApiError {
        switch (value) {
            case "on" -> {
                return 1;
            }
            case "off" -> {
                return 0;
            }
            default -> {
                try {
                    return Integer.parseInt(value);
                } catch (NumberFormatException e) {
                    throw ApiError.badRequest("参数错误");
                }
            }
        }
    }

    /** BodyGroupSettingMessage {is_message} or BodyGroupSettingConfirmed {is_confirmed, is_private}. */
    private static Object settings(Request r, ChatStore chat) throws ApiError {
        ChatStore.Group g = group(chat, r.param("id"));
        manage(r, g);
        if (r.str("is_message") != null) {
            g.isMessage = flag(r.str("is_message"));
        }
        if (r.str("is_confirmed") != null) {
            g.isConfirmed = flag(r.str("is_confirmed"));
        }
        if (r.json().has("is_private")) {
            g.isPrivate = flag(r.str("is_private"));
        }
        if (r.json().has("is_search_recommend")) {
            g.isSearchRecommend = flag(r.str("is_search_recommend"));
        }
        return Response.ok("设置成功", null);
    }

    static void addMembers(ChatStore.Group g, List<String> ids) {
        g.members.addAll(ids);
        if (g.inIm) {
            ChatRoutes.im(() -> IMRestApi.addGroupMembers(g.id, ids));
        }
    }

    /**
     * BeanGroupAddUsers {user_ids, type, code}: "apply" (the signed-in user, with an invitation code for a private
     * group), "invite" (members invite others), or none (a manager adds directly). Joins that need approval wait as
     * notifications. Answers BeanGroupJoinedStatus: 1 joined, 0 waiting.
     */
    private static Object addUsers(Request r, ChatStore chat, String groupId) throws ApiError {
        Store.User me = r.requireUser();
        ChatStore.Group g = group(chat, groupId);
        String type = r.str("type") == null ? "" : r.str("type");
        if (type.equals("apply")) {
            if (g.members.contains(me.id)) {
                return Json.obj("group_user_status", 1);
            }
            String code = r.str("code");
            boolean hasCode = code != null && !code.isEmpty();
            if (hasCode) {
                if (!g.codes.remove(code)) {
                    throw new ApiError(10410, "邀请码错误");
                }
            } else if (g.isPrivate == 1) {
                throw new ApiError(10403, "私密群需要邀请码才能加入");
            }
            if (g.isConfirmed == 1 && !hasCode) {
                chat.newNotification(g.id, me.id, null);
                return Json.obj("group_user_status", 0);
            }
            addMembers(g, Collections.singletonList(me.id));
            return Json.obj("group_user_status", 1);
        }
        if (!g.members.contains(me.id)) {
            throw new ApiError(10403, "你不是群成员");
        }
        List<String> ids = ChatRoutes.ids(r.str("user_ids"));
        ids.removeIf(id -> r.store.user(id) == null || g.members.contains(id));
        if (!type.equals("invite")) {
            manage(r, g);
        } else if (g.isConfirmed == 1 && !isManager(g, me.id)) {
            for (String id : ids) {
                chat.newNotification(g.id, id, me.id);
            }
            return Json.obj("group_user_status", 0);
        }
        addMembers(g, ids);
        return Json.obj("group_user_status", 1);
    }

    /** BodyGroupJoin {group_id}: joins a public group that needs no approval. */
    private static Object join(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        ChatStore.Group g = group(chat, r.required("group_id", "参数错误"));
        if (g.isPrivate == 1 || g.isConfirmed == 1) {
            throw new ApiError(10403, "该群需要申请加入");
        }
        if (!g.members.contains(me.id)) {
            addMembers(g, Collections.singletonList(me.id));
        }
        return Response.ok("加入成功", null);
    }

    /** BeanGroupAddUsers {user_ids}: a manager removes members (not the owner; admins only by the owner). */
    private static Object removeUsers(Request r, ChatStore chat) throws ApiError {
        ChatStore.Group g = group(chat, r.param("id"));
        Store.User me = manage(r, g);
        List<String> ids = ChatRoutes.ids(r.str("user_ids"));
        ids.removeIf(id -> id.equals(g.owner) || !g.members.contains(id) || (g.admins.contains(id) && !me.id.equals(g.owner)));
        g.members.removeAll(ids);
        g.admins.removeAll(ids);
        if (g.inIm) {
            ChatRoutes.im(() -> IMRestApi.deleteGroupMembers(g.id, ids));
        }
        return Json.obj("group_user_status", 1);
    }

    /** BeanGroupAddUsers {user_ids}: the owner names or removes admins, at most three. */
    private static Object admins(Request r, ChatStore chat, boolean add) throws ApiError {
        ChatStore.Group g = group(chat, r.param("id"));
        Store.User me = r.requireUser();
        if (!me.id.equals(g.owner)) {
            throw new ApiError(10403, "只有群主可以设置管理员");
        }
        List<String> ids = ChatRoutes.ids(r.str("user_ids"));
        ids.removeIf(id -> id.equals(g.owner) || !g.members.contains(id));
        if (add) {
            List<String> after = new ArrayList<>(g.admins);
            ids.forEach(id -> {
                if (!after.contains(id)) {
                    after.add(id);
                }
            });
            if (after.size() > MAX_ADMINS) {
                throw new ApiError(10409, "管理员最多" + MAX_ADMINS + "人");
            }
            g.admins.addAll(ids);
        } else {
            g.admins.removeAll(ids);
        }
        if (g.inIm) {
            ChatRoutes.im(() -> IMRestApi.setGroupAdmins(g.id, ids, add));
        }
        return Response.ok("设置成功", null);
    }

    /** BodyGroupMsgSetting {group_id, is_disturb, is_top}: the member's own settings for the group. */
    private static Object disturb(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        ChatStore.Group g = group(chat, r.required("group_id", "参数错误"));
        int[] s = chat.settings(g.id, me.id);
        if (r.json().has("is_disturb")) {
            s[0] = Integer.parseInt(r.str("is_disturb"));
        }
        if (r.json().has("is_top")) {
            s[1] = Integer.parseInt(r.str("is_top"));
        }
        return Response.ok("设置成功", Json.obj("is_disturb", s[0], "is_top", s[1]));
    }

    /** BeanGroupCodes: the group's unused invitation codes. */
    private static Object codes(Request r, ChatStore chat) throws ApiError {
        ChatStore.Group g = group(chat, r.query("group_id"));
        manage(r, g);
        return Json.obj("codes", g.codes);
    }

    /** BodyGroupCodeCreate {group_id, num}: new four-digit codes, each good for one join; answers the new ones. */
    private static Object createCodes(Request r, ChatStore chat) throws ApiError {
        ChatStore.Group g = group(chat, r.required("group_id", "参数错误"));
        manage(r, g);
        int num = Integer.parseInt(r.required("num", "请选择数量"));
        if (num < 1 || num > 10) {
            throw ApiError.badRequest("数量不正确");
        }
        List<String> created = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            String code;
            do {
                code = String.valueOf(1000 + r.store.random.nextInt(9000));
            } while (g.codes.contains(code));
            g.codes.add(code);
            created.add(code);
        }
        return Json.obj("codes", created);
    }

    /** BeanGroupMessages of an open group (or for a member): the IM's messages, newest first, 20 a page. */
    private static Object messages(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        ChatStore.Group g = group(chat, r.param("id"));
        if (g.isMessage != 1 && !g.members.contains(me.id)) {
            throw new ApiError(10403, "该群未开放聊天记录");
        }
        List<Object> messages = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>();
        ChatRoutes.im(() -> all.addAll(IMRestApi.groupMessages(g.id)));
        int from = (ChatRoutes.page(r) - 1) * 20;
        for (int i = from; i < Math.min(all.size(), from + 20); i++) {
            Map<String, Object> m = all.get(i);
            Store.User u = r.store.user((String) m.get("from"));
            messages.add(Json.obj("chat_id", 0, "date", m.get("time"), "id", m.get("id"),
                    "from_user", u == null ? null : Json.obj("avatar", UserRoutes.avatarUrl(r, u), "display_name", u.displayName, "id", u.id),
                    "message", Json.obj("type", m.get("type"), "content", Json.obj("text", m.get("text")))));
        }
        return Json.obj("messages", messages);
    }

    /** The signed-in user's notices of a kind, newest first, 10 a page; likes optionally of one time and type. */
    static List<Object> notices(Request r, ChatStore chat, String kind, String time, String type) throws ApiError {
        Store.User me = r.requireUser();
        List<Object> mine = new ArrayList<>();
        for (int i = chat.notices.size() - 1; i >= 0; i--) {
            ChatStore.Notice n = chat.notices.get(i);
            boolean sameTime = time == null || time.isEmpty() || time.equals(n.item.get("time"));
            boolean sameType = type == null || type.isEmpty() || type.equals(n.item.get("type"));
            if (n.toUserId.equals(me.id) && n.kind.equals(kind) && sameTime && sameType) {
                Map<String, Object> item = new java.util.LinkedHashMap<>(n.item);
                item.put("notice_id", n.id);
                mine.add(item);
            }
        }
        int from = (ChatRoutes.page(r) - 1) * 10;
        return new ArrayList<>(mine.subList(Math.min(from, mine.size()), Math.min(from + 10, mine.size())));
    }

    /** BodyDynamicNotice {notice_id}: removes one of the signed-in user's notices. */
    private static Object deleteNotice(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        String id = r.required("notice_id", "参数错误");
        if (!chat.notices.removeIf(n -> n.id.equals(id) && n.toUserId.equals(me.id))) {
            throw new ApiError(10404, "通知不存在");
        }
        return Response.ok("删除成功", null);
    }

    /** BeanGroupAdminNotify / BeanNotifyDetails: a join request as the managers see it. */
    static Map<String, Object> notification(Request r, ChatStore.Notification n, ChatStore.Group g, Store.User u) {
        return Json.obj("id", n.id, "type", "add", "status", n.status == 0 ? "wait" : "end",
                "result", n.status == 1 ? "agree" : n.status == 2 ? "refuse" : null,
                "user_avatar", UserRoutes.avatarUrl(r, u), "user_display_name", u.displayName,
                "user_age", UserRoutes.age(u.birthday), "user_gender", u.gender, "group_name", g.name);
    }

    /** BeanNotifications: the join requests of the groups the signed-in user manages, newest first. */
    private static Object notifications(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        List<Object> list = new ArrayList<>();
        for (int i = chat.notifications.size() - 1; i >= 0; i--) {
            ChatStore.Notification n = chat.notifications.get(i);
            ChatStore.Group g = chat.groups.get(n.groupId);
            Store.User u = r.store.user(n.userId);
            if (g != null && u != null && isManager(g, me.id)) {
                list.add(notification(r, n, g, u));
            }
        }
        return Json.obj("notifications", list);
    }

    /** A join request of a group the signed-in user manages. */
    static ChatStore.Notification managedNotification(Request r, ChatStore chat) throws ApiError {
        Store.User me = r.requireUser();
        for (ChatStore.Notification n : chat.notifications) {
            if (n.id.equals(r.param("id"))) {
                if (!isManager(group(chat, n.groupId), me.id)) {
                    throw new ApiError(10403, "只有群主和管理员可以操作");
                }
                return n;
            }
        }
        throw new ApiError(10404, "通知不存在");
    }

    /** BeanNotifyDetailContainer. */
    private static Object detail(Request r, ChatStore chat) throws ApiError {
        ChatStore.Notification n = managedNotification(r, chat);
        return Json.obj("notification", notification(r, n, group(chat, n.groupId), ChatRoutes.user(r, n.userId)));
    }

    /** BodyBotificationUpdate {status: "agree" or "refuse"} on a waiting request; agreeing adds the user. */
    private static Object decide(Request r, ChatStore chat) throws ApiError {
        ChatStore.Notification n = managedNotification(r, chat);
        ChatStore.Group g = group(chat, n.groupId);
        if (n.status != 0) {
            throw ApiError.badRequest("该申请已处理");
        }
        String status = r.required("status", "参数错误");
        if (!status.equals("agree") && !status.equals("refuse")) {
            throw ApiError.badRequest("参数错误");
        }
        n.status = status.equals("agree") ? 1 : 2;
        if (n.status == 1 && !g.members.contains(n.userId)) {
            addMembers(g, Collections.singletonList(n.userId));
        }
        return Response.ok(n.status == 1 ? "已同意" : "已拒绝", null);
    }
}
