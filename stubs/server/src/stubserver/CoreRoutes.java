// Stand-in server part: the frame's own screens: home tab, shop tab, user tab, messages, scan, property H5 page. State from seed/core.json.
package stubserver;

import com.example.linli.okhttp3.UrlStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class CoreRoutes {
    private final StubServer server;
    private final JsonObject seed;
    /** WeChat prepay orders handed out, by prepay id; WeChat is a stand-in, so none is ever paid. */
    private final Map<String, JsonObject> wxPrepays = new LinkedHashMap<>();

    CoreRoutes(StubServer server) {
        this.server = server;
        this.seed = server.seed;
        // The shop tab's channel pages (9-15) list goods through CosRoutes' JDLife.queryChannel,
        // which serves the shared jdGoods list; core's goods join it.
        if (seed.has("jdGoods")) seed.getAsJsonArray("jdGoods").addAll(seed.getAsJsonArray("coreJdGoods"));
        server.route(UrlStore.UserCenter.InfoByMobile, this::findHome);
        server.route(UrlStore.JDLife.dynamicConfig, req -> StubServer.ok(filter(seed.getAsJsonArray("coreDynamicConfig"),
                c -> c.get("type").getAsString().equals(req.param("type")))));
        server.route(UrlStore.wy.queryHousePhone, this::housePhone);
        server.route(UrlStore.JDLife.queryjdAppUserMessage, this::wyNotices);
        server.route(UrlStore.Iot.checkVisiter, this::checkVisiter);
        server.route(UrlStore.JDLife.queryFlashSale, req -> StubServer.ok(page(seed.getAsJsonArray("coreFlashSale"), 1, req.intParam("size", 3))));
        server.route(UrlStore.UserCenter.findLichangByProperty.trim(), this::lichang);
        server.route(UrlStore.UserCenter.queryUserMessage, this::messages);
        server.route(UrlStore.UserCenter.setIsRead, this::setIsRead);
        server.route(UrlStore.asset.getWYFeeWXPayData, this::wxPrepay);
        server.route(UrlStore.Market.queryActivityNotice, req -> StubServer.ok(page(seed.getAsJsonArray("coreActivityNotices"),
                req.intParam("pageNum", 1), req.intParam("pageSize", 10))));
    }

    private static List<JsonObject> filter(JsonArray items, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Page pageNum (from 1) of pageSize items. */
    private static List<JsonObject> page(Iterable<JsonElement> items, int pageNum, int pageSize) {
        List<JsonObject> all = new ArrayList<>();
        items.forEach(e -> all.add(e.getAsJsonObject()));
        int from = Math.min(all.size(), Math.max(0, (pageNum - 1) * pageSize));
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    /** The homes of the user with the mobile sent (the logged-in user when none is sent). */
    private Object findHome(StubServer.Req req) {
        JsonObject user = req.param("mobile") != null ? server.users.byMobile(req.param("mobile")) : server.users.user(req);
        return StubServer.ok(user == null ? new JsonArray() : server.users.homes(user));
    }

    private JsonObject ownHome(StubServer.Req req, String key, String value) {
        JsonObject user = server.users.user(req);
        if (user == null) return null;
        for (JsonElement h : server.users.homes(user)) {
            if (h.getAsJsonObject().get(key).getAsString().equals(value)) return h.getAsJsonObject();
        }
        return null;
    }

    private Object housePhone(StubServer.Req req) {
        JsonObject property = seed.getAsJsonObject("coreProperties").getAsJsonObject(req.param("propertyId", ""));
        if (property == null) return StubServer.fail("物业暂未设置");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pMobile", property.get("pMobile").getAsString());
        data.put("hMobile", property.get("hMobile").getAsString());
        return StubServer.ok(data);
    }

    private Object wyNotices(StubServer.Req req) {
        if (server.users.user(req) == null) return StubServer.fail("请先登录");
        List<Map<String, String>> data = new ArrayList<>();
        JsonArray notices = seed.getAsJsonObject("coreWyNotices").getAsJsonArray(req.param("houseId", ""));
        if (notices != null) notices.forEach(n -> data.add(java.util.Collections.singletonMap("content", n.getAsString())));
        return StubServer.ok(data);
    }

    /** Visitors may be invited only to a house of the user's whose certification passed (auditState 0). */
    private Object checkVisiter(StubServer.Req req) {
        JsonObject home = ownHome(req, "houseId", req.param("houseId", ""));
        if (home == null) return StubServer.fail("您不是该房屋的住户，无法邀约访客");
        if (home.get("auditState").getAsInt() != 0) return StubServer.fail("房屋资料审核中，无法邀约访客");
        return StubServer.ok(null);
    }

    private Object lichang(StubServer.Req req) {
        JsonObject property = seed.getAsJsonObject("coreProperties").getAsJsonObject(req.param("propertyId", ""));
        if (property == null || property.get("lichangUrl").getAsString().isEmpty()) return StubServer.fail("该小区暂未开通礼长服务");
        return StubServer.ok(property.get("lichangUrl").getAsString());
    }

    /** The user's messages of one type, newest first, one page at a time. */
    private Object messages(StubServer.Req req) {
        JsonObject user = server.users.user(req);
        if (user == null) return StubServer.fail("请先登录");
        String userId = user.get("userId").getAsString();
        List<JsonObject> mine = filter(seed.getAsJsonArray("coreMessages"), m -> m.get("userId").getAsString().equals(userId)
                && m.get("messageType").getAsString().equals(req.param("messageType")));
        JsonArray sorted = new JsonArray();
        mine.stream().sorted(Comparator.comparing((JsonObject m) -> time(m)).reversed()).forEach(sorted::add);
        return StubServer.ok(page(sorted, req.intParam("pageIndex", 1), req.intParam("pageSize", 10)));
    }

    private static String time(JsonObject m) {
        JsonElement t = m.has("createTime") ? m.get("createTime") : m.get("sendTime");
        return t == null ? "" : t.getAsString();
    }

    /** Marks one of the user's messages read, or records that the user read an activity notice. */
    private Object setIsRead(StubServer.Req req) {
        JsonObject user = server.users.user(req);
        if (user == null) return StubServer.fail("请先登录");
        String id = req.param("messageId", "");
        for (JsonObject m : filter(seed.getAsJsonArray("coreMessages"), m -> m.get("id").getAsString().equals(id))) {
            if (!m.get("userId").equals(user.get("userId"))) break;
            m.addProperty("readState", 1);
            return StubServer.ok(null);
        }
        for (JsonObject a : filter(seed.getAsJsonArray("coreActivityNotices"), a -> a.get("id").getAsString().equals(id))) {
            if (!a.has("readBy")) a.add("readBy", new JsonArray());
            a.getAsJsonArray("readBy").add(user.get("userId"));
            return StubServer.ok(null);
        }
        return StubServer.fail("消息不存在");
    }

    /** A WeChat prepay order for a property fee: what the app hands to WeChat (app pay) or opens (H5 pay). */
    private synchronized Object wxPrepay(StubServer.Req req) {
        JsonObject user = server.users.user(req);
        if (user == null) return StubServer.fail("请先登录");
        // The prepay id is built here from the user id and a running count. In WeChat Pay, a
        // prepay id is issued by WeChat's own order service and is not derived from the user.
        String prepayId = "wx" + user.get("userId").getAsString() + (wxPrepays.size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("fee", req.param("addFeeOrderInfo", req.param("indentNo", "")));
        order.addProperty("money", req.param("payMoney", ""));
        order.addProperty("paid", false);
        wxPrepays.put(prepayId, order);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> data = new LinkedHashMap<>();
        // appid and partnerid are fixed strings here, whereas a WeChat Pay answer carries the
        // merchant's registered app id and merchant number.
        data.put("appid", "wx-linli");
        data.put("partnerid", "1900000109");
        data.put("prepayid", prepayId);
        data.put("package", "Sign=WXPay");
        // noncestr is the hex hash code of the prepay id, so it is the same every time for one id.
        // WeChat Pay expects a random nonce.
        data.put("noncestr", Integer.toHexString(prepayId.hashCode()));
        data.put("timestamp", timestamp);
        // sign is a Java hash code of the prepay id and timestamp. It is not the MD5 or
        // HMAC-SHA256 signature over the sorted fields and the merchant key that WeChat Pay
        // checks.
        data.put("sign", Integer.toHexString((prepayId + timestamp).hashCode()).toUpperCase());
        // The H5 link points to an example host, not to WeChat's H5 payment page, so opening it
        // starts no WeChat payment.
        data.put("mweb_url", "https://wx.tenpay.example/cgi-bin/mmpayweb-bin/checkmweb?prepay_id=" + prepayId);
        return StubServer.ok(data);
    }
}
