package com.ralnorio.shengchat.network.modle.params.dynamic;

/**
 * Body of "not interested" in a post or a user.
 */
public class BodyNoInterested {

    public String entity_id;
    public String entity_type;

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public void setEntity_type(String entity_type) {
        this.entity_type = entity_type;
    }
}
