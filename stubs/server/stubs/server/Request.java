/* Stand-in for the app's API server (not available): one request as the handlers see it: path
 * parameters, query, headers, body (JSON or multipart) and the signed-in user from the
 * "Authorization: Bearer <token>" header the app's HeaderInterceptor sends. */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Request {
    public final String method;
    /** The path without its leading slash, e.g. "v1/user/info". */
    public final String path;
    public final Map<String, String> query;
    public final byte[] body;
    /** This server's address with a trailing slash, e.g. "http://127.0.0.1:8090/". */
    public final String baseUrl;
    public final Store store;
    final Map<String, List<String>> headers;
    Map<String, String> params = new HashMap<>();
    private JsonObject json;

    Request(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body,
            String baseUrl, Store store) {
        this.method = method;
        this.path = path;
        this.query = parseQuery(rawQuery);
        this.headers = headers;
        this.body = body;
        this.baseUrl = baseUrl;
        this.store = store;
    }

    /** A {name} from the route's pattern. */
    public String param(String name) {
        return params.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /** The files' address: the upload domain and the prefix of every stored file's URL. */
    public String filesUrl() {
        return baseUrl + "files/";
    }

    /** The signed-in user's id, or null without a valid token. */
    public String userId() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        return store.userIdForToken(auth.substring("Bearer ".length()).trim());
    }

    /** The signed-in user; answers 12100 (the app then clears its token) without one. */
    public Store.User requireUser() throws ApiError {
        String id = userId();
        Store.User user = id == null ? null : store.user(id);
        if (user == null) {
            throw ApiError.unLogin();
        }
        return user;
    }

    public JsonObject json() throws ApiError {
        if (json == null) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            String type = header("Content-Type");
            if (text.isEmpty()) {
                json = new JsonObject();
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                // A form body (Retrofit's @Field) is read as the JSON object of its fields.
                json = new JsonObject();
                parseQuery(text).forEach(json::addProperty);
            } else {
                try {
                    JsonElement parsed = JsonParser.parseString(text);
                    json = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw ApiError.badRequest("请求格式错误");
                }
            }
        }
        return json;
    }

    /** A string field of the JSON body (numbers as their text), or null. */
    public String str(String key) throws ApiError {
        JsonElement e = json().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A string field that must be present and not blank. */
    public String required(String key, String message) throws ApiError {
        String value = str(key);
        if (value == null || value.trim().isEmpty()) {
            throw ApiError.badRequest(message);
        }
        return value.trim();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
