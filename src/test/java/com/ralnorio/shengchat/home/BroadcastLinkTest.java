/*
 * Walks a broadcast with a web link through the app's own screens under Robolectric: the main
 * feed, the publish screen, the link screen with its hidden WebView, then the feed and the detail
 * screen. Robolectric starts no activity by itself, so each tap's started intent is read back and
 * built with that intent, and results are handed back by hand. The test takes the page's part by
 * posting JSON events into the JavaScript bridge registered as scWebviewProxy. Looper idling and
 * Waits.until let posted and delayed work run before each check.
 */
package com.ralnorio.shengchat.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.login.Screens;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.broadcast.BroadcastLinkActivity;
import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.component.activity.web.OtherLinkActivity;
import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.sdk.work.utils.cache.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.main.tab.TabFragmentFactory;
import app.share.webview.LinkJsBridge;
import app.websocket.WebSocketManager;

/** A broadcast carrying a web link: the link is read in a hidden page, saved, published, opened from the detail. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastLinkTest {

    /**
     * Runs before every test: the push channel is closed and the guide_app preference is set to
     * false before any screen is built.
     */
    @Before
    public void setUp() {
        WebSocketManager.getInstance().disconnect();
        PrefHelper.putBoolean("guide_app", false);
        // the page script is kept as a file
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Delegates to Screens.nextStarted, so the helpers and the tests read the screen a tap asked
     * to start in the same way.
     */
    private static Intent nextStarted() {
        return Screens.nextStarted();
    }

    /**
     * Needs a main screen already open: tapping its send icon only records an intent, which is
     * then used to build the publish screen, and the title goes into its R.id.et field.
     */
    private static PublishBroadcastActivity openPublish(MainActivity main, String title) {
        main.findViewById(R.id.iv_send_dynamic).performClick();
        PublishBroadcastActivity publish = Robolectric.buildActivity(PublishBroadcastActivity.class, nextStarted()).setup().get();
        ((EditText) publish.findViewById(R.id.et)).setText(title);
        return publish;
    }

    /** The publish screen's link option, the link typed and the keyboard closed. */
    private static BroadcastLinkActivity typeLink(PublishBroadcastActivity publish, String text) {
        // The link screen is started for a result, so its intent is read with
        // getNextStartedActivityForResult after idling lets the tap's posted work run.
        Taps.tap(publish.findViewById(R.id.rl_link));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(publish).getNextStartedActivityForResult().intent;
        BroadcastLinkActivity link = Robolectric.buildActivity(BroadcastLinkActivity.class, intent).setup().get();
        link.mEt.setText(text);
        // the system reports the keyboard shown, then closed
        link.keyboardListener.keyboardCallback.onKeyboardStateChanged(true, 800);
        link.keyboardListener.keyboardCallback.onKeyboardStateChanged(false, 0);
        return link;
    }

    /**
     * Idling for 600 ms runs the main screen's delayed start-up work; tab 0 is cast to the
     * broadcast feed, and the wait holds until its refresh from the top has ended in
     * RefreshState.None.
     */
    private static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        Waits.until(() -> feed.refreshFromTop && feed.mSmartLayoutContent.getState() == RefreshState.None);
        return main;
    }

    /**
     * Gives the item view of the row that Taps.row returns for that position.
     */
    private static View row(RecyclerView list, int position) {
        return Taps.row(list, position).itemView;
    }

    /**
     * Main path: typed text with an address, the page answering title and cover, save, publish,
     * and the link opened from the broadcast's detail.
     */
    @Test
    public void linkReadFromItsPageIsPublishedAndOpensFromTheDetail() {
        Sessions.loginAs("作者");
        MainActivity main = openMain();
        PublishBroadcastActivity publish = openPublish(main, "这个视频不错");
        BroadcastLinkActivity link = typeLink(publish, "分享视频 https://www.bilibili.com/video/BV1ab 快来看");
        // The bridge is registered only once the page has been set up, so the checks below wait
        // for it.
        Waits.until(() -> shadowOf(link.mWebview).getJavascriptInterface("scWebviewProxy") != null);
        // Only the address is loaded, without the words typed before and after it.
        assertEquals("https://www.bilibili.com/video/BV1ab", shadowOf(link.mWebview).getLastLoadedUrl());
        // the downloaded page script is run in the page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(shadowOf(link.mWebview).getLastEvaluatedJavascript().contains("share_link"));

        // the page's part: the script reports the page loaded, is asked, and answers title and cover
        LinkJsBridge bridge = (LinkJsBridge) shadowOf(link.mWebview).getJavascriptInterface("scWebviewProxy");
        // The page's side: link_loaded tells the app the page is ready, and idling lets the app
        // answer by running query_link.
        bridge.postMessage("{\"eventType\":\"link_loaded\",\"eventData\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(link.mWebview).getLastEvaluatedJavascript().contains("query_link"));
        // share_link carries the title, cover and platform that the link screen then shows.
        bridge.postMessage("{\"eventType\":\"share_link\",\"eventData\":{\"title\":\"猫咪弹钢琴\","
                + "\"cover\":\"https://i0.hdslb.com/cover.jpg\",\"platform\":\"bilibili\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("猫咪弹钢琴", link.mTvLinkTitle.getText().toString());
        assertEquals(View.VISIBLE, link.mRlLinkContent.getVisibility());
        Taps.tap(link.mTvSave);
        assertTrue(link.isFinishing());
        // The result is handed back by hand with the link screen's result code and intent, because
        // Robolectric does not deliver it to the publish screen.
        shadowOf(publish).receiveResult(new Intent(publish, BroadcastLinkActivity.class),
                shadowOf(link).getResultCode(), shadowOf(link).getResultIntent());
        assertEquals("猫咪弹钢琴", publish.tvLinkName.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(publish.tvPublish);
        // Publishing finishes the screen only after the request has been answered, so this is a
        // wait and not an assert.
        Waits.until(publish::isFinishing);
        // the feed refreshes itself 100 ms after a publish
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        BroadcastFragment feed = (BroadcastFragment) TabFragmentFactory.getFragment(0);
        // The new broadcast must be the first row, with the title given in openPublish.
        Waits.until(() -> !feed.broadcasts.isEmpty() && "这个视频不错".equals(feed.broadcasts.get(0).getTitle()));
        Taps.tap(row(feed.mRlvContent, 0));
        // Tapping the row starts the detail screen, which is built from that intent and loads its
        // single item.
        TransferStationActivity station = Robolectric.buildActivity(TransferStationActivity.class, nextStarted()).setup().get();
        Waits.until(() -> station.adapter.getItemCount() == 1);
        View linkRow = row(station.rv, 0).findViewById(R.id.ll_external_link);
        assertEquals("猫咪弹钢琴", ((TextView) linkRow.findViewById(R.id.tv_external_link)).getText().toString());
        Taps.tap(linkRow);
        Intent opened = nextStarted();
        // The link row opens OtherLinkActivity, with the same address passed in key_url.
        assertEquals(OtherLinkActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.bilibili.com/video/BV1ab", opened.getStringExtra("key_url"));
    }

    /**
     * Text without a web address: the invalid-link toast is shown, Save is disabled and no link
     * content appears.
     */
    @Test
    public void textWithoutAWebAddressIsAnInvalidLinkAndNothingIsSaved() {
        Sessions.loginAs("作者");
        PublishBroadcastActivity publish = openPublish(openMain(), "这个视频不错");
        BroadcastLinkActivity link = typeLink(publish, "快来看猫咪弹钢琴");
        Waits.until(() -> "该链接为无效链接".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(link.mTvSave.isEnabled());
        assertEquals(View.GONE, link.mRlLinkContent.getVisibility());
        // Save is tapped even so, to check that the screen stays open.
        Taps.tap(link.mTvSave);
        assertFalse(link.isFinishing());
    }

    @Test
    public void aLinkCopiedWhileWritingIsPublishedAfterTheDraftIsKept() {
        Sessions.loginAs("作者");
        MainActivity main = openMain();
        main.findViewById(R.id.iv_send_dynamic).performClick();
        ActivityController<PublishBroadcastActivity> screen = Robolectric.buildActivity(PublishBroadcastActivity.class, nextStarted()).setup();
        PublishBroadcastActivity publish = screen.get();
        ((EditText) publish.findViewById(R.id.et)).setText("周末去爬山");
        // the user leaves to copy a link and comes back
        screen.pause().stop();
        ClipboardManager clipboard = (ClipboardManager) publish.getSystemService(Context.CLIPBOARD_SERVICE);
        // System.nanoTime makes the copied address different on each run.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.bilibili.com/video/BV" + System.nanoTime()));
        // Coming back to the publish screen makes it read the clipboard, and its WebView is
        // created only then, so the wait checks that it exists before it checks the bridge.
        screen.restart().resume();
        Waits.until(() -> publish.webView != null && shadowOf(publish.webView).getJavascriptInterface("scWebviewProxy") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        LinkJsBridge bridge = (LinkJsBridge) shadowOf(publish.webView).getJavascriptInterface("scWebviewProxy");
        bridge.postMessage("{\"eventType\":\"link_loaded\",\"eventData\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        bridge.postMessage("{\"eventType\":\"share_link\",\"eventData\":{\"title\":\"小狗冲浪\","
                + "\"cover\":\"https://i0.hdslb.com/dog.jpg\",\"platform\":\"bilibili\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt about the copied link is added last to the content view, so its Publish
        // button is found in the last child.
        ViewGroup content = publish.findViewById(android.R.id.content);
        Taps.tap(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_publish));
        shadowOf(Looper.getMainLooper()).idle();
        // asked whether to keep what was written as a draft: kept
        Taps.tap(content.getChildAt(content.getChildCount() - 1).findViewById(R.id.tv_confirm));
        // After the draft is kept, the link from the clipboard fills the link field; the latest
        // toast reports that the draft was saved, and the screen stays open.
        Waits.until(() -> "小狗冲浪".equals(publish.tvLinkName.getText().toString()));
        assertEquals("保存草稿成功", ShadowToast.getTextOfLatestToast());
        assertFalse(publish.isFinishing());
    }
}
