/*
 * Exercises account pages, each built straight from its class after a user is logged in and the
 * main screen has started. Setup resets the event bus, logs in and runs Screens.start(), so the
 * session and app config exist before any page is built. Tests change the server's store under its
 * lock, act on the page, then poll with Waits.until until the server or the page reflects the
 * action. The helper tap idles the main looper after each click, so work the click posted has run
 * before the next assertion.
 */
package com.ralnorio.shengchat.mine;

import static com.ralnorio.shengchat.login.Screens.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.auth.AuthActivity;
import com.ralnorio.shengchat.component.activity.mine.AboutV2Activity;
import com.ralnorio.shengchat.component.activity.mine.BlackListV2Activity;
import com.ralnorio.shengchat.component.activity.mine.FeedBackActivity;
import com.ralnorio.shengchat.component.activity.user.PrivacySettingActivity;
import com.ralnorio.shengchat.login.Screens;
import com.sdk.work.utils.cache.PrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

import stubs.server.AccountStore;
import stubs.server.Store;

/** Block list, privacy, feedback, about and real-name authentication. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    /**
     * The server's store: the tests read from it the blocks, feedback and user fields the app
     * sent.
     */
    Store store = StandIns.server().getStore();
    Store.User me;

    @Before
    public void loggedIn() throws Exception {
        Screens.freshEventBus();
        // The returned user is the one whose server-side fields the tests assert on.
        me = Sessions.loginAs("我自己");
        Screens.start();
    }

    /**
     * Idling the main looper after the click lets dialogs or results the click posted appear
     * before the caller looks for them.
     */
    static void tap(Activity screen, int id) {
        Taps.tap(screen.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void blackListPagesAndRemovesAUser() {
        // Eleven blocked users, one more than the first page shows, so the last one only arrives
        // through a load-more.
        synchronized (store) {
            for (int i = 0; i < 11; i++) {
                Store.User u = store.newUser();
                u.displayName = "被拉黑" + i;
                AccountStore.of(store.account.blocks, me.id).add(u.id);
            }
        }
        BlackListV2Activity list = Robolectric.buildActivity(BlackListV2Activity.class).setup().get();
        // The first page holds ten of the eleven.
        Waits.until(() -> list.adapter.getItemCount() == 10);
        // Triggers the refresh layout's load-more, which must fetch the eleventh.
        list.smartRefreshLayout.autoLoadMore();
        Waits.until(() -> list.adapter.getItemCount() == 11);

        // Row 0 shows 被拉黑10, the last one added (i = 10), so the list puts the newest block first.
        View row = Taps.row(list.rv, 0).itemView;
        assertEquals("被拉黑10", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        Taps.tap(row.findViewById(R.id.tv_remove_black));
        Waits.until(() -> list.adapter.getItemCount() == 10);
        // The server keeps 10 blocks for me: the 11 added minus the one removed from the row.
        assertEquals(10, store.account.blocks.get(me.id).size());
    }

    @Test
    public void privacyHidesAgeAndDistance() {
        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        // Waits for the page's first load to store the hide-distance flag as false; reading with a
        // default of true keeps waiting while no value is stored.
        Waits.until(() -> !PrefHelper.getBoolean("pref_login_user_hide_dis", true));
        Taps.tap(privacy.switchHideAge);
        Waits.until(() -> me.hideAge);
        Taps.tap(privacy.switchHidelocation);
        Waits.until(() -> me.hideDistance);
        // A second page loads the settings again and shows both switches on, proving the change
        // reached the server and was not only a toggle on the first page's views.
        PrivacySettingActivity again = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        Waits.until(() -> again.switchHideAge.isChecked() && again.switchHidelocation.isChecked());
    }

    @Test
    public void feedbackWithAPhoto() throws Exception {
        // Camera and storage permissions are granted up front, so the camera path is not held up
        // by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        tap(feedback, R.id.submit_tv);
        // With no text the submit does nothing that finishes the page.
        assertFalse("empty text is not sent", feedback.isFinishing());

        tap(feedback, R.id.iv_add1);
        Taps.tap(feedback.findViewById(R.id.tv_first));
        // The camera launch is captured, not run: the test writes the photo itself to the path the
        // page chose, then hands back RESULT_OK as the camera would.
        Intent camera = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF5A97F7);
        // A 64x48 JPEG is written to cameraImagePath, the file the page expects the camera to have
        // filled.
        try (FileOutputStream out = new FileOutputStream(feedback.cameraImagePath)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(feedback).receiveResult(camera, Activity.RESULT_OK, null);
        // The photo counts as attached once its url appears in imageUrls.
        Waits.until(() -> feedback.imageUrls.size() == 1);

        feedback.my_suggess_submit.setText("地图页加载有点慢");
        tap(feedback, R.id.submit_tv);
        Waits.until(feedback::isFinishing);
        // The newest feedback is the last entry in the store's list; it begins with the user id, a
        // colon and the text, and contains the photo's url.
        String sent = store.account.feedback.get(store.account.feedback.size() - 1);
        assertTrue(sent.startsWith(me.id + ": 地图页加载有点慢"));
        assertTrue(sent.contains(feedback.imageUrls.get(0)));
    }

    @Test
    public void aboutShowsTheAppAndOpensTheAgreements() {
        AboutV2Activity about = Robolectric.buildActivity(AboutV2Activity.class).setup().get();
        // The name shown comes from the app config loaded during Screens.start().
        assertEquals(App.instance.getAppConfig().getApp_info().getName(), about.app_name_tv.getText().toString());
        assertTrue(about.tvVersion.getText().toString().startsWith("V"));
        tap(about, R.id.rl_user_agreement);
        Intent agreement = nextStarted();
        // Only the end of the class name is checked, so any screen whose class ends in
        // AgreementActivity passes.
        assertTrue(agreement.getComponent().getClassName().endsWith("AgreementActivity"));
    }

    @Test
    public void realNameAuthenticationAlwaysReportsFailure() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.etName.setText("张三");
        auth.etNum.setText("110101199001011234");
        // Saving with a name and number filled in still shows the failure text in tv_desc and
        // leaves the page open.
        tap(auth, R.id.tv_save);
        TextView desc = Taps.seen(auth.findViewById(R.id.tv_desc));
        assertEquals(auth.getString(R.string.str_auth_failed), desc.getText().toString());
        assertFalse(auth.isFinishing());
    }
}
