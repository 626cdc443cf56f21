/*
 * Maps one combined search response onto four lists: broadcasts, dynamics, groups and users. Each
 * @SerializedName tells Gson which JSON key fills the field, so renaming a Java field keeps
 * deserialization working, but changing the annotation string breaks it. A key absent from the
 * JSON leaves its list null.
 */
package com.ralnorio.shengchat.network.modle.bean.search_v3;

import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeanSearchAllV3 {
    /**
     * Broadcast items reuse the BeanBroadcast type from the home package.
     */
    @SerializedName("broadcasts")
    public List<BeanBroadcast> broadcasts;
    @SerializedName("dynamics")
    public List<BeanSearchDynamics> dynamics;
    @SerializedName("groups")
    public List<BeanSearchGroups> groups;
    @SerializedName("users")
    public List<BeanSearchUser> users;

    public List<BeanBroadcast> getBroadcasts() {
        return broadcasts;
    }

    public List<BeanSearchDynamics> getDynamics() {
        return dynamics;
    }

    public List<BeanSearchGroups> getGroups() {
        return groups;
    }

    public List<BeanSearchUser> getUsers() {
        return users;
    }

    public void setBroadcasts(List<BeanBroadcast> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public void setDynamics(List<BeanSearchDynamics> dynamics) {
        this.dynamics = dynamics;
    }

    public void setGroups(List<BeanSearchGroups> groups) {
        this.groups = groups;
    }

    public void setUsers(List<BeanSearchUser> users) {
        this.users = users;
    }
}
