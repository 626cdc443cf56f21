/*
 * Drives the site pages of a street through Robolectric. Each test builds the street's
 * SiteDetailsActivity with site(), taps a view on it, then builds the next screen from the intent
 * that tap started, because Robolectric only records started intents and does not bring their
 * activities up by itself. Waits.until polls until the data a screen loads asynchronously has
 * arrived. The last test also checks the map screen's layout by comparing on-screen positions.
 */
package com.ralnorio.shengchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;
import com.ralnorio.shengchat.component.activity.dynamic.MapSecondSearchActivity;
import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;
import com.ralnorio.shengchat.component.activity.home.RegionNoticeActivity;
import com.ralnorio.shengchat.component.activity.home.RegionSearchActivity;
import com.ralnorio.shengchat.component.activity.site.NoticeDetailActivity;
import com.ralnorio.shengchat.component.activity.site.SiteDetailsActivity;
import com.ralnorio.shengchat.component.activity.site.SiteIntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Site pages of a street, area or place, and the regional lists they open. */
@RunWith(RobolectricTestRunner.class)
public class RegionTest {

    /**
     * Shorthand for Screens.nextStarted(); each test hands the intent it returns to
     * Robolectric.buildActivity to bring up the screen a tap asked for.
     */
    private static Intent nextStarted() {
        return Screens.nextStarted();
    }

    /**
     * Returns the item view of the row's view holder from Taps.row, so a test can tap the row or
     * look up views inside it.
     */
    private static View row(RecyclerView list, int position) {
        return Taps.row(list, position).itemView;
    }

    /**
     * Starts the site page with the same "intent_id" and "intent_type" extras its callers put,
     * then returns it only once the detail is loaded and the end-of-list hint is visible, so the
     * lists below the header are filled too.
     */
    private static SiteDetailsActivity site(String id, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SiteDetailsActivity.class)
                .putExtra("intent_id", id).putExtra("intent_type", type);
        SiteDetailsActivity site = Robolectric.buildActivity(SiteDetailsActivity.class, intent).setup().get();
        Waits.until(() -> site.siteDetail != null && site.tvNoMoreHint.getVisibility() == View.VISIBLE);
        return site;
    }

    @Test
    public void streetSiteShowsItsPlacesAndNoticesAndLinksToItsArea() {
        SiteDetailsActivity street = site("110108001", "street");
        assertEquals("中关村街道", street.tvName.getText().toString());
        assertEquals("海淀区", street.tvAreaName.getText().toString());
        assertEquals(View.VISIBLE, street.llNearBy.getVisibility());
        assertTrue(street.nearByAdapter.getItemCount() > 0);
        // The street's first notice is the road-works notice; tapping it below must open its
        // detail page.
        assertEquals("中关村街道道路施工绕行提示", street.noticeList.get(0).getTitle());

        Taps.tap(row(street.rvNotice, 0).findViewById(R.id.ll_root));
        NoticeDetailActivity notice = Robolectric.buildActivity(NoticeDetailActivity.class, nextStarted()).setup().get();
        // The notice detail shows the notice in a WebView, so the test checks the last URL that
        // WebView loaded.
        assertTrue(shadowOf(notice.webView).getLastLoadedUrl().endsWith("notice/4"));

        Taps.tap(street.findViewById(R.id.tv_notice_more));
        RegionNoticeActivity notices = Robolectric.buildActivity(RegionNoticeActivity.class, nextStarted()).setup().get();
        // The notice list loads asynchronously; this street is expected to have exactly two
        // notices.
        Waits.until(() -> notices.items.size() == 2);

        // The area link on the street page opens another site page, this time for the area "海淀区".
        Taps.tap(street.findViewById(R.id.ll_area));
        SiteDetailsActivity area = Robolectric.buildActivity(SiteDetailsActivity.class, nextStarted()).setup().get();
        Waits.until(() -> area.siteDetail != null);
        assertEquals("海淀区", area.tvName.getText().toString());
    }

    @Test
    public void nearbyPlacesOfAStreetByKindOpenTheirSitePage() {
        SiteDetailsActivity street = site("110108001", "street");
        // Read before tapping "more", so the list screen's type label can be compared with the
        // category the street page showed.
        String kind = street.nearByAdapter.categoryName;
        Taps.tap(street.findViewById(R.id.tv_near_by_more));
        RegionAroundActivity around = Robolectric.buildActivity(RegionAroundActivity.class, nextStarted()).setup().get();
        Waits.until(() -> !around.items.isEmpty());
        assertEquals(kind, around.mTvType.getText().toString());
        int ofKind = around.items.size();
        // Each item listed must carry the screen's own mark, meaning the first page holds only
        // places of that one kind.
        assertTrue(around.items.stream().allMatch(f -> f.getMark().equals(around.mark)));

        Taps.tap(around.mTvType);
        // The type popup loads its categories asynchronously; the test needs more than one before
        // it picks.
        Waits.until(() -> around.typePop.categories.size() > 1);
        Taps.tap(row(around.typePop.recyclerView, 0));
        // Picking the popup's first row must give more places than the single kind did, which is
        // how the test knows the list was reloaded.
        Waits.until(() -> around.items.size() > ofKind);
        assertEquals("中关村街道", around.items.get(0).getStreet_name());

        // the level popup widens the list to the whole area
        Taps.tap(around.mTvRegionalLevel);
        Taps.tap(row(around.regionalLevelPop.rlvFirst, 0));
        Taps.tap(around.regionalLevelPop.tvConfirm);
        // Both parts are needed: the label can change before the list reloads, so the wait also
        // requires at least one place outside "中关村街道".
        Waits.until(() -> "海淀区".equals(around.mTvRegionalLevel.getText().toString()) && around.items.stream()
                .anyMatch(f -> !"中关村街道".equals(f.getStreet_name())));
        assertTrue(around.items.stream().allMatch(f -> "海淀区".equals(f.getArea_name())));

        // The search box starts RegionSearchActivity for a result; the request intent is kept as
        // pick so receiveResult below can route the answer back to around.
        around.findViewById(R.id.view_et).performClick();
        Intent pick = shadowOf(around).getNextStartedActivityForResult().intent;
        RegionSearchActivity search = Robolectric.buildActivity(RegionSearchActivity.class, pick).setup().get();
        search.mEtSearch.setText("银行");
        // Moves the main looper 150 ms forward, so any work the text change posted with a delay
        // can run before the test waits for results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        Waits.until(() -> !search.nearbyList.isEmpty());
        // Names can carry <em> highlight tags; both this name and the one compared below are
        // stripped of them.
        String picked = search.nearbyList.get(0).getName().replaceAll("</?em>", "");
        Taps.tap(row(search.mRlvContent, 0));
        assertTrue(search.isFinishing());
        // the keyword picked comes back and the list shows what is named so
        shadowOf(around).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // Searching for the picked name must narrow the list to that single place.
        Waits.until(() -> around.items.size() == 1);
        assertEquals(picked, around.items.get(0).getName().replaceAll("</?em>", ""));

        Taps.tap(row(around.mRlvContent, 0));
        SiteDetailsActivity place = Robolectric.buildActivity(SiteDetailsActivity.class, nextStarted()).setup().get();
        Waits.until(() -> place.siteDetail != null);
        assertEquals(picked, place.tvName.getText().toString());
        assertEquals("中关村街道", place.tvStreetName.getText().toString());
        Taps.tap(place.findViewById(R.id.rl_intro));
        SiteIntroActivity intro = Robolectric.buildActivity(SiteIntroActivity.class, nextStarted()).setup().get();
        // The intro screen shows the place's address with the "地址：" prefix.
        assertEquals("地址：" + around.items.get(0).getAddress(), intro.tvAddress.getText().toString());
    }

    @Test
    public void aStreetsMapOpensWithTheMapAboveItsPanelAndSearchAtHand() {
        // Location permissions are granted first so the map screen can open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        SiteDetailsActivity street = site("110108001", "street");
        Taps.tap(street.findViewById(R.id.to_map));
        MapDynamicActivity map = Robolectric.buildActivity(MapDynamicActivity.class, nextStarted()).setup().get();
        // Lets the sliding panel's layout and animation settle before its state and position are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, map.slidingLayout.getPanelState());
        assertEquals("中关村街道", Taps.seen(map.tvAddress).getText().toString());
        // the opened panel leaves the map's upper part, with its buttons, in sight
        int[] panel = new int[2];
        int[] button = new int[2];
        map.slidingLayout.getSlideableView().getLocationInWindow(panel);
        Taps.seen(map.findViewById(R.id.iv_get_location)).getLocationInWindow(button);
        // The expanded panel's top must sit at least a third of the way down the map container;
        // the next check keeps the locate button above the panel.
        assertTrue(panel[1] >= map.mapContainer.getHeight() / 3);
        assertTrue(button[1] + map.findViewById(R.id.iv_get_location).getHeight() <= panel[1]);
        Taps.tap(map.findViewById(R.id.iv_search_normal));
        // The search button only starts MapSecondSearchActivity; the test checks the started
        // intent's class.
        assertEquals(MapSecondSearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
