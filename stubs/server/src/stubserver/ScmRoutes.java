// Stand-in server part: smart home: the device cloud (UrlStore.JDsdk and the SDK stand-in's URLConstant paths), homes, rooms, devices;
// and the message screens' device messages, door-screen records and activity goods. State from seed/scm.json.
// The cloud answers in its own shape: {"status":0,"result":..} or {"status":-1,"error":{"errorCode":-1,"errorInfo":..}};
// its calls carry the accessToken that oauthAfterLogin issued for a JD account (pin + pt_key of the JD login page).
package stubserver;

import com.example.linli.okhttp3.UrlStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jd.smartcloudmobilesdk.net.URLConstant;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Predicate;

/**
 * Answers the imitated cloud paths from the seed JSON held by the server, changing that JSON in
 * place so later calls see earlier edits. oauthAfterLogin must come first: it gives out the token
 * that cloud() later looks up from the accesstoken header. For each path registered through
 * cloud(), the handler runs under this object's lock with the account's pin and the JSON body. A
 * returned value is wrapped as status 0, while a Refused becomes status -1 with its message. One
 * serial counter numbers the tokens, the new room ids and the new feed ids.
 */
final class ScmRoutes {
    private static final String[][] WEATHER = {{"温度", "tempIsShow", "temp"}, {"湿度", "humidityIsShow", "humidity"}, {"PM2.5", "pmIsShow", "pm"}};

    private final StubServer server;
    private final JsonObject seed;
    /** accessToken -> JD account. */
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private int serial;

    /** A refused cloud call; its message becomes the answer's errorInfo. */
    private static final class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    ScmRoutes(StubServer server) {
        this.server = server;
        this.seed = server.seed;
        server.route(UrlStore.JDsdk.oauthAfterLogin, this::oauthAfterLogin);
        // Homes and rooms
        cloud(UrlStore.JDsdk.getHouseList, (pin, b) -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : page(houses(pin), num(b, "currentPage", 1) - 1, num(b, "pageSize", 20))) {
                JsonObject o = new JsonObject();
                o.add("houseId", h.get("house_id"));
                o.add("houseName", h.get("house_name"));
                o.addProperty("roomNum", h.getAsJsonArray("rooms").size());
                o.addProperty("totalDeviceNum", devices(h).size());
                list.add(o);
            }
            JsonObject r = new JsonObject();
            r.add("houseList", list);
            return r;
        });
        cloud(UrlStore.JDsdk.getHousesAndRooms, (pin, b) -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : houses(pin)) {
                if (str(b, "houseId").isEmpty() || str(b, "houseId").equals(str(h, "house_id"))) {
                    JsonObject o = copy(h, "house_id", "house_name", "house_address");
                    JsonArray rooms = rooms(h, false);
                    rooms.remove(0);
                    o.add("rooms", rooms);
                    list.add(o);
                }
            }
            return list;
        });
        cloud(UrlStore.JDsdk.saveHouseInfo, (pin, b) -> {
            JsonObject h = house(pin, str(b, "house_id"));
            if (str(b, "house_name").isEmpty()) throw new Refused("请输入家庭名称");
            h.add("house_name", b.get("house_name"));
            if (b.has("house_address")) h.add("house_address", b.get("house_address"));
            return copy(h, "house_id");
        });
        cloud(UrlStore.JDsdk.getUserEnvironmentInfo, (pin, b) -> {
            JsonObject env = environment(pin);
            JsonObject weather = seed.getAsJsonObject("jdWeather").getAsJsonObject(str(env, "district"));
            JsonArray items = new JsonArray();
            for (String[] w : WEATHER) {
                JsonObject item = new JsonObject();
                item.addProperty("name", w[0]);
                item.addProperty("key", w[1]);
                item.addProperty("isShow", str(env, w[1]).isEmpty() ? "0" : str(env, w[1]));
                item.addProperty("showText", weather == null ? "" : w[0] + " " + str(weather, w[2]));
                items.add(item);
            }
            JsonObject r = copy(env, "district");
            r.add("weatherInfo", items);
            return r;
        });
        cloud(UrlStore.JDsdk.setUserEnvironmentInfo, (pin, b) -> {
            JsonObject env = environment(pin);
            for (String key : new String[]{"province", "city", "district", WEATHER[0][1], WEATHER[1][1], WEATHER[2][1]}) {
                if (!str(b, key).isEmpty()) env.add(key, b.get(key));
            }
            return env;
        });
        cloud(UrlStore.JDsdk.getRoomsByHouseForAlphaApp, (pin, b) -> {
            JsonObject h = house(pin, str(b, "house_id"));
            JsonObject r = copy(h, "house_id", "house_name");
            r.add("rooms", rooms(h, false));
            return r;
        });
        cloud(UrlStore.JDsdk.getAllDevicesByHouseForAlphaApp, (pin, b) -> {
            JsonObject r = new JsonObject();
            r.add("rooms", rooms(house(pin, str(b, "house_id")), true));
            return r;
        });
        cloud(UrlStore.JDsdk.saveRoomSettingForAlphaApp, (pin, b) -> {
            JsonObject h = house(pin, str(b, "house_id"));
            String name = str(b, "room_name");
            if (name.isEmpty()) throw new Refused("请输入房间名称");
            JsonArray rooms = h.getAsJsonArray("rooms");
            JsonObject room;
            if ("-2".equals(str(b, "room_id"))) {
                room = new JsonObject();
                room.addProperty("room_id", String.valueOf(600 + ++serial));
                room.addProperty("seq", rooms.size() + 1);
            } else {
                room = find(rooms, r -> str(r, "room_id").equals(str(b, "room_id")), "房间不存在");
            }
            for (JsonElement other : rooms) {
                if (other != room && name.equals(str(other.getAsJsonObject(), "room_name"))) throw new Refused("房间名称已存在");
            }
            room.addProperty("room_name", name);
            if (!rooms.contains(room)) rooms.add(room);
            List<String> moved = new ArrayList<>();
            for (JsonElement d : b.getAsJsonArray("devices")) moved.add(str(d.getAsJsonObject(), "device_id"));
            for (JsonObject d : devices(h)) {
                if (moved.contains(str(d, "feed_id"))) {
                    d.add("room_id", room.get("room_id"));
                } else if (str(d, "room_id").equals(str(room, "room_id"))) {
                    d.addProperty("room_id", "");
                }
            }
            return copy(room, "room_id");
        });
        cloud(UrlStore.JDsdk.deleteRoomForWeilian, (pin, b) -> {
            JsonObject h = house(pin, str(b, "house_id"));
            JsonObject room = find(h.getAsJsonArray("rooms"), r -> str(r, "room_id").equals(str(b, "room_id")), "房间不存在");
            h.getAsJsonArray("rooms").remove(room);
            for (JsonObject d : devices(h)) {
                if (str(d, "room_id").equals(str(room, "room_id"))) d.addProperty("room_id", "");
            }
            return null;
        });
        cloud(UrlStore.JDsdk.saveBizListSeq, (pin, b) -> {
            for (JsonElement e : b.getAsJsonObject("json").getAsJsonArray("seqArray")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject h = house(pin, str(s, "house_id"));
                find(h.getAsJsonArray("rooms"), r -> str(r, "room_id").equals(str(s, "room_id")), "房间不存在").add("seq", s.get("seq"));
            }
            return null;
        });
        // Device pages
        cloud(UrlStore.JDsdk.getUserDeviceStreamAliasList, (pin, b) -> {
            JsonObject d = device(pin, str(b, "feedId"));
            JsonArray list = new JsonArray();
            for (String stream : d.getAsJsonObject("streams").keySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("streamName", stream);
                item.addProperty("streamAlias", str(d.getAsJsonObject("aliases"), stream));
                list.add(item);
            }
            JsonObject r = new JsonObject();
            r.add("productId", product(str(d, "product_uuid")).get("product_id"));
            r.add("list", list);
            return r;
        });
        cloud(UrlStore.JDsdk.setUserDeviceStreamAlias, (pin, b) -> {
            JsonObject d = device(pin, str(b, "feedId"));
            JsonObject aliases = new JsonObject();
            for (JsonElement e : JsonParser.parseString(str(b, "streamList")).getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                if (str(s, "streamAlias").isEmpty()) throw new Refused("按键别名不能为空");
                aliases.add(str(s, "streamName"), s.get("streamAlias"));
            }
            d.add("aliases", aliases);
            return null;
        });
        cloud(URLConstant.URL_GET_STREAMS_H5, (pin, b) -> {
            JsonObject d = device(pin, str(b, "feed_id"));
            JsonObject p = copy(product(str(d, "product_uuid")), "product_id", "product_uuid");
            p.addProperty("h5_url", "https://h5.jd.example/device/" + str(p, "product_uuid") + ".html");
            JsonObject r = new JsonObject();
            r.add("device", copy(d, "feed_id", "device_name", "status"));
            r.add("product", p);
            r.add("streams", streams(d));
            return r;
        });
        cloud(URLConstant.URL_GET_SNAPSHOT, (pin, b) -> {
            JsonObject r = new JsonObject();
            r.add("streams", streams(device(pin, str(b, "feed_id"))));
            return r;
        });
        BiFunction<String, JsonObject, Object> control = (pin, b) -> {
            JsonObject d = device(pin, str(b, "feed_id"));
            if ("0".equals(str(d, "status"))) throw new Refused("设备已离线");
            for (JsonElement c : b.getAsJsonArray("command")) {
                JsonObject s = c.getAsJsonObject();
                d.getAsJsonObject("streams").add(str(s, "stream_id"), s.get("current_value"));
            }
            JsonObject r = new JsonObject();
            r.add("streams", streams(d));
            return r;
        };
        cloud(URLConstant.URL_CONTROL_CARD, control);
        cloud(URLConstant.URL_CONTROL_DEVICE, control);
        cloud(URLConstant.URL_GET_CARD_LIST, (pin, b) -> {
            List<JsonObject> houses = houses(pin);
            JsonObject h = str(b, "house_id").isEmpty() && !houses.isEmpty() ? houses.get(0) : house(pin, str(b, "house_id"));
            Map<String, JsonObject> platforms = new LinkedHashMap<>();
            for (JsonObject d : devices(h)) {
                JsonObject p = product(str(d, "product_uuid"));
                JsonObject platform = platforms.computeIfAbsent(str(p, "cid"), cid -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("skill_id", cid);
                    o.add("category_name", find(seed.getAsJsonArray("jdCategories"), c -> str(c, "cid").equals(cid), "").get("cname"));
                    o.addProperty("is_weilian", 1);
                    o.add("cards", new JsonArray());
                    return o;
                });
                JsonObject card = copy(d, "feed_id", "status");
                card.add("card_name", d.get("device_name"));
                card.addProperty("card_type", 1);
                card.addProperty("version", "2.0");
                card.addProperty("config_type", str(p, "config_type"));
                card.add("snapshot", d.get("streams"));
                platform.getAsJsonArray("cards").add(card);
            }
            JsonArray list = new JsonArray();
            platforms.values().forEach(list::add);
            JsonObject r = new JsonObject();
            r.add("platform_list", list);
            return r;
        });
        // Adding a device
        cloud(URLConstant.URL_GET_POPULAR_CATEGORY_LIST, (pin, b) -> {
            List<JsonObject> all = list(seed.getAsJsonArray("jdCategories"), c -> true);
            JsonObject r = new JsonObject();
            r.add("pop_cate_list", toArray(list(seed.getAsJsonArray("jdCategories"), c -> str(c, "pop").equals("true"))));
            r.add("cate_list", toArray(page(all, num(b, "page", 0), num(b, "pageSize", 10))));
            return r;
        });
        cloud(URLConstant.URL_GET_PRODUCT_OR_BRAND, (pin, b) -> {
            List<JsonObject> products = list(seed.getAsJsonArray("jdProducts"), p -> str(p, "cid").equals(str(b, "cid")));
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject p : products) {
                JsonObject brand = find(seed.getAsJsonArray("jdBrands"), x -> str(x, "brand_id").equals(str(p, "brand_id")), "");
                JsonObject o = copy(brand, "brand_id", "name");
                o.add("cid", p.get("cid"));
                if (!brands.contains(o)) brands.add(o);
            }
            JsonObject r = new JsonObject();
            r.addProperty("type", brands.size() > 1 ? "brand" : "product");
            if (brands.size() > 1) {
                r.add("brand", toArray(brands));
            } else {
                r.add("product", briefs(page(products, num(b, "page", 1) - 1, num(b, "pageSize", 50))));
            }
            return r;
        });
        cloud(URLConstant.URL_GET_PRODUCT_INFOS, (pin, b) -> briefs(page(list(seed.getAsJsonArray("jdProducts"),
                p -> str(p, "cid").equals(str(b, "cid")) && str(p, "brand_id").equals(str(b, "brand_id"))),
                num(b, "page", 1) - 1, num(b, "pageSize", 10))));
        cloud(URLConstant.URL_GET_PRODUCT_BY_UUID, (pin, b) -> known(product(str(b, "product_uuid"))));
        cloud(URLConstant.URL_GET_PRODUCT_DESC, (pin, b) -> {
            JsonObject p = known(product(str(b, "product_uuid")));
            JsonObject desc = copy(p, "content");
            desc.add("onkeyconfig", guide(p.getAsJsonArray("guide")));
            desc.add("softap", guide(p.getAsJsonArray("softap")));
            return desc.toString();
        });
        cloud(URLConstant.URL_ACTIVATE_BIND_DEVICE, (pin, b) -> {
            JsonObject p = known(product(str(b, "product_uuid")));
            String mac = str(b, "device_mac");
            if (!list(seed.getAsJsonArray("jdDevices"), d -> !mac.isEmpty() && mac.equals(str(d, "device_mac"))).isEmpty()) {
                throw new Refused("该设备已被绑定");
            }
            List<JsonObject> houses = houses(pin);
            JsonObject h = str(b, "house_id").isEmpty() && !houses.isEmpty() ? houses.get(0) : house(pin, str(b, "house_id"));
            JsonObject d = new JsonObject();
            d.addProperty("feed_id", String.valueOf(1600000 + ++serial));
            d.add("house_id", h.get("house_id"));
            d.addProperty("room_id", "");
            d.add("device_name", p.get("name"));
            d.add("product_uuid", p.get("product_uuid"));
            d.addProperty("device_mac", mac);
            d.addProperty("status", "1");
            JsonObject streams = new JsonObject();
            streams.addProperty("power", "0");
            d.add("streams", streams);
            d.add("aliases", new JsonObject());
            seed.getAsJsonArray("jdDevices").add(d);
            JsonObject r = copy(d, "feed_id", "device_name");
            r.add("device_id", d.get("feed_id"));
            r.addProperty("bind_status", 1);
            return r;
        });
        // Handing a home over (a scanned code): one of the signed-in account's homes, as the code saw it (name, room and
        // device counts), goes with its rooms and devices to the JD account of dc_pin.
        cloud(UrlStore.JDsdk.devicesHandOverToPin, (pin, b) -> {
            JsonObject h = house(pin, str(b, "family_id"));
            JsonObject to = find(seed.getAsJsonArray("jdAccounts"), a -> str(a, "pin").equals(str(b, "dc_pin")), "京东账号不存在");
            if (pin.equals(str(to, "pin"))) throw new Refused("不能转移给自己");
            if (!str(h, "house_name").equals(str(b, "family_name")) || num(b, "room_num", -1) != h.getAsJsonArray("rooms").size()
                    || num(b, "device_num", -1) != devices(h).size()) throw new Refused("二维码已失效，请重新生成");
            h.add("pin", to.get("pin"));
            return null;
        });
        // The app's own services that hold JD device messages, door-screen records and activity goods ({state,msg,data})
        server.route(UrlStore.JDLife.messageSub, req -> {
            JsonObject account = tokens.get(req.param("access_token", ""));
            if (account == null || !str(account, "uid").equals(req.param("uid"))) return StubServer.fail("京东账号未授权");
            return StubServer.ok(null);
        });
        server.route(UrlStore.JDLife.queryDeviceMessage, req -> {
            if (server.users.user(req) == null) return StubServer.fail("请先登录");
            List<String> feeds = java.util.Arrays.asList(req.param("feeIds", "").split(","));
            List<JsonObject> msgs = list(seed.getAsJsonArray("jdDeviceMessages"), m -> feeds.contains(str(m, "feed_id")));
            msgs.sort(Comparator.comparing((JsonObject m) -> str(m, "msgTime")).reversed());
            return StubServer.ok(toArray(msgs));
        });
        server.route(UrlStore.Smart.DoorNew2.queryAppOpenRecord, req -> {
            JsonObject record = find(seed.getAsJsonArray("superScreenRecords"), r -> str(r, "id").equals(req.param("id", "")), "");
            return record.size() == 0 ? StubServer.fail("记录不存在") : StubServer.ok(record);
        });
        server.route(UrlStore.Market.queryActiveCommodities, req -> StubServer.ok(toArray(page(
                list(seed.getAsJsonArray("activityGoods"), g -> str(g, "activityTypeId").equals(req.param("activityTypeId"))),
                req.intParam("pageNum", 1) - 1, req.intParam("pageSize", 10)))));
    }

    /** oauthAfterLogin: the pin and pt_key of the JD login page get an access token for the cloud. */
    private synchronized Object oauthAfterLogin(StubServer.Req req) {
        JsonObject b = req.json();
        JsonObject account = find(seed.getAsJsonArray("jdAccounts"), a -> str(a, "pin").equals(str(b, "pin")), "");
        if (account.size() == 0 || !str(account, "ptKey").equals(str(b, "token"))) return refused("京东账号登录已失效，请重新登录");
        String token = "jdat-" + str(account, "uid") + "-" + ++serial;
        tokens.values().remove(account);
        tokens.put(token, account);
        JsonObject r = copy(account, "uid");
        r.add("user_nick", account.get("nick"));
        r.addProperty("accessToken", token);
        r.addProperty("time", System.currentTimeMillis() / 1000);
        r.addProperty("expiresIn", 7200);
        return answer(r);
    }

    /** A cloud path for the signed-in JD account (by the accessToken header): (pin, JSON body) -> result. */
    private void cloud(String url, BiFunction<String, JsonObject, Object> result) {
        server.route(url, req -> {
            synchronized (this) {
                JsonObject account = tokens.get(req.headers.get("accesstoken"));
                if (account == null) return refused("请先登录京东账号");
                try {
                    return answer(result.apply(str(account, "pin"), req.json()));
                } catch (Refused e) {
                    return refused(e.getMessage());
                }
            }
        });
    }

    private static Map<String, Object> answer(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 0);
        m.put("result", result);
        return m;
    }

    private static Map<String, Object> refused(String msg) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("errorCode", -1);
        error.put("errorInfo", msg);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", -1);
        m.put("error", error);
        return m;
    }

    // ---- state

    private List<JsonObject> houses(String pin) {
        return list(seed.getAsJsonArray("jdHouses"), h -> str(h, "pin").equals(pin));
    }

    private JsonObject house(String pin, String houseId) {
        return find(toArray(houses(pin)), h -> str(h, "house_id").equals(houseId), "房屋不存在");
    }

    private List<JsonObject> devices(JsonObject house) {
        return list(seed.getAsJsonArray("jdDevices"), d -> str(d, "house_id").equals(str(house, "house_id")));
    }

    private JsonObject device(String pin, String feedId) {
        for (JsonObject h : houses(pin)) {
            for (JsonObject d : devices(h)) {
                if (str(d, "feed_id").equals(feedId)) return d;
            }
        }
        throw new Refused("设备不存在");
    }

    private JsonObject product(String uuid) {
        return find(seed.getAsJsonArray("jdProducts"), p -> str(p, "product_uuid").equals(uuid), "");
    }

    private static JsonObject known(JsonObject product) {
        if (product.size() == 0) throw new Refused("未找到该产品");
        return product;
    }

    private JsonObject environment(String pin) {
        JsonObject all = seed.getAsJsonObject("jdEnvironment");
        if (!all.has(pin)) all.add(pin, new JsonObject());
        return all.getAsJsonObject(pin);
    }

    /**
     * The rooms of a house in their saved order with their device counts, after the default room (id "") that
     * holds the devices in no room; with their devices when asked.
     */
    private JsonArray rooms(JsonObject house, boolean withDevices) {
        List<JsonObject> named = list(house.getAsJsonArray("rooms"), r -> true);
        named.sort(Comparator.comparingInt(r -> r.get("seq").getAsInt()));
        JsonObject none = new JsonObject();
        none.addProperty("room_id", "");
        none.addProperty("room_name", "默认房间");
        named.add(0, none);
        JsonArray out = new JsonArray();
        for (JsonObject r : named) {
            JsonObject o = copy(r, "room_id", "room_name");
            JsonArray devices = new JsonArray();
            for (JsonObject d : devices(house)) {
                if (!str(d, "room_id").equals(str(r, "room_id"))) continue;
                JsonObject item = copy(d, "room_id", "device_name");
                item.add("device_id", d.get("feed_id"));
                item.addProperty("is_weilian", 1);
                devices.add(item);
            }
            o.addProperty("device_cnt", devices.size());
            if (withDevices) o.add("devices", devices);
            out.add(o);
        }
        return out;
    }

    private static JsonArray streams(JsonObject device) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> s : device.getAsJsonObject("streams").entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("stream_id", s.getKey());
            o.add("current_value", s.getValue());
            out.add(o);
        }
        return out;
    }

    private static JsonArray briefs(List<JsonObject> products) {
        JsonArray out = new JsonArray();
        for (JsonObject p : products) out.add(copy(p, "name", "product_uuid", "cid", "brand_id"));
        return out;
    }

    private static JsonArray guide(JsonArray urls) {
        JsonArray out = new JsonArray();
        for (int i = 0; urls != null && i < urls.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("seq", String.valueOf(i + 1));
            o.add("h5_url", urls.get(i));
            out.add(o);
        }
        return out;
    }

    // ---- JSON helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key, int fallback) {
        return str(o, key).isEmpty() ? fallback : (int) Double.parseDouble(str(o, key));
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) o.add(k, from.get(k));
        }
        return o;
    }

    private static List<JsonObject> list(JsonArray array, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The first match; none gives an empty object, or a refusal when a message is given. */
    private static JsonObject find(JsonArray array, Predicate<JsonObject> match, String refusal) {
        List<JsonObject> found = list(array, match);
        if (!found.isEmpty()) return found.get(0);
        if (!refusal.isEmpty()) throw new Refused(refusal);
        return new JsonObject();
    }

    /** Page index (from 0) of the given size. */
    private static List<JsonObject> page(List<JsonObject> all, int index, int size) {
        int from = Math.max(0, index) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
