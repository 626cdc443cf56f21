/*
 * Stand-in only (no Baidu class of this name): reads stubs/resources/baidu/places.json from the
 * class path, the small places file that plays the part of Baidu's location and search servers
 * for the map, location and search stand-ins. Coordinates are bd09ll.
 */
package com.baidu.standin;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {

    public static final String RESOURCE = "baidu/places.json";

    /** One place of the file. */
    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        public final String district;
        public final double lat;
        public final double lng;
        public final String category;

        Place(JSONObject o) {
            name = o.optString("name");
            address = o.optString("address");
            city = o.optString("city");
            district = o.optString("district");
            lat = o.optDouble("lat");
            lng = o.optDouble("lng");
            category = o.optString("category");
        }

        public LatLng location() {
            return new LatLng(lat, lng);
        }

        /** The full address as a geocoder writes it: city, then the street address. */
        public String fullAddress() {
            return address.startsWith(city) ? address : city + address;
        }

        /** Whether any '$'-separated part of the keyword is in the name or the category. */
        public boolean matches(String keyword) {
            if (keyword == null || keyword.trim().isEmpty()) {
                return true;
            }
            for (String part : keyword.split("\\$")) {
                String k = part.trim();
                if (!k.isEmpty() && (name.contains(k) || category.contains(k))) {
                    return true;
                }
            }
            return false;
        }

        /** Whether some part of the keyword is in the name (ranks before category-only hits). */
        public boolean nameMatches(String keyword) {
            if (keyword == null) {
                return false;
            }
            for (String part : keyword.split("\\$")) {
                String k = part.trim();
                if (!k.isEmpty() && name.contains(k)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** One district's bounding box. */
    public static final class District {
        public final String city;
        public final String name;
        public final double south;
        public final double west;
        public final double north;
        public final double east;

        District(String city, String name, double south, double west, double north, double east) {
            this.city = city;
            this.name = name;
            this.south = south;
            this.west = west;
            this.north = north;
            this.east = east;
        }
    }

    private static List<Place> places;
    private static List<District> districts;
    private static Handler mainHandler;

    private Places() {
    }

    public static synchronized List<Place> all() {
        load();
        return places;
    }

    public static synchronized List<District> districts() {
        load();
        return districts;
    }

    /** The default device position: the first place of the file. */
    public static Place defaultPlace() {
        return all().get(0);
    }

    /** The place nearest to the point, or null when the file holds none. */
    public static Place nearest(double lat, double lng) {
        LatLng p = new LatLng(lat, lng);
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : all()) {
            double d = DistanceUtil.getDistance(p, place.location());
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /** City names compare without a trailing "市" ("北京" equals "北京市"). */
    public static boolean sameCity(String a, String b) {
        return normalizeCity(a).equals(normalizeCity(b));
    }

    public static String normalizeCity(String city) {
        String c = city == null ? "" : city.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    /** Runs the answer on the main thread, as Baidu's SDK delivers its callbacks. */
    public static synchronized void deliver(Runnable answer) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(answer);
    }

    private static void load() {
        if (places != null) {
            return;
        }
        List<Place> p = new ArrayList<>();
        List<District> d = new ArrayList<>();
        try (InputStream in = Places.class.getClassLoader().getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("class path resource " + RESOURCE + " is missing");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
            JSONObject root = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            JSONArray placeArray = root.getJSONArray("places");
            for (int i = 0; i < placeArray.length(); i++) {
                p.add(new Place(placeArray.getJSONObject(i)));
            }
            JSONArray districtArray = root.getJSONArray("districts");
            for (int i = 0; i < districtArray.length(); i++) {
                JSONObject o = districtArray.getJSONObject(i);
                d.add(new District(o.getString("city"), o.getString("name"), o.getDouble("south"),
                        o.getDouble("west"), o.getDouble("north"), o.getDouble("east")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + RESOURCE, e);
        }
        places = Collections.unmodifiableList(p);
        districts = Collections.unmodifiableList(d);
    }
}
