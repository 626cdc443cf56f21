/* Stand-in for the app's API server (not available): JSON helpers. Answers are plain maps whose keys
 * are the Gson field names (or @SerializedName values) of the bean classes the app parses. */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** obj("a", 1, "b", "x") -> {"a":1,"b":"x"}, keys in order. */
    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
