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

    /** Something that happened to a user: "like", "comment" or "follower", by another user. */
    public static final class Notification {
        public final String toUserId;
        public final String type;
        public final String fromUserId;
        /** The liked or commented post or comment (null for a follower). */
        public final String entityId;
        public final String content;
        public final long createdAt = System.currentTimeMillis();
        public boolean read;

        Notification(String toUserId, String type, String fromUserId, String entityId, String content) {
            this.toUserId = toUserId;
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

    /** Tells a user something happened (other areas call this for likes and comments). */
    public void notify(String toUserId, String type, String fromUserId, String entityId, String content) {
        if (toUserId != null && !toUserId.equals(fromUserId)) {
            notifications.add(new Notification(toUserId, type, fromUserId, entityId, content));
        }
    }

    public int unreadNotices(String userId) {
        Set<String> read = noticesRead.getOrDefault(userId, new HashSet<>());
        return (int) notices.stream().filter(n -> !read.contains(n.id)).count();
    }

    public int unread(String userId, String type) {
        return (int) notifications.stream()
                .filter(n -> n.toUserId.equals(userId) && n.type.equals(type) && !n.read).count();
    }
}
