/*
 * Parses one comment notice: who wrote it, the text, when it was written, and which post and
 * comment it refers to. dynamic carries the post's text, cover and media lists, and comment
 * carries a comment's id and text. The classes carry no logic, and any absent object or list stays
 * null.
 */
package com.ralnorio.shengchat.network.modle.bean.comment;

import java.util.List;

/**
 * A comment notice. type "dynamicComment": a comment on the user's post; "dynamicReply": a reply to
 * the user's comment. form_content is the text written.
 */
public class BeanComments {

    public String type;
    public UserBean user;
    public String form_content;
    /**
     * Kept as the string sent; nothing here parses it.
     */
    public String created_at;
    public String dynamic_id;
    public DynamicBean dynamic;
    public CommentBean comment;

    public String getType() {
        return type;
    }

    public UserBean getUser() {
        return user;
    }

    public String getForm_content() {
        return form_content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDynamic_id() {
        return dynamic_id;
    }

    public DynamicBean getDynamic() {
        return dynamic;
    }

    public CommentBean getComment() {
        return comment;
    }

    /**
     * Only the author's id, display name and avatar.
     */
    public static class UserBean {
        public String id;
        public String display_name;
        public String avatar;

        public String getId() {
            return id;
        }

        public String getDisplay_name() {
            return display_name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class CommentBean {
        public String id;
        public String content;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }

    public static class DynamicBean {
        public String id;
        public String content;
        public String dynamic_cover;
        /**
         * Both lists hold objects with only a path, and each list stays null when its key is
         * absent.
         */
        public List<VideoBean> video;
        public List<ImageBean> image;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getDynamic_cover() {
            return dynamic_cover;
        }

        public List<VideoBean> getVideo() {
            return video;
        }

        public List<ImageBean> getImage() {
            return image;
        }

        public static class VideoBean {
            public String path;

            public String getPath() {
                return path;
            }
        }
    }

    /**
     * Declared on BeanComments, not inside DynamicBean, so the post's image list refers to it as
     * BeanComments.ImageBean.
     */
    public static class ImageBean {
        public String path;

        public String getPath() {
            return path;
        }
    }
}
