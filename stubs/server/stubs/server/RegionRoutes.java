/* Stand-in for the app's API server (not available): the region screens (HomeApi's facility
 * search). Regions are the app's own region tree (city, areas, streets), read from the file the
 * app ships (src/main/assets/region_level.json, or the api.stub.regions setting). */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

final class RegionRoutes {
    /** Every region of the tree, depth first: the city, then each area followed by its streets. */
    private final List<JsonObject> regions = new ArrayList<>();

    private RegionRoutes() {
        String path = System.getProperty("api.stub.regions", "src/main/assets/region_level.json");
        try {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            collect(root.getAsJsonObject("city"));
        } catch (IOException | RuntimeException e) {
            System.err.println("[api-stub] no region tree at " + path + ": " + e);
        }
    }

    static void register(Router router) {
        RegionRoutes routes = new RegionRoutes();
        router.get("v2/facility/search", routes::search);
    }

    private void collect(JsonObject region) {
        if (region == null) {
            return;
        }
        regions.add(region);
        JsonArray children = region.getAsJsonArray("list");
        if (children != null) {
            for (JsonElement child : children) {
                collect(child.getAsJsonObject());
            }
        }
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** BeanHomeFacilitySearch: the regions of level mark (e.g. "street") whose name holds q, the match in <em>. */
    private Object search(Request r) {
        String mark = r.query("mark");
        String q = r.query("q") == null ? "" : r.query("q").trim();
        List<Object> found = new ArrayList<>();
        for (JsonObject region : regions) {
            String name = text(region, "display_name");
            if (name == null || q.isEmpty() || !name.contains(q)) {
                continue;
            }
            if (mark != null && !mark.isEmpty() && !mark.equals(text(region, "level"))) {
                continue;
            }
            found.add(Json.obj("name", name.replace(q, "<em>" + q + "</em>"),
                    "latitude", text(region, "latitude"), "longitude", text(region, "longitude")));
        }
        return Json.obj("nearby_list", found);
    }
}
