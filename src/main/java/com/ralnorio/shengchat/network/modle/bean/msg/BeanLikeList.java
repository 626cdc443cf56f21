/*
 * A page of like and comment notices. No field has @SerializedName, so under a reflective mapper
 * such as Gson each Java name, snake_case included, is the key, and renaming a field breaks the
 * mapping. Each ListBean row carries the acting user plus optional dynamic, comment and reply
 * objects, and any the response omits stay null. created_at and time are both strings kept side by
 * side.
 */
package com.ralnorio.shengchat.network.modle.bean.msg;

import java.util.List;

/**
 * A page of like and comment notices.
 */
public class BeanLikeList {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One notice. type: likeDynamic, dynamicComment, likeDynamicComment, dynamicReply or a reply like;
     * more_like counts the other likes at the same time.
     */
    public static class ListBean {
        public String type;
        public UserBean user;
        public DynamicBean dynamic;
        public CommentBean comment;
        /**
         * comment and reply use separate types; ReplyBean has no id, only text and a delete flag.
         */
        public ReplyBean reply;
        public String created_at;
        public String time;
        /**
         * more_like is an int, so a row with no extra likes reads 0.
         */
        public int more_like;
        public String notice_id;

        public String getType() {
            return type;
        }

        public UserBean getUser() {
            return user;
        }

        public DynamicBean getDynamic() {
            return dynamic;
        }

        public CommentBean getComment() {
            return comment;
        }

        public ReplyBean getReply() {
            return reply;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getTime() {
            return time;
        }

        public int getMore_like() {
            return more_like;
        }

        public String getNotice_id() {
            return notice_id;
        }
    }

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

    /**
     * A post may carry video and image lists plus a separate dynamic_cover string; a list whose
     * key is missing stays null rather than empty.
     */
    public static class DynamicBean {
        public String id;
        public String content;
        public String dynamic_cover;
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
    }

    public static class CommentBean {
        public String comment_id;
        public String content;
        /**
         * is_deleted is an int flag that reads 0 when missing; BeanUserNotice spells its flag
         * is_delete instead.
         */
        public int is_deleted;

        public String getComment_id() {
            return comment_id;
        }

        public String getContent() {
            return content;
        }

        public int getIs_deleted() {
            return is_deleted;
        }
    }

    public static class ReplyBean {
        public String content;
        public int is_deleted;

        public String getContent() {
            return content;
        }

        public int getIs_deleted() {
            return is_deleted;
        }
    }

    /**
     * VideoBean and ImageBean hold the same single path field but stay separate types.
     */
    public static class VideoBean {
        public String path;

        public String getPath() {
            return path;
        }
    }

    public static class ImageBean {
        public String path;

        public String getPath() {
            return path;
        }
    }
}
