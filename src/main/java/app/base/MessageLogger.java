package app.base;

/**
 * The actions of a comment's long-press popup. Each takes the comment or reply, its row position
 * and the comment id, which is empty when the item is a top-level comment.
 */
public interface MessageLogger {
    void onCommentCopy(Object item, int position, String commentId);
    void onCommentDelete(Object item, int position, String commentId);
    void onCommentReport(Object item, int position, String commentId);
    void onCommentReply(Object item, int position, String commentId);
}
