/* Stand-in for the app's API server (not available): an answer sent as it is (files, pages, the
 * upload answer, a BaseEntry with a message of its own). Handlers that return anything else get it
 * wrapped as the data of a BaseEntry. */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Response {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Response json(int status, Object value) {
        return new Response(status, "application/json; charset=utf-8",
                Json.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    /** The app's envelope, com.sdk.work.common.BaseEntry: error_code, ui_message, data. */
    public static Response entry(int errorCode, String message, Object data) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("error_code", errorCode);
        entry.put("ui_message", message);
        entry.put("data", data);
        return json(200, entry);
    }

    public static Response ok(String message, Object data) {
        return entry(200, message, data);
    }

    public static Response html(String html) {
        return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
