/* Stand-in for the app's API server (not available): topics and search. Topics (TopicApi,
 * SearchV2Api.getTopics): the list by heat (posts filed under each), a topic's detail, its posts and
 * its chat rooms. Search matches the keyword, case-insensitively, over the stand-in's posts, users and
 * topics (groups and broadcasts: over what the areas that keep them register in GROUPS and
 * BROADCASTS). v1/search answers both shapes the app reads from that path: SearchV3Api's
 * BeanSearchAllV3 (page) and SearchV2Api's BeanSearchContainer (page_token). Each search counts its
 * keyword; the hot words are the most searched. The stand-in starts with a few topics, as a server
 * has its editors' topics. */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiFunction;

final class SearchRoutes {
    private static final String[][] SEED_TOPICS = {{"周末去哪儿", "分享你周末去过的好地方"},
            {"城市美食", "身边的美味小店"}, {"晒晒宠物", "家里的小可爱"}};
    private static final int HOT_SIZE = 10;

    /**
     * Other areas' searchable data: (request, keyword) -> matching items in the bean's JSON shape
     * (BeanSearchGroups / BeanSearchFindChatRoom for groups, BeanBroadcast for broadcasts).
     */
    static final List<BiFunction<Request, String, List<Map<String, Object>>>> GROUPS = new ArrayList<>();
    static final List<BiFunction<Request, String, List<Map<String, Object>>>> BROADCASTS = new ArrayList<>();

    private SearchRoutes() {
    }

    static void register(Router router, Store store) {
        for (String[] t : SEED_TOPICS) {
            store.posts.newTopic(t[0], t[1]);
        }
        Map<String, Integer> searched = new LinkedHashMap<>();
        router.get("v1/topics", SearchRoutes::topics)
                .get("v1/topics/show", SearchRoutes::topic)
                .get("v1/dynamic/topic_list", SearchRoutes::topicPosts)
                .get("v1/topic/chat-room", r -> Json.obj("chats", groups(r, topicOf(r).title)))
                .get("v1/search/hot", r -> hot(searched))
                .get("v1/search", r -> search(r, searched))
                .get("v1/search/users", SearchRoutes::searchUsers);
    }

    static boolean matches(String text, String keyword) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    private static int heat(Request r, PostStore.Topic t) {
        return (int) r.store.posts.posts.values().stream().filter(p -> t.id.equals(p.topicId)).count();
    }

    /** BeanSearchTopic. */
    static Map<String, Object> topic(Request r, PostStore.Topic t) {
        int posts = heat(r, t);
        return Json.obj("id", t.id, "user_id", null, "title", t.title, "desc", t.desc, "heat", posts,
                "dynamic_num", posts, "group_num", groups(r, t.title).size(), "created_at", PostRoutes.date(t.createdAt));
    }

    private static List<PostStore.Topic> topicsByHeat(Request r) {
        List<PostStore.Topic> list = new ArrayList<>(r.store.posts.topics.values());
        list.sort((a, b) -> heat(r, b) - heat(r, a));
        return list;
    }

    /** BeanSearchTopicList: every topic, hottest first. */
    private static Object topics(Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (PostStore.Topic t : topicsByHeat(r)) {
            list.add(topic(r, t));
        }
        return Json.obj("next_page_token", "", "list", list);
    }

    private static PostStore.Topic topicOf(Request r) throws ApiError {
        PostStore.Topic t = r.store.posts.topics.get(r.query("topic_id"));
        if (t == null) {
            throw new ApiError(404, "话题不存在");
        }
        return t;
    }

    /** BeanTopicDetail: its pictures are the images of its posts. */
    private static Object topic(Request r) throws ApiError {
        PostStore.Topic t = topicOf(r);
        List<Map<String, Object>> resources = new ArrayList<>();
        for (PostStore.Post p : r.store.posts.posts.values()) {
            if (t.id.equals(p.topicId) && PostRoutes.inFeed(r, p, r.userId()) && !p.images.isEmpty()) {
                resources.add(Json.obj("type", 1, "path", PostRoutes.fileUrl(r, p.images.get(0)),
                        "thumbnail", PostRoutes.fileUrl(r, p.images.get(0))));
            }
        }
        return Json.obj("title", t.title, "desc", t.desc, "topic_resource", resources);
    }

    /** The topic's posts: type "hot" by likes, anything else ("latest", "lastest") newest first. */
    private static Object topicPosts(Request r) throws ApiError {
        PostStore.Topic t = topicOf(r);
        List<PostStore.Post> list = new ArrayList<>();
        for (PostStore.Post p : r.store.posts.posts.values()) {
            if (t.id.equals(p.topicId) && PostRoutes.inFeed(r, p, r.userId())) {
                list.add(0, p);
            }
        }
        if ("hot".equals(r.query("type"))) {
            list.sort((a, b) -> b.likes.size() - a.likes.size());
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (PostStore.Post p : PostRoutes.page(list, r.query("page"))) {
            out.add(PostRoutes.post(r, p));
        }
        return Json.obj("dynamics", out);
    }

    private static List<Map<String, Object>> groups(Request r, String keyword) {
        List<Map<String, Object>> out = new ArrayList<>();
        GROUPS.forEach(f -> out.addAll(f.apply(r, keyword)));
        return out;
    }

    private static Object hot(Map<String, Integer> searched) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(searched.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries.subList(0, Math.min(HOT_SIZE, entries.size()))) {
            out.add(Json.obj("content", e.getKey()));
        }
        return out;
    }

    /**
     * A user as BeanSearchUser / BeanSearchFindUser / SearchUserInfo.UserBean (one map serves all three):
     * the distance from the searcher's last position, as the nearby-people list gives it (none when a
     * position is unknown or the user hides it); the score, the share of the name the keyword matches.
     */
    private static Map<String, Object> user(Request r, Store.User u, String q) {
        String me = r.userId();
        Store.User viewer = r.store.user(me);
        boolean placed = viewer != null && viewer.latitude != null && viewer.longitude != null
                && u.latitude != null && u.longitude != null && !u.hideDistance;
        return Json.obj("id", u.id, "display_name", u.displayName, "avatar", UserRoutes.avatarUrl(r, u),
                "remark", u.bio, "gender", u.gender, "age", UserRoutes.age(u.birthday),
                "distance", placed ? PostRoutes.distanceText(PostRoutes.km(viewer.latitude, viewer.longitude, u.latitude, u.longitude)) : "",
                "is_follower", r.store.posts.follows(me, u.id) ? 1 : 0, "score", (double) q.length() / u.displayName.length());
    }

    /** A post as BeanSearchDynamics / BeanSearchFindDynamic. */
    private static Map<String, Object> post(Request r, PostStore.Post p) {
        Map<String, Object> m = PostRoutes.post(r, p);
        m.put("user", PostRoutes.user(r, p.userId));
        return m;
    }

    private static int page(Request r) {
        String text = r.query("page") != null ? r.query("page") : r.query("page_token");
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (NumberFormatException | NullPointerException e) {
            return 1;
        }
    }

    private static <T> List<T> slice(List<T> all, int page) {
        return PostRoutes.page(all, String.valueOf(page));
    }

    /**
     * search_type: all, broadcast, dynamic, group (chat_group), user, topic. search_user_id keeps one
     * user's posts. A blank keyword finds nothing.
     */
    private static Object search(Request r, Map<String, Integer> searched) {
        String q = r.query("q") == null ? "" : r.query("q").trim();
        String type = r.query("search_type") == null ? "all" : r.query("search_type");
        String onlyUser = r.query("search_user_id");
        int page = page(r);
        List<Map<String, Object>> users = new ArrayList<>();
        List<Map<String, Object>> posts = new ArrayList<>();
        List<Map<String, Object>> topics = new ArrayList<>();
        List<Map<String, Object>> groups = new ArrayList<>();
        List<Map<String, Object>> broadcasts = new ArrayList<>();
        if (!q.isEmpty()) {
            searched.merge(q, 1, Integer::sum);
            boolean all = type.equals("all");
            if (all || type.equals("user")) {
                List<Store.User> found = new ArrayList<>();
                for (Store.User u : r.store.users.values()) {
                    if (matches(u.displayName, q) && (onlyUser == null || onlyUser.isEmpty())) {
                        found.add(u);
                    }
                }
                slice(found, page).forEach(u -> users.add(user(r, u, q)));
            }
            if (all || type.equals("dynamic")) {
                List<PostStore.Post> found = new ArrayList<>();
                for (PostStore.Post p : r.store.posts.posts.values()) {
                    if (matches(p.content, q) && PostRoutes.inFeed(r, p, r.userId())
                            && (onlyUser == null || onlyUser.isEmpty() || onlyUser.equals(p.userId))) {
                        found.add(0, p);
                    }
                }
                slice(found, page).forEach(p -> posts.add(post(r, p)));
            }
            if (all || type.equals("topic")) {
                List<PostStore.Topic> found = new ArrayList<>();
                for (PostStore.Topic t : topicsByHeat(r)) {
                    if (matches(t.title, q) || matches(t.desc, q)) {
                        found.add(t);
                    }
                }
                slice(found, page).forEach(t -> topics.add(topic(r, t)));
            }
            if (all || type.equals("group") || type.equals("chat_group")) {
                groups.addAll(slice(groups(r, q), page));
            }
            if (all || type.equals("broadcast")) {
                List<Map<String, Object>> found = new ArrayList<>();
                BROADCASTS.forEach(f -> found.addAll(f.apply(r, q)));
                broadcasts.addAll(slice(found, page));
            }
        }
        boolean more = Collections.max(List.of(users.size(), posts.size(), topics.size(), groups.size(),
                broadcasts.size())) == PostRoutes.PAGE_SIZE;
        return Json.obj("broadcasts", broadcasts, "dynamics", posts, "groups", groups, "users", users,
                "next_page_token", more ? String.valueOf(page + 1) : "",
                "results", Json.obj("users", users, "chat_group", groups, "dynamics", posts, "topics", topics));
    }

    /** SearchUserInfo: friends (following each other), the user's followers, and everyone else matching. */
    private static Object searchUsers(Request r) throws ApiError {
        Store.User me = r.requireUser();
        String q = r.query("q") == null ? "" : r.query("q").trim();
        List<Map<String, Object>> friends = new ArrayList<>();
        List<Map<String, Object>> followers = new ArrayList<>();
        List<Map<String, Object>> others = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Store.User u : r.store.users.values()) {
                if (u == me || !matches(u.displayName, q)) {
                    continue;
                }
                boolean iFollow = r.store.posts.follows(me.id, u.id);
                boolean followsMe = r.store.posts.follows(u.id, me.id);
                (iFollow && followsMe ? friends : followsMe ? followers : others).add(user(r, u, q));
            }
        }
        return Json.obj("next_page_token", "", "results", Json.obj("friends", friends, "followers", followers,
                "user", slice(others, page(r))));
    }
}
