package com.ralnorio.shengchat.posts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralnorio.shengchat.Sessions;
import com.ralnorio.shengchat.Waits;
import com.ralnorio.shengchat.component.activity.search.SearchContactsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** User search (started by its intent): strangers under "user", people who follow each other under "friend". */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest extends PostsTestBase {

    @Test
    public void contactsSearchFindsUsersByNameAndType() throws Exception {
        String name = "小明" + Long.toString(System.nanoTime(), 36);
        Sessions.loginAs(name + "同学");
        Sessions.loginAs(name + "的朋友");
        Sessions.loginAs("找人的人");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchContactsActivity.class)
                .putExtra("intent.key", name).putExtra("intent.type", "user");
        SearchContactsActivity search = Robolectric.buildActivity(SearchContactsActivity.class, intent).setup().get();
        Waits.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return search.results.size() == 2;
        });
        assertEquals(2, search.resultAdapter.getItemCount());
    }
}
