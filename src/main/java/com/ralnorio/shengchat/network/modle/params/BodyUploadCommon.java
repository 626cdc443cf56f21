/*
 * Pairs a raw byte array with its content type string. The setter and getter store and return the
 * same array reference without copying it, so later changes to the caller's array show through.
 */
package com.ralnorio.shengchat.network.modle.params;

public class BodyUploadCommon {

    public byte[] buffer;

    public String contentType;

    public byte[] getBuffer() {
        return buffer;
    }

    public String getContentType() {
        return contentType;
    }

    public void setBuffer(byte[] buffer) {
        this.buffer = buffer;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
