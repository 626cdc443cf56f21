package com.ralnorio.shengchat.posts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import app.main.tab.TabFragmentFactory;

/**
 * A fresh app for each test: the main tabs' fragments live in a static map, and ButterKnife's
 * click debouncing re-enables clicks through a task on the main looper, which has to run before
 * the test ends (Robolectric drops what is left).
 */
public abstract class PostsTestBase {
    @Before
    public void freshTabs() {
        TabFragmentFactory.fragments.clear();
        TabFragmentFactory.fragmentManager = null;
    }

    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
