package com.ralnorio.shengchat.network.modle.params.dynamic;

/**
 * Body of a new post. image: the uploaded picture paths joined by ","; video: the uploaded video path;
 * show_status 1-4 as BeanDynamicList; status: "success" to publish, "draft" to save a draft.
 */
public class BodyPublishDynamic {

    public String content;
    public String image;
    public String video;
    public String address;
    public String longitude;
    public String latitude;
    public int show_status;
    public String status;
    /** The topic the post is filed under (PublishActivity.startWithTopic), or null. */
    public String topic_id;

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
