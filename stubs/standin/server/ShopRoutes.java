// Stand-in server: stands in for the shop's backend (and the Insider recommendation service), which can't be had
// here. The shop's public side: app version, home page, catalogue search, products and their sub-pages, brands,
// campaigns, content pages, cities and towns, stores (by city, nearby, by stock), and Insider recommendations.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.server.StandInServer.Req;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import static standin.server.Store.fail;
import static standin.server.Store.num;
import static standin.server.Store.ok;
import static standin.server.Store.pub;
import static standin.server.Store.str;

final class ShopRoutes {
    private static final Locale TR = new Locale("tr", "TR");

    private final Store st;
    private final Map<Integer, Integer> views = new ConcurrentHashMap<>();   // product id -> detail views (Insider "most viewed")

    private ShopRoutes(Store st) { this.st = st; }

    static void register(StandInServer s) {
        ShopRoutes h = new ShopRoutes(s.store);
        s.route("POST", "/api/app/version", h::version);
        s.route("GET", "/api/home", h::home);
        s.route("POST", "/api/catalog/search", h::search);
        s.route("GET", "/api/catalog/marks", r -> ok(h.marks()));
        s.route("GET", "/api/campaigns", r -> ok(h.st.campaigns.deepCopy()));
        s.route("GET", "/api/products/by-code", r -> h.detailReply(h.st.product(r.str("ProductCode"))));
        s.route("GET", "/api/products/by-id", r -> h.detailReply(h.st.productById(r.str("Id", "0"))));
        s.route("GET", "/api/products/by-barcode", h::byBarcode);
        s.route("POST", "/api/products/stock-notice", h::stockNotice);
        s.route("GET", "/api/products/comments", h::comments);
        s.route("POST", "/api/products/comments/save", h::saveComment);
        s.route("GET", "/api/products/explanation", r -> h.withProduct(r, p -> ok(p.get("Explaination"))));
        s.route("GET", "/api/products/properties", r -> h.withProduct(r, p -> ok(p.get("_Properties").deepCopy())));
        s.route("GET", "/api/products/images360", h::images360);
        s.route("POST", "/api/content", h::content);
        s.route("GET", "/api/content/by-key", r -> h.page(r.str("Key", ""), true));
        s.route("GET", "/api/agreements/sale-contract-nc", r -> h.page("sale-contract-nc", false));
        s.route("GET", "/api/agreements/gizlilik", r -> h.page("gizlilik", false));
        s.route("GET", "/api/agreements/cayma-hakki", r -> h.page("cayma-hakki", false));
        s.route("GET", "/api/agreements/membership", r -> h.page("membership", true));
        s.route("GET", "/api/agreements/privacy-policy", r -> h.page("privacy-policy", true));
        s.route("GET", "/api/pages/about", r -> h.page("about", false));
        s.route("GET", "/api/pages/faq", r -> h.page("sss", false));
        s.route("GET", "/api/cities", h::cities);
        s.route("GET", "/api/towns", h::towns);
        s.route("GET", "/api/towns/by-city", h::towns);
        s.route("GET", "/api/stores", h::stores);
        s.route("GET", "/api/stores/nearby", h::nearby);
        s.route("GET", "/api/stores/by-stock", h::byStock);
        s.route("GET", "/api/store-cities", r -> ok(h.storeCities()));
        s.route("GET", "/api/store-cities/by-id", h::storeCityById);
        s.route("GET", "/insider/similar", h::similar);
        s.route("GET", "/insider/most-viewed", h::mostViewed);
    }

    interface ProductReply { JsonObject reply(JsonObject p); }

    private Object withProduct(Req r, ProductReply f) {
        JsonObject p = st.product(r.str("ProductCode"));
        return p == null ? fail("Ürün bulunamadı.") : f.reply(p);
    }

    // ---- app, home ------------------------------------------------------------------------------------------

    /** The value of an app setting; "MobilAppVersionAndroid" is the version the splash compares its versionCode with. */
    private Object version(Req r) {
        String key = r.str("Data", "MobilAppVersionAndroid");
        JsonObject o = new JsonObject();
        if (key.equals("MobilAppVersionAndroid")) o.addProperty("Data", String.valueOf(st.appVersion));
        return o;
    }

    private Object home(Req r) {
        JsonObject h = pub(st.home);
        JsonArray forYou = new JsonArray();
        for (JsonElement code : st.home.getAsJsonArray("_ForYou")) {
            JsonObject p = st.product(code.getAsString());
            if (p != null) forYou.add(detail(p, false));
        }
        h.add("HomePageProducts", forYou);
        return ok(h);
    }

    private JsonArray marks() {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.brands) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            int n = products(listKeys(str(b, "Value"))).size();
            b.addProperty("ProductListCount", n);
            b.addProperty("TotalProductCount", n);
            out.add(b);
        }
        return out;
    }

    // ---- catalogue -----------------------------------------------------------------------------------------

    static String norm(String s) {
        return s == null ? "" : s.toLowerCase(TR).replace('ı', 'i').replace('ğ', 'g').replace('ü', 'u').replace('ş', 's')
                .replace('ö', 'o').replace('ç', 'c').replace('â', 'a').replace('î', 'i').trim();
    }

    /** The list keys a catalogue URL names: "https://host/kadin-gunes-gozlugu?x" and "/kadin-gunes-gozlugu/" give "kadin-gunes-gozlugu". */
    String urlKey(String url) {
        if (url == null || url.trim().isEmpty()) return null;
        String u = norm(url.trim().replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceFirst("[?#].*$", "")).replaceAll("^/+|/+$", "");
        if (!st.lists.getAsJsonObject("Names").has(u) && u.contains("/") && !u.startsWith("yuz-sekli/")) u = u.substring(u.lastIndexOf('/') + 1);
        return u;
    }

    List<String> listKeys(String url) {
        String u = urlKey(url);
        if (u == null) return null;
        JsonObject unions = st.lists.getAsJsonObject("Unions");
        if (unions.has(u)) {
            List<String> keys = new ArrayList<>();
            unions.getAsJsonArray(u).forEach(k -> keys.add(k.getAsString()));
            return keys;
        }
        return List.of(u);
    }

    List<JsonObject> products(List<String> keys) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.products) {
            JsonObject p = e.getAsJsonObject();
            if (keys == null) { out.add(p); continue; }
            for (JsonElement l : p.getAsJsonArray("_Lists")) if (keys.contains(l.getAsString())) { out.add(p); break; }
        }
        return out;
    }

    private String haystack(JsonObject p) {
        StringBuilder sb = new StringBuilder();
        sb.append(str(p, "Name")).append(' ').append(str(p, "ProductCode")).append(' ').append(str(p.getAsJsonObject("Mark"), "Name"))
                .append(' ').append(str(p, "Gender")).append(' ').append(str(p, "Taxonomy")).append(' ').append(str(p, "Model"));
        for (JsonElement t : p.getAsJsonArray("Tags")) sb.append(' ').append(str(t.getAsJsonObject(), "Name"));
        return norm(sb.toString());
    }

    /** Every word must occur (words of five letters or more also match without their last letter: "gözlük" finds "gözlüğü"). */
    private boolean matches(JsonObject p, String keyword) {
        String hay = haystack(p);
        for (String w : norm(keyword).split("[^a-z0-9-]+")) {
            if (w.isEmpty()) continue;
            if (!hay.contains(w) && !(w.length() >= 5 && hay.contains(w.substring(0, w.length() - 1)))) return false;
        }
        return true;
    }

    private static Set<String> csv(String s) {
        Set<String> out = new LinkedHashSet<>();
        if (s != null) for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    private static Integer firstNumber(String s) {
        if (s == null || s.isEmpty()) return null;
        try { return (int) Double.parseDouble(s.split("-")[0].trim()); } catch (NumberFormatException e) { return null; }
    }

    private Object search(Req r) {
        String keyword = r.params.containsKey("K") ? r.params.get("K") : r.params.get("k");
        String url = r.params.get("Url");
        List<String> keys = listKeys(url);
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject p : products(keys)) if (keyword == null || keyword.trim().isEmpty() || matches(p, keyword)) base.add(p);

        Set<String> tags = csv(r.params.get("t")), marks = csv(r.params.get("m"));
        Integer min = firstNumber(r.params.get("PrMin")), max = firstNumber(r.params.get("PrMax"));
        boolean inStock = "1".equals(r.params.get("st"));
        Map<Integer, Set<String>> tagsByGroup = new LinkedHashMap<>();
        for (JsonElement g : st.tagGroups)
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("List"))
                if (tags.contains(str(t.getAsJsonObject(), "Id")))
                    tagsByGroup.computeIfAbsent(num(g.getAsJsonObject(), "Id"), k -> new HashSet<>()).add(str(t.getAsJsonObject(), "Id"));

        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : base) {
            double price = p.get("Price").getAsDouble();
            if (min != null && price < min) continue;
            if (max != null && max > 0 && price > max) continue;
            if (inStock && st.stock(p) <= 0) continue;
            if (!marks.isEmpty() && !marks.contains(String.valueOf(num(p.getAsJsonObject("Mark"), "Id")))) continue;
            Set<String> own = new HashSet<>();
            p.getAsJsonArray("_TagIds").forEach(t -> own.add(t.getAsString()));
            boolean all = true;
            for (Set<String> group : tagsByGroup.values()) if (group.stream().noneMatch(own::contains)) { all = false; break; }
            if (all) hits.add(p);
        }
        Comparator<JsonObject> order = null;
        switch (r.str("o", "")) {
            case "1": order = Comparator.comparingDouble(p -> p.get("Price").getAsDouble()); break;
            case "4": order = Comparator.comparingDouble((JsonObject p) -> p.get("Price").getAsDouble()).reversed(); break;
            case "3": order = Comparator.comparing((JsonObject p) -> str(p, "RecordDate")).reversed(); break;
            case "5": order = Comparator.comparingInt((JsonObject p) -> num(p, "SaleCount")).reversed(); break;
            case "22": order = Comparator.comparingInt((JsonObject p) -> num(p, "_Liked")).reversed(); break;
            default:
        }
        if (order != null) hits.sort(order);

        int page = Math.max(1, r.integer("p", 1)), size = Math.max(1, r.integer("ps", 20));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) items.add(listItem(hits.get(i)));

        JsonObject c = new JsonObject();
        JsonObject names = st.lists.getAsJsonObject("Names");
        String key = urlKey(url);
        String name = key != null && names.has(key) ? names.get(key).getAsString()
                : keyword != null && !keyword.trim().isEmpty() ? "\"" + keyword.trim() + "\" için sonuçlar" : "Tüm Ürünler";
        c.addProperty("Id", 1);
        c.addProperty("ParentId", 0);
        c.addProperty("Url", url);
        c.addProperty("Name", name);
        c.addProperty("Title", name);
        c.addProperty("ListingType", 1);
        c.addProperty("IsCriteria", false);
        c.addProperty("TotalProductCount", hits.size());
        c.addProperty("ProductListCount", (hits.size() + size - 1) / size);
        c.add("Products", items);
        c.add("TagList", new JsonArray());
        c.add("SpecList", new JsonArray());
        c.add("SpecGroup", new JsonArray());
        c.add("TagGroup", tagGroups(base, tags));
        c.add("MarkList", markFacet(base, marks));
        c.addProperty("MinPrice", base.stream().mapToDouble(p -> p.get("Price").getAsDouble()).min().stream().mapToInt(d -> (int) Math.floor(d)).findFirst().orElse(0));
        c.addProperty("MaxPrice", base.stream().mapToDouble(p -> p.get("Price").getAsDouble()).max().stream().mapToInt(d -> (int) Math.ceil(d)).findFirst().orElse(0));
        return ok(c);
    }

    private JsonArray tagGroups(List<JsonObject> base, Set<String> selected) {
        JsonArray out = new JsonArray();
        for (JsonElement ge : st.tagGroups) {
            JsonObject g = ge.getAsJsonObject();
            JsonArray list = new JsonArray();
            int total = 0;
            for (JsonElement te : g.getAsJsonArray("List")) {
                JsonObject t = te.getAsJsonObject().deepCopy();
                String id = str(t, "Id");
                long n = base.stream().filter(p -> p.getAsJsonArray("_TagIds").contains(Store.s(id))).count();
                if (n == 0) continue;
                t.addProperty("Count", n);
                t.addProperty("Select", selected.contains(id));
                list.add(t);
                total += n;
            }
            if (list.size() == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Id", num(g, "Id"));
            o.addProperty("Name", str(g, "Name"));
            o.addProperty("Order", num(g, "Order"));
            o.addProperty("Count", total);
            o.add("List", list);
            out.add(o);
        }
        return out;
    }

    private JsonArray markFacet(List<JsonObject> base, Set<String> selected) {
        Map<Integer, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject p : base) {
            JsonObject m = p.getAsJsonObject("Mark");
            JsonObject t = out.computeIfAbsent(num(m, "Id"), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("Id", String.valueOf(id));
                o.addProperty("Name", str(m, "Name"));
                o.addProperty("GroupName", "MARKA");
                o.addProperty("Count", 0);
                o.addProperty("Select", selected.contains(String.valueOf(id)));
                return o;
            });
            t.addProperty("Count", num(t, "Count") + 1);
        }
        return Store.arr(new ArrayList<>(out.values()));
    }

    // ---- products ------------------------------------------------------------------------------------------

    /** A product as a list item (ProductModel). */
    JsonObject listItem(JsonObject p) {
        JsonObject o = new JsonObject();
        JsonObject mark = p.getAsJsonObject("Mark");
        int stock = st.stock(p);
        for (String k : new String[]{"Id", "Name", "Barcode", "ProductCode", "Price", "OldPrice", "VatRatio", "IsNew", "IsDiscount", "DiscountRatio",
                "SaleCount", "FormattedPrice", "FormattedOldPrice", "CampaignIconUrl", "ShowDiscountIcon", "Gender", "Model", "GlassesForm",
                "PolarizedInformation", "Taxonomy", "FirstDetail", "IsInFavoriteList"})
            if (p.has(k) && !p.get(k).isJsonNull()) o.add(k, p.get(k).deepCopy());
        o.addProperty("ManufactureCode", str(p, "ManufacturerCode"));
        o.addProperty("Detail", str(p, "Explaination"));
        o.addProperty("Explanation", str(p, "Explaination"));
        o.addProperty("Date", str(p, "RecordDate"));
        o.addProperty("ProductUrl", str(p, "Url"));
        o.addProperty("MarkId", num(mark, "Id"));
        o.addProperty("MarkName", str(mark, "Name"));
        o.addProperty("MarkKey", str(mark, "Reference1") == null ? null : str(mark, "Reference1").replace("/", ""));
        o.addProperty("Stock", stock);
        o.addProperty("TotalStock", stock);
        o.addProperty("StoreStock", storeStock(p));
        o.addProperty("StockExist", stock > 0);
        o.addProperty("LikedCount", String.valueOf(num(p, "_Liked")));
        JsonArray images = p.getAsJsonArray("Images");
        o.addProperty("MainImage", str(images.get(0).getAsJsonObject(), "FileName"));
        o.addProperty("MainImageDescription", str(p, "Name"));
        if (images.size() > 1) o.addProperty("SecondImage", str(images.get(1).getAsJsonObject(), "FileName"));
        JsonArray imageList = new JsonArray();
        images.forEach(i -> imageList.add(str(i.getAsJsonObject(), "FileName")));
        o.add("ImageList", imageList);
        o.add("Tags", p.get("_TagIds").deepCopy());
        o.add("TagList", p.get("Tags").deepCopy());
        JsonArray variant = p.getAsJsonArray("Products");
        o.addProperty("Color", str(variant.get(0).getAsJsonObject(), "Color"));
        o.addProperty("ColorName", str(variant.get(0).getAsJsonObject(), "Color"));
        return o;
    }

    int storeStock(JsonObject p) {
        int n = 0;
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("_StoreStock").entrySet()) n += e.getValue().getAsInt();
        return n;
    }

    /** A product as its detail page shows it (ProductDetailModel), with the live stock and comment figures. */
    JsonObject detail(JsonObject p, boolean withRelated) {
        JsonObject o = pub(p);
        int stock = st.stock(p);
        o.addProperty("StockExist", stock > 0);
        JsonObject variant = o.getAsJsonArray("Products").get(0).getAsJsonObject();
        variant.addProperty("Stock", stock);
        variant.addProperty("StoreStock", storeStock(p));
        JsonArray cs = st.comments.getOrDefault(str(p, "ProductCode").toUpperCase(Locale.ROOT), new JsonArray());
        o.addProperty("CommentCount", cs.size());
        o.addProperty("CommentAvaragePoint", (int) Math.round(average(cs)));
        if (withRelated) {
            JsonArray related = new JsonArray();
            int brand = num(p.getAsJsonObject("Mark"), "Id");
            for (JsonElement e : st.products) {
                JsonObject q = e.getAsJsonObject();
                if (q != p && num(q.getAsJsonObject("Mark"), "Id") == brand && related.size() < 4) related.add(detail(q, false));
            }
            o.add("RelatedProducts", related);
        } else {
            o.add("RelatedProducts", new JsonArray());
        }
        return o;
    }

    private Object detailReply(JsonObject p) {
        if (p == null) return fail("Ürün bulunamadı.");
        views.merge(p.get("Id").getAsInt(), 1, Integer::sum);
        return ok(detail(p, true));
    }

    private Object byBarcode(Req r) {
        JsonObject p = st.byBarcode.get(r.str("Barcode", "").trim());
        if (p == null) return fail("Bu barkoda ait ürün bulunamadı.");
        JsonObject v = p.getAsJsonArray("Products").get(0).getAsJsonObject().deepCopy();
        v.addProperty("Stock", st.stock(p));
        return ok(v);
    }

    private Object stockNotice(Req r) {
        JsonObject p = st.productById(r.str("ProductDescriptionId", "0"));
        String email = r.str("Email");
        if (p == null) return fail("Ürün bulunamadı.");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Geçerli bir e-posta adresi girin.");
        JsonObject n = new JsonObject();
        n.addProperty("ProductDescriptionId", p.get("Id").getAsInt());
        n.addProperty("BodyId", r.str("BpdyId"));
        n.addProperty("Email", email);
        n.addProperty("RecordDate", Store.now());
        st.stockNotices.add(n);
        return ok(Store.s("Ürün stoğa girdiğinde " + email + " adresine haber vereceğiz."), "Stok bildirimi kaydedildi.");
    }

    private static double average(JsonArray cs) {
        double sum = 0;
        for (JsonElement c : cs) sum += num(c.getAsJsonObject(), "Point");
        return cs.size() == 0 ? 0 : sum / cs.size();
    }

    private Object comments(Req r) {
        JsonObject p = st.product(r.str("ProductCode"));
        if (p == null) return fail("Ürün bulunamadı.");
        JsonArray cs = st.comments.getOrDefault(str(p, "ProductCode").toUpperCase(Locale.ROOT), new JsonArray());
        JsonObject m = new JsonObject();
        m.addProperty("ProductDescriptionId", p.get("Id").getAsInt());
        m.addProperty("Name", str(p, "Name"));
        m.addProperty("Image", str(p.getAsJsonArray("Images").get(0).getAsJsonObject(), "FileName"));
        m.addProperty("TotalPoint", cs.size());
        m.addProperty("AveragePoint", Math.round(average(cs) * 10) / 10.0);
        JsonArray list = new JsonArray();
        for (int i = cs.size() - 1; i >= 0; i--) list.add(cs.get(i).deepCopy());     // newest first
        m.add("Comments", list);
        JsonArray progress = new JsonArray();
        for (int star = 5; star >= 1; star--) {
            int n = 0;
            for (JsonElement c : cs) if (num(c.getAsJsonObject(), "Point") == star) n++;
            JsonObject pr = new JsonObject();
            pr.addProperty("Type", star);
            pr.addProperty("TotalRate", n);
            pr.addProperty("AvarangeRate", cs.size() == 0 ? 0 : n * 100 / cs.size());
            progress.add(pr);
        }
        m.add("Progress", progress);
        return ok(m);
    }

    private Object saveComment(Req r) {
        Store.User u = st.userByToken(r.token);
        if (u == null) return fail("Yorum yazmak için giriş yapmalısınız.");
        JsonObject p = st.productById(r.str("ProductDescriptionId", "0"));
        if (p == null) return fail("Ürün bulunamadı.");
        Double point = r.dbl("Point");
        String content = r.str("Content", "").trim();
        if (point == null || point < 1 || point > 5) return fail("Lütfen ürüne puan verin.");
        if (content.isEmpty()) return fail("Lütfen yorumunuzu yazın.");
        JsonObject c = new JsonObject();
        c.addProperty("ProductDescriptionId", p.get("Id").getAsInt());
        c.addProperty("Title", r.str("Title", ""));
        c.addProperty("Content", content);
        c.addProperty("Type", 1);
        c.addProperty("Point", (int) Math.round(point));
        c.addProperty("ContactId", u.id);
        c.addProperty("Name", str(u.contact, "Name"));
        String surname = str(u.contact, "Surname");
        c.addProperty("Surname", surname == null || surname.isEmpty() ? "" : surname.charAt(0) + ".");
        c.addProperty("RecordDate", Store.now());
        st.comments.computeIfAbsent(str(p, "ProductCode").toUpperCase(Locale.ROOT), k -> new JsonArray()).add(c);
        return ok(null, "Yorumunuz kaydedildi.");
    }

    private Object images360(Req r) {
        JsonObject p = st.product(r.str("ProductCode"));
        if (p == null) return fail("Ürün bulunamadı.");
        JsonArray out = new JsonArray();
        for (JsonElement f : p.getAsJsonArray("_360")) out.add(r.base() + "/img/" + f.getAsString() + ".png?w=600&h=400");
        return out.size() == 0 ? fail("Bu ürünün 360° görüntüsü yok.") : ok(out);
    }

    // ---- contents ------------------------------------------------------------------------------------------

    private Object content(Req r) {
        String id = r.str("Data", "");
        if (id.matches("\\d+(\\.0+)?")) id = String.valueOf((int) Double.parseDouble(id));
        JsonElement c = st.contents.get(id);
        return c == null ? fail("İçerik bulunamadı.") : ok(c.deepCopy());
    }

    /** A named page: as TeslimatIadeModel (full) or as OrderAgreementNC (just MainText). */
    private Object page(String key, boolean full) {
        JsonElement c = st.contents.get(key);
        if (c == null) return fail("İçerik bulunamadı.");
        if (full) return ok(c.deepCopy());
        JsonObject o = new JsonObject();
        o.add("MainText", c.getAsJsonObject().get("MainText"));
        return ok(o);
    }

    // ---- cities, towns, stores --------------------------------------------------------------------------------

    private Set<Integer> storeCityIds() {
        Set<Integer> ids = new LinkedHashSet<>();
        for (JsonElement s : st.stores) ids.add(num(s.getAsJsonObject(), "CityId"));
        return ids;
    }

    /** With CountryId (the address form): every city; without (the store screens): the cities that have stores. */
    private Object cities(Req r) {
        String country = r.str("CountryId");
        Set<Integer> withStores = storeCityIds();
        JsonArray out = new JsonArray();
        for (JsonElement e : st.cities) {
            JsonObject c = e.getAsJsonObject();
            if (country != null && !country.equals(String.valueOf(num(c, "CountryId")))) continue;
            if (country == null && !withStores.contains(num(c, "Id"))) continue;
            JsonObject o = pub(c);
            o.remove("Towns");
            out.add(o);
        }
        return ok(out);
    }

    /** towns: every town of the city; towns/by-city (the store screens): the towns that have stores. */
    private Object towns(Req r) {
        Integer city = r.integer("CityId");
        boolean storesOnly = r.path.endsWith("by-city");
        Set<Integer> storeTowns = new HashSet<>();
        for (JsonElement s : st.stores) storeTowns.add(num(s.getAsJsonObject(), "TownId"));
        for (JsonElement e : st.cities) {
            JsonObject c = e.getAsJsonObject();
            if (city == null || num(c, "Id") != city) continue;
            JsonArray out = new JsonArray();
            for (JsonElement t : c.getAsJsonArray("Towns")) if (!storesOnly || storeTowns.contains(num(t.getAsJsonObject(), "Id"))) out.add(t.deepCopy());
            return ok(out);
        }
        return fail("İl bulunamadı.");
    }

    private Object stores(Req r) {
        Integer city = r.integer("Data1"), town = r.integer("Data2");
        JsonArray out = new JsonArray();
        for (JsonElement e : st.stores) {
            JsonObject s = e.getAsJsonObject();
            if (city != null && num(s, "CityId") != city) continue;
            if (town != null && num(s, "TownId") != town) continue;
            out.add(withState(s));
        }
        return ok(out);
    }

    /** A copy of the store with its state (Reference2): the data's own (e.g. temporarily closed), else open or closed by its hours now. */
    private JsonObject withState(JsonObject s) {
        JsonObject o = s.deepCopy();
        if (o.get("Reference2") == null || o.get("Reference2").isJsonNull()) {
            LocalTime now = st.storeTime();
            boolean open = !now.isBefore(LocalTime.parse(str(o, "OpenningTime"))) && now.isBefore(LocalTime.parse(str(o, "ClosingTime")));
            o.addProperty("Reference2", open ? "Açık" : "Kapalı");
        }
        return o;
    }

    static double coord(JsonObject s, String k) { return Double.parseDouble(str(s, k).replace(',', '.')); }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Stores within 50 km of (Data1 = latitude, Data2 = longitude), nearest first; Distance in metres. */
    private Object nearby(Req r) {
        Double lat = r.dbl("Data1"), lon = r.dbl("Data2");
        if (lat == null || lon == null) return fail("Konum bilgisi alınamadı.");
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : st.stores) {
            JsonObject s = withState(e.getAsJsonObject());
            double d = km(lat, lon, coord(s, "Latitude"), coord(s, "Longitude"));
            if (d > 50) continue;
            s.addProperty("Distance", (int) Math.round(d * 1000));          // metres (the map shows it as "x.y km uzaklıkta")
            s.addProperty("_d", d);
            s.add("StoreTableList", new JsonArray());
            near.add(s);
        }
        near.sort(Comparator.comparingDouble(s -> s.get("_d").getAsDouble()));
        near.forEach(s -> s.remove("_d"));
        return near.isEmpty() ? ok(new JsonArray(), "Yakınınızda mağaza bulunamadı.") : ok(Store.arr(near));
    }

    /** The stores that have the product (Data1 = product description id, Data2 = body id, Data3 = city, Data4 = town). */
    private Object byStock(Req r) {
        JsonObject p = st.productById(r.str("Data1", "0"));
        if (p == null) return fail("Ürün bulunamadı.");
        Integer city = r.integer("Data3"), town = r.integer("Data4");
        JsonObject variant = p.getAsJsonArray("Products").get(0).getAsJsonObject();
        JsonObject m = new JsonObject();
        m.addProperty("ProductName", str(p, "Name"));
        m.addProperty("ProductCode", str(p, "ProductCode"));
        m.addProperty("ProductColor", str(variant, "Color"));
        m.addProperty("ProductSize", str(variant, "Body"));
        m.addProperty("MainImage", str(p.getAsJsonArray("Images").get(0).getAsJsonObject(), "FileName"));
        m.addProperty("ProductDescId", p.get("Id").getAsInt());
        m.addProperty("DepartmentId", 1);
        m.addProperty("ProductPrice", p.get("Price").getAsDouble());
        JsonArray list = new JsonArray();
        JsonObject stock = p.getAsJsonObject("_StoreStock");
        for (JsonElement e : st.stores) {
            JsonObject s = e.getAsJsonObject();
            int amount = stock.has(str(s, "Code")) ? stock.get(str(s, "Code")).getAsInt() : 0;
            if (amount <= 0) continue;
            if (city != null && num(s, "CityId") != city) continue;
            if (town != null && num(s, "TownId") != town) continue;
            JsonObject o = new JsonObject();
            o.addProperty("StoreName", str(s, "Name"));
            o.addProperty("StoreAddress", str(s, "Addres"));
            o.addProperty("StoreCity", str(s, "City"));
            o.addProperty("StoreTown", str(s, "Town"));
            o.addProperty("StoreArea", str(s, "Area"));
            o.addProperty("StoreCode", str(s, "Code"));
            o.addProperty("StoreAmount", amount);
            o.addProperty("TownId", num(s, "TownId"));
            o.addProperty("StoreMaplink", str(s, "MapLink"));
            o.addProperty("StoreMapLocation", str(s, "MapLocation"));
            o.addProperty("Email", str(s, "Email"));
            o.addProperty("Mobile", str(s, "Mobile"));
            o.addProperty("StoreTel", str(s, "Phone"));
            o.addProperty("Day", str(s, "Day"));
            o.addProperty("Days", str(s, "Day"));
            o.addProperty("OpenningTime", str(s, "OpenningTime"));
            o.addProperty("ClosingTime", str(s, "ClosingTime"));
            o.addProperty("OpenningTimes", str(s, "OpenningTime"));
            o.addProperty("ClosingTimes", str(s, "ClosingTime"));
            o.addProperty("Latitude", str(s, "Latitude"));
            o.addProperty("Longitude", str(s, "Longitude"));
            list.add(o);
        }
        m.add("StoreList", list);
        return ok(m, list.size() == 0 ? "Seçtiğiniz bölgedeki mağazalarda bu ürün bulunmuyor." : "İşlem başarılı.");
    }

    /** Cities with stores, for branch delivery (StoreCityListModel). */
    private JsonArray storeCities() {
        JsonArray out = new JsonArray();
        Set<Integer> ids = storeCityIds();
        for (JsonElement e : st.cities) {
            JsonObject c = e.getAsJsonObject();
            if (!ids.contains(num(c, "Id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Text", str(c, "Name"));
            o.addProperty("Value", String.valueOf(num(c, "Id")));
            o.addProperty("Selected", false);
            out.add(o);
        }
        return out;
    }

    private Object storeCityById(Req r) {
        Integer city = r.integer("Id");
        JsonArray out = new JsonArray();
        for (JsonElement e : st.stores) {
            JsonObject s = e.getAsJsonObject();
            if (city == null || num(s, "CityId") != city) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Id", String.valueOf(num(s, "Id")));
            for (String k : new String[]{"CityId", "TownId", "CountryId", "Name", "Code", "City", "Phone", "Addres"}) o.add(k, s.get(k).deepCopy());
            out.add(o);
        }
        return out.size() == 0 ? fail("Bu ilde mağazamız bulunmuyor.") : ok(out);
    }

    // ---- Insider recommendations ---------------------------------------------------------------------------

    static String category(String name) { return norm(name).replaceAll("[^a-z0-9]+", "_").replaceAll("^_|_$", ""); }

    /** The categories a product is recommended under: its taxonomy, its lists' names, and "Gözlük" for glasses. */
    private Set<String> categories(JsonObject p) {
        Set<String> out = new LinkedHashSet<>();
        p.getAsJsonArray("TaxonomyList").forEach(t -> out.add(category(t.getAsString())));
        if (!str(p, "ProductCode").startsWith("AKS")) out.add("gozluk");
        JsonObject names = st.lists.getAsJsonObject("Names");
        p.getAsJsonArray("_Lists").forEach(l -> { if (names.has(l.getAsString())) out.add(category(names.get(l.getAsString()).getAsString())); });
        return out;
    }

    /** Insider filter "[category][~][Gözlük]" (contains) or "[category][=][Aksesuar]" (equals); anything else passes. */
    private boolean passes(JsonObject p, String filter) {
        if (filter == null || filter.isEmpty()) return true;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\[category]\\[(~|=)]\\[([^]]*)]").matcher(filter);
        if (!m.find()) return true;
        String want = category(m.group(2));
        for (String c : categories(p)) if (m.group(1).equals("=") ? c.equals(want) : c.contains(want)) return true;
        return false;
    }

    private JsonObject dataItem(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("name", str(p, "Name"));
        JsonObject price = new JsonObject();
        price.addProperty("TRY", p.get("Price").getAsDouble());
        o.add("price", price);
        o.addProperty("image_url", str(p.getAsJsonArray("Images").get(0).getAsJsonObject(), "FileName"));
        JsonObject a = new JsonObject();
        String brand = str(p.getAsJsonObject("Mark"), "Name");
        a.addProperty("product_code", str(p, "ProductCode"));
        a.addProperty("brand", brand);
        a.addProperty("product_brand", brand);
        a.addProperty("product_model_number", str(p, "Model"));
        a.addProperty("product_related_gender", str(p, "Gender"));
        a.addProperty("product_frame_shape", str(p, "GlassesForm"));
        a.addProperty("product_polarize", str(p, "PolarizedInformation"));
        for (JsonElement pr : p.getAsJsonArray("_Properties")) {
            JsonObject q = pr.getAsJsonObject();
            if ("Ekartman".equals(str(q, "Text"))) a.addProperty("product_ekartman", str(q, "Value"));
            if ("Malzeme".equals(str(q, "Text"))) a.addProperty("product_frame_material", str(q, "Value"));
            if ("Cam".equals(str(q, "Text"))) {
                a.addProperty("product_glass_material", str(q, "Value"));
                a.addProperty("product_mirror", String.valueOf("Aynalı".equals(str(q, "Value"))));
                a.addProperty("product_degrade", String.valueOf("Degrade".equals(str(q, "Value"))));
            }
        }
        o.add("product_attributes", a);
        return o;
    }

    private static JsonObject insiderReply(List<JsonObject> items, ShopRoutes h) {
        JsonArray data = new JsonArray();
        items.forEach(p -> data.add(h.dataItem(p)));
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** Products like the given one (same brand first, then same gender), passing the category filter, in stock. */
    private Object similar(Req r) {
        JsonObject p = st.productById(r.str("productId", "0"));
        if (p == null) p = st.product(r.str("productId"));
        int size = r.integer("size", 22);
        String filter = r.str("filter");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.products) {
            JsonObject q = e.getAsJsonObject();
            if (q == p || st.stock(q) <= 0 || !passes(q, filter)) continue;
            out.add(q);
        }
        final JsonObject ref = p;
        if (ref != null) out.sort(Comparator.comparingInt((JsonObject q) -> num(q.getAsJsonObject("Mark"), "Id") == num(ref.getAsJsonObject("Mark"), "Id") ? 0 : 1)
                .thenComparingInt(q -> String.valueOf(str(q, "Gender")).equals(str(ref, "Gender")) ? 0 : 1));
        return insiderReply(out.stream().limit(size).collect(Collectors.toList()), this);
    }

    /** The most viewed products of a category (detail views of this run, then sales), in stock; the shop's for an unknown one. */
    private Object mostViewed(Req r) {
        String cat = category(r.str("category", ""));
        List<JsonObject> out = new ArrayList<>(), all = new ArrayList<>();
        for (JsonElement e : st.products) {
            JsonObject q = e.getAsJsonObject();
            if (st.stock(q) <= 0) continue;
            all.add(q);
            if (cat.isEmpty() || categories(q).stream().anyMatch(c -> c.contains(cat))) out.add(q);
        }
        if (out.isEmpty()) out = all;                                         // an unknown category: the shop's most viewed
        out.sort(Comparator.comparingInt((JsonObject q) -> views.getOrDefault(q.get("Id").getAsInt(), 0)).reversed()
                .thenComparing(Comparator.comparingInt((JsonObject q) -> num(q, "SaleCount")).reversed()));
        return insiderReply(out.stream().limit(r.integer("size", r.integer("rec_limit", 22))).collect(Collectors.toList()), this);
    }
}
