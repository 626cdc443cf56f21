/* Stand-in for the app's API server (not available): the chat area's data, in memory: who follows and blocks whom,
 * remarks, the groups (profile, owner, admins, members, settings, invitation codes, per-user do-not-disturb and top),
 * share cards with their codes, and the group notifications (join requests). Groups stay in step with the IM
 * stand-in: clients' group changes come in through Tencent's callback (onImEvent), and the server's own changes go out
 * through Tencent's REST API (ChatRoutes.im). Locked by the Store, like everything else. */
package stubs.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class ChatStore {

    public static final class Group {
        public final String id;
        public final long createdAt = System.currentTimeMillis();
        public String name;
        /** A file key on this server or a full URL. */
        public String avatar;
        public String introduction;
        public String notice;
        /** When the notice was last changed (0: never through the IM), and the members who have seen it since. */
        public long noticeAt;
        public final Set<String> noticeReaders = new LinkedHashSet<>();
        public String owner;
        public final Set<String> admins = new LinkedHashSet<>();
        public final Set<String> members = new LinkedHashSet<>();
        /** 1: private (join by invitation or code only). */
        public int isPrivate;
        /** 1: joining needs the owner's or an admin's approval. */
        public int isConfirmed;
        /** 1: the group's messages can be read by visitors ("open group"). */
        public int isMessage;
        public int isSearchRecommend = 1;
        public final List<String> codes = new ArrayList<>();
        /** Whether the IM group exists (the app creates it after the server has given the id). */
        public boolean inIm;
        /** The place the group was made at (BodyGroupCreate), null when none was picked. */
        public String address;
        public Double latitude;
        public Double longitude;

        Group(String id) {
            this.id = id;
        }
    }

    /** A join request (or invitation) waiting for the group's owner or admins. */
    public static final class Notification {
        public final String id;
        public final String groupId;
        public final String userId;
        public final String inviterId;
        public final long createdAt = System.currentTimeMillis();
        /** 0 waiting, 1 agreed, 2 refused. */
        public int status;

        Notification(String id, String groupId, String userId, String inviterId) {
            this.id = id;
            this.groupId = groupId;
            this.userId = userId;
            this.inviterId = inviterId;
        }
    }

    /** A shared card: what (type, id), by whom, under a code a link or QR code carries. */
    public static final class Share {
        public final String code;
        public final String type;
        public final String targetId;
        public final String userId;

        Share(String code, String type, String targetId, String userId) {
            this.code = code;
            this.type = type;
            this.targetId = targetId;
            this.userId = userId;
        }
    }

    /**
     * A notice for a user about their posts: "comment" (BeanComments shape) or "like" (BeanLikeList.ListBean
     * shape), added by the area that keeps the posts (addNotice).
     */
    public static final class Notice {
        public final String id;
        public final String toUserId;
        public final String kind;
        public final Map<String, Object> item;

        Notice(String id, String toUserId, String kind, Map<String, Object> item) {
            this.id = id;
            this.toUserId = toUserId;
            this.kind = kind;
            this.item = item;
        }
    }

    public final List<Notice> notices = new ArrayList<>();
    private int nextNotice = 1;

    /** Records a notice for the user (call with the Store locked); the item is the list entry the app reads. */
    public Notice addNotice(String toUserId, String kind, Map<String, Object> item) {
        Notice n = new Notice(String.valueOf(nextNotice++), toUserId, kind, item);
        notices.add(n);
        return n;
    }

    /** user -> the users they follow. */
    public final Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** user -> the users they blocked. */
    public final Map<String, Set<String>> blocks = new LinkedHashMap<>();
    /** user -> (other user -> remark). */
    public final Map<String, Map<String, String>> remarks = new HashMap<>();
    public final Map<String, Group> groups = new LinkedHashMap<>();
    /** group -> user -> {is_disturb, is_top}. */
    public final Map<String, Map<String, int[]>> memberSettings = new HashMap<>();
    public final Map<String, Share> shares = new LinkedHashMap<>();
    public final List<Notification> notifications = new ArrayList<>();
    /**
     * The card info of shared things other areas keep ("dynamic", "broadcast"): type -> (id -> the InfoBean of
     * BeanGroupShareInfo as a map, or null when there is none). Types nobody added cannot be shared.
     */
    public final Map<String, Function<String, Map<String, Object>>> shareSources = new HashMap<>();
    private int nextGroup = 1000;
    private int nextNotification = 1;

    final Store store;

    ChatStore(Store store) {
        this.store = store;
    }

    static <T> Set<T> of(Map<String, Set<T>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    public boolean follows(String userId, String otherId) {
        return of(follows, userId).contains(otherId);
    }

    /** 0 none, 1 following, 2 mutual (BeanFollowStatus, BeanFriendDetailInfo). */
    public int followState(String userId, String otherId) {
        return follows(userId, otherId) ? (follows(otherId, userId) ? 2 : 1) : 0;
    }

    /** Either has blocked the other. */
    public boolean blockedEitherWay(String a, String b) {
        return of(blocks, a).contains(b) || of(blocks, b).contains(a);
    }

    public String remark(String userId, String otherId) {
        Map<String, String> own = remarks.get(userId);
        return own == null ? null : own.get(otherId);
    }

    Group newGroup(String owner) {
        Group g = new Group("g" + (nextGroup++));
        g.owner = owner;
        g.members.add(owner);
        groups.put(g.id, g);
        return g;
    }

    int[] settings(String groupId, String userId) {
        return memberSettings.computeIfAbsent(groupId, k -> new HashMap<>()).computeIfAbsent(userId, k -> new int[2]);
    }

    Notification newNotification(String groupId, String userId, String inviterId) {
        Notification n = new Notification(String.valueOf(nextNotification++), groupId, userId, inviterId);
        notifications.add(n);
        return n;
    }

    Share share(String type, String targetId, String userId) {
        for (Share s : shares.values()) {
            if (s.type.equals(type) && s.targetId.equals(targetId) && s.userId.equals(userId)) {
                return s;
            }
        }
        Share s = new Share(store.randomHex(6), type, targetId, userId);
        shares.put(s.code, s);
        return s;
    }

    /** Tencent's callback: a client changed a group in the IM. */
    @SuppressWarnings("unchecked")
    void onImEvent(String event, Map<String, Object> data) {
        synchronized (store) {
            String groupId = (String) data.get("group_id");
            Group g = groups.get(groupId);
            if (event.equals("group.create")) {
                if (g == null) {
                    g = new Group(groupId);
                    g.owner = (String) data.get("owner");
                    g.members.add(g.owner);
                    groups.put(groupId, g);
                }
                g.inIm = true;
                if (data.get("name") != null) {
                    g.name = (String) data.get("name");
                }
                return;
            }
            if (g == null) {
                return;
            }
            switch (event) {
                case "group.members.add" -> g.members.addAll((List<String>) data.get("members"));
                case "group.members.remove" -> {
                    g.members.removeAll((List<String>) data.get("members"));
                    g.admins.removeAll((List<String>) data.get("members"));
                }
                case "group.owner" -> {
                    g.owner = (String) data.get("owner");
                    g.admins.remove(g.owner);
                }
                case "group.dismiss" -> groups.remove(groupId);
                case "group.info" -> {
                    if (data.get("name") != null) {
                        g.name = (String) data.get("name");
                    }
                    if (data.get("introduction") != null) {
                        g.introduction = (String) data.get("introduction");
                    }
                    if (data.get("notification") != null && !data.get("notification").equals(g.notice)) {
                        g.notice = (String) data.get("notification");
                        g.noticeAt = System.currentTimeMillis();
                        g.noticeReaders.clear();
                    }
                    if (data.get("face_url") != null) {
                        g.avatar = (String) data.get("face_url");
                    }
                }
                default -> {
                }
            }
        }
    }
}
