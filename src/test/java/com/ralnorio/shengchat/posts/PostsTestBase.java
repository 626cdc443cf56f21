package com.ralnorio.shengchat.posts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;

import app.main.tab.TabFragmentFactory;

/**
 * A fresh app for each test: the main tabs' fragments live in a static map; ButterKnife's click
 * debouncing re-enables clicks through a task on the main looper, which has to run before the test
 * ends (Robolectric drops what is left); and the default EventBus would keep the screens of earlier
 * tests subscribed (Robolectric does not destroy them), so each test gets a new one, as a new
 * process would.
 */
public abstract class PostsTestBase {
    @Before
    public void freshTabs() {
        TabFragmentFactory.fragments.clear();
        TabFragmentFactory.fragmentManager = null;
    }

    @After
    public void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
