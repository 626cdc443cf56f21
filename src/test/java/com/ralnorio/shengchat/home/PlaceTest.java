package com.ralnorio.shengchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import app.share.AppPreferences;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;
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
}
