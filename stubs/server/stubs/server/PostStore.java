/* Stand-in for the app's API server (not available): the posts ("dynamics") area's data, in
 * memory: posts with their likes, comments and replies, who follows whom, who blocked whom, who
 * marked which post "not interested", and the reports received. Guarded, like Store, by the
 * store's lock (the router runs every handler under it). */
package stubs.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PostStore {

    public static final class Post {
        public final String id;
        public final String userId;
        public final long createdAt = System.currentTimeMillis();
        public String content = "";
        /** Image URLs, in order. */
        public List<String> images = new ArrayList<>();
        /** A video URL, or null. */
        public String video;
        public String address;
        public Double latitude;
        public Double longitude;
        /** 1 public, 2 fans, 3 friends, 4 private. */
        public int showStatus = 1;
        /** "success" (published), "draft" or "audit". */
        public String status = "success";
        public String topicId;
        public final Set<String> likes = new HashSet<>();
        public int shares;
        public int views;

        Post(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    /** A comment on a post, or a reply (commentId set) under one. */
    public static final class Comment {
        public final String id;
        public final String postId;
        public final String userId;
        /** The top-level comment a reply belongs to; null for a comment. */
        public final String commentId;
        /** The user a reply answers; null for a comment. */
        public final String replyToUserId;
        public final String content;
        public final long createdAt = System.currentTimeMillis();
        public final Set<String> likes = new HashSet<>();

        Comment(String id, String postId, String userId, String commentId, String replyToUserId, String content) {
            this.id = id;
            this.postId = postId;
            this.userId = userId;
            this.commentId = commentId;
            this.replyToUserId = replyToUserId;
            this.content = content;
        }
    }

    /** A topic posts can be filed under. */
    public static final class Topic {
        public final String id;
        public final String title;
        public final String desc;
        public final long createdAt = System.currentTimeMillis();

        Topic(String id, String title, String desc) {
            this.id = id;
            this.title = title;
            this.desc = desc;
        }
    }

    public final Map<String, Post> posts = new LinkedHashMap<>();
    public final Map<String, Topic> topics = new LinkedHashMap<>();
    /** Comments and replies by id (one id sequence, so a delete by id finds either). */
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    /** user -> the users they follow. */
    public Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** user -> the users they blocked. */
    public Map<String, Set<String>> blocks = new LinkedHashMap<>();
    /** user -> the posts they marked "not interested". */
    public final Map<String, Set<String>> notInterested = new LinkedHashMap<>();
    /** "entity_type:entity_id:reason:reporter:text:images" for each report received ("" for no text or images). */
    public List<String> reports = new ArrayList<>();
    private int nextId = 1;

    public Post newPost(String userId) {
        Post post = new Post(String.valueOf(nextId++), userId);
        posts.put(post.id, post);
        return post;
    }

    public Topic newTopic(String title, String desc) {
        Topic t = new Topic(String.valueOf(nextId++), title, desc);
        topics.put(t.id, t);
        return t;
    }

    public Comment newComment(String postId, String userId, String commentId, String replyToUserId, String content) {
        Comment c = new Comment(String.valueOf(nextId++), postId, userId, commentId, replyToUserId, content);
        comments.put(c.id, c);
        return c;
    }

    public static Set<String> of(Map<String, Set<String>> map, String userId) {
        return map.computeIfAbsent(userId, k -> new HashSet<>());
    }

    public boolean follows(String userId, String otherId) {
        return userId != null && of(follows, userId).contains(otherId);
    }

    /** Top-level comments of a post, newest first. */
    public List<Comment> commentsOf(String postId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (c.postId.equals(postId) && c.commentId == null) {
                list.add(0, c);
            }
        }
        return list;
    }

    /** Replies under a comment, oldest first. */
    public List<Comment> repliesOf(String commentId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments.values()) {
            if (commentId.equals(c.commentId)) {
                list.add(c);
            }
        }
        return list;
    }

    /** Comments and replies of a post. */
    public int commentCount(String postId) {
        int n = 0;
        for (Comment c : comments.values()) {
            if (c.postId.equals(postId)) {
                n++;
            }
        }
        return n;
    }

    /** Whether viewer may see the post: published, or own; then by its privacy. */
    public boolean visible(Post p, String viewerId) {
        if (p.userId.equals(viewerId)) {
            return true;
        }
        if (!"success".equals(p.status)) {
            return false;
        }
        switch (p.showStatus) {
            case 2:
                return follows(viewerId, p.userId);
            case 3:
                return follows(viewerId, p.userId) && follows(p.userId, viewerId);
            case 4:
                return false;
            default:
                return true;
        }
    }
}
