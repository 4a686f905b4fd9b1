// Stand-in for the app's back-end services (the hosts in okhttp3/UrlStore.java): a small HTTP server
// on the JDK's com.sun.net.httpserver, with in-memory state seeded from stubs/server/seed/*.json. The app
// reaches it when the system property linli.server names its origin (BaseApplication's OkHttp set-up
// sends every request there, path unchanged, original host in the Host header). Each area's answers
// live in a *Routes class; they compute what they answer from the state and the request.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class StubServer {

    /**
     * One request as a route sees it: form, query and multipart fields merged into params (one value
     * per name, the last); every multipart part also kept in parts, so that several files under one
     * name stay apart.
     */
    public static final class Req {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        /** Every multipart part by name, in the order sent: a file part by its file name. */
        public final Map<String, List<String>> parts = new LinkedHashMap<>();
        /** Headers a route adds to its answer. */
        public final Map<String, String> responseHeaders = new LinkedHashMap<>();
        public String body = "";

        Req(String method, String host, String path) {
            this.method = method;
            this.host = host;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String fallback) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        /** The values of every multipart part of this name (e.g. each file sent under it), in order. */
        public List<String> all(String name) {
            return parts.getOrDefault(name, new ArrayList<>());
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** The JSON body of a JSON post, or an empty object. */
        public JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                return new JsonObject();
            }
        }

        /** The token the app's BaseModel sends as the mobileToken header. */
        public String token() {
            return headers.getOrDefault("mobiletoken", headers.get("token"));
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Function<Req, Object>> routes = new ConcurrentHashMap<>();
    /** Every request received, for tests that check what the app sent. */
    public final List<Req> received = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The seeded state; each Routes class keeps its own part of it. */
    public final JsonObject seed;
    public final Users users;

    private StubServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        users = new Users(this);
        new CoreRoutes(this);
        new CosRoutes(this);
        new SmartRoutes(this);
        new ScmRoutes(this);
        new MyHomeRoutes(this);
    }

    /** Starts a server on the port (0 picks a free one) with the state of the seed files, one per area. */
    public static StubServer start(int port) throws IOException {
        JsonObject seed = new JsonObject();
        try (java.util.stream.Stream<Path> files = Files.list(Paths.get(System.getProperty("linli.seed", "stubs/server/seed")))) {
            for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
                part.entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
            }
        }
        StubServer server = new StubServer(port, seed);
        server.http.start();
        return server;
    }

    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers an answer for the path of a UrlStore address. */
    public void route(String url, Function<Req, Object> answer) {
        routes.put(URI.create(url).getPath(), answer);
    }

    /** The usual answer shape: {state, msg, data}. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", true);
        m.put("msg", "成功");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", false);
        m.put("msg", msg);
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        URI uri = ex.getRequestURI();
        Req req = new Req(ex.getRequestMethod(), ex.getRequestHeaders().getFirst("Host"), uri.getPath());
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        parseForm(uri.getRawQuery(), req.params);
        req.body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String type = req.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(req.body, req.params);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(req.body, type, req);
        }
        received.add(req);

        Function<Req, Object> route = routes.get(req.path);
        int status;
        String out;
        if (route == null) {
            status = 404;
            out = GSON.toJson(fail("no such path: " + req.path));
        } else if (!Users.OPEN.contains(req.path) && req.token() != null && users.byToken(req.token()) == null) {
            // A token the server does not know (e.g. replaced by a login elsewhere) is refused as
            // the real services do, with 401.
            status = 401;
            out = GSON.toJson(fail("token expired"));
        } else {
            Object answer;
            try {
                answer = route.apply(req);
                status = 200;
            } catch (RuntimeException e) {
                answer = fail(String.valueOf(e.getMessage()));
                status = 500;
            }
            out = answer instanceof String ? (String) answer : GSON.toJson(answer);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        req.responseHeaders.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    /** The parts of a multipart body, a file part by its file name: each in parts, the last of a name in params. */
    private static void parseMultipart(String body, String type, Req into) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
            String value = file.find() ? file.group(1) : part.substring(head + 4).replaceAll("\r\n$", "");
            into.params.put(name.group(1), value);
            into.parts.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
        }
    }

    /** Runs alone: java stubserver.StubServer [port]; prints its origin. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        System.out.println("stand-in server on " + server.origin());
    }
}
