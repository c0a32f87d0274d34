// Stand-in server: stands in for the shop's backend (and its bank's 3-D Secure page), which can't be had here.
// Basket and checkout: carts per user and per guest session, coupons, totals and cargo, the order's addresses and gift
// box, card payment through a 3-D page that posts back to a return URL on this server, payment control, transfer
// orders, the personal agreements, and the orders of a user (and the guest lookup).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.server.StandInServer.Req;
import standin.server.StandInServer.Resp;
import standin.server.Store.Cart;
import standin.server.Store.Payment;
import standin.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static standin.server.Store.fail;
import static standin.server.Store.num;
import static standin.server.Store.ok;
import static standin.server.Store.str;

/**
 * Builds the cart view from the shared Store data each time it is asked for, so every handler that
 * changes lines, coupon, address or gift box sees the recomputed totals, and a coupon the new
 * total no longer reaches is dropped. Checkout goes in order: addresses are saved on the user's
 * cart, then a card payment records a Payment with an SMS code and returns an HTML page whose form
 * posts to the return route. That route marks the Payment verified or failed, and payment control
 * then turns a verified one into an order. Placing an order, by card or by transfer, snapshots the
 * cart model under a new sale code, lowers stock and empties the cart.
 */
final class OrderRoutes {
    static final String NO_SESSION = "Oturumunuzun süresi doldu, lütfen tekrar giriş yapın.";

    private final Store st;
    private final int cargoPrice, freeCargoLimit;
    private final String returnUrl, returnPath;
    private final AtomicInteger saleSeq = new AtomicInteger(100000);     // the number after the last "-" is the 6-digit order no

    private OrderRoutes(Store st) {
        this.st = st;
        JsonObject app = st.read("app.json").getAsJsonObject();
        cargoPrice = app.get("CargoPrice").getAsInt();
        freeCargoLimit = app.get("FreeCargoLimit").getAsInt();
        returnUrl = System.getProperty("caltaro.payment.return.url", st.server.base() + app.get("PaymentReturnPath").getAsString());
        returnPath = java.net.URI.create(returnUrl).getPath();
    }

    static void register(StandInServer s) {
        OrderRoutes h = new OrderRoutes(s.store);
        h.seedOrders();
        s.route("GET", "/api/cart", r -> ok(h.cartModel(h.st.cart(r), h.st.user(r))));
        s.route("GET", "/api/order/current", r -> h.withUser(r, u -> ok(h.cartModel(u.cart, u))));
        s.route("POST", "/api/cart/add", h::add);
        s.route("POST", "/api/order/add", r -> h.withUser(r, u -> h.add(r)));
        s.route("POST", "/api/cart/coupon", h::useCoupon);
        s.route("POST", "/api/order/coupon", r -> h.withUser(r, u -> h.useCoupon(r)));
        s.route("POST", "/api/cart/coupon/cancel", h::cancelCoupon);
        s.route("POST", "/api/order/coupon/cancel", r -> h.withUser(r, u -> h.cancelCoupon(r)));
        s.route("POST", "/api/order/address", r -> h.withUser(r, u -> h.orderAddress(r, u)));
        s.route("POST", "/api/order/gift-package", r -> h.withUser(r, u -> h.giftPackage(r, u)));
        s.route("GET", "/api/orders", r -> h.withUser(r, h::orders));
        s.route("GET", "/api/orders/detail", r -> h.withUser(r, u -> h.order(r.str("OrderId"), u, null)));
        s.route("GET", "/api/orders/follow", r -> h.order(r.str("OrderId"), null, r.str("Email")));
        s.route("GET", "/api/payment/installments", r -> h.withUser(r, u -> h.installments(r, u)));
        s.route("GET", "/api/payment/product-installments", h::productInstallments);
        s.route("POST", "/api/payment/card", r -> h.withUser(r, u -> h.cardPayment(r, u)));
        s.route("POST", "/api/payment/control", r -> h.withUser(r, u -> h.paymentControl(r, u)));
        s.route("POST", "/api/payment/bank", r -> h.withUser(r, u -> h.bankPayment(r, u)));
        s.route("GET", "/api/agreements/notification-form", r -> h.withUser(r, u -> h.agreement("notification-form", u)));
        s.route("GET", "/api/agreements/sale-contract", r -> h.withUser(r, u -> h.agreement("sale-contract", u)));
        s.route("*", h.returnPath, h::threeDReturn);
    }

    interface UserCall { Object call(User u) throws Exception; }

    /** Calls that need the user's token (or a session that logged in). */
    private Object withUser(Req r, UserCall f) throws Exception {
        User u = st.user(r);
        return u == null ? fail(NO_SESSION) : f.call(u);
    }

    // ---- cart ------------------------------------------------------------------------------------------------

    static String money(double v) { return String.format(new Locale("tr", "TR"), "%,.2f", v); }

    private JsonObject coupon(String code) {
        if (code == null) return null;
        for (JsonElement e : st.coupons) if (str(e.getAsJsonObject(), "Code").equalsIgnoreCase(code.trim())) return e.getAsJsonObject();
        return null;
    }

    private boolean secondHalf(JsonObject p) {
        JsonArray keys = st.lists.getAsJsonObject("Unions").getAsJsonArray("ikinci-urun");
        for (JsonElement l : p.getAsJsonArray("_Lists")) if (keys.contains(l)) return true;
        return false;
    }

    /** The cart as CartModel: lines (GroupDetails for a user, ProductList for a guest; both filled), discounts, coupon, cargo, totals. */
    JsonObject cartModel(Cart c, User u) {
        JsonArray group = new JsonArray(), list = new JsonArray(), discounts = new JsonArray();
        int gross = 0, net = 0, count = 0, line = 0;
        double vat = 0;
        List<Integer> halfUnits = new ArrayList<>();
        for (Map.Entry<String, Integer> e : c.lines.entrySet()) {
            JsonObject p = st.byBarcode.get(e.getKey());
            if (p == null) continue;
            int q = e.getValue(), price = num(p, "Price"), old = num(p, "OldPrice");
            gross += old * q;
            net += price * q;
            count += q;
            vat += price * q * 20.0 / 120.0;
            if (secondHalf(p)) for (int i = 0; i < q; i++) halfUnits.add(price);
            JsonObject v = p.getAsJsonArray("Products").get(0).getAsJsonObject();
            String image = str(p.getAsJsonArray("Images").get(0).getAsJsonObject(), "FileName");
            JsonObject g = new JsonObject();
            g.addProperty("ProductId", num(p, "Id"));
            g.addProperty("ProductDescriptionId", num(p, "Id"));
            g.addProperty("UniqNo", e.getKey() + "-" + (++line));
            g.addProperty("Quantity", q);
            g.addProperty("OldPrice", old);
            g.addProperty("Price", price);
            g.addProperty("SalePrice", price * q);
            g.addProperty("Discount", (old - price) * q);
            g.addProperty("ProductDiscount", (old - price) * q);
            g.addProperty("Barcode", e.getKey());
            g.addProperty("Code", str(p, "ProductCode"));
            g.addProperty("Status", 1);
            g.addProperty("Body", str(v, "Body"));
            g.addProperty("Color", str(v, "Color"));
            g.addProperty("VatRatio", 20);
            g.addProperty("VatTotal", Math.round(price * q * 20.0 / 120.0 * 100) / 100.0);
            g.addProperty("Name", str(p, "Name"));
            g.addProperty("Mark", str(p.getAsJsonObject("Mark"), "Name"));
            g.addProperty("IsOtherProduct", false);
            g.addProperty("IsCargo", true);
            g.addProperty("IsGiftBox", c.giftBox);
            g.addProperty("GiftNote", c.giftNote);
            g.addProperty("Image", image);
            g.addProperty("ImagePath", image);
            group.add(g);
            JsonObject l = new JsonObject();
            l.addProperty("Id", line);
            l.addProperty("ProductDescriptionId", num(p, "Id"));
            l.addProperty("ProductId", num(p, "Id"));
            l.addProperty("Name", str(p, "Name"));
            l.addProperty("Image", image);
            l.addProperty("Barcode", e.getKey());
            l.addProperty("ProductCode", str(p, "ProductCode"));
            l.addProperty("Color", str(v, "Color"));
            l.addProperty("Body", str(v, "Body"));
            l.addProperty("Quantity", q);
            l.addProperty("VatRatio", 20);
            l.addProperty("VatTotal", Math.round(price * q * 20.0 / 120.0 * 100) / 100.0);
            l.addProperty("OldPrice", old);
            l.addProperty("Price", price);
            l.addProperty("SalePrice", price);
            l.addProperty("TotalPrice", price * q);
            l.addProperty("ProductDiscount", (old - price) * q);
            l.addProperty("Discount", (old - price) * q);
            l.addProperty("MarkName", str(p.getAsJsonObject("Mark"), "Name"));
            l.addProperty("DepartmentId", 1);
            l.addProperty("DepartmentName", str(p, "Taxonomy"));
            l.addProperty("ProductStock", st.stock(p));
            l.addProperty("MessageStatus", false);
            l.addProperty("IsOtherProduct", false);
            l.addProperty("IsGiftProduct", false);
            list.add(l);
        }
        halfUnits.sort((a, b) -> b - a);
        int campaign = 0;
        for (int i = 1; i < halfUnits.size(); i += 2) campaign += halfUnits.get(i) / 2;
        int productDiscount = gross - net;
        if (productDiscount > 0) discounts.add(discount("Ürün İndirimi", productDiscount));
        if (campaign > 0) discounts.add(discount("İkinci Ürüne %50", campaign));
        JsonObject coupon = coupon(c.coupon);
        int couponDiscount = 0;
        if (coupon != null && coupon.get("IsValid").getAsBoolean() && net - campaign >= num(coupon, "MinRequiredSaleAmount"))
            couponDiscount = Math.min(num(coupon, "DiscountPrice"), net - campaign);
        else c.coupon = null;
        int afterDiscounts = net - campaign - couponDiscount;
        int cargo = count == 0 || afterDiscounts >= freeCargoLimit ? 0 : cargoPrice;
        int grand = afterDiscounts + cargo;

        JsonObject m = new JsonObject();
        m.addProperty("Id", u == null ? 0 : u.id);
        m.addProperty("DateTimeNow", Store.now());
        m.addProperty("IsBasket", true);
        m.addProperty("IsCancel", false);
        m.addProperty("IsValid", true);
        m.addProperty("IsStore", c.store != null);
        m.addProperty("IsGiftBox", c.giftBox);
        m.addProperty("GiftNote", c.giftNote);
        m.addProperty("SaleNote", c.saleNote);
        m.addProperty("Status", 0);
        m.add("Addresses", addresses(c));
        m.add("GroupDetails", group);
        m.add("Details", group.deepCopy());
        m.add("ProductList", list);
        m.add("Discounts", discounts);
        m.addProperty("SubTotal", (double) net);
        m.addProperty("SubGrandTotal", gross);
        m.addProperty("SubGrandTotalWithoutCargo", afterDiscounts);
        m.addProperty("SubGrandTotalWithProductDiscounts", net);
        m.addProperty("TotalProductDiscount", productDiscount);
        m.addProperty("TotalCampaignDiscount", campaign);
        m.addProperty("TotalCouponDiscount", couponDiscount);
        m.addProperty("TotalGiftCheckDiscount", 0);
        m.addProperty("TotalDiscount", productDiscount + campaign);
        m.addProperty("TotalCargo", cargo);
        m.addProperty("TotalPayment", grand);
        m.addProperty("TotalVat", Math.round(vat * 100) / 100.0);
        m.addProperty("GrandTotal", (double) grand);
        m.addProperty("GrandTotalWithoutCargo", afterDiscounts);
        m.addProperty("FreeCargoPrice", freeCargoLimit);
        int remaining = Math.max(0, freeCargoLimit - afterDiscounts);
        m.addProperty("RemainingPrice", remaining);
        m.addProperty("RemaningFreeCargoPrice", remaining);
        m.addProperty("BasketCargoMessage", count == 0 ? null : remaining > 0
                ? money(remaining) + " TL daha alışveriş yapın, kargo bedava olsun." : "Kargo bedava!");
        m.addProperty("GiftProductCampaign", false);
        if (c.coupon != null) {
            m.addProperty("CouponCode", str(coupon, "Code"));
            for (int i = 0; i < st.coupons.size(); i++) if (st.coupons.get(i) == coupon) m.addProperty("CouponId", i + 1);
        }
        return m;
    }

    private static JsonObject discount(String name, int amount) {
        JsonObject d = new JsonObject();
        d.addProperty("Name", name);
        d.addProperty("GrandTotal", money(amount));
        return d;
    }

    private JsonArray addresses(Cart c) {
        JsonArray a = new JsonArray();
        if (c.delivery != null) a.add(c.delivery.deepCopy());
        if (c.billing != null) a.add(c.billing.deepCopy());
        return a;
    }

    private int count(Cart c) { return c.lines.values().stream().mapToInt(Integer::intValue).sum(); }

    /** Adds a quantity of a barcode (IsUpdate false), or sets the line's quantity (IsUpdate true; 0 removes it). */
    private Object add(Req r) {
        Cart c = st.cart(r);
        String barcode = r.str("Barcode", "").trim();
        JsonObject p = st.byBarcode.get(barcode);
        if (p == null) return fail("Ürün bulunamadı.");
        int q = r.integer("Quantity", 1);
        boolean update = r.bool("IsUpdate");
        int now = c.lines.getOrDefault(barcode, 0), want = update ? q : now + q;
        if (want <= 0) {
            c.lines.remove(barcode);
        } else {
            int stock = st.stock(p);
            if (stock <= 0) return fail("Ürün stokta bulunmamaktadır.");
            if (want > stock) return fail("Bu üründen en fazla " + stock + " adet alabilirsiniz.");
            if (want > 10) return fail("Bir üründen en fazla 10 adet alabilirsiniz.");
            c.lines.put(barcode, want);
        }
        cartModel(c, null);                 // drops a coupon the new total no longer reaches
        JsonObject d = new JsonObject();
        d.addProperty("Data1", String.valueOf(count(c)));
        d.addProperty("Data2", barcode);
        d.addProperty("Data3", String.valueOf(c.lines.getOrDefault(barcode, 0)));
        return ok(d, want <= 0 ? "Ürün sepetinizden çıkarıldı." : update ? "Sepetiniz güncellendi." : "Ürün sepetinize eklendi.");
    }

    private Object useCoupon(Req r) {
        Cart c = st.cart(r);
        String code = r.str("CouponCode", "").trim();
        JsonObject coupon = coupon(code);
        if (code.isEmpty()) return fail("Lütfen kupon kodunu girin.");
        if (c.lines.isEmpty()) return fail("Sepetiniz boş.");
        if (coupon == null) return fail("Geçersiz kupon kodu.");
        if (!coupon.get("IsValid").getAsBoolean()) return fail("Bu kuponun kullanım süresi dolmuştur.");
        JsonObject before = cartModel(c, null);
        int base = num(before, "SubGrandTotalWithProductDiscounts") - num(before, "TotalCampaignDiscount");
        if (base < num(coupon, "MinRequiredSaleAmount"))
            return fail("Bu kupon " + money(num(coupon, "MinRequiredSaleAmount")) + " TL ve üzeri alışverişlerde geçerlidir.");
        c.coupon = str(coupon, "Code");
        JsonObject d = coupon.deepCopy();
        d.addProperty("UseCount", 1);
        d.addProperty("UsedCount", 1);
        return ok(d, "Tebrikler! " + money(num(coupon, "DiscountPrice")) + " TL indirimli kupon kodunuz onaylanmıştır.");
    }

    private Object cancelCoupon(Req r) {
        Cart c = st.cart(r);
        if (c.coupon == null) return fail("Sepetinizde kullanılan bir kupon yok.");
        c.coupon = null;
        return ok(null, "Kupon kaldırıldı.");
    }

    // ---- order address, gift box ---------------------------------------------------------------------------

    private JsonObject ownAddress(User u, Integer id, int type) {
        if (id == null) return null;
        for (JsonObject a : u.addresses)
            if (num(a, "Id") == id) { JsonObject c = a.deepCopy(); c.addProperty("Type", type); return c; }
        return null;
    }

    private Object orderAddress(Req r, User u) {
        Cart c = u.cart;
        if (c.lines.isEmpty()) return fail("Sepetiniz boş.");
        JsonObject billing = ownAddress(u, r.integer("BillingAddressId"), 2);
        if (billing == null) return fail("Lütfen fatura adresi seçin.");
        JsonObject delivery;
        JsonObject store = null;
        if (r.bool("IsStoreDelivery")) {
            for (JsonElement e : st.stores) if (String.valueOf(num(e.getAsJsonObject(), "Id")).equals(r.str("StoreId"))) store = e.getAsJsonObject();
            if (store == null) return fail("Lütfen teslimat mağazasını seçin.");
            String name = r.str("ReceiverName", ""), surname = r.str("ReceiverSurname", ""), phone = Store.digits(r.str("ReceiverPhone"));
            if (name.isEmpty() || surname.isEmpty()) return fail("Teslim alacak kişinin adını ve soyadını girin.");
            if (Store.key(phone).length() != 10) return fail("Teslim alacak kişinin telefonunu girin.");
            delivery = new JsonObject();
            delivery.addProperty("Id", 0);
            delivery.addProperty("Type", 1);
            delivery.addProperty("ContactId", u.id);
            delivery.addProperty("CountryId", 90);
            delivery.addProperty("CityId", num(store, "CityId"));
            delivery.addProperty("CityName", str(store, "City"));
            delivery.addProperty("TownId", num(store, "TownId"));
            delivery.addProperty("TownName", str(store, "Town"));
            delivery.addProperty("NickName", str(store, "Name"));
            delivery.addProperty("AddressText", str(store, "Name") + " - " + str(store, "Addres"));
            delivery.addProperty("Name", name);
            delivery.addProperty("Surname", surname);
            delivery.addProperty("Phone", Store.key(phone));
        } else {
            delivery = ownAddress(u, r.integer("DeliveryAddressId"), 1);
            if (delivery == null) return fail("Lütfen teslimat adresi seçin.");
        }
        c.delivery = delivery;
        c.billing = billing;
        c.store = store;
        c.saleNote = r.str("Note");
        return ok(null, "Adres bilgileriniz kaydedildi.");
    }

    private Object giftPackage(Req r, User u) {
        if (u.cart.lines.isEmpty()) return fail("Sepetiniz boş.");
        u.cart.giftBox = r.bool("Data");
        if (r.str("GiftNote") != null) u.cart.giftNote = r.str("GiftNote");
        return ok(null, u.cart.giftBox ? "Siparişiniz hediye paketi ile gönderilecek." : "Hediye paketi kaldırıldı.");
    }

    // ---- orders ----------------------------------------------------------------------------------------------

    /** Makes the cart an order (a snapshot of its CartModel with a sale code), takes the stock, empties the cart. */
    JsonObject placeOrder(User u, Cart c, int status, Date when) {
        JsonObject m = cartModel(c, u);
        String code = "CT-" + new SimpleDateFormat("yyMMdd", Locale.ROOT).format(when) + "-" + saleSeq.incrementAndGet();
        m.addProperty("SaleCode", code);
        m.addProperty("SaleCreateDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(when));
        m.addProperty("BasketCreateDate", m.get("SaleCreateDate").getAsString());
        m.addProperty("Status", status);
        m.addProperty("IsBasket", false);
        m.addProperty("CargoLink", status >= 5 ? "https://kargo.example/takip?no=" + code : null);
        m.remove("BasketCargoMessage");
        for (Map.Entry<String, Integer> e : c.lines.entrySet()) {
            JsonObject p = st.byBarcode.get(e.getKey());
            if (p == null) continue;
            int left = Math.max(0, st.stock(p) - e.getValue());
            p.addProperty("_Stock", left);
            p.getAsJsonArray("Products").get(0).getAsJsonObject().addProperty("Stock", left);
        }
        c.lines.clear();
        c.coupon = null;
        c.delivery = c.billing = c.store = null;
        c.giftBox = false;
        c.giftNote = c.saleNote = null;
        u.orders.add(0, m);
        st.orders.put(code, m);
        st.orderOwner.put(code, u.id);
        return m;
    }

    private void seedOrders() {
        for (Object[] seed : st.seedOrders) {
            User u = (User) seed[0];
            JsonObject spec = (JsonObject) seed[1];
            Cart c = new Cart();
            for (JsonElement l : spec.getAsJsonArray("Lines")) c.lines.put(str(l.getAsJsonObject(), "Barcode"), num(l.getAsJsonObject(), "Quantity"));
            c.delivery = ownAddress(u, num(spec, "Address"), 1);
            c.billing = ownAddress(u, num(spec, "Address"), 2);
            Map<String, Integer> stock = new java.util.HashMap<>();
            c.lines.keySet().forEach(b -> stock.put(b, st.stock(st.byBarcode.get(b))));
            Date when;
            try { when = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(str(spec, "Date")); } catch (Exception e) { when = new Date(); }
            JsonObject m = placeOrder(u, c, num(spec, "Status"), when);
            if (str(spec, "CargoLink") != null) m.addProperty("CargoLink", str(spec, "CargoLink"));
            stock.forEach((b, n) -> {                                    // a past order leaves today's stock as the data says
                st.byBarcode.get(b).addProperty("_Stock", n);
                st.byBarcode.get(b).getAsJsonArray("Products").get(0).getAsJsonObject().addProperty("Stock", n);
            });
        }
        st.seedOrders.clear();
    }

    private Object orders(User u) {
        JsonArray out = new JsonArray();
        for (JsonObject o : u.orders) {
            JsonObject m = new JsonObject();
            for (String k : new String[]{"SaleCode", "SaleCreateDate", "CargoLink", "Status", "IsCancel"}) if (o.has(k)) m.add(k, o.get(k).deepCopy());
            m.addProperty("SubGrandTotal", num(o, "SubGrandTotalWithProductDiscounts"));
            m.addProperty("TotalDiscount", o.get("TotalDiscount").getAsDouble());
            m.addProperty("TotalCampaignDiscount", o.get("TotalCampaignDiscount").getAsDouble());
            m.addProperty("TotalCouponDiscount", o.get("TotalCouponDiscount").getAsDouble());
            m.addProperty("GrandTotal", o.get("GrandTotal").getAsDouble());
            out.add(m);
        }
        return ok(out, out.size() == 0 ? "Henüz siparişiniz bulunmuyor." : "İşlem başarılı.");
    }

    /** An order by its full sale code or by the number after its last '-', for its owner or for the e-mail it was placed with. */
    private Object order(String code, User u, String email) {
        if (code == null || code.trim().isEmpty()) return fail("Lütfen sipariş numarasını girin.");
        String c = code.trim();
        for (Map.Entry<String, JsonObject> e : st.orders.entrySet()) {
            String sale = e.getKey();
            if (!sale.equalsIgnoreCase(c) && !sale.substring(sale.lastIndexOf('-') + 1).equals(c)) continue;
            User owner = st.users.get(st.orderOwner.get(sale));
            if (u != null && owner != u) break;
            if (u == null && (email == null || !email.trim().equalsIgnoreCase(str(owner.contact, "Email")))) break;
            return ok(Store.pub(e.getValue()));
        }
        return fail(u == null ? "Bu sipariş numarası ve e-posta ile bir sipariş bulunamadı." : "Sipariş bulunamadı.");
    }

    // ---- payment ---------------------------------------------------------------------------------------------

    private JsonObject bankFor(String cardNo) {
        String digits = Store.digits(cardNo);
        JsonObject other = null;
        for (JsonElement e : st.banks) {
            JsonObject b = e.getAsJsonObject();
            if (b.getAsJsonArray("Bins").size() == 0) other = b;
            for (JsonElement bin : b.getAsJsonArray("Bins")) if (digits.startsWith(bin.getAsString())) return b;
        }
        return other;
    }

    /** A bank with its installment table for an amount (CreditCardBankModel). */
    private JsonObject bankModel(JsonObject b, double amount) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"Id", "Name", "Image", "IntegrationBankCode", "BankInstallmentColorCode", "BankInstallmentFontColor"}) o.add(k, b.get(k).deepCopy());
        JsonArray list = new JsonArray();
        for (JsonElement re : b.getAsJsonArray("Rates")) {
            int n = re.getAsJsonArray().get(0).getAsInt();
            double rate = re.getAsJsonArray().get(1).getAsDouble();
            double total = Math.round(amount * (1 + rate / 100) * 100) / 100.0;
            JsonObject i = new JsonObject();
            i.addProperty("Id", num(b, "Id") * 100 + n);
            i.addProperty("Installment", n);
            i.addProperty("Description", n == 1 ? "Tek Çekim" : n + " Taksit");
            i.addProperty("InstallmentPrice", Math.round(total / n * 100) / 100.0);
            i.addProperty("GrandTotal", total);
            i.addProperty("SpecId", num(b, "Id"));
            list.add(i);
        }
        o.add("InstallmentList", list);
        o.addProperty("TotalInstallmentCount", list.size());
        o.addProperty("GrandTotal", amount);
        o.addProperty("SpecId", num(b, "Id"));
        o.addProperty("IsNormalPay", false);
        o.addProperty("Is3DPay", true);
        return o;
    }

    private Object installments(Req r, User u) {
        String card = Store.digits(r.str("CardNo"));
        if (card.length() < 6) return fail("Kart numarası eksik.");
        if (u.cart.lines.isEmpty()) return fail("Sepetiniz boş.");
        double total = cartModel(u.cart, u).get("GrandTotal").getAsDouble();
        JsonObject m = new JsonObject();
        m.addProperty("GrandTotal", (int) total);
        m.addProperty("TransferGrandTotal", (int) total);
        JsonArray banks = new JsonArray();
        banks.add(bankModel(bankFor(card), total));
        m.add("CreditCardBankList", banks);
        return ok(m);
    }

    private Object productInstallments(Req r) {
        Double price = r.dbl("Price");
        if (price == null || price <= 0) return fail("Geçersiz tutar.");
        JsonObject m = new JsonObject();
        m.addProperty("GrandTotal", price);
        m.addProperty("TransferGrandTotal", price);
        JsonArray banks = new JsonArray();
        for (JsonElement b : st.banks) if (b.getAsJsonObject().getAsJsonArray("Bins").size() > 0) banks.add(bankModel(b.getAsJsonObject(), price));
        m.add("CreditCardBankList", banks);
        return ok(m);
    }

    private String readyForPayment(User u) {
        if (u.cart.lines.isEmpty()) return "Sepetiniz boş.";
        if (u.cart.delivery == null || u.cart.billing == null) return "Lütfen önce teslimat ve fatura adresini seçin.";
        for (Map.Entry<String, Integer> e : u.cart.lines.entrySet()) {
            JsonObject p = st.byBarcode.get(e.getKey());
            if (p == null || st.stock(p) < e.getValue()) return (p == null ? "Bir ürün" : str(p, "Name")) + " için yeterli stok kalmadı.";
        }
        return null;
    }

    /** Checks the card and starts a 3-D payment: Data is the bank's 3-D page (HTML) that posts back to the return URL. */
    private Object cardPayment(Req r, User u) {
        String problem = readyForPayment(u);
        if (problem != null) return fail(problem);
        JsonObject cc = r.body().has("CreditCard") && r.body().get("CreditCard").isJsonObject() ? r.body().getAsJsonObject("CreditCard") : new JsonObject();
        String card = Store.digits(str(cc, "CardNo")), cvv = Store.digits(str(cc, "CVV2")), name = str(cc, "Name");
        String monthText = Store.digits(str(cc, "ExpireMonth"));
        int month = monthText.isEmpty() ? 0 : Integer.parseInt(monthText);
        String yearText = Store.digits(str(cc, "ExpireYear"));
        int year = yearText.isEmpty() ? 0 : Integer.parseInt(yearText);
        if (year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        if (name == null || name.trim().isEmpty()) return fail("Kart üzerindeki ismi girin.");
        if (card.length() != 16) return fail("Kart numarası 16 haneli olmalıdır.");
        if (month < 1 || month > 12) return fail("Son kullanma ayı geçersiz.");
        if (year < now.get(Calendar.YEAR) || year == now.get(Calendar.YEAR) && month < now.get(Calendar.MONTH) + 1) return fail("Kartınızın son kullanma tarihi geçmiş.");
        if (cvv.length() != 3) return fail("Güvenlik kodu 3 haneli olmalıdır.");
        JsonObject bank = bankFor(card);
        int n = r.body().has("InstallmentCount") && !r.body().get("InstallmentCount").isJsonNull() ? r.body().get("InstallmentCount").getAsInt() : 1;
        double total = -1;
        for (JsonElement i : bankModel(bank, cartModel(u.cart, u).get("GrandTotal").getAsDouble()).getAsJsonArray("InstallmentList"))
            if (num(i.getAsJsonObject(), "Installment") == n) total = i.getAsJsonObject().get("GrandTotal").getAsDouble();
        if (total < 0) return fail(str(bank, "Name") + " ile " + n + " taksit yapılamıyor.");

        Payment pay = new Payment();
        pay.saleId = String.valueOf(700000 + st.payments.size() + 1);
        pay.userId = u.id;
        pay.cardNo = card;
        pay.installments = n;
        String phone = str(u.contact, "Mobile");
        pay.smsCode = st.sendSms(phone == null || phone.isEmpty() ? "kart sahibi" : phone, "3-D Secure " + str(bank, "Name"));
        st.payments.put(pay.saleId, pay);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>3-D Secure</title></head><body style=\"font-family:sans-serif;padding:16px\">"
                + "<h3>" + str(bank, "Name") + " 3-D Secure</h3>"
                + "<p>İşyeri: Caltaro Optik<br>Tutar: " + money(total) + " TL" + (n > 1 ? " (" + n + " taksit)" : "") + "<br>Kart: **** **** **** " + card.substring(12) + "</p>"
                + "<form id=\"acs\" method=\"POST\" action=\"" + returnUrl + "\">"
                + "<input type=\"hidden\" name=\"saleId\" value=\"" + pay.saleId + "\">"
                + "<p>Cep telefonunuza gönderilen doğrulama kodunu girin:</p>"
                + "<input name=\"code\" id=\"code\" inputmode=\"numeric\" maxlength=\"6\">"
                + "<p><button type=\"submit\" name=\"action\" value=\"confirm\">Onayla</button> "
                + "<button type=\"submit\" name=\"action\" value=\"cancel\">İptal</button></p></form></body></html>";
        return ok(Store.s(html), "3-D doğrulama sayfasına yönlendiriliyorsunuz.");
    }

    /**
     * The return URL (setting caltaro.payment.return.url, else this server's /ms.store.example/payment/return). The 3-D
     * page posts the code to it (first load of the return URL: the code is checked), which goes on to the same URL with
     * "?status=ok|fail&saleId=<id>" (the load the payment screen takes the sale id from).
     */
    private Object threeDReturn(Req r) {
        Payment pay = st.payments.get(r.str("saleId", ""));
        if (pay == null) return Resp.status(404, "unknown sale");
        if (r.str("status") != null)
            return Resp.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>"
                    + (pay.verified ? "Doğrulama başarılı." : "Doğrulama başarısız.") + "</p></body></html>");
        boolean confirmed = !"cancel".equals(r.str("action")) && pay.smsCode.equals(r.str("code", "").trim()) && !pay.failed;
        if (confirmed) pay.verified = true; else pay.failed = true;
        String next = returnUrl + "?status=" + (confirmed ? "ok" : "fail") + "&saleId=" + pay.saleId;
        return Resp.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0;url=" + next + "\"></head>"
                + "<body><p>İşleminiz sonuçlandırılıyor...</p><script>location.replace('" + next + "');</script></body></html>");
    }

    /** After the 3-D step: a verified payment becomes the order (Data: its sale code); a failed one is refused. */
    private Object paymentControl(Req r, User u) {
        Payment pay = st.payments.get(r.str("SaleId", "").trim());
        if (pay == null || !pay.userId.equals(u.id)) return fail("Ödeme kaydı bulunamadı.");
        if (pay.done) return ok(Store.s(pay.saleCode), "Siparişiniz alındı.");
        if (pay.failed) return fail("3-D Secure doğrulaması başarısız oldu, ödeme alınamadı.");
        if (!pay.verified) return fail("Ödeme henüz bankanızca doğrulanmadı.");
        String problem = readyForPayment(u);
        if (problem != null) return fail(problem);
        JsonObject order = placeOrder(u, u.cart, 2, new Date());
        order.addProperty("_Payment", "Kredi Kartı");
        pay.done = true;
        pay.saleCode = str(order, "SaleCode");
        return ok(Store.s(pay.saleCode), "Siparişiniz alındı.");
    }

    /** A transfer (havale/EFT) order: placed at once, waiting for payment (status 1); Data is its sale code. */
    private Object bankPayment(Req r, User u) {
        String problem = readyForPayment(u);
        if (problem != null) return fail(problem);
        if (Store.key(r.str("Phone")).length() != 10) return fail("Lütfen geçerli bir telefon numarası girin.");
        JsonObject order = placeOrder(u, u.cart, 1, new Date());
        order.addProperty("_Payment", "Havale/EFT");
        return ok(Store.s(str(order, "SaleCode")), "Siparişiniz alındı. Ödemeniz hesabımıza ulaştığında siparişiniz hazırlanacaktır.");
    }

    // ---- agreements ------------------------------------------------------------------------------------------

    /** The pre-information form and the sale contract, filled from the user and the cart as it stands. */
    private Object agreement(String key, User u) {
        JsonObject m = cartModel(u.cart, u);
        StringBuilder lines = new StringBuilder();
        for (JsonElement e : m.getAsJsonArray("GroupDetails")) {
            JsonObject l = e.getAsJsonObject();
            lines.append("<tr><td>").append(str(l, "Name")).append("</td><td>").append(num(l, "Quantity")).append(" adet</td><td>")
                    .append(money(num(l, "SalePrice"))).append(" TL</td></tr>");
        }
        String text = st.contents.getAsJsonObject(key).get("MainText").getAsString()
                .replace("{name}", String.valueOf(str(u.contact, "Name")) + " " + String.valueOf(str(u.contact, "Surname")))
                .replace("{email}", String.valueOf(str(u.contact, "Email")))
                .replace("{address}", u.cart.delivery == null ? "-" : str(u.cart.delivery, "AddressText") + " " + str(u.cart.delivery, "TownName") + "/" + str(u.cart.delivery, "CityName"))
                .replace("{lines}", lines.toString())
                .replace("{cargo}", money(num(m, "TotalCargo")))
                .replace("{total}", money(m.get("GrandTotal").getAsDouble()))
                .replace("{date}", new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date()));
        return ok(Store.s(text));
    }
}
