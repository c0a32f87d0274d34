// Stand-in server: stands in for the shop's backend (and the Insider recommendation and stories hosts), which can't be
// had here. A small HTTP server on loopback that answers the app's calls from the data files in stubs/standin/data
// with state kept in memory per run. Started in-process by tests (StandInServer.start(port)) and by the start command.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The server: routing by verb and path (with {params}), request parsing, the guest session cookie, the log. */
public final class StandInServer {

    public interface Handler { Object handle(Req r) throws Exception; }

    /** An explicit answer (status, type, bytes, extra headers); handlers may also return a JsonElement or a String (HTML). */
    public static final class Resp {
        final int status; final String type; final byte[] body; final Map<String, String> headers = new LinkedHashMap<>();
        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
        static Resp html(String s) { return new Resp(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8)); }
        static Resp status(int code, String text) { return new Resp(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8)); }
    }

    /** One parsed request: path params, query, form fields and top-level JSON body keys merged in params. */
    public static final class Req {
        public String verb, path, rawBody;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonElement json;
        public Map<String, List<String>> headers;
        public String token, session;
        StandInServer server;

        public String str(String k) {
            String v = pathParams.get(k);
            if (v == null) v = params.get(k);
            if (v == null) for (Map.Entry<String, String> e : params.entrySet()) if (e.getKey().equalsIgnoreCase(k)) return e.getValue();
            return v;
        }
        public String str(String k, String def) { String v = str(k); return v == null || v.isEmpty() ? def : v; }
        public Integer integer(String k) {
            String v = str(k);
            if (v == null || v.trim().isEmpty() || v.equals("null")) return null;
            try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return null; }
        }
        public int integer(String k, int def) { Integer v = integer(k); return v == null ? def : v; }
        public Double dbl(String k) {
            String v = str(k);
            if (v == null || v.trim().isEmpty()) return null;
            try { return Double.parseDouble(v.trim().replace(',', '.')); } catch (NumberFormatException e) { return null; }
        }
        public boolean bool(String k) { String v = str(k); return v != null && (v.equalsIgnoreCase("true") || v.equals("1")); }
        public JsonObject body() { return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject(); }
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }
        public String base() { return server.base(); }
    }

    private static final class Route {
        final String verb; final String[] parts; final Handler h;
        Route(String verb, String pattern, Handler h) { this.verb = verb; this.parts = split(pattern); this.h = h; }
    }

    static { if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true"); }
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    public static final String SESSION_COOKIE = "CaltaroSession";
    private static volatile StandInServer current;

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> images = new ConcurrentHashMap<>();
    final Store store;
    private final int port;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        this.port = http.getAddress().getPort();
        try {
            store = new Store(this);
        } catch (RuntimeException e) {
            http.stop(0);                                   // no data: give the port back
            throw e;
        }
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "standin-http"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        ShopRoutes.register(this);
        AccountRoutes.register(this);
        OrderRoutes.register(this);
        StoriesRoutes.register(this);
        route("GET", "/img/{name}", r -> new Resp(200, "image/png", image(r.pathParams.get("name"), r.integer("w", 0), r.integer("h", 0))));
        route("POST", "/admin/version", r -> { store.appVersion = r.integer("version", r.integer("Data", store.appVersion)); return new JsonObject(); });
        route("GET", "/admin/sms", r -> { JsonObject o = new JsonObject(); o.addProperty("code", store.smsCode(r.str("phone"))); return o; });
        route("GET", "/admin/log", r -> GSON.toJsonTree(requests()));
        route("GET", "/admin/events", r -> Store.arr(StoriesRoutes.copy(store.events)));
    }

    /** Starts a server bound to 127.0.0.1:port (0 = any free port). */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.http.start();
            current = s;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot bind 127.0.0.1:" + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        if (current == this) current = null;
    }

    public int port() { return port; }
    public String base() { return "http://127.0.0.1:" + port; }
    public Store store() { return store; }
    public List<String> requests() { synchronized (log) { return new ArrayList<>(log); } }

    /** The server started last (tests reach its state through the static hooks below). */
    public static StandInServer current() { return current; }
    /** The app version the splash's check is answered with (an app with a lower versionCode is forced to update). */
    public static void setAppVersion(int version) { current.store.appVersion = version; }
    public static int appVersion() { return current.store.appVersion; }
    /** The last SMS code sent (to any phone), and the one sent to a phone (digits compared), or null. */
    public static String lastSmsCode() { return current.store.lastSms; }
    public static String smsCodeFor(String phone) { return current.store.smsCode(phone); }
    /** The time of day the stores' open/closed state (Reference2) is worked out for; null: the time now in Istanbul. */
    public static void setStoreTime(java.time.LocalTime time) { current.store.storeTime = time; }
    /** Ships an order as the warehouse would: status 5 (shipped) with its cargo tracking link. */
    public static void shipOrder(String saleCode) {
        JsonObject order = current.store.orders.get(saleCode);
        order.addProperty("Status", 5);
        order.addProperty("CargoLink", "https://kargo.example/takip?no=" + saleCode);
    }

    /** The events the stories component posted (and its story requests), oldest first. */
    public static List<JsonObject> storyEvents() { return StoriesRoutes.copy(current.store.events); }
    /** The next {@code count} requests for the path (e.g. "/api/home") are answered with a 500 error. */
    public static void failRequests(String path, int count) { current.failures.put(path, count); }

    public static void main(String[] args) {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 18080));
        System.out.println("stand-in server on " + s.base() + " (data: " + s.store.dataDir + ")");
    }

    void route(String verb, String pattern, Handler h) { routes.add(new Route(verb, pattern, h)); }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();

    /** Waits until no request is being answered (a test lets the previous test's requests end first). */
    public static void awaitIdle(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (current.busy.get() > 0 && System.currentTimeMillis() < end) Thread.sleep(10);
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.server = this;
        Resp resp;
        String query = ex.getRequestURI().getRawQuery();
        try {
            r.verb = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            r.headers = ex.getRequestHeaders();
            parse(r, query, ex.getRequestBody());
            resp = dispatch(r);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.status(500, String.valueOf(e));
        }
        log.add(r.verb + " " + r.path + (query == null ? "" : "?" + query) + (r.rawBody == null || r.rawBody.isEmpty() ? "" : " " + r.rawBody) + " -> " + resp.status);
        if (Boolean.getBoolean("standin.verbose")) System.out.println("[stand-in] " + log.get(log.size() - 1));
        ex.getResponseHeaders().set("Content-Type", resp.type);
        resp.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(resp.body); }
    }

    private void parse(Req r, String query, InputStream in) throws IOException {
        formInto(r.params, query);
        r.rawBody = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(r.header("Content-Type")).toLowerCase();
        String body = r.rawBody.trim();
        if (type.contains("json") || body.startsWith("{") || body.startsWith("[")) {
            try {
                r.json = new JsonParser().parse(body.isEmpty() ? "null" : body);
                if (r.json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet())
                        if (e.getValue().isJsonPrimitive()) r.params.put(e.getKey(), e.getValue().getAsString());
                } else if (r.json.isJsonPrimitive()) r.params.put("body", r.json.getAsString());
            } catch (RuntimeException e) { r.params.put("body", body); }
        } else if (!body.isEmpty()) {
            formInto(r.params, body);
        }
        String auth = r.header("Authorization");
        if (auth != null) r.token = auth.replaceFirst("(?i)^(Bearer|Token)\\s+", "").trim();
        for (String k : new String[]{"token", "access_token", "Token"})
            if ((r.token == null || r.token.isEmpty()) && r.params.get(k) != null) r.token = r.params.get(k);
        if (r.token != null && (r.token.isEmpty() || r.token.equals("null"))) r.token = null;
        List<String> cookies = r.headers.get("Cookie");
        if (cookies != null) for (String c : cookies) for (String part : c.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(SESSION_COOKIE) && kv[1].matches("[0-9a-f]{32}")) r.session = store.session(kv[1]);
        }
    }

    private static void formInto(Map<String, String> into, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private Resp dispatch(Req r) throws Exception {
        if (failures.computeIfPresent(r.path, (k, n) -> n > 0 ? n - 1 : null) != null)
            return Resp.status(500, "stand-in failure: " + r.path);
        String[] parts = split(r.path);
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.parts.length != parts.length) continue;
            Map<String, String> pp = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String want = route.parts[i];
                String got = URLDecoder.decode(parts[i].replace("+", "%2B"), StandardCharsets.UTF_8);
                if (want.startsWith("{") && want.endsWith("}")) pp.put(want.substring(1, want.length() - 1), got);
                else ok = want.equalsIgnoreCase(got);
            }
            if (!ok) continue;
            pathKnown = true;
            if (!route.verb.equals("*") && !route.verb.equalsIgnoreCase(r.verb)) continue;
            r.pathParams.putAll(pp);
            String newSession = null;
            if (r.path.startsWith("/api/") && r.session == null) r.session = newSession = store.newSession();
            Object out;
            synchronized (store) { out = route.h.handle(r); }            // one request at a time: the state is plain JSON
            Resp resp = out instanceof Resp ? (Resp) out
                    : out instanceof String ? Resp.html((String) out)
                    : new Resp(200, "application/json; charset=utf-8", GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
            if (newSession != null) resp.headers.put("Set-Cookie", SESSION_COOKIE + "=" + newSession + "; Path=/");
            return resp;
        }
        return pathKnown ? Resp.status(405, "method not allowed: " + r.verb + " " + r.path) : Resp.status(404, "not found: " + r.path);
    }

    /** A PNG of a solid colour chosen by the name, with the name written on it; generated once per name and size. */
    byte[] image(String name, int w, int h) throws IOException {
        int width = w > 0 ? Math.min(w, 2000) : 600, height = h > 0 ? Math.min(h, 2000) : (name.contains("banner") ? 300 : 600);
        String key = name + "@" + width + "x" + height;
        byte[] cached = images.get(key);
        if (cached != null) return cached;
        String label = name.replaceAll("\\.(png|jpe?g|gif|webp)$", "");
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((label.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        g.setColor(c);
        g.fillRect(0, 0, width, height);
        try {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, Math.min(width, height) / 12)));
            g.drawString(label, width / 20, height / 2);
        } catch (RuntimeException | Error noFonts) { /* a plain colour will do */ }
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        images.put(key, bytes.toByteArray());
        return bytes.toByteArray();
    }

    static String uuid() { return UUID.randomUUID().toString().replace("-", ""); }
}
