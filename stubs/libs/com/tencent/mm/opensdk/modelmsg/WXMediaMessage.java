/* Stand-in for the WeChat OpenSDK's WXMediaMessage (not served): the message of a share. */
package com.tencent.mm.opensdk.modelmsg;

public final class WXMediaMessage {
    /** The payload of a message: a web page, an image, ... */
    public interface IMediaObject {
        boolean checkArgs();
    }

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    /** As WeChat checks: a payload, a thumbnail of at most 64 KB, title and text within limits. */
    boolean checkArgs() {
        if (mediaObject == null || !mediaObject.checkArgs()) {
            return false;
        }
        if (thumbData != null && thumbData.length > 64 * 1024) {
            return false;
        }
        return (title == null || title.length() <= 512) && (description == null || description.length() <= 1024);
    }
}
