/*
 * One like or comment notice, read through @SerializedName keys, so Java names may differ from
 * JSON keys. Alongside type, entityId and createdAt it holds several optional objects side by
 * side: the acting user, two post objects, a comment and a reply. Any object the response omits
 * stays null, so code that reads one must check it for null. The nested types keep only what a
 * notice row shows, such as ids, text, image paths and delete flags.
 */
package com.ralnorio.shengchat.network.modle.bean.mine;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 点赞 / 评论通知：type 为 likeDynamic、likeDynamicComment、likeDynamicReply、dynamicComment、dynamicReply，
 * entityId 为被赞或新评论的 id
 */
public class BeanUserNotice {

    @SerializedName("type")
    public String type;
    @SerializedName("entity_id")
    public String entityId;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("user")
    public UserDTO user;
    /**
     * dynamic and entityIdToDynamic share the EntityIdToDynamic type but come from different keys,
     * dynamic and entity_id_to_dynamic.
     */
    @SerializedName("dynamic")
    public EntityIdToDynamic dynamic;
    @SerializedName("entity_id_to_dynamic")
    public EntityIdToDynamic entityIdToDynamic;
    @SerializedName("entity_id_to_comment")
    public EntityIdToComment entityIdToComment;
    /**
     * Mapped from entity_id_to_comment_reply; the Java type name is used as it stands.
     */
    @SerializedName("entity_id_to_comment_reply")
    public EntityIdToCommentEeply entityIdToCommentReply;

    public String getType() {
        return type;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public UserDTO getUser() {
        return user;
    }

    public EntityIdToDynamic getDynamic() {
        return dynamic;
    }

    public EntityIdToDynamic getEntityIdToDynamic() {
        return entityIdToDynamic;
    }

    public EntityIdToComment getEntityIdToComment() {
        return entityIdToComment;
    }

    public EntityIdToCommentEeply getEntityIdToCommentReply() {
        return entityIdToCommentReply;
    }

    /**
     * 发出点赞 / 评论的用户
     */
    public static class UserDTO {
        @SerializedName("id")
        public String id;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("display_name")
        public String displayName;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * 通知对应的动态
     */
    public static class EntityIdToDynamic {
        @SerializedName("id")
        public String id;
        /**
         * isDelete is an int flag and reads 0 when the key is missing.
         */
        @SerializedName("is_delete")
        public int isDelete;
        /**
         * Only the path of each image is kept, through ImgCls.
         */
        @SerializedName("image")
        public List<ImgCls> image;

        public String getId() {
            return id;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public List<ImgCls> getImage() {
            return image;
        }
    }

    /**
     * Image entry that holds only its path.
     */
    public static class ImgCls {
        @SerializedName("path")
        public String path;

        public String getPath() {
            return path;
        }
    }

    /**
     * 通知对应的评论
     */
    public static class EntityIdToComment {
        @SerializedName("id")
        public String id;
        @SerializedName("content")
        public String content;
        @SerializedName("is_delete")
        public int isDelete;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public int getIsDelete() {
            return isDelete;
        }
    }

    /**
     * 通知对应的回复
     */
    public static class EntityIdToCommentEeply {
        /**
         * Unlike EntityIdToComment, a reply carries no id, only its text and delete flag.
         */
        @SerializedName("content")
        public String content;
        @SerializedName("is_delete")
        public int isDelete;

        public String getContent() {
            return content;
        }

        public int getIsDelete() {
            return isDelete;
        }
    }
}
