package com.ralnorio.shengchat;

import com.ralnorio.shengchat.common.App;

import stubs.server.Store;

/**
 * Signs a user in for a test the way a finished login leaves the app: an account on the API
 * stand-in and its token and id stored by App.
 */
public final class Sessions {
    private Sessions() {
    }

    public static Store.User loginAs(String displayName) {
        Store store = StandIns.server().getStore();
        Store.User user;
        synchronized (store) {
            user = store.newUser();
            user.displayName = displayName;
            user.mobile = "139" + String.format("%08d", Math.abs(user.id.hashCode()) % 100_000_000);
        }
        App.instance.setLoginToken(store.issueToken(user.id));
        App.instance.setLoginUid(user.id);
        return user;
    }
}
