package com.ralnorio.shengchat.network.modle.params;

/**
 * Body of a like: the liked item and its kind (likeDynamic, likeDynamicComment, likeDynamicReply).
 */
public class BodyPraise {

    public String entity_id;
    public String entity_type;

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public void setEntity_type(String entity_type) {
        this.entity_type = entity_type;
    }
}
