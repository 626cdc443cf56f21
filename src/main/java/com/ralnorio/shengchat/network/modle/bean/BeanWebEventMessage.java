/*
 * Models a typed event: an event type string, with three known values as constants, and a
 * BeanEventData payload. The payload implements Parcelable so it can travel in an Android Bundle
 * or Intent; writeToParcel, the Parcel constructor and readFromParcel use the same field order,
 * which must stay aligned or values land in the wrong fields.
 */
package com.ralnorio.shengchat.network.modle.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BeanWebEventMessage {
    /**
     * Known eventType values; eventType is a free string, so other values are not rejected.
     */
    public static final String LINK_QUERY = "query_link";
    public static final String LINK_LOADED = "link_loaded";
    public static final String LINK_SHARE = "share_link";

    public BeanEventData eventData;
    public String eventType;

    public BeanEventData getEventData() {
        return eventData;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventData(BeanEventData eventData) {
        this.eventData = eventData;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public static class BeanEventData implements Parcelable {

        public String icon;
        public String link;
        public String platform_name;
        public String title;
        public String cover;
        public String platform;

        public BeanEventData() {
        }

        /**
         * Reads strings in the order link, title, cover, platform, icon, matching writeToParcel; a
         * Parcel written in any other order yields swapped fields.
         */
        public BeanEventData(Parcel in) {
            link = in.readString();
            title = in.readString();
            cover = in.readString();
            platform = in.readString();
            icon = in.readString();
        }

        /**
         * Lets Android rebuild instances from a Parcel; newArray only allocates, leaving every
         * slot null.
         */
        public static final Creator<BeanEventData> CREATOR = new Creator<BeanEventData>() {
            @Override
            public BeanEventData createFromParcel(Parcel in) {
                return new BeanEventData(in);
            }

            @Override
            public BeanEventData[] newArray(int size) {
                return new BeanEventData[size];
            }
        };

        public String getCover() {
            return cover;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        public String getPlatform() {
            return platform;
        }

        public String getPlatform_name() {
            return platform_name;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Refills an existing object in the same order as the constructor, overwriting those five
         * fields.
         */
        public void readFromParcel(Parcel dest) {
            link = dest.readString();
            title = dest.readString();
            cover = dest.readString();
            platform = dest.readString();
            icon = dest.readString();
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setPlatform_name(String platform_name) {
            this.platform_name = platform_name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Writes five strings in the fixed order and ignores the flags argument; a null string is
         * written as null and read back as null.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(link);
            parcel.writeString(title);
            parcel.writeString(cover);
            parcel.writeString(platform);
            parcel.writeString(icon);
        }
    }
}
