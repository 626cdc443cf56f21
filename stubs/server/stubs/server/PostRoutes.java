/* Stand-in for the app's API server (not available): posts ("dynamics"): the follow / nearby /
 * discover feeds (DynamicApi, 10 a page, filtered by privacy, blocks and "not interested"), a
 * post's detail, likes, comments and replies (DynamicCommentApi), publishing, editing, drafts and
 * posts under review (BroadcastListApi), deleting; and the user actions a post's menus use:
 * not interested, report and its reasons, block, follow, share; a user's posts for their page and
 * one's own by year (show or hide, v1/dynamic/show_status). Posts answer as BeanDynamicList,
 * comments as BeanDynamicDetailComment, replies as BeanDynamicDetailReply. The user routes that
 * other areas may serve too (report, block, follow, share) are added only when none is there. */
package stubs.server;

import com.google.gson.JsonElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class PostRoutes {
    static final int PAGE_SIZE = 10;
    /** The reason codes the app's report popup sends (10000-10004) and the reasons list answers. */
    private static final String[][] REPORT_REASONS = {{"10000", "色情低俗"}, {"10001", "政治敏感"},
            {"10002", "违法犯罪"}, {"10003", "垃圾广告"}, {"10004", "人身攻击"}, {"10005", "其他"}};

    private PostRoutes() {
    }

    static void register(Router router, Store store) {
        store.chat.shareSources.put("dynamic", id -> {
            PostStore.Post p = store.posts.posts.get(id);
            if (p == null) {
                return null;
            }
            p.shares++;
            return Json.obj("id", id, "content", p.content, "title", p.content,
                    "image", p.images.isEmpty() ? null : p.images.get(0));
        });
        store.userCounters.put("dynamic_number", id -> (int) store.posts.posts.values().stream()
                .filter(p -> p.userId.equals(id) && "success".equals(p.status)).count());
        store.userCounters.put("like_number", id -> store.posts.posts.values().stream()
                .filter(p -> p.userId.equals(id)).mapToInt(p -> p.likes.size()).sum());
        store.userCounters.put("follow_number", id -> PostStore.of(store.posts.follows, id).size());
        store.userCounters.put("fans_number", id -> (int) store.posts.follows.values().stream()
                .filter(s -> s.contains(id)).count());
        router.get("v1/dynamic/follow", r -> feed(r, "follow"))
                .get("v1/dynamic/nearby", r -> feed(r, "nearby"))
                .get("v1/dynamic/find", r -> feed(r, "find"))
                .get("v1/dynamic/draft", r -> ownByStatus(r, "draft"))
                .get("v1/dynamic/home/{userId}", PostRoutes::home)
                .get("v1/dynamic/group_list", PostRoutes::byYear)
                .post("v1/dynamic/show_status", PostRoutes::showStatus)
                .get("v1/dynamic", r -> r.query("status") != null ? ownByStatus(r, r.query("status")) : byToken(r))
                .get("v1/nearby/user", PostRoutes::nearbyUsers)
                .post("v1/dynamic", PostRoutes::publish)
                .put("v1/dynamic/{id}", PostRoutes::modify)
                .delete("v1/dynamic", PostRoutes::delete)
                .get("v1/dynamic/{id}/info", PostRoutes::info)
                .post("v1/dynamic/like", PostRoutes::like)
                .post("v1/like", PostRoutes::like)
                .get("v1/dynamic/{id}/comment", PostRoutes::comments)
                .post("v1/dynamic/{id}/comment", PostRoutes::sendComment)
                .get("v1/dynamic/comment/{id}", PostRoutes::moreReplies)
                .get("v1/comment_reply", PostRoutes::replyRows)
                .delete("v1/dynamic/comment/{id}", PostRoutes::deleteComment)
                .put("v1/user/no-interest", PostRoutes::notInterested);
        addIfAbsent(router, "GET", "v1/user/report/reason/{type}", PostRoutes::reportReasons);
        addIfAbsent(router, "POST", "v1/user/report", PostRoutes::report);
        addIfAbsent(router, "POST", "v1/report", PostRoutes::report);
        addIfAbsent(router, "POST", "v1/user/black", PostRoutes::block);
        addIfAbsent(router, "DELETE", "v1/user/black", PostRoutes::unblock);
        addIfAbsent(router, "PUT", "v1/user/follower", PostRoutes::follow);
        addIfAbsent(router, "POST", "v1/share", PostRoutes::share);
    }

    private static void addIfAbsent(Router router, String method, String pattern, Router.Handler handler) {
        String line = method + " " + pattern.replaceAll("\\{\\w+}", "([^/]+)");
        if (!router.describe().contains(line)) {
            router.add(method, pattern, handler);
        }
    }

    // ---- answers in the beans' shapes

    static String time(long millis) {
        long s = (System.currentTimeMillis() - millis) / 1000;
        if (s < 60) {
            return "刚刚";
        }
        if (s < 3600) {
            return s / 60 + "分钟前";
        }
        if (s < 86400) {
            return s / 3600 + "小时前";
        }
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(millis));
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /** Kilometres between two points (haversine). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Double num(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The distance from the query's latitude/longitude, or null without both ends. */
    static Double distance(Request r, PostStore.Post p) {
        Double lat = num(r.query("latitude"));
        Double lng = num(r.query("longitude"));
        if (lat == null || lng == null || p.latitude == null || p.longitude == null) {
            return null;
        }
        return km(lat, lng, p.latitude, p.longitude);
    }

    static String distanceText(Double km) {
        if (km == null) {
            return "";
        }
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.US, "%.1fkm", km);
    }

    static Map<String, Object> user(Request r, String id) {
        Store.User u = r.store.user(id);
        return Json.obj("id", id, "display_name", u == null ? "" : u.displayName,
                "avatar", u == null ? null : UserRoutes.avatarUrl(r, u));
    }

    /** An uploaded file's key as the URL this server serves it under; full URLs stay as they are. */
    static String fileUrl(Request r, String key) {
        return key == null || key.startsWith("http://") || key.startsWith("https://") ? key : r.filesUrl() + key;
    }

    /** BeanDynamicList. forms: F001 text, F002 video, F003 images, F004 video and text, F005 images and text. */
    static Map<String, Object> post(Request r, PostStore.Post p) {
        PostStore posts = r.store.posts;
        String viewer = r.userId();
        Store.User u = r.store.user(p.userId);
        boolean text = p.content != null && !p.content.isEmpty();
        String forms = p.video != null ? (text ? "F004" : "F002") : !p.images.isEmpty() ? (text ? "F005" : "F003") : "F001";
        List<Map<String, Object>> images = new ArrayList<>();
        for (String path : p.images) {
            images.add(Json.obj("path", fileUrl(r, path), "width", 0, "height", 0));
        }
        List<Map<String, Object>> video = new ArrayList<>();
        if (p.video != null) {
            video.add(Json.obj("id", p.id, "path", fileUrl(r, p.video), "path_name", p.video,
                    "first_frame", fileUrl(r, p.video), "width", 0, "height", 0));
        }
        int follow = posts.follows(viewer, p.userId) ? (posts.follows(p.userId, viewer) ? 2 : 1) : 0;
        Map<String, Object> topic = null;
        PostStore.Topic t = p.topicId == null ? null : posts.topics.get(p.topicId);
        if (t != null) {
            topic = Json.obj("id", t.id, "title", t.title);
        }
        return Json.obj(
                "id", p.id,
                "user_id", p.userId,
                "display_name", u == null ? "" : u.displayName,
                "avatar", u == null ? null : UserRoutes.avatarUrl(r, u),
                "gender", u == null || u.gender == null ? "" : u.gender,
                "age", u == null ? 0 : UserRoutes.age(u.birthday),
                "user_type", r.store.userType(p.userId),
                "content", p.content,
                "forms", forms,
                "image", images,
                "video", video,
                "dynamic_cover", p.images.isEmpty() ? fileUrl(r, p.video) : fileUrl(r, p.images.get(0)),
                "topic", topic,
                "address", p.address,
                "latitude", p.latitude == null ? null : String.valueOf(p.latitude),
                "longitude", p.longitude == null ? null : String.valueOf(p.longitude),
                "distance", distanceText(distance(r, p)),
                "created_at", date(p.createdAt),
                "time", time(p.createdAt),
                "day", new SimpleDateFormat("dd", Locale.CHINA).format(new Date(p.createdAt)),
                "month", new SimpleDateFormat("M月", Locale.CHINA).format(new Date(p.createdAt)),
                "like_count", String.valueOf(p.likes.size()),
                "is_like", viewer != null && p.likes.contains(viewer) ? 1 : 0,
                "is_follow", follow,
                "comment_count", String.valueOf(posts.commentCount(p.id)),
                "share_count", String.valueOf(p.shares),
                "show_count", String.valueOf(p.views),
                "show_status", p.showStatus,
                "status", p.status,
                "reason", null);
    }

    /** BeanDynamicDetailReply: comment_id is the reply it answers ("" for the comment itself). */
    static Map<String, Object> reply(Request r, PostStore.Comment c) {
        String viewer = r.userId();
        return Json.obj("id", c.id, "user_id", c.userId, "user", user(r, c.userId),
                "comment_id", c.replyToUserId == null ? "" : c.replyToUserId,
                "reply_user", c.replyToUserId == null ? null : user(r, r.store.posts.comments.containsKey(c.replyToUserId)
                        ? r.store.posts.comments.get(c.replyToUserId).userId : c.replyToUserId),
                "content", c.content, "created_at", time(c.createdAt),
                "like_count", c.likes.size(), "is_like", viewer != null && c.likes.contains(viewer) ? 1 : 0);
    }

    /** BeanDynamicDetailComment with its first two replies and the reply count. */
    static Map<String, Object> comment(Request r, PostStore.Comment c) {
        String viewer = r.userId();
        List<PostStore.Comment> replies = r.store.posts.repliesOf(c.id);
        List<Map<String, Object>> shown = new ArrayList<>();
        for (PostStore.Comment reply : replies.subList(0, Math.min(2, replies.size()))) {
            shown.add(reply(r, reply));
        }
        return Json.obj("id", c.id, "user_id", c.userId, "user", user(r, c.userId), "content", c.content,
                "created_at", time(c.createdAt), "like_count", c.likes.size(),
                "is_like", viewer != null && c.likes.contains(viewer) ? 1 : 0,
                "dynamic_comment_reply", shown, "dynamic_comment_reply_count", replies.size());
    }

    static <T> List<T> page(List<T> all, String pageText) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(pageText));
        } catch (NumberFormatException | NullPointerException e) {
            // first page
        }
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    // ---- feeds

    /** Whether the viewer's feeds show the post: visible, not hidden by the viewer, author not blocked either way. */
    static boolean inFeed(Request r, PostStore.Post p, String viewer) {
        PostStore posts = r.store.posts;
        if (!"success".equals(p.status) || !posts.visible(p, viewer)) {
            return false;
        }
        if (viewer == null) {
            return true;
        }
        return !PostStore.of(posts.notInterested, viewer).contains(p.id)
                && !PostStore.of(posts.blocks, viewer).contains(p.userId)
                && !PostStore.of(posts.blocks, p.userId).contains(viewer);
    }

    /** type: "all", or the authors' account type ("enterprise" or "user"). */
    private static Object feed(Request r, String which) {
        return feedPage(r, which, r.query("page"));
    }

    private static Object feedPage(Request r, String which, String pageText) {
        String viewer = r.userId();
        String type = r.query("type");
        List<PostStore.Post> list = new ArrayList<>();
        for (PostStore.Post p : r.store.posts.posts.values()) {
            if (!inFeed(r, p, viewer) || type != null && !type.isEmpty() && !"all".equals(type)
                    && !type.equals(r.store.userType(p.userId))) {
                continue;
            }
            if (which.equals("follow") && !r.store.posts.follows(viewer, p.userId)) {
                continue;
            }
            if (which.equals("nearby") && distance(r, p) == null) {
                continue;
            }
            list.add(0, p);
        }
        if (which.equals("nearby")) {
            list.sort(Comparator.comparingDouble(p -> distance(r, p)));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (PostStore.Post p : page(list, pageText)) {
            out.add(post(r, p));
        }
        return Json.obj("dynamics", out);
    }

    /** DynamicApi.getDynamicListByToken: the nearby feed paged by PageToken (the page number as text). */
    private static Object byToken(Request r) {
        return feedPage(r, "nearby", r.query("PageToken"));
    }

    /** BeanHearByPeopleListWrap: users whose last position is known, nearest first, 10 a page. */
    private static Object nearbyUsers(Request r) throws ApiError {
        Store.User me = r.requireUser();
        Double lat = num(r.query("latitude"));
        Double lng = num(r.query("longitude"));
        if (lat == null || lng == null) {
            throw ApiError.badRequest("无法获取位置");
        }
        List<Store.User> list = new ArrayList<>();
        for (Store.User u : r.store.users.values()) {
            if (u != me && u.latitude != null && u.longitude != null && !u.hideDistance) {
                list.add(u);
            }
        }
        list.sort(Comparator.comparingDouble(u -> km(lat, lng, u.latitude, u.longitude)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User u : page(list, r.query("page"))) {
            out.add(Json.obj("id", u.id, "display_name", u.displayName, "path", UserRoutes.avatarUrl(r, u),
                    "gender", u.gender, "age", String.valueOf(UserRoutes.age(u.birthday)), "bio", u.bio,
                    "time", distanceText(km(lat, lng, u.latitude, u.longitude))));
        }
        return Json.obj("user", out);
    }

    /** The signed-in user's own posts with a status ("draft", "audit"), newest first. */
    private static Object ownByStatus(Request r, String status) throws ApiError {
        Store.User me = r.requireUser();
        List<PostStore.Post> list = new ArrayList<>();
        for (PostStore.Post p : r.store.posts.posts.values()) {
            if (p.userId.equals(me.id) && (status == null || status.equals(p.status))) {
                list.add(0, p);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (PostStore.Post p : page(list, r.query("page"))) {
            out.add(post(r, p));
        }
        return Json.obj("dynamics", out);
    }

    /** BeanDynamicListWrap: a user's published posts the viewer may see, newest first, ten a page. */
    private static Object home(Request r) {
        List<PostStore.Post> list = new ArrayList<>();
        for (PostStore.Post p : r.store.posts.posts.values()) {
            if (p.userId.equals(r.param("userId")) && "success".equals(p.status) && r.store.posts.visible(p, r.userId())) {
                list.add(0, p);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (PostStore.Post p : page(list, r.query("page"))) {
            out.add(post(r, p));
        }
        return Json.obj("dynamics", out);
    }

    /** BeanMyDynamicData: the signed-in user's published posts, newest first, ten a page, grouped by year; totals. */
    private static Object byYear(Request r) throws ApiError {
        Store.User me = r.requireUser();
        List<PostStore.Post> list = new ArrayList<>();
        int likes = 0;
        for (PostStore.Post p : r.store.posts.posts.values()) {
            if (p.userId.equals(me.id) && "success".equals(p.status)) {
                list.add(0, p);
                likes += p.likes.size();
            }
        }
        Map<String, List<Object>> years = new LinkedHashMap<>();
        for (PostStore.Post p : page(list, r.query("page"))) {
            String year = new SimpleDateFormat("yyyy", Locale.CHINA).format(new Date(p.createdAt));
            years.computeIfAbsent(year, y -> new ArrayList<>()).add(post(r, p));
        }
        List<Object> groups = new ArrayList<>();
        years.forEach((year, posts) -> groups.add(Json.obj("year", year, "y_list", posts)));
        return Json.obj("dynamic_number", String.valueOf(list.size()), "like_number", String.valueOf(likes), "dynamic", groups);
    }

    /** Body {id: "1,2", show_status: "secret" (only oneself) or "open" (everyone)}: the signed-in user's own posts. */
    private static Object showStatus(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String status = r.str("show_status");
        if (!"secret".equals(status) && !"open".equals(status)) {
            throw ApiError.badRequest("参数错误");
        }
        int n = 0;
        for (String id : r.required("id", "请选择动态").split(",")) {
            PostStore.Post p = r.store.posts.posts.get(id.trim());
            if (p != null && p.userId.equals(me.id)) {
                p.showStatus = "secret".equals(status) ? 4 : 1;
                n++;
            }
        }
        if (n == 0) {
            throw new ApiError(404, "该动态已删除");
        }
        return Response.ok("设置成功", null);
    }

    private static PostStore.Post visiblePost(Request r, String id) throws ApiError {
        PostStore.Post p = id == null ? null : r.store.posts.posts.get(id);
        if (p == null || !r.store.posts.visible(p, r.userId())) {
            throw new ApiError(404, "该动态已删除");
        }
        return p;
    }

    private static Object info(Request r) throws ApiError {
        PostStore.Post p = visiblePost(r, r.param("id"));
        p.views++;
        return Json.obj("dynamic", post(r, p));
    }

    // ---- publish, edit, delete

    /** BodyPublishDynamic / BodyModifyDynamic: image is comma-joined URLs; status success or draft. */
    private static void fill(Request r, PostStore.Post p) throws ApiError {
        String content = r.str("content");
        String image = r.str("image");
        String video = r.str("video");
        List<String> images = new ArrayList<>();
        if (image != null) {
            for (String s : image.split(",")) {
                if (!s.trim().isEmpty()) {
                    images.add(s.trim());
                }
            }
        }
        if ((content == null || content.trim().isEmpty()) && images.isEmpty() && (video == null || video.isEmpty())) {
            throw ApiError.badRequest("请输入内容");
        }
        if (images.size() > 9) {
            throw ApiError.badRequest("最多九张图片");
        }
        p.content = content == null ? "" : content.trim();
        p.images = images;
        p.video = video == null || video.isEmpty() ? null : video;
        p.address = r.str("address");
        p.latitude = num(r.str("latitude"));
        p.longitude = num(r.str("longitude"));
        JsonElement show = r.json().get("show_status");
        p.showStatus = show == null || show.isJsonNull() || show.getAsInt() < 1 || show.getAsInt() > 4 ? 1 : show.getAsInt();
        p.status = "draft".equals(r.str("status")) ? "draft" : "success";
        String topic = r.str("topic_id");
        if (topic != null && !topic.isEmpty()) {
            p.topicId = topic;
        }
    }

    private static Object publish(Request r) throws ApiError {
        Store.User me = r.requireUser();
        PostStore.Post p = r.store.posts.newPost(me.id);
        try {
            fill(r, p);
        } catch (ApiError e) {
            r.store.posts.posts.remove(p.id);
            throw e;
        }
        return Response.ok("draft".equals(p.status) ? "已保存到草稿箱" : "发布成功", Json.obj("id", p.id));
    }

    private static Object modify(Request r) throws ApiError {
        Store.User me = r.requireUser();
        PostStore.Post p = r.store.posts.posts.get(r.param("id"));
        if (p == null || !p.userId.equals(me.id)) {
            throw new ApiError(404, "该动态已删除");
        }
        fill(r, p);
        return Response.ok("修改成功", Json.obj("id", p.id));
    }

    /** Body {dynamic_ids: "1,2"}: the signed-in user's own posts only. */
    private static Object delete(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String ids = r.required("dynamic_ids", "请选择动态");
        int n = 0;
        for (String id : ids.split(",")) {
            PostStore.Post p = r.store.posts.posts.get(id.trim());
            if (p != null && p.userId.equals(me.id)) {
                r.store.posts.posts.remove(p.id);
                r.store.posts.comments.values().removeIf(c -> c.postId.equals(p.id));
                n++;
            }
        }
        if (n == 0) {
            throw new ApiError(404, "该动态已删除");
        }
        return Response.ok("删除成功", null);
    }

    // ---- likes, comments, replies

    /** BodyPraise {entity_id, entity_type likeDynamic | likeDynamicComment (also a reply)}: toggles. */
    private static Object like(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String id = r.required("entity_id", "参数错误");
        Set<String> likes;
        if ("likeDynamic".equals(r.str("entity_type"))) {
            likes = visiblePost(r, id).likes;
        } else {
            PostStore.Comment c = r.store.posts.comments.get(id);
            if (c == null) {
                throw new ApiError(404, "该评论已删除");
            }
            likes = c.likes;
        }
        if (!likes.remove(me.id)) {
            likes.add(me.id);
            if ("likeDynamic".equals(r.str("entity_type"))) {
                notifyAuthor(r, visiblePost(r, id), me, "like", "likeDynamic", null);
            }
        }
        return Json.obj("like_count", likes.size(), "is_liked", likes.contains(me.id));
    }

    /**
     * Tells a post's author of a like or a comment, in both lists that show them: the account
     * pages' notifications and the message tab's notices.
     */
    private static void notifyAuthor(Request r, PostStore.Post p, Store.User me, String kind, String type, PostStore.Comment comment) {
        if (p.userId.equals(me.id)) {
            return;
        }
        r.store.account.notify(p.userId, kind, type, me.id, p.id, comment == null ? null : comment.content);
        Map<String, Object> item = Json.obj("type", type, "user", Json.obj("id", me.id, "display_name", me.displayName, "avatar", UserRoutes.avatarUrl(r, me)),
                "created_at", "刚刚", "form_content", comment == null ? null : comment.content, "dynamic_id", p.id, "dynamic", post(r, p));
        // BeanComments reads the comment's id as "id", BeanLikeList as "comment_id"; a post's like has none
        item.put("comment", comment == null ? null
                : Json.obj("id", comment.id, "comment_id", comment.id, "content", comment.content));
        r.store.chat.addNotice(p.userId, kind, item);
    }

    private static Object comments(Request r) throws ApiError {
        PostStore.Post p = visiblePost(r, r.param("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (PostStore.Comment c : page(r.store.posts.commentsOf(p.id), r.query("page"))) {
            out.add(comment(r, c));
        }
        return Json.obj("comments", out);
    }

    /**
     * BodySendComment {comment_id?, comment_reply_id?, content}: a comment, a reply to a comment or a
     * reply to a reply. Answers BeanSendComment: the new comment, or the comment replied under.
     */
    private static Object sendComment(Request r) throws ApiError {
        Store.User me = r.requireUser();
        PostStore.Post p = visiblePost(r, r.param("id"));
        String content = r.required("content", "请输入评论内容");
        String commentId = r.str("comment_id");
        String replyId = r.str("comment_reply_id");
        PostStore posts = r.store.posts;
        if (commentId == null || commentId.isEmpty()) {
            PostStore.Comment c = posts.newComment(p.id, me.id, null, null, content);
            notifyAuthor(r, p, me, "comment", "dynamicComment", c);
            return Response.ok("评论成功", Json.obj("comment_info", comment(r, c)));
        }
        PostStore.Comment parent = posts.comments.get(commentId);
        if (parent == null || parent.commentId != null || !parent.postId.equals(p.id)) {
            throw new ApiError(404, "该评论已删除");
        }
        String answers = null;
        if (replyId != null && !replyId.isEmpty()) {
            PostStore.Comment target = posts.comments.get(replyId);
            if (target == null || !commentId.equals(target.commentId)) {
                throw new ApiError(404, "该回复已删除");
            }
            answers = target.id;
        }
        posts.newComment(p.id, me.id, parent.id, answers, content);
        return Response.ok("回复成功", Json.obj("comment_info", comment(r, parent)));
    }

    /** BeanDynamicDetailMoreReplyWrap: the comment and a page of its replies. */
    private static Object moreReplies(Request r) throws ApiError {
        PostStore.Comment c = r.store.posts.comments.get(r.param("id"));
        if (c == null || c.commentId != null) {
            throw new ApiError(404, "该评论已删除");
        }
        visiblePost(r, c.postId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (PostStore.Comment reply : page(r.store.posts.repliesOf(c.id), r.query("page"))) {
            out.add(reply(r, reply));
        }
        return Json.obj("comment", comment(r, c), "comment_replys", out);
    }

    /** BeanDynamicDetailCommentWrap for the reply screen: a page of the replies under comment "id", as comment rows. */
    private static Object replyRows(Request r) throws ApiError {
        PostStore.Comment c = r.store.posts.comments.get(r.query("id"));
        if (c == null || c.commentId != null) {
            throw new ApiError(404, "该评论已删除");
        }
        visiblePost(r, c.postId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (PostStore.Comment reply : page(r.store.posts.repliesOf(c.id), r.query("page"))) {
            out.add(comment(r, reply));
        }
        return Json.obj("comments", out);
    }

    /** Its author or the post's author may delete a comment (with its replies) or a reply. */
    private static Object deleteComment(Request r) throws ApiError {
        Store.User me = r.requireUser();
        PostStore posts = r.store.posts;
        PostStore.Comment c = posts.comments.get(r.param("id"));
        if (c == null) {
            throw new ApiError(404, "该评论已删除");
        }
        PostStore.Post p = posts.posts.get(c.postId);
        if (!c.userId.equals(me.id) && (p == null || !p.userId.equals(me.id))) {
            throw new ApiError(403, "只能删除自己的评论");
        }
        posts.comments.values().removeIf(x -> x == c || c.id.equals(x.commentId));
        return Response.ok("删除成功", null);
    }

    // ---- user actions from a post's menus

    /** BodyNoInterested {entity_id, entity_type "dynamic"}: the post leaves this user's feeds. */
    private static Object notInterested(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String id = r.required("entity_id", "参数错误");
        visiblePost(r, id);
        PostStore.of(r.store.posts.notInterested, me.id).add(id);
        return Response.ok("已屏蔽", null);
    }

    /** BeanReport {list: [{text, type, select}]} for any entity type. */
    private static Object reportReasons(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] reason : REPORT_REASONS) {
            list.add(Json.obj("type", reason[0], "text", reason[1], "select", false));
        }
        return Json.obj("list", list);
    }

    /** BodyReport {entity_id, entity_type, reason}, from the report screen also {content, images}. */
    private static Object report(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String id = r.required("entity_id", "参数错误");
        String reason = r.required("reason", "请选择举报原因");
        if (Arrays.stream(REPORT_REASONS).noneMatch(x -> x[0].equals(reason) || x[1].equals(reason))) {
            throw ApiError.badRequest("请选择举报原因");
        }
        JsonElement images = r.json().get("images");
        r.store.posts.reports.add(r.str("entity_type") + ":" + id + ":" + reason + ":" + me.id + ":"
                + (r.str("content") == null ? "" : r.str("content")) + ":" + (images == null ? "" : images));
        return Response.ok("举报成功", null);
    }

    /** BeanDeleteBlack {follower_id}: block (ends follows both ways) and unblock. */
    private static Object block(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String other = r.required("follower_id", "参数错误");
        if (r.store.user(other) == null || other.equals(me.id)) {
            throw ApiError.badRequest("用户不存在");
        }
        PostStore posts = r.store.posts;
        PostStore.of(posts.blocks, me.id).add(other);
        PostStore.of(posts.follows, me.id).remove(other);
        PostStore.of(posts.follows, other).remove(me.id);
        return Response.ok("已拉黑", Json.obj());
    }

    private static Object unblock(Request r) throws ApiError {
        Store.User me = r.requireUser();
        PostStore.of(r.store.posts.blocks, me.id).remove(r.required("follower_id", "参数错误"));
        return Response.ok("已移出黑名单", null);
    }

    /** BodyFollower {follower_id}: toggles; BeanFollowStatus is_follow 0 none, 1 following, 2 mutual. */
    private static Object follow(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String other = r.required("follower_id", "参数错误");
        if (r.store.user(other) == null || other.equals(me.id)) {
            throw ApiError.badRequest("用户不存在");
        }
        PostStore posts = r.store.posts;
        if (PostStore.of(posts.blocks, other).contains(me.id)) {
            throw ApiError.badRequest("对方已将你拉黑");
        }
        Set<String> mine = PostStore.of(posts.follows, me.id);
        if (!mine.remove(other)) {
            mine.add(other);
        }
        int status = mine.contains(other) ? (posts.follows(other, me.id) ? 2 : 1) : 0;
        return Response.ok(status == 0 ? "已取消关注" : "关注成功", Json.obj("is_follow", status));
    }

    /** BodyGroupShare {id, type}: BeanGroupShareInfo with a link to the shared post, group or user. */
    private static Object share(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String id = r.required("id", "参数错误");
        String type = r.required("type", "参数错误");
        Map<String, Object> info = Json.obj("id", id);
        if ("dynamic".equals(type)) {
            PostStore.Post p = visiblePost(r, id);
            p.shares++;
            info.put("content", p.content);
            info.put("image", p.images.isEmpty() ? null : p.images.get(0));
            info.put("title", p.content);
        }
        String code = r.store.randomHex(6);
        return Json.obj("share", Json.obj("code", code, "icon", r.filesUrl() + "app/icon.png", "info", info,
                "type", type, "url", r.baseUrl + "share/" + type + "/" + id + "?code=" + code,
                "user_info", Json.obj("id", me.id, "display_name", me.displayName)), "type", type);
    }
}
