/*
 * Acts as other clients of the in-process server. It creates users with tokens directly in the
 * Store, or sends JSON POST requests with a Bearer token over java.net.http and reads the result
 * from the answer's data object with Gson.
 */
package com.ralnorio.shengchat.home;

import com.google.gson.JsonParser;
import com.ralnorio.shengchat.StandIns;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import stubs.server.Store;

/** Another user, on their own phone, publishes a broadcast; returns its id. */
public final class Broadcasts {
    private Broadcasts() {
    }

    /**
     * Creates a fresh user under the Store's lock, names it with a prefix plus its id so each name
     * is distinct, and returns a token issued for it.
     */
    static String userToken() {
        Store store = StandIns.server().getStore();
        synchronized (store) {
            Store.User user = store.newUser();
            user.displayName = "邻居" + user.id;
            return store.issueToken(user.id);
        }
    }

    /** A group the signed-in user (token) made in the chat area; returns its id. */
    static String newGroup(String token, String name) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(StandIns.server().getBaseUrl() + "v1/tencent-group"))
                .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString("{}")).build();
        String answer = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        String id = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("group_id").getAsString();
        synchronized (StandIns.server().getStore()) {
            // The create request carries an empty body, so the name is set in the Store
            // afterwards, under its lock.
            StandIns.server().getStore().chat.groups.get(id).name = name;
        }
        return id;
    }

    public static String publishElsewhere(String token, String title, String address, double lat, double lng) throws Exception {
        // Title and address are spliced into the JSON as they are, so callers pass text without
        // double quotes or backslashes.
        String body = "{\"title\":\"" + title + "\",\"address\":\"" + address + "\",\"latitude\":" + lat
                + ",\"longitude\":" + lng + ",\"effective_time\":24}";
        HttpRequest request = HttpRequest.newBuilder(URI.create(StandIns.server().getBaseUrl() + "v1/broadcast/store"))
                .header("Authorization", "Bearer " + token).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build();
        String answer = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
        // An answer with no data object makes this throw, which fails the calling test.
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }
}
