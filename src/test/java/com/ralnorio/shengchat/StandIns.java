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
                server = new ApiServer(0);
                server.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            String base = "http://127.0.0.1:" + server.getPort() + "/";
            System.setProperty("api.base.url", base);
            System.setProperty("qiniu.upload.url", base + "upload");
            System.setProperty("websocket.url", "ws://127.0.0.1:" + server.getWebSocketPort() + "/ws");
        }
        return server;
    }
}
