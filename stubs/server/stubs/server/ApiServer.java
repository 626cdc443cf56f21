/* Stand-in for the app's API server (not available): a small HTTP server on a loopback port that
 * keeps its data in memory (Store) and answers the app's Retrofit calls in the shape of
 * com.sdk.work.common.BaseEntry, computed from the requests. Each area registers its routes in
 * the table (AuthRoutes, UserRoutes, ...); the push channel (WebSocketServer) has its own port.
 * Start: java stubs.server.ApiServer [port, default 8090] [websocket port, default port + 1]. */
package stubs.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    private final int port;
    private final int webSocketPort;
    private final Store store = new Store();
    private final Router router;
    private final WebSocketServer webSocket = new WebSocketServer(store);
    private HttpServer http;
    private ExecutorService executor;

    /** Port 0 takes any free port; the websocket takes any free port. */
    public ApiServer(int port) {
        this(port, 0);
    }

    public ApiServer(int port, int webSocketPort) {
        this.port = port;
        this.webSocketPort = webSocketPort;
        this.router = new Router(store, this::getBaseUrl);
        AuthRoutes.register(router);
        UserRoutes.register(router);
        ConfigRoutes.register(router, store);
        UploadRoutes.register(router);
        PushRoutes.register(router);
        // The areas share some routes (follow, block, share, report): the first registered serves them.
        ChatRoutes.register(router, store.chat);
        PostRoutes.register(router, store);
        AccountRoutes.register(router, store);
        BroadcastRoutes.register(router, store, webSocket);
        RegionRoutes.register(router, store);
        SearchRoutes.register(router, store);
        LinkRoutes.register(router, store);
    }

    public ApiServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", router);
        http.start();
        webSocket.start(webSocketPort);
        return this;
    }

    public void stop() {
        webSocket.stop();
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public int getWebSocketPort() {
        return webSocket.getPort();
    }

    /** The API base URL (for api.base.url), with its trailing slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The push channel's address (for websocket.url). */
    public String getWebSocketUrl() {
        return "ws://127.0.0.1:" + getWebSocketPort() + "/ws";
    }

    /** Where the Qiniu stand-in posts files (for qiniu.upload.url). */
    public String getUploadUrl() {
        return getBaseUrl() + "upload";
    }

    /** Points the app's settings at this server: api.base.url, websocket.url, qiniu.upload.url. */
    public void exportSystemProperties() {
        System.setProperty("api.base.url", getBaseUrl());
        System.setProperty("websocket.url", getWebSocketUrl());
        System.setProperty("qiniu.upload.url", getUploadUrl());
    }

    public Store getStore() {
        return store;
    }

    /** The route table, for areas that add endpoints. */
    public Router getRouter() {
        return router;
    }

    public WebSocketServer getWebSocket() {
        return webSocket;
    }

    /** Sends a text frame (e.g. {"channel_num_unread": 3}) to every open push-channel connection. */
    public void broadcastText(String json) {
        webSocket.broadcastText(json);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : (port == 0 ? 0 : port + 1);
        ApiServer server = new ApiServer(port, wsPort).start();
        System.out.println("API stand-in on port " + server.getPort() + ": " + server.getBaseUrl());
        System.out.println("push channel: " + server.getWebSocketUrl());
        System.out.println("app settings: -Dapi.base.url=" + server.getBaseUrl() + " -Dwebsocket.url="
                + server.getWebSocketUrl() + " -Dqiniu.upload.url=" + server.getUploadUrl());
        System.out.println("routes:");
        server.getRouter().describe().forEach(line -> System.out.println("  " + line));
        // The HTTP threads are daemons: keep the JVM up until it is killed.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }
}
