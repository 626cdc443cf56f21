package com.ralnorio.shengchat.network.modle.bean.scan;

/**
 * Content of the user's QR code, as JSON: the id and the type ("user").
 */
public class BeanQrCode {

    public String id;
    public String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
