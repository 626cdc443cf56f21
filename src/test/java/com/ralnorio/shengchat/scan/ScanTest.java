/*
 * Checks that a QR code holding another user's share URL leads the scanner to PersonalPageActivity
 * for that user. Before each test, a new user is created in the server store and a share link is
 * requested over HTTP with that user's token; the returned url is kept. Then the session switches
 * to "我" and camera permission is granted. Each test opens ScanActivity from MainActivity's user
 * tab, feeds it either a camera Result or a decoded PNG, and reads the mUid extra of the next
 * started activity.
 */
package com.ralnorio.shengchat.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.activity.scan.ScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import activity.scan.decode.QrDecodeTask;
import app.common.util.CommonUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.Store;

/**
 * Scanning a friend's QR card, from the camera or from a gallery image, opens their page.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private String friendId;
    /**
     * The data.share.url string from the share response, encoded into every code the tests scan.
     */
    private String cardUrl;

    @Before
    public void friendSharesTheirCard() throws Exception {
        Store store = StandIns.server().getStore();
        Store.User friend;
        // The new user is created and named while holding the store's monitor, the same lock the
        // other tests use when editing the store.
        synchronized (store) {
            friend = store.newUser();
            friend.displayName = "小林";
        }
        friendId = friend.id;
        Request share = new Request.Builder().url(StandIns.server().getBaseUrl() + "v1/share")
                .header("Authorization", "Bearer " + store.issueToken(friend.id))
                .post(RequestBody.create("{\"id\":\"" + friend.id + "\",\"type\":\"user\"}", MediaType.parse("application/json")))
                .build();
        // The response is closed by try-with-resources; a body without data.share.url makes the
        // chained getters throw, which fails the setup.
        try (Response response = new OkHttpClient().newCall(share).execute()) {
            cardUrl = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonObject("share").get("url").getAsString();
        }
        // The scanning user logs in only after the share, so the card belongs to a different user.
        Sessions.loginAs("我");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Sets up MainActivity, clicks the user tab and taps scan_iv, idling the main looper after
     * each step so the click handlers run. It checks that the started intent targets ScanActivity
     * and builds the scanner from that same intent, so its extras carry over.
     */
    private ScanActivity openScannerFromTheMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mRbUser.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(main.findViewById(R.id.scan_iv));
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        return Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
    }

    /**
     * Polls until the scanner has started an activity, then consumes it. It returns the mUid
     * extra, which is null if the extra is absent.
     */
    private String openedUser(ScanActivity scanner) {
        Waits.until(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        Intent opened = shadowOf(scanner).getNextStartedActivity();
        assertEquals(PersonalPageActivity.class.getName(), opened.getComponent().getClassName());
        return opened.getStringExtra("mUid");
    }

    @Test
    public void cameraScanOfAFriendsCardOpensTheirPage() {
        ScanActivity scanner = openScannerFromTheMineTab();
        Taps.seen(scanner.tvThumb);
        assertTrue("the camera preview takes the screen", scanner.previewView.getHeight() > 0);
        // The card URL is handed straight to the result callback as a QR_CODE result, with no raw
        // bytes or result points, so no camera frames are needed.
        scanner.onScanResultCallback(new Result(cardUrl, null, null, BarcodeFormat.QR_CODE));
        assertEquals(friendId, openedUser(scanner));
    }

    @Test
    public void galleryImageIsDecodedAndAnImageWithoutACodeSaysSo() throws Exception {
        ScanActivity scanner = openScannerFromTheMineTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Taps.tap(scanner.tvThumb);
        // tvThumb starts an ACTION_PICK that nobody answers; instead, the decode task is run
        // directly on a PNG saved to the cache.
        assertEquals(Intent.ACTION_PICK, shadowOf(scanner).getNextStartedActivity().getAction());
        // The code is drawn at 400x400 and decoded synchronously on this thread; idling afterwards
        // runs whatever the task posted to the main looper.
        new QrDecodeTask(scanner, save(CommonUtils.createQrCode(cardUrl, 400, 400), "card.png")).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(friendId, openedUser(scanner));

        // An all-white 200x200 bitmap contains no code, so decoding it must end in the
        // not-recognised toast.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        new QrDecodeTask(scanner, save(blank, "blank.png")).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未识别二维码，请重新扫描", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes the bitmap as a PNG at quality 100 into the app's cache directory, replacing any file
     * with the same name, and returns its path.
     */
    private static String save(Bitmap bitmap, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
