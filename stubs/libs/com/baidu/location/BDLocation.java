/* Stand-in for Baidu's location SDK BDLocation (not served; a device fix): one position with its city and address. */
package com.baidu.location;

public class BDLocation {

    double latitude;
    double longitude;
    String city;
    String addrStr;

    public BDLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** The city, or null when the option did not ask for an address. */
    public String getCity() {
        return city;
    }

    /** The full address, or null when the option did not ask for an address. */
    public String getAddrStr() {
        return addrStr;
    }
}
