/* Stand-in for the app's API server (not available): the route table "METHOD path-pattern ->
 * handler". A pattern is a path without its leading slash; "{name}" matches one segment,
 * "{name*}" the rest of the path. Handlers run one at a time under the store's lock. */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Router implements HttpHandler {

    public interface Handler {
        /** Returns a Response to send as it is, or the data of a successful BaseEntry. */
        Object handle(Request request) throws ApiError;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }

    private static final Pattern PARAM = Pattern.compile("\\{(\\w+)(\\*?)}");
    private static final boolean LOG = Boolean.getBoolean("api.stub.log");

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final Supplier<String> baseUrl;

    Router(Store store, Supplier<String> baseUrl) {
        this.store = store;
        this.baseUrl = baseUrl;
    }

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Router put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Router delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    public Router add(String method, String pattern, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher m = PARAM.matcher(pattern);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(pattern.substring(last, m.start())));
            regex.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(pattern.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
        return this;
    }

    /** The table, one "METHOD pattern" a line, for the README and the log. */
    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        for (Route r : routes) {
            lines.add(r.method + " " + r.pattern.pattern().replace("\\Q", "").replace("\\E", ""));
        }
        return lines;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            byte[] body = exchange.getRequestBody().readAllBytes();
            Request request = new Request(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body, baseUrl.get(), store);
            response = dispatch(request);
            if (LOG) {
                System.out.println("[api-stub] " + request.method + " /" + path + " -> " + response.status);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = Response.json(500, Json.obj("error_code", 500, "ui_message", "服务器错误: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private Response dispatch(Request request) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(request.method)) {
                continue;
            }
            for (int i = 0; i < route.names.size(); i++) {
                request.params.put(route.names.get(i), m.group(i + 1));
            }
            try {
                Object result;
                synchronized (store) {
                    result = route.handler.handle(request);
                }
                return result instanceof Response ? (Response) result : Response.ok("成功", result);
            } catch (ApiError e) {
                return Response.entry(e.code, e.getMessage(), null);
            }
        }
        int status = pathKnown ? 405 : 404;
        System.err.println("[api-stub] no route: " + request.method + " /" + request.path);
        return Response.json(status, Json.obj("error_code", status, "ui_message",
                "接口不存在: " + request.method + " /" + request.path));
    }
}
