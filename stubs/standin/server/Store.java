// Stand-in server: stands in for the shop's backend, which can't be had here. The store: the catalogue and pages read
// from stubs/standin/data (JSON; "{base}" in them becomes this server's address), and the state of one run in memory:
// users, tokens, guest sessions, carts, addresses, orders, SMS codes, pending 3-D payments, comments, messages, events.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Store {

    public static final class Cart {
        public final LinkedHashMap<String, Integer> lines = new LinkedHashMap<>();   // barcode -> quantity
        public String coupon;
        public JsonObject delivery, billing, store;                                   // chosen at the order-address step
        public boolean giftBox;
        public String giftNote, saleNote;
    }

    public static final class User {
        public int id;
        public String password;
        public JsonObject contact;
        public boolean guest;
        public final List<JsonObject> addresses = new ArrayList<>();
        public final List<JsonObject> orders = new ArrayList<>();
        public Cart cart = new Cart();
    }

    public static final class Session { public Integer userId; public final Cart cart = new Cart(); }

    /** A card payment waiting for its 3-D step: the cart snapshot is made into an order by paymentControl. */
    public static final class Payment {
        public String saleId, smsCode, cardNo;
        public int installments;
        public Integer userId;
        public boolean verified, failed, done;
        public String saleCode;
    }

    final StandInServer server;
    final Path dataDir;
    volatile int appVersion;
    final SecureRandom random = new SecureRandom();
    final AtomicInteger ids = new AtomicInteger(5000);

    // data
    JsonObject home, contents, lists, stories, settings;
    JsonArray products, brands, campaigns, cities, stores, banks, coupons, tagGroups, storeOrders;
    final Map<String, JsonObject> byCode = new LinkedHashMap<>(), byBarcode = new LinkedHashMap<>();
    final Map<Integer, JsonObject> byId = new LinkedHashMap<>();
    final Map<String, JsonArray> comments = new ConcurrentHashMap<>();

    // state
    final Map<Integer, User> users = new ConcurrentHashMap<>();
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, JsonObject> orders = new ConcurrentHashMap<>();            // sale code -> order (CartModel)
    final Map<String, Integer> orderOwner = new ConcurrentHashMap<>();           // sale code -> user id
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();              // phone digits -> code
    final Map<String, String> storeOrderCodes = new ConcurrentHashMap<>();       // code -> phone digits (in-store orders)
    final Map<String, Payment> payments = new ConcurrentHashMap<>();
    final List<JsonObject> contactMessages = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> stockNotices = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> passwordMails = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    volatile String lastSms;
    volatile LocalTime storeTime;                                                // the stores' clock (null: now in Istanbul)
    final List<Object[]> seedOrders = new ArrayList<>();                      // (user, order spec) made into orders by OrderRoutes

    Store(StandInServer server) {
        this.server = server;
        dataDir = Paths.get(System.getProperty("standin.data", "stubs/standin/data")).toAbsolutePath();
        JsonObject app = read("app.json").getAsJsonObject();
        appVersion = Integer.getInteger("standin.app.version", app.get("AppVersion").getAsInt());
        home = read("home.json").getAsJsonObject();
        contents = read("contents.json").getAsJsonObject();
        lists = read("lists.json").getAsJsonObject();
        products = read("products.json").getAsJsonArray();
        brands = read("brands.json").getAsJsonArray();
        campaigns = read("campaigns.json").getAsJsonArray();
        cities = read("cities.json").getAsJsonArray();
        stores = read("stores.json").getAsJsonArray();
        banks = read("banks.json").getAsJsonArray();
        coupons = read("coupons.json").getAsJsonArray();
        tagGroups = read("tags.json").getAsJsonArray();
        storeOrders = read("store-orders.json").getAsJsonArray();
        stories = read("stories.json").getAsJsonObject();
        settings = read("stories-settings.json").getAsJsonObject();
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            byId.put(p.get("Id").getAsInt(), p);
            byCode.put(p.get("ProductCode").getAsString().toUpperCase(Locale.ROOT), p);
            byBarcode.put(p.get("Barcode").getAsString(), p);
        }
        for (Map.Entry<String, JsonElement> e : read("comments.json").getAsJsonObject().entrySet())
            comments.put(e.getKey().toUpperCase(Locale.ROOT), e.getValue().getAsJsonArray());
        for (JsonElement e : read("users.json").getAsJsonArray()) seedUser(e.getAsJsonObject());
    }

    JsonElement read(String name) {
        try {
            String text = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
            return new JsonParser().parse(text.replace("{base}", server.base()));
        } catch (IOException e) {
            throw new UncheckedIOException("stand-in data " + dataDir.resolve(name) + " (set -Dstandin.data)", e);
        }
    }

    String readText(String name) {
        try {
            return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8).replace("{base}", server.base());
        } catch (IOException e) { return null; }
    }

    private void seedUser(JsonObject u) {
        User user = new User();
        user.id = u.get("Id").getAsInt();
        user.password = u.get("Password").getAsString();
        user.contact = u.getAsJsonObject("Contact");
        user.contact.addProperty("Id", user.id);
        for (JsonElement a : u.getAsJsonArray("Addresses")) {
            JsonObject addr = a.getAsJsonObject();
            addr.addProperty("ContactId", user.id);
            user.addresses.add(addr);
        }
        for (JsonElement o : u.getAsJsonArray("Orders")) seedOrders.add(new Object[]{user, o.getAsJsonObject()});
        users.put(user.id, user);
    }

    // ---- sessions, users, tokens -------------------------------------------------------------------------------

    String newSession() { String id = StandInServer.uuid(); sessions.put(id, new Session()); return id; }
    /** A session the client names; one this run doesn't know (a cookie kept from an earlier run) starts empty. */
    String session(String id) { sessions.computeIfAbsent(id, k -> new Session()); return id; }

    User userByToken(String token) {
        if (token == null) return null;
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** The user a request acts for: its token's, else the user its session was logged in as. */
    User user(StandInServer.Req r) {
        User u = userByToken(r.token);
        if (u == null && r.session != null) {
            Session s = sessions.get(r.session);
            if (s != null && s.userId != null) u = users.get(s.userId);
        }
        return u;
    }

    /** The cart a request works on: the user's, else the guest session's. */
    Cart cart(StandInServer.Req r) {
        User u = user(r);
        if (u != null) return u.cart;
        Session s = r.session == null ? null : sessions.get(r.session);
        return s == null ? new Cart() : s.cart;
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values())
            if (email.trim().equalsIgnoreCase(str(u.contact, "Email"))) return u;
        return null;
    }

    /** Logs a user in: a new token; the guest session's cart is moved into the user's and the session follows the user. */
    String login(User u, String session) {
        String token = StandInServer.uuid() + StandInServer.uuid().substring(0, 8);
        tokens.put(token, u.id);
        Session s = session == null ? null : sessions.get(session);
        if (s != null) {
            s.cart.lines.forEach((barcode, qty) -> u.cart.lines.merge(barcode, qty, Integer::sum));
            if (s.cart.coupon != null && u.cart.coupon == null) u.cart.coupon = s.cart.coupon;
            s.cart.lines.clear();
            s.cart.coupon = null;
            s.userId = u.id;
        }
        return token;
    }

    void logout(String token, String session) {
        if (token != null) tokens.remove(token);
        Session s = session == null ? null : sessions.get(session);
        if (s != null) s.userId = null;
    }

    User newUser(String email, String password) {
        User u = new User();
        u.id = ids.incrementAndGet();
        u.password = password;
        u.contact = new JsonObject();
        u.contact.addProperty("Id", u.id);
        u.contact.addProperty("UniqNo", StandInServer.uuid().substring(0, 12).toUpperCase(Locale.ROOT));
        u.contact.addProperty("Email", email);
        u.contact.addProperty("RecordDate", now());
        u.contact.addProperty("IsValid", true);
        u.contact.addProperty("IsConfirmSms", false);
        u.contact.addProperty("WantsNewsletter", false);
        u.contact.addProperty("IsSms", false);
        users.put(u.id, u);
        return u;
    }

    // ---- SMS codes ---------------------------------------------------------------------------------------------

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    /** Sends (logs) a new 6-digit code to the phone and keeps it for the check. */
    String sendSms(String phone, String why) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(key(phone), code);
        lastSms = code;
        System.out.println("[stand-in] SMS to " + phone + " (" + why + "): code " + code);
        return code;
    }

    String smsCode(String phone) { return phone == null ? lastSms : smsCodes.get(key(phone)); }

    /** Phones compared by their last ten digits (masks, 0 and +90 prefixes differ between screens). */
    static String key(String phone) { String d = digits(phone); return d.length() > 10 ? d.substring(d.length() - 10) : d; }

    // ---- products --------------------------------------------------------------------------------------------

    JsonObject product(String code) { return code == null ? null : byCode.get(code.trim().toUpperCase(Locale.ROOT)); }

    JsonObject productById(String id) {
        try { return byId.get((int) Double.parseDouble(id.trim())); } catch (RuntimeException e) { return null; }
    }

    int stock(JsonObject p) { return p.get("_Stock").getAsInt(); }

    // ---- helpers ------------------------------------------------------------------------------------------------

    LocalTime storeTime() { LocalTime t = storeTime; return t != null ? t : LocalTime.now(ZoneId.of("Europe/Istanbul")); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(new Date()); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : (int) Math.round(e.getAsDouble());
    }

    /** The answer envelope of every call (BaseResponseModel: Success, Message; payload under Data). */
    static JsonObject ok(JsonElement data) { return reply(true, "İşlem başarılı.", data); }
    static JsonObject ok(JsonElement data, String message) { return reply(true, message, data); }
    static JsonObject fail(String message) { return reply(false, message, JsonNull.INSTANCE); }

    static JsonObject reply(boolean success, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", success);
        o.addProperty("Message", message);
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonPrimitive s(String v) { return new JsonPrimitive(v); }

    /** A copy without the internal keys (those starting with "_"). */
    static JsonObject pub(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    static JsonArray arr(List<? extends JsonElement> items) { JsonArray a = new JsonArray(); items.forEach(a::add); return a; }
}
