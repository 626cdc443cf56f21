/*
 * Exercises the place-based screens under Robolectric: the feed's place picker and how its choice
 * reaches App, the saved preferences, the feed label and the push channel. It also covers taps on
 * the picker's own marker, a walking route to a broadcast with the hand-off to the Baidu Maps app,
 * the street picker by region tree and by search, the publish location picker, and the map of
 * posts around an address. Screens reached by a tap are built from the next started intent.
 * Screens that return a choice are checked through their result intent or a sticky EventBus event,
 * which the test removes once read.
 */
package com.ralnorio.shengchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapPoints;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import app.share.AppPreferences;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.broadcast.PathPlaningActivity;
import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;
import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;
import com.ralnorio.shengchat.component.activity.dynamic.MapSecondSearchActivity;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.component.activity.dynamic.PublishLocationActivity;
import com.ralnorio.shengchat.network.modle.event.EventPublishLocationSelect;
import com.ralnorio.shengchat.component.activity.home.HomeSearchAddrActivity;
import com.ralnorio.shengchat.network.modle.event.EventHomeChangeAdd;
import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;
import com.sdk.work.utils.cache.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.greenrobot.eventbus.EventBus;

import java.time.Duration;

import app.main.tab.TabFragmentFactory;
import stubs.server.PostStore;
import stubs.server.Store;

/** The place-based screens: the place picker, ... */
@RunWith(RobolectricTestRunner.class)
public class PlaceTest {

    /**
     * Before every test, both location permissions are granted and the "guide_app" preference is
     * set to false, ahead of any activity that reads them.
     */
    @Before
    public void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        PrefHelper.putBoolean("guide_app", false);
    }

    /**
     * Returns what Screens.nextStarted yields, used after a tap to build the activity that tap
     * asked for.
     */
    private static Intent nextStarted() {
        return Screens.nextStarted();
    }

    private static void clickRow(RecyclerView list, int position) {
        Taps.tap(Taps.row(list, position).itemView);
    }

    /** The feed's place label opens the place picker; returned once it lists nearby places. */
    private static MapPoiChangeActivity pickerFromFeed() {
        // MainActivity is built and set up directly rather than through Screens.start. 600 ms of
        // main-looper time then lets its delayed work run before the place label is tapped.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Taps.tap(((BroadcastFragment) TabFragmentFactory.getFragment(0)).mLlLocation);
        // Runs the tap's pending work so the picker's start request is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        MapPoiChangeActivity picker = Robolectric.buildActivity(MapPoiChangeActivity.class, nextStarted()).setup().get();
        // More than two rows are needed because callers pick row 2.
        Waits.until(() -> picker.adapter.getItemCount() > 2);
        return picker;
    }

    @Test
    public void feedPlaceLabelPicksANearbyPlaceAndTheFeedFollows() {
        MapPoiChangeActivity picker = pickerFromFeed();
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        // The name is read from row 2's data after tapping it and becomes the expected value in
        // every check below.
        Taps.tap(picker.findViewById(R.id.ll_top_line));
        Taps.tap(Taps.row(picker.rv, 2).itemView);
        String chosen = picker.adapter.getItemDatas().get(2).getPoiInfo().getName();
        Taps.tap(picker.findViewById(R.id.tv_ok));
        assertTrue(picker.isFinishing());

        // The choice lands in App and in AppPreferences at once; the feed label shows it only
        // after 600 ms of main-looper time.
        assertEquals(chosen, App.instance.getPoiInfo().getName());
        assertEquals(chosen, AppPreferences.getLastSelectName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(chosen, feed.mTvLocation.getText().toString());
        // and the push channel is told the new place
        double lat = App.instance.getPoiInfo().getLocation().latitude;
        // Any connection with a location within 1e-4 degrees of the chosen latitude passes,
        // whichever user it belongs to.
        Waits.until(() -> StandIns.server().getWebSocket().connections().stream()
                .anyMatch(c -> c.hasLocation() && Math.abs(c.getLatitude() - lat) < 1e-4));
    }

    @Test
    public void tappingTheOwnPositionMarkerLeavesThePlacePickerOpen() {
        MapPoiChangeActivity picker = pickerFromFeed();
        // The marker position is waited for before it is turned into a screen point.
        Waits.until(() -> picker.markerLatLng != null);
        PointF p = MapPoints.onScreen(picker.mapView.getMap(), picker.markerLatLng);
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 5 px above the marker's anchor and 50 ms apart, form a
        // single tap on the marker.
        picker.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 5, 0));
        picker.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
        // After 500 ms the list still holds its places and the picker has not closed, so the tap
        // did not count as a choice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(picker.adapter.getItemCount() > 2);
        assertFalse(picker.isFinishing());
    }

    @Test
    public void walkingRouteToABroadcastAndBaiduMapsGetsTheDestination() throws Exception {
        Sessions.loginAs("路人");
        // A fresh user places the broadcast close to the device, so it heads the signed-in user's
        // feed.
        Broadcasts.publishElsewhere(Broadcasts.userToken(), "医院门口有义诊", "海淀医院", 39.9934, 116.3184);
        Screens.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        Waits.until(() -> !feed.broadcasts.isEmpty() && "医院门口有义诊".equals(feed.broadcasts.get(0).getTitle()));
        Taps.tap(Taps.row(feed.mRlvContent, 0).itemView);
        TransferStationActivity station = Screens.open(TransferStationActivity.class);
        Waits.until(() -> station.adapter.getItemCount() == 1);
        // The go-here button on the detail row opens the route screen for that broadcast.
        Taps.tap(Taps.row(station.rv, 0).itemView.findViewById(R.id.tv_go_here));
        PathPlaningActivity route = Screens.open(PathPlaningActivity.class);
        // The route overlay is waited for so that the route fields checked below are filled in.
        Waits.until(() -> route.routeOverlay != null);
        assertEquals("海淀医院", route.tvName.getText().toString());
        assertEquals(new LatLng(39.9934, 116.3184).latitude, route.route.getTerminal().getLocation().latitude, 1e-9);
        // the walk starts where the phone is, in the map's coordinates
        assertEquals(App.instance.getLocation().getLatitude(), route.route.getStarting().getLocation().latitude, 1e-9);
        assertEquals(App.instance.getLocation().getLongitude(), route.route.getStarting().getLocation().longitude, 1e-9);
        assertTrue(route.route.getDistance() > 0);
        // both markers (bottom-centre on their place) show whole inside the map
        int icon = route.getDrawable(R.drawable.icon_st).getIntrinsicWidth();
        for (LatLng end : new LatLng[]{route.route.getStarting().getLocation(), route.route.getTerminal().getLocation()}) {
            PointF p = MapPoints.onScreen(route.mBaiduMap, end);
            assertTrue(new RectF(0, 0, route.mMapView.getWidth(), route.mMapView.getHeight())
                    .contains(new RectF(p.x - icon / 2f, p.y - icon, p.x + icon / 2f, p.y)));
        }

        // Registering a package under the Baidu Maps name with the shadow package manager makes
        // the app see it as installed, so the Baidu option starts it.
        PackageInfo baiduMaps = new PackageInfo();
        baiduMaps.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baiduMaps);
        Taps.tap(route.findViewById(R.id.tv_go_here));
        // lets ButterKnife's one-tap guard (a static) open again before the next test
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(route.findViewById(R.id.tv_baidu));
        // The started intent's data carries the broadcast's coordinates as the destination,
        // latitude then longitude, followed by a further parameter.
        assertTrue(nextStarted().getDataString().contains("destination=39.9934,116.3184&"));
    }

    @Test
    public void streetPickerFromTheRegionTreeOrBySearch() {
        // The intent names a street with its coordinates and three region codes. The picker opens
        // with that district first in its first list and that street first in its second.
        Intent intent = HomeSearchAddrActivity.newIntent(RuntimeEnvironment.getApplication(), "中关村街道",
                "39.988916", "116.317457", "110100", "110108", "110108001");
        ActivityController<HomeSearchAddrActivity> controller = Robolectric.buildActivity(HomeSearchAddrActivity.class, intent).setup();
        HomeSearchAddrActivity picker = controller.get();
        assertEquals("海淀区", picker.firstLevelList.get(0).getDisplay_name());
        assertEquals("中关村街道", picker.secondLevelList.get(0).getDisplay_name());
        // Choosing another district fills the second list with its streets, and the first of them
        // is then chosen.
        clickRow(picker.mRlvFirst, 1);
        String area = picker.firstLevelList.get(1).getDisplay_name();
        assertTrue(picker.secondLevelList.get(0).getDisplay_name(), picker.secondLevelList.size() > 0);
        String street = picker.secondLevelList.get(0).getDisplay_name();
        clickRow(picker.mRlvSecond, 0);
        // Choosing a street closes the picker; the district name serves as the failure message.
        assertTrue(area, picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(street, result.getStringExtra("intent_key"));
        // The sticky event is removed as it is read, so it is not left for later tests; its
        // latitude matches the chosen street's.
        EventHomeChangeAdd event = EventBus.getDefault().removeStickyEvent(EventHomeChangeAdd.class);
        assertEquals(picker.secondLevelList.get(0).getLatitude(), event.getLat());

        // A second picker built from the same intent is used for the search path.
        HomeSearchAddrActivity search = Robolectric.buildActivity(HomeSearchAddrActivity.class, intent).setup().get();
        search.mEtSearch.setText("三里屯");
        // The text change's delayed work is given 150 ms of main-looper time before waiting for
        // results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Waits.until(() -> search.searchItems.size() == 1);
        clickRow(search.mRlvContent, 0);
        assertTrue(search.isFinishing());
        // The returned name may carry <em> and </em> tags, and the regex </?em> removes both, so
        // "<em>三里屯</em>街道" becomes "三里屯街道".
        assertEquals("三里屯街道", shadowOf(search).getResultIntent().getStringExtra("intent_key").replaceAll("</?em>", ""));
    }

    @Test
    public void publishLocationPickerListsNearbyPlacesAndSearchesTheCity() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishLocationActivity.class)
                .putExtra("key_from_where", "from_publish");
        PublishLocationActivity picker = Robolectric.buildActivity(PublishLocationActivity.class, intent).setup().get();
        // The picker first lists more than two nearby places before the search input is opened.
        Waits.until(() -> picker.adapter.getItemCount() > 2);
        Taps.tap(picker.findViewById(R.id.rl_click_to_input));
        picker.et.setText("医院");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Only PoiInfo rows are checked and other row types are skipped. The wait lasts until more
        // than one row is present and every place name contains the search word.
        Waits.until(() -> picker.adapter.getItemCount() > 1 && picker.adapter.getItemDatas().stream()
                .filter(o -> o instanceof PoiInfo).allMatch(p -> ((PoiInfo) p).getName().contains("医院")));
        Taps.tap(Taps.row(picker.rv, 1).itemView);
        assertTrue(picker.isFinishing());
        // The choice comes back as a sticky event, removed as it is read.
        EventPublishLocationSelect chosen = EventBus.getDefault().removeStickyEvent(EventPublishLocationSelect.class);
        assertTrue(chosen.getPoi().getName().contains("医院"));
    }

    @Test
    public void mapOfPostsAroundAnAddressShowsNearbyPlacedPosts() {
        Store store = StandIns.server().getStore();
        // One post about 80 m from the map's centre and one in Shanghai are put straight into the
        // Store under its lock.
        synchronized (store) {
            Store.User author = store.newUser();
            PostStore.Post near = store.posts.newPost(author.id);
            near.content = "中关村的咖啡不错";
            near.latitude = 39.9890;
            near.longitude = 116.3230;
            PostStore.Post far = store.posts.newPost(author.id);
            far.content = "外滩夜景";
            far.latitude = 31.2400;
            far.longitude = 121.4900;
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapDynamicActivity.class)
                .putExtra("key_address", "中关村").putExtra("key_lat", "39.9897").putExtra("key_lng", "116.3228");
        MapDynamicActivity map = Robolectric.buildActivity(MapDynamicActivity.class, intent).setup().get();
        Waits.until(() -> map.markerItems.stream().anyMatch(o -> o instanceof BeanDynamicList
                && "中关村的咖啡不错".equals(((BeanDynamicList) o).getContent())));
        // Checked only after the near post has appeared, so the far one is known to be absent from
        // a loaded map.
        assertTrue(map.markerItems.stream().noneMatch(o -> o instanceof BeanDynamicList
                && "外滩夜景".equals(((BeanDynamicList) o).getContent())));
        assertEquals("中关村", map.tvAddress.getText().toString());

        // a place searched from the map is kept in the search history and the map moves there
        Taps.tap(map.findViewById(R.id.ll_search));
        MapSecondSearchActivity search = Robolectric.buildActivity(MapSecondSearchActivity.class, nextStarted()).setup().get();
        search.et.setText("颐和园");
        Taps.tap(search.tvSearch);
        // a place with fewer matches than a page is on the first page
        Waits.until(() -> search.resultAdapter.getItemCount() > 0);
        String place = search.resultAdapter.getItemDatas().get(0).getName();
        assertEquals("颐和园", place);
        String placeAddress = search.resultAdapter.getItemDatas().get(0).getAddr();
        clickRow(search.rvResult, 0);
        assertTrue(search.isFinishing());
        // Picking a result closes the search, and once the main looper runs, the map shows the
        // chosen place's address.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(placeAddress, map.tvAddress.getText().toString());
        // A new search screen built with no intent shows the history, whose first entry is the
        // place just picked.
        MapSecondSearchActivity again = Robolectric.buildActivity(MapSecondSearchActivity.class).setup().get();
        assertEquals(place, again.historyAdapter.getItemDatas().get(0).getName());

        Intent division = new Intent(RuntimeEnvironment.getApplication(), MapDynamicActivity.class)
                .putExtra("key_from_where_division", "海淀区");
        // Given only a division name, the map labels itself with that district's government, here
        // 海淀区政府.
        MapDynamicActivity byDivision = Robolectric.buildActivity(MapDynamicActivity.class, division).setup().get();
        assertEquals("海淀区政府", byDivision.tvAddress.getText().toString());
    }
}
