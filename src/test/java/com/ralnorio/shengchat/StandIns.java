package com.ralnorio.shengchat;

import stubs.server.ApiServer;

/**
 * Starts the API stand-in once per test JVM on a loopback port and points the app at it, before
 * the app's network classes read their settings.
 */
public final class StandIns {
    private static ApiServer server;

    private StandIns() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            try {
                server = new ApiServer(0).start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            server.exportSystemProperties();
        }
        return server;
    }
}
