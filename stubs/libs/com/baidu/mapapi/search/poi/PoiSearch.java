/*
 * Stand-in for Baidu's search SDK PoiSearch (not served; Baidu's server): answers from the places
 * file. Nearby: the places within the radius of the centre that match the keyword, nearest first.
 * In-city: the places of the city that match the keyword (name hits before category hits), then,
 * without cityLimit, those of other cities. Pages of 10 (0-based); the page goes to the listener on
 * the main thread with NO_ERROR, or RESULT_NOT_FOUND and no list when it is empty.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.standin.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (destroyed || option == null || option.location == null) {
            return false;
        }
        final LatLng centre = option.location;
        List<Places.Place> found = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (place.matches(option.keyword) && DistanceUtil.getDistance(centre, place.location()) <= option.radius) {
                found.add(place);
            }
        }
        Collections.sort(found, new Comparator<Places.Place>() {
            @Override
            public int compare(Places.Place a, Places.Place b) {
                return Double.compare(DistanceUtil.getDistance(centre, a.location()), DistanceUtil.getDistance(centre, b.location()));
            }
        });
        answer(found, option.pageNum, option.pageCapacity);
        return true;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (destroyed || option == null) {
            return false;
        }
        boolean anyCity = option.city == null || option.city.trim().isEmpty();
        List<Places.Place> inCityByName = new ArrayList<>();
        List<Places.Place> inCityByCategory = new ArrayList<>();
        List<Places.Place> elsewhere = new ArrayList<>();
        for (Places.Place place : Places.all()) {
            if (!place.matches(option.keyword)) {
                continue;
            }
            if (anyCity || Places.sameCity(place.city, option.city)) {
                if (place.nameMatches(option.keyword)) {
                    inCityByName.add(place);
                } else {
                    inCityByCategory.add(place);
                }
            } else if (!option.cityLimit) {
                elsewhere.add(place);
            }
        }
        List<Places.Place> found = new ArrayList<>(inCityByName);
        found.addAll(inCityByCategory);
        found.addAll(elsewhere);
        answer(found, option.pageNum, option.pageCapacity);
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private void answer(List<Places.Place> found, int pageNum, int pageCapacity) {
        final PoiResult result = new PoiResult();
        int from = Math.max(0, pageNum) * pageCapacity;
        if (from < found.size()) {
            List<PoiInfo> page = new ArrayList<>();
            for (Places.Place place : found.subList(from, Math.min(found.size(), from + pageCapacity))) {
                // Only the name, address and location of each place are filled in this stub,
                // unlike Baidu's server answer, which also fills fields such as the uid, city and
                // phone number.
                PoiInfo info = new PoiInfo();
                info.name = place.name;
                info.address = place.address;
                info.location = place.location();
                page.add(info);
            }
            result.allPoi = page;
            result.error = SearchResult.ERRORNO.NO_ERROR;
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        Places.deliver(new Runnable() {
            @Override
            public void run() {
                OnGetPoiSearchResultListener l = listener;
                if (l != null && !destroyed) {
                    l.onGetPoiResult(result);
                }
            }
        });
    }
}
