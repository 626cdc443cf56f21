package com.ralnorio.shengchat.posts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnorio.shengchat.StandIns;
import com.ralnorio.shengchat.login.Screens;

import org.robolectric.Robolectric;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.Store;

/** Test helpers of the posts area: a post published through the API stand-in, views by text. */
public final class Posts {
    private Posts() {
    }

    /** Publishes a post for the user through the stand-in's own endpoint; returns its id. */
    public static String publish(Store.User author, String content, double lat, double lng) throws Exception {
        return publish(author, "{\"content\":\"" + content + "\",\"show_status\":1,\"status\":\"success\",\"latitude\":\""
                + lat + "\",\"longitude\":\"" + lng + "\",\"address\":\"测试地点\"}");
    }

    /** Publishes a post with this BodyPublishDynamic JSON. */
    static String publish(Store.User author, String json) throws Exception {
        return post(author, "v1/dynamic", json).replaceAll("(?s).*\"id\":\"(\\d+)\".*", "$1");
    }

    /** The user likes the post, as the post's like button sends it. */
    public static void like(Store.User user, String postId) throws Exception {
        post(user, "v1/dynamic/like", "{\"entity_id\":\"" + postId + "\",\"entity_type\":\"likeDynamic\"}");
    }

    /** The user comments on the post, as the post's comment box sends it. */
    public static void comment(Store.User user, String postId, String content) throws Exception {
        post(user, "v1/dynamic/" + postId + "/comment", "{\"content\":\"" + content + "\"}");
    }

    private static String post(Store.User user, String path, String json) throws Exception {
        String token = StandIns.server().getStore().issueToken(user.id);
        Request request = new Request.Builder().url(StandIns.server().getBaseUrl() + path)
                .header("Authorization", "Bearer " + token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The first visible view under root showing exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the activity the app last asked for. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = Screens.nextStarted();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
