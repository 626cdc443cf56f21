package app.data.model;

/**
 * A chat place as kept in the DBCHAT table (DBChatDao) and read from the server's JSON: the field
 * names are the JSON keys and the columns' property names.
 */
public class ChatRecord {

    /**
     * Primary key of DBCHAT.
     */
    public String id;

    public String type;

    public String location_name;

    public String icon;

    public String street;

    public float lat;

    public float lng;

    public ChatRecord(String id, String type, String location_name, String icon, String street, float lat, float lng) {
        this.id = id;
        this.type = type;
        this.location_name = location_name;
        this.icon = icon;
        this.street = street;
        this.lat = lat;
        this.lng = lng;
    }

    public ChatRecord() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }
}
