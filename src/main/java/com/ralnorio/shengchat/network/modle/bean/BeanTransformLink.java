/*
 * Six strings describing a link for a platform: an icon, the link to open, the platform id and
 * display name, a script and ua. Every accessor only reads or writes its field, and any value may
 * be null when not set.
 */
package com.ralnorio.shengchat.network.modle.bean;

public class BeanTransformLink {

    public String icon;
    public String open_link;
    public String platform;
    public String platform_name;
    public String script;
    public String ua;

    public String getIcon() {
        return icon;
    }

    public String getOpen_link() {
        return open_link;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getScript() {
        return script;
    }

    public String getUa() {
        return ua;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOpen_link(String open_link) {
        this.open_link = open_link;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
    }

    public void setScript(String script) {
        this.script = script;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }
}
