/*
 * Robolectric tests that build each web-page activity from the intent that opened it and check,
 * through the shadow WebView's last loaded URL, what page it shows. The splash test starts the
 * process, waits for the app config, clicks the first clickable span in the splash text, and
 * compares the AgreementActivity it opens with the config's user agreement. The other tests start
 * pages directly: AgreementActivity through an intent extra, and OtherLinkActivity and
 * NoticeDetailActivity through their static start helpers called from a bare host activity.
 */
package com.ralnorio.shengchat.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.Taps;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.site.NoticeDetailActivity;
import com.ralnorio.shengchat.component.activity.splash.SplashActivity;
import com.ralnorio.shengchat.component.activity.web.AgreementActivity;
import com.ralnorio.shengchat.component.activity.web.OtherLinkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The web pages: the agreements from the splash agreement (the app config's pages once it has
 * come), any link, and a notice's page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Reads the URL that the shadow of the page's R.id.webview loaded last; the callers need a
     * page to have loaded something, since they call equals or startsWith on the result.
     */
    private static String lastUrl(android.app.Activity activity) {
        WebView webView = activity.findViewById(R.id.webview);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void agreementLinkInTheSplashOpensTheConfiguredPage() {
        App.instance.initProcess();
        // The config is only set some time after initProcess returns, so the test polls for it;
        // the agreement URL checked below comes from it.
        Waits.until(() -> App.instance.appConfig != null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = splash.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span in the splash text is taken to be the agreement link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, opened).setup().get();
        assertEquals(App.instance.appConfig.getApp_info().getUser_agreement(), lastUrl(page));
        // The configured page must also sit under the local server's base URL, which shows the
        // config came from that server.
        assertTrue(lastUrl(page).startsWith(StandIns.server().getBaseUrl()));
        Taps.tap(page.findViewById(R.id.iv_back));
        // These checks run after the back tap: the page still has the height that setup() laid
        // out, and it is finishing.
        assertTrue("the page takes the screen", page.webView.getMeasuredHeight() > 0);
        assertTrue(page.isFinishing());
    }

    @Test
    public void agreementBeforeTheConfigShowsTheFixedPage() {
        // The extra selects the privacy policy, and with no config loaded the page falls back to a
        // fixed address.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)
                .putExtra("key_show_type", "key_show_privacy_policy");
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertTrue(lastUrl(page).startsWith("https://docs.example/"));
    }

    @Test
    public void otherLinkAndNoticeLoadTheirUrl() {
        String link = StandIns.server().getBaseUrl() + "files/notice.html";
        // A bare Activity is enough as a host, because the start helpers' intents are recorded on
        // its shadow.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OtherLinkActivity.start(host, link);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(link, lastUrl(Robolectric.buildActivity(OtherLinkActivity.class, opened).setup().get()));

        NoticeDetailActivity.start(host, "停水通知", link);
        // getNextStartedActivity takes recorded intents in order, so reusing the same host gives
        // the notice's intent here.
        opened = shadowOf(host).getNextStartedActivity();
        NoticeDetailActivity notice = Robolectric.buildActivity(NoticeDetailActivity.class, opened).setup().get();
        assertEquals(link, lastUrl(notice));
        assertEquals("停水通知", notice.title);
    }
}
