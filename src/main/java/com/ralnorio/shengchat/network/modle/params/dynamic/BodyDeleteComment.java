/*
 * Holds the comment_id string for one comment; it is null until setComment_id is called, because
 * no constructor takes it.
 */
package com.ralnorio.shengchat.network.modle.params.dynamic;

public class BodyDeleteComment {
    /**
     * comment_id
     */
    public String comment_id;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }
}
