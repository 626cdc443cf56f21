package com.ralnorio.shengchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import app.share.AppPreferences;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.broadcast.PathPlaningActivity;
import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;
import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;
import com.sdk.work.utils.cache.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.main.tab.TabFragmentFactory;

/** The place-based screens: the place picker, ... */
@RunWith(RobolectricTestRunner.class)
public class PlaceTest {

    @Before
    public void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        PrefHelper.putBoolean("guide_app", false);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void feedPlaceLabelPicksANearbyPlaceAndTheFeedFollows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        feed.mLlLocation.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MapPoiChangeActivity picker = Robolectric.buildActivity(MapPoiChangeActivity.class, nextStarted()).setup().get();
        Waits.until(() -> picker.adapter.getItemCount() > 2);
        clickRow(picker.rv, 2);
        String chosen = picker.adapter.getItemDatas().get(2).getPoiInfo().getName();
        picker.findViewById(R.id.tv_ok).performClick();
        assertTrue(picker.isFinishing());

        assertEquals(chosen, App.instance.getPoiInfo().getName());
        assertEquals(chosen, AppPreferences.getLastSelectName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(chosen, feed.mTvLocation.getText().toString());
    }

    @Test
    public void walkingRouteToABroadcastAndBaiduMapsGetsTheDestination() throws Exception {
        Sessions.loginAs("路人");
        String id = Broadcasts.publishElsewhere(Broadcasts.userToken(), "医院门口有义诊", "海淀医院", 39.9934, 116.3184);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("xgz://transfer?transfer_id=" + id));
        TransferStationActivity station = Robolectric.buildActivity(TransferStationActivity.class, link).setup().get();
        Waits.until(() -> station.adapter.getItemCount() == 1);
        station.rv.measure(0, 0);
        station.rv.layout(0, 0, 1080, 1920);
        station.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_here).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PathPlaningActivity route = Robolectric.buildActivity(PathPlaningActivity.class, nextStarted()).setup().get();
        Waits.until(() -> route.routeOverlay != null);
        assertEquals("海淀医院", route.tvName.getText().toString());
        assertEquals(new LatLng(39.9934, 116.3184).latitude, route.route.getTerminal().getLocation().latitude, 1e-9);
        assertTrue(route.route.getDistance() > 0);

        PackageInfo baiduMaps = new PackageInfo();
        baiduMaps.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baiduMaps);
        route.findViewById(R.id.tv_go_here).performClick();
        // lets ButterKnife's one-tap guard (a static) open again before the next test
        shadowOf(Looper.getMainLooper()).idle();
        route.findViewById(R.id.tv_baidu).performClick();
        assertTrue(nextStarted().getDataString().contains("destination=39.9934,116.3184&"));
    }
}
