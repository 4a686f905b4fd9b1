// Stand-in server part: the user centre (accounts, login tokens, user info) over the seeded users.
package stubserver;

import com.example.linli.okhttp3.UrlStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class Users {
    /** Paths answered without a valid token. */
    static final Set<String> OPEN = new HashSet<>();

    private final StubServer server;
    private final Map<String, JsonObject> byMobile = new LinkedHashMap<>();
    private final Map<String, JsonObject> byToken = new LinkedHashMap<>();
    private final AtomicInteger tokens = new AtomicInteger();

    Users(StubServer server) {
        this.server = server;
        for (JsonElement e : server.seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            byMobile.put(user.get("mobile").getAsString(), user);
        }
        open(UrlStore.UserCenter.login);
        server.route(UrlStore.UserCenter.login, this::login);
        server.route(UrlStore.UserCenter.queryUserInfo, this::userInfo);
    }

    private static void open(String url) {
        OPEN.add(URI.create(url).getPath());
    }

    /** A newly registered account: login finds it from now on. */
    public synchronized void add(JsonObject user) {
        byMobile.put(user.get("mobile").getAsString(), user);
    }

    public JsonObject byMobile(String mobile) {
        return byMobile.get(mobile);
    }

    /** The user a request's token belongs to, or null. */
    public synchronized JsonObject byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    public JsonObject user(StubServer.Req req) {
        return byToken(req.token());
    }

    /** The seeded homes of a user, in the shape the app's UserHomeBean.DataBean reads. */
    public JsonArray homes(JsonObject user) {
        JsonArray homes = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("homes")) {
            for (JsonElement h : server.seed.getAsJsonArray("homes")) {
                if (h.getAsJsonObject().get("id").equals(id)) homes.add(h);
            }
        }
        return homes;
    }

    /** A new login gets a new token; the user's earlier token stops working (answered with 401). */
    private synchronized Object login(StubServer.Req req) {
        JsonObject user = byMobile.get(req.param("mobile", ""));
        if (user == null) return StubServer.fail("该手机号未注册");
        if (!user.get("password").getAsString().equals(req.param("password"))) return StubServer.fail("密码错误");
        byToken.values().remove(user);
        String token = "tk-" + user.get("userId").getAsString() + "-" + tokens.incrementAndGet();
        byToken.put(token, user);
        JsonObject data = new JsonObject();
        for (String key : new String[]{"userId", "userName", "userRealName", "uid", "headImgUrl", "payPassword", "sex", "identity"}) {
            data.add(key, user.get(key));
        }
        data.addProperty("mobileToken", token);
        data.add("homeInfo", homes(user));
        return StubServer.ok(data);
    }

    private Object userInfo(StubServer.Req req) {
        JsonObject user = user(req);
        if (user == null) return StubServer.fail("请先登录");
        JsonObject data = new JsonObject();
        data.add("id", user.get("userId"));
        data.add("name", user.get("userName"));
        data.add("account", user.get("mobile"));
        data.add("sex", user.get("sex"));
        data.add("birthdate", user.get("birthdate"));
        data.add("headImgUrl", user.get("headImgUrl"));
        data.add("serviceMobile", server.seed.get("serviceMobile"));
        data.add("hobbyList", user.get("hobbies"));
        return StubServer.ok(data);
    }
}
