/*
 * Pairs a type string with a dynamic list of PersonalPresenter elements. The setter stores the
 * caller's list reference without copying it, so later changes to that list show through
 * getDynamic.
 */
package com.ralnorio.shengchat.network.modle.params.dynamic;

import java.util.List;

import g.q.a.i.presenter.PersonalPresenter;

public class BodyUploadPublishFile {
    /**
     * type
     */
    public String type;
    /**
     * dynamic
     */
    public List<PersonalPresenter> dynamic;

    public List<PersonalPresenter> getDynamic() {
        return dynamic;
    }

    public String getType() {
        return type;
    }

    public void setDynamic(List<PersonalPresenter> dynamic) {
        this.dynamic = dynamic;
    }

    public void setType(String type) {
        this.type = type;
    }
}
