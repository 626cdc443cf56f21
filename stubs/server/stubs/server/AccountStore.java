/* Stand-in for the app's API server (not available): the data of the account pages: who follows
 * and who blocks whom, the system notices and which of them each user has read, the per-user
 * notifications (likes, comments, new followers), feedback and reports. */
package stubs.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccountStore {

    public static final class Notice {
        public final String id;
        public final String title;
        public final String content;
        public final long createdAt = System.currentTimeMillis();

        Notice(String id, String title, String content) {
            this.id = id;
            this.title = title;
            this.content = content;
        }
    }

    /**
     * Something another user did to a user. kind: "like", "comment" or "follower" (what the counts
     * and lists group by); type: the app's row type ("likeDynamic", "likeDynamicComment",
     * "likeDynamicReply", "dynamicComment", "dynamicReply", "follower").
     */
    public static final class Notification {
        public final String id;
        public final String toUserId;
        public final String kind;
        public final String type;
        public final String fromUserId;
        /** The liked or commented post or comment (null for a follower). */
        public final String entityId;
        public final String content;
        public final long createdAt = System.currentTimeMillis();
        public boolean read;

        Notification(String id, String toUserId, String kind, String type, String fromUserId, String entityId, String content) {
            this.id = id;
            this.toUserId = toUserId;
            this.kind = kind;
            this.type = type;
            this.fromUserId = fromUserId;
            this.entityId = entityId;
            this.content = content;
        }
    }

    /** follower -> the users they follow (the same shape as the posts area's, so one can stand for both). */
    public Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** blocker -> the users they block. */
    public Map<String, Set<String>> blocks = new LinkedHashMap<>();
    /** Newest last. */
    public final List<Notice> notices = new ArrayList<>();
    public final Map<String, Set<String>> noticesRead = new LinkedHashMap<>();
    public final List<Notification> notifications = new ArrayList<>();
    /** "user id: text [images]". */
    public final List<String> feedback = new ArrayList<>();
    public List<String> reports = new ArrayList<>();
    private int nextNoticeId = 1;
    private int nextNotificationId = 1;

    public static Set<String> of(Map<String, Set<String>> map, String id) {
        return map.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    public boolean follows(String follower, String followee) {
        return of(follows, follower).contains(followee);
    }

    public boolean blocks(String blocker, String blocked) {
        return of(blocks, blocker).contains(blocked);
    }

    public Notice publishNotice(String title, String content) {
        Notice n = new Notice(String.valueOf(nextNoticeId++), title, content);
        notices.add(n);
        return n;
    }

    /**
     * Tells a user something happened (the posts area calls this for likes and comments, e.g.
     * notify(author, "like", "likeDynamic", liker, postId, null); entityId is the post, content the
     * comment's text).
     */
    public void notify(String toUserId, String kind, String type, String fromUserId, String entityId, String content) {
        if (toUserId != null && !toUserId.equals(fromUserId)) {
            notifications.add(new Notification(String.valueOf(nextNotificationId++), toUserId, kind, type, fromUserId, entityId, content));
        }
    }

    public int unreadNotices(String userId) {
        Set<String> read = noticesRead.getOrDefault(userId, new HashSet<>());
        return (int) notices.stream().filter(n -> !read.contains(n.id)).count();
    }

    public int unread(String userId, String kind) {
        return (int) notifications.stream()
                .filter(n -> n.toUserId.equals(userId) && n.kind.equals(kind) && !n.read).count();
    }
}
