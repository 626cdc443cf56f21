/* Stand-in for the app's API server (not available): the region screens (HomeApi's facility list,
 * categories and search; SiteAddressApi's site detail and classes; notices). Regions are the app's
 * own region tree (city, areas, streets), read from the file the app ships
 * (src/main/assets/region_level.json, or the api.stub.regions setting). Facilities are the places
 * of the map stand-in's places file (baidu/places.json), each in the street nearest to it (within
 * 3 km); notices come from stubs/resources/server/notices.json, each for one region code. User group
 * chats are the chat area's groups made at a place; community chats are the server's own groups of a
 * place, from stubs/resources/server/community_groups.json; each in the street nearest to it. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class RegionRoutes {
    private static final int PAGE = 10;
    private static final double STREET_KM = 3;
    /** Facility marks and their names, as the category popups list them; "nearby" is every kind. */
    private static final String[][] MARKS = {{"nearby", "不限"}, {"hospital", "医疗", "医疗"},
            {"scenic", "景区", "旅游景点"}, {"education", "教育", "教育培训"}};
    private static final String[][] SORTS = {{"sort_default", "默认排序"}, {"sort_distance", "距离最近"}};

    /** Every region of the tree, depth first: the city, then each area followed by its streets. */
    private final List<JsonObject> regions = new ArrayList<>();
    private final Map<String, JsonObject> parents = new LinkedHashMap<>();
    private final List<Facility> facilities = new ArrayList<>();
    private final List<JsonObject> notices = new ArrayList<>();
    private final List<ChatStore.Group> community = new ArrayList<>();
    /** A community group's id to its compound's site id (village_code). */
    private final Map<String, String> villages = new LinkedHashMap<>();

    private static final class Facility {
        String id;
        String name;
        String address;
        String mark;
        double latitude;
        double longitude;
        JsonObject street;
    }

    private RegionRoutes() {
        String path = System.getProperty("api.stub.regions", "src/main/assets/region_level.json");
        try {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            collect(root.getAsJsonObject("city"));
        } catch (IOException | RuntimeException e) {
            System.err.println("[api-stub] no region tree at " + path + ": " + e);
        }
        JsonArray places = resource("baidu/places.json").getAsJsonArray("places");
        for (int i = 0; i < places.size(); i++) {
            JsonObject p = places.get(i).getAsJsonObject();
            Facility f = new Facility();
            f.id = String.valueOf(i + 1);
            f.name = text(p, "name");
            f.address = text(p, "address");
            f.latitude = p.get("lat").getAsDouble();
            f.longitude = p.get("lng").getAsDouble();
            f.mark = "nearby";
            for (String[] m : MARKS) {
                if (m.length > 2 && m[2].equals(text(p, "category"))) {
                    f.mark = m[0];
                }
            }
            f.street = streetAt(f.latitude, f.longitude);
            facilities.add(f);
        }
        for (JsonElement n : resource("server/notices.json").getAsJsonArray("notices")) {
            notices.add(n.getAsJsonObject());
        }
        for (JsonElement e : resource("server/community_groups.json").getAsJsonArray("groups")) {
            JsonObject o = e.getAsJsonObject();
            ChatStore.Group g = new ChatStore.Group(text(o, "id"));
            g.name = text(o, "name");
            g.introduction = text(o, "introduction");
            g.notice = text(o, "notice");
            g.latitude = o.get("latitude").getAsDouble();
            g.longitude = o.get("longitude").getAsDouble();
            community.add(g);
            // its compound is a site ("community_hall") of its own, which the group's card opens
            Facility village = new Facility();
            village.id = String.valueOf(facilities.size() + 1);
            village.name = text(o, "village");
            village.mark = "community_hall";
            village.latitude = g.latitude;
            village.longitude = g.longitude;
            village.street = streetAt(g.latitude, g.longitude);
            village.address = village.street == null ? village.name : text(village.street, "display_name") + village.name;
            facilities.add(village);
            villages.put(g.id, village.id);
        }
    }

    static JsonObject resource(String name) {
        try (InputStream in = RegionRoutes.class.getClassLoader().getResourceAsStream(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("stand-in data " + name + " missing", e);
        }
    }

    static void register(Router router, Store store) {
        RegionRoutes routes = new RegionRoutes();
        // the community chats are groups of the chat area (joined and chatted in as any), made in the IM by the server
        for (ChatStore.Group g : routes.community) {
            store.chat.groups.put(g.id, g);
            ChatRoutes.im(() -> com.tencent.imsdk.v2.IMRestApi.createGroup(g.id, "Public", g.name));
            g.inIm = true;
        }
        router.get("v2/facility/search", routes::search)
                .get("v2/facility/list", routes::list)
                .get("v2/facility/category", routes::categories)
                .get("v2/system_address_class/address_info", routes::siteInfo)
                .get("v2/system_address_class/address_class", routes::siteClasses)
                .get("notice/{id}", routes::noticePage);
    }

    private void collect(JsonObject region) {
        if (region == null) {
            return;
        }
        regions.add(region);
        JsonArray children = region.getAsJsonArray("list");
        if (children != null) {
            for (JsonElement child : children) {
                parents.put(text(child.getAsJsonObject(), "code"), region);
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

    private static double km(double lat, double lng, JsonObject region) {
        return BroadcastRoutes.km(lat, lng, Double.parseDouble(text(region, "latitude")), Double.parseDouble(text(region, "longitude")));
    }

    private JsonObject region(String code) {
        for (JsonObject region : regions) {
            if (code != null && code.equals(text(region, "code"))) {
                return region;
            }
        }
        return null;
    }

    /** The region and its parents: level ("city", "area", "street") -> region. */
    private Map<String, JsonObject> chain(JsonObject region) {
        Map<String, JsonObject> chain = new LinkedHashMap<>();
        for (JsonObject r = region; r != null; r = parents.get(text(r, "code"))) {
            chain.put(text(r, "level"), r);
        }
        return chain;
    }

    /** Whether the facility lies in the region of the given code (any level). */
    private boolean inRegion(Facility f, String code) {
        if (code == null || code.isEmpty()) {
            return true;
        }
        for (JsonObject r : chain(f.street).values()) {
            if (code.equals(text(r, "code"))) {
                return true;
            }
        }
        return false;
    }

    private static String distance(Double lat, Double lng, double toLat, double toLng) {
        if (lat == null || lng == null) {
            return null;
        }
        double km = BroadcastRoutes.km(lat, lng, toLat, toLng);
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(java.util.Locale.US, "%.1fkm", km);
    }

    private static Double number(String text) {
        try {
            return text == null || text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** BeanFacilityNearby. */
    private Map<String, Object> nearby(Facility f, Double lat, Double lng, String q) {
        Map<String, JsonObject> chain = chain(f.street);
        String name = q == null || q.isEmpty() ? f.name : f.name.replace(q, "<em>" + q + "</em>");
        return Json.obj("id", f.id, "name", name, "address", f.address, "mark", f.mark,
                "latitude", String.valueOf(f.latitude), "longitude", String.valueOf(f.longitude),
                "distance", distance(lat, lng, f.latitude, f.longitude),
                "city_code", code(chain.get("city")), "city_name", name(chain.get("city")),
                "area_code", code(chain.get("area")), "area_name", name(chain.get("area")),
                "street_code", code(chain.get("street")), "street_name", name(chain.get("street")));
    }

    private static String code(JsonObject region) {
        return region == null ? null : text(region, "code");
    }

    private static String name(JsonObject region) {
        return region == null ? null : text(region, "display_name");
    }

    /** The facilities of a region, of a mark ("nearby": all), named like q, sorted and paged. */
    private List<Facility> facilities(String code, String mark, String q, Double lat, Double lng, String sort) {
        List<Facility> found = new ArrayList<>();
        for (Facility f : facilities) {
            if (f.street != null && inRegion(f, code) && (mark == null || "nearby".equals(mark) || mark.equals(f.mark))
                    && (q == null || q.isEmpty() || f.name.contains(q))) {
                found.add(f);
            }
        }
        if ("sort_distance".equals(sort) && lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(f -> BroadcastRoutes.km(lat, lng, f.latitude, f.longitude)));
        }
        return found;
    }

    /** BeanFacility: notices for mark "notice", else the facilities in nearby_list (page of ten). */
    private Object list(Request r) {
        Double lat = number(r.query("latitude"));
        Double lng = number(r.query("longitude"));
        String q = r.query("q");
        int page = Math.max(1, number(r.query("page")) == null ? 1 : number(r.query("page")).intValue());
        String code = r.query("code");
        Map<String, Object> answer = Json.obj("type", r.query("mark"));
        List<Object> out = new ArrayList<>();
        if ("notice".equals(r.query("mark"))) {
            List<JsonObject> mine = notices(code, q);
            for (int i = (page - 1) * PAGE; i < Math.min(mine.size(), page * PAGE); i++) {
                out.add(notice(r, mine.get(i)));
            }
            answer.put("notice_list", out);
            return answer;
        }
        if ("user_chat_room".equals(r.query("mark")) || "chat_room".equals(r.query("mark"))) {
            List<ChatStore.Group> groups = groups(ofKind(r, r.query("mark")), code, q, lat, lng, r.query("sort"));
            for (int i = (page - 1) * PAGE; i < Math.min(groups.size(), page * PAGE); i++) {
                out.add(groupChat(r, groups.get(i), lat, lng, q));
            }
            answer.put(r.query("mark") + "_list", out);
            return answer;
        }
        List<Facility> found = facilities(code, r.query("mark"), q, lat, lng, r.query("sort"));
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) {
            out.add(nearby(found.get(i), lat, lng, q));
        }
        answer.put("nearby_list", out);
        return answer;
    }

    /** The street nearest to a point (within STREET_KM), as facilities are placed; null when none. */
    private JsonObject streetAt(double lat, double lng) {
        JsonObject street = null;
        double best = STREET_KM;
        for (JsonObject region : regions) {
            double km = "street".equals(text(region, "level")) ? km(lat, lng, region) : Double.MAX_VALUE;
            if (km < best) {
                best = km;
                street = region;
            }
        }
        return street;
    }

    /** Community chats ("chat_room") are the server's own groups; user chats, the groups users made. */
    private Collection<ChatStore.Group> ofKind(Request r, String mark) {
        return "chat_room".equals(mark) ? community
                : r.store.chat.groups.values().stream().filter(g -> !community.contains(g)).collect(Collectors.toList());
    }

    /**
     * The groups (users' or the server's own) at a place in the region of the given code (by the
     * street nearest to the place), that let themselves be found (as search does), named like q;
     * sorted by distance for "sort_distance", else the largest first.
     */
    private List<ChatStore.Group> groups(Collection<ChatStore.Group> all, String code, String q, Double lat, Double lng, String sort) {
        List<ChatStore.Group> found = new ArrayList<>();
        for (ChatStore.Group g : all) {
            JsonObject street = g.latitude == null || g.longitude == null ? null : streetAt(g.latitude, g.longitude);
            boolean inside = street != null && (code == null || code.isEmpty());
            for (JsonObject c : street == null ? List.<JsonObject>of() : chain(street).values()) {
                inside |= code != null && code.equals(text(c, "code"));
            }
            if (inside && g.isSearchRecommend == 1 && (q == null || q.isEmpty() || (g.name != null && g.name.contains(q)))) {
                found.add(g);
            }
        }
        if ("sort_distance".equals(sort) && lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(g -> BroadcastRoutes.km(lat, lng, g.latitude, g.longitude)));
        } else {
            found.sort((a, b) -> b.members.size() - a.members.size());
        }
        return found;
    }

    /** BeanHomeGroupChat of a group, with its place's region codes and its distance. */
    private Map<String, Object> groupChat(Request r, ChatStore.Group g, Double lat, Double lng, String q) {
        String viewer = r.userId() == null ? "" : r.userId();
        Map<String, JsonObject> chain = chain(streetAt(g.latitude, g.longitude));
        Map<String, Object> m = GroupRoutes.info(r, r.store.chat, g, viewer);
        m.put("name", q == null || q.isEmpty() || g.name == null ? g.name : g.name.replace(q, "<em>" + q + "</em>"));
        m.put("chat_avatar", m.get("avatar"));
        m.put("desc", g.introduction);
        m.put("heat", g.members.size());
        m.put("type", "group");
        m.put("group_user_status", g.members.contains(viewer) ? 1 : 0);
        m.put("latitude", String.valueOf(g.latitude));
        m.put("longitude", String.valueOf(g.longitude));
        m.put("distance", distance(lat, lng, g.latitude, g.longitude));
        m.put("city_code", code(chain.get("city")));
        m.put("area_code", code(chain.get("area")));
        m.put("street_code", code(chain.get("street")));
        m.put("village_code", villages.get(g.id));
        return m;
    }

    private Object categories(Request r) {
        List<Object> category = new ArrayList<>();
        for (String[] m : MARKS) {
            category.add(Json.obj("mark", m[0], "name", m[1]));
        }
        List<Object> sort = new ArrayList<>();
        for (String[] s : SORTS) {
            sort.add(Json.obj("mark", s[0], "name", s[1]));
        }
        return Json.obj("list", Json.obj("category", category, "sort", sort));
    }

    /** Notices of the region of the given code or of a region inside it, newest first. */
    private List<JsonObject> notices(String code, String q) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject n : notices) {
            JsonObject region = region(text(n, "region_code"));
            boolean inside = code == null || code.isEmpty();
            for (JsonObject c : chain(region).values()) {
                inside |= code != null && code.equals(text(c, "code"));
            }
            if (inside && (q == null || q.isEmpty() || text(n, "title").contains(q))) {
                found.add(0, n);
            }
        }
        return found;
    }

    /** BeanFacilityNotice; its link is the notice's page on this server. */
    private static Map<String, Object> notice(Request r, JsonObject n) {
        return Json.obj("id", text(n, "id"), "title", text(n, "title"), "digest", text(n, "digest"),
                "notice_date", text(n, "date"), "created_at", text(n, "date"), "cover", null,
                "link", r.baseUrl + "notice/" + text(n, "id"));
    }

    private Object noticePage(Request r) throws ApiError {
        for (JsonObject n : notices) {
            if (text(n, "id").equals(r.param("id"))) {
                return Response.html("<html><head><meta charset=\"utf-8\"><title>" + text(n, "title") + "</title></head><body><h3>"
                        + text(n, "title") + "</h3><p>" + text(n, "date") + "</p><p>" + text(n, "digest") + "</p></body></html>");
            }
        }
        throw new ApiError(404, "公告不存在");
    }

    /** BeanSiteDetail of a region (type city / district / street, id its code) or a facility (id). */
    private Object siteInfo(Request r) throws ApiError {
        String type = r.query("type");
        String id = r.query("id");
        JsonObject region = isRegionType(type) ? region(id) : null;
        Facility facility = null;
        if (region == null) {
            for (Facility f : facilities) {
                facility = f.id.equals(id) ? f : facility;
            }
            if (facility == null) {
                throw new ApiError(404, "地点不存在");
            }
        }
        Map<String, JsonObject> chain = chain(region != null ? region : facility.street);
        String name = region != null ? text(region, "display_name") : facility.name;
        // a compound's site has its community group as its chat room
        ChatStore.Group room = null;
        for (ChatStore.Group g : community) {
            room = facility != null && facility.id.equals(villages.get(g.id)) ? g : room;
        }
        List<String> parts = new ArrayList<>();
        for (String level : new String[]{"city", "area", "street"}) {
            if (chain.get(level) != null) {
                parts.add(text(chain.get(level), "display_name"));
            }
        }
        return Json.obj("name", name,
                "introduce", name + "位于" + String.join("", parts) + "。",
                "address", facility != null ? facility.address : String.join("", parts),
                "latitude", region != null ? text(region, "latitude") : String.valueOf(facility.latitude),
                "longitude", region != null ? text(region, "longitude") : String.valueOf(facility.longitude),
                "city_code", code(chain.get("city")), "city_name", name(chain.get("city")),
                "area_code", code(chain.get("area")), "area_name", name(chain.get("area")),
                "street_code", code(chain.get("street")), "street_name", name(chain.get("street")),
                "chat_room_id", room == null ? null : room.id,
                "group_user_status", room != null && room.members.contains(r.userId()) ? 1 : 0);
    }

    private static boolean isRegionType(String type) {
        return "city".equals(type) || "district".equals(type) || "street".equals(type);
    }

    /**
     * BeanSiteDetailClass list: the facilities nearby grouped by kind (of the region, or of the
     * facility's street), and the notices of the region.
     */
    private Object siteClasses(Request r) {
        String type = r.query("type");
        String id = r.query("id");
        String code = id;
        if (!isRegionType(type)) {
            code = null;
            for (Facility f : facilities) {
                code = f.id.equals(id) ? code(f.street) : code;
            }
        }
        Double lat = number(r.query("latitude"));
        Double lng = number(r.query("longitude"));
        List<Object> kinds = new ArrayList<>();
        for (String[] m : MARKS) {
            if (m.length < 3) {
                continue;
            }
            List<Object> children = new ArrayList<>();
            for (Facility f : facilities(code, m[0], null, lat, lng, "sort_distance")) {
                if (!f.id.equals(id) && children.size() < 4) {
                    children.add(Json.obj("id", f.id, "name", f.name, "images", null,
                            "distance", distance(lat, lng, f.latitude, f.longitude)));
                }
            }
            if (!children.isEmpty()) {
                kinds.add(Json.obj("mark", m[0], "display_name", m[1], "icon", null, "type", m[0], "child_list", children));
            }
        }
        List<Object> notices = new ArrayList<>();
        for (JsonObject n : notices(code, null)) {
            if (notices.size() < 3) {
                notices.add(notice(r, n));
            }
        }
        List<Object> classes = new ArrayList<>();
        if (!kinds.isEmpty()) {
            classes.add(Json.obj("mark", "nearby", "display_name", "周边", "nearby_list", kinds));
        }
        String[][] chatKinds = {{"user_chat_room", "群聊"}, {"chat_room", "社区群聊"}};
        for (String[] kind : chatKinds) {
            List<Object> chats = new ArrayList<>();
            for (ChatStore.Group g : groups(ofKind(r, kind[0]), code, null, lat, lng, null)) {
                if (chats.size() < 3) {
                    chats.add(groupChat(r, g, lat, lng, null));
                }
            }
            if (!chats.isEmpty()) {
                classes.add(Json.obj("mark", kind[0], "display_name", kind[1], kind[0] + "_list", chats));
            }
        }
        if (!notices.isEmpty()) {
            classes.add(Json.obj("mark", "notice", "display_name", "公告", "notice_list", notices));
        }
        return classes;
    }
}
