/*
 * Carries a privacy string and an int selector, both set by the only constructor. Each is a public
 * field, so callers can read or change it directly or through the getters and setters.
 */
package com.ralnorio.shengchat.network.modle.event;

public class EventChoosePrivacySuccess {
    public EventChoosePrivacySuccess(String privacy, int selecChooseP) {
        this.privacy = privacy;
        this.selecChooseP = selecChooseP;
    }

    public String privacy;
    public int selecChooseP;

    public String getPrivacy() {
        return privacy;
    }

    public int getSelecChooseP() {
        return selecChooseP;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setSelecChooseP(int selecChooseP) {
        this.selecChooseP = selecChooseP;
    }
}
