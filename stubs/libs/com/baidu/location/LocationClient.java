/*
 * Stand-in for Baidu's location SDK LocationClient (not served; a device): start() reports, on the
 * main thread, the position the system properties baidu.location.lat / baidu.location.lng /
 * baidu.location.city / baidu.location.addr give (default: the first place of the places file; a
 * missing city or address is the nearest place's) to every registered listener, once, or every
 * scanSpan ms (>= 1000) until stop(). getLastKnownLocation() gives the last fix any client
 * reported in this process, or, before any, the settings' position (bd09ll, with its address) as a
 * device's location cache would hold it.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.standin.Places;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private static volatile BDLocation lastFix;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentFix(option);
            lastFix = location;
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                mainHandler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(report);
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacks(report);
    }

    public BDLocation getLastKnownLocation() {
        BDLocation last = lastFix;
        if (last != null) {
            return last;
        }
        LocationClientOption cached = new LocationClientOption();
        cached.setCoorType("bd09ll");
        cached.setIsNeedAddress(true);
        return currentFix(cached);
    }

    /** The fix the settings give, in the option's coordinate system, with an address if asked. */
    static BDLocation currentFix(LocationClientOption option) {
        String latText = System.getProperty("baidu.location.lat");
        String lngText = System.getProperty("baidu.location.lng");
        double lat;
        double lng;
        Places.Place place;
        if (latText != null && lngText != null) {
            lat = Double.parseDouble(latText.trim());
            lng = Double.parseDouble(lngText.trim());
            place = Places.nearest(lat, lng);
        } else {
            place = Places.defaultPlace();
            lat = place.lat;
            lng = place.lng;
        }
        BDLocation location = new BDLocation();
        if ("bd09ll".equalsIgnoreCase(option.coorType)) {
            location.latitude = lat;
            location.longitude = lng;
        } else {
            // Baidu's default system is gcj02: undo the bd09 offset (the published bd09 -> gcj02
            // formula). The app asks only for bd09ll or leaves the default.
            double xPi = Math.PI * 3000.0 / 180.0;
            double x = lng - 0.0065;
            double y = lat - 0.006;
            double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
            double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
            location.latitude = z * Math.sin(theta);
            location.longitude = z * Math.cos(theta);
        }
        if (option.isNeedAddress) {
            String city = System.getProperty("baidu.location.city");
            String addr = System.getProperty("baidu.location.addr");
            location.city = city != null ? city : (place != null ? place.city : null);
            location.addrStr = addr != null ? addr : (place != null ? place.fullAddress() : null);
        }
        return location;
    }
}
