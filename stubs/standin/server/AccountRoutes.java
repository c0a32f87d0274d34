// Stand-in server: stands in for the shop's backend, which can't be had here. Accounts: registration, token login
// (OAuth-style password grant), guest login, logout, password reset, the contact record, phone confirmation by SMS
// code, addresses, contact messages, and the in-store orders reached by phone and SMS code.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.server.StandInServer.Req;
import standin.server.StandInServer.Resp;
import standin.server.Store.User;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import static standin.server.Store.fail;
import static standin.server.Store.num;
import static standin.server.Store.ok;
import static standin.server.Store.str;

final class AccountRoutes {
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final Store st;

    private AccountRoutes(Store st) { this.st = st; }

    static void register(StandInServer s) {
        AccountRoutes h = new AccountRoutes(s.store);
        s.route("POST", "/api/auth/token", h::token);
        s.route("POST", "/api/auth/guest", h::guest);
        s.route("POST", "/api/auth/logout", r -> { h.st.logout(r.token, r.session); return ok(null, "Çıkış yapıldı."); });
        s.route("POST", "/api/auth/forgot-password", h::forgotPassword);
        s.route("POST", "/api/auth/register", h::register);
        s.route("GET", "/api/contact", r -> h.withUser(r, u -> ok(h.contact(u))));
        s.route("POST", "/api/contact/update", r -> h.withUser(r, u -> h.update(r, u)));
        s.route("POST", "/api/contact/mobile", r -> h.withUser(r, u -> h.mobile(r, u)));
        s.route("POST", "/api/contact/sms-code", r -> h.withUser(r, u -> h.smsCode(r, u)));
        s.route("POST", "/api/contact/mail", h::mail);
        s.route("GET", "/api/addresses", r -> h.withUser(r, u -> h.addresses(r, u)));
        s.route("POST", "/api/addresses/save", r -> h.withUser(r, u -> h.saveAddress(r, u)));
        s.route("POST", "/api/addresses/delete", r -> h.withUser(r, u -> h.deleteAddress(r, u)));
        s.route("POST", "/api/store-orders/sms", h::storeOrderSms);
        s.route("POST", "/api/store-orders/check", h::storeOrderCheck);
    }

    interface UserCall { Object call(User u) throws Exception; }

    private Object withUser(Req r, UserCall f) throws Exception {
        User u = st.userByToken(r.token);
        return u == null ? fail(OrderRoutes.NO_SESSION) : f.call(u);
    }

    /** The contact as ContactModel (no password; Mobile, Gender and Segments never null, as the screens read them). */
    JsonObject contact(User u) {
        JsonObject c = u.contact.deepCopy();
        c.remove("Password");
        for (String k : new String[]{"Name", "Surname", "Mobile", "Gender"}) if (!c.has(k) || c.get(k).isJsonNull()) c.addProperty(k, "");
        if (!c.has("Segments")) c.add("Segments", new JsonArray());
        return c;
    }

    // ---- login ---------------------------------------------------------------------------------------------

    private static Resp oauthError(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", "invalid_grant");
        o.addProperty("error_description", message);
        o.addProperty("Success", false);
        o.addProperty("Message", message);
        return new Resp(400, "application/json; charset=utf-8", StandInServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** Password grant: {"access_token", "token_type", "expires_in"}; a wrong e-mail or password is HTTP 400 with the message. */
    private Object token(Req r) {
        if (!"password".equals(r.str("grant_type"))) return oauthError("Desteklenmeyen giriş türü.");
        User u = st.userByEmail(r.str("username"));
        if (u == null || !u.password.equals(r.str("password"))) return oauthError("E-posta adresiniz veya şifreniz hatalı.");
        JsonObject o = new JsonObject();
        o.addProperty("access_token", st.login(u, r.session));
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", 1209599);
        return o;
    }

    private static String password() {
        StringBuilder sb = new StringBuilder("Ct");
        java.util.Random rnd = new java.util.Random();
        for (int i = 0; i < 6; i++) sb.append((char) ('a' + rnd.nextInt(26)));
        return sb.append(10 + rnd.nextInt(90)).toString();
    }

    /** Guest checkout: a guest account for the e-mail (its password is made anew each time and given back for the token call). */
    private Object guest(Req r) {
        String email = r.str("Data", "").trim();
        if (!email.matches(EMAIL)) return fail("Lütfen geçerli bir e-posta adresi girin.");
        User u = st.userByEmail(email);
        if (u != null && !u.guest) return fail("Bu e-posta adresiyle kayıtlı bir üyeliğiniz var. Lütfen giriş yapın.");
        if (u == null) {
            u = st.newUser(email, null);
            u.guest = true;
        }
        u.password = password();
        JsonObject d = new JsonObject();
        d.addProperty("Email", email);
        d.addProperty("Password", u.password);
        return ok(d, "Misafir girişi yapıldı.");
    }

    /** A new password is "mailed" (logged, and kept in the store's passwordMails); the old one stops working. */
    private Object forgotPassword(Req r) {
        String email = r.str("Email", "").trim();
        if (!email.matches(EMAIL)) return fail("Lütfen geçerli bir e-posta adresi girin.");
        User u = st.userByEmail(email);
        if (u == null || u.guest) return fail("Bu e-posta adresiyle kayıtlı bir üye bulunamadı.");
        u.password = password();
        JsonObject mail = new JsonObject();
        mail.addProperty("Email", email);
        mail.addProperty("Password", u.password);
        st.passwordMails.add(mail);
        System.out.println("[stand-in] password mail to " + email + ": new password " + u.password);
        return ok(null, "Yeni şifreniz " + email + " adresine gönderildi.");
    }

    private static String passwordProblem(String p) {
        if (p == null || p.length() < 6) return "Şifreniz en az 6 karakter olmalıdır.";
        if (!p.matches(".*[A-ZÇĞİÖŞÜ].*") || !p.matches(".*[a-zçğıöşü].*") || !p.matches(".*\\d.*"))
            return "Şifreniz en az bir büyük harf, bir küçük harf ve bir rakam içermelidir.";
        return null;
    }

    private static void setGlasses(JsonObject contact, int userId, String value) {
        JsonArray segs = new JsonArray();
        JsonObject seg = new JsonObject();
        seg.addProperty("Id", 1);
        seg.addProperty("ContactId", userId);
        seg.addProperty("Name", "UseGlasses");
        seg.addProperty("Value", value);
        segs.add(seg);
        contact.add("Segments", segs);
    }

    /** UseGlasses as sent: a boolean (register, contact/mobile) or the enum's name YES / NO / NOTHING (contact/update). */
    private static String glasses(String v) {
        if (v == null) return null;
        if (v.equalsIgnoreCase("true") || v.equalsIgnoreCase("YES")) return "True";
        if (v.equalsIgnoreCase("false") || v.equalsIgnoreCase("NO")) return "False";
        return null;
    }

    private Object register(Req r) {
        String name = r.str("Name", "").trim(), surname = r.str("Surname", "").trim(), email = r.str("Email", "").trim(), pass = r.str("Password");
        if (name.isEmpty() || surname.isEmpty()) return fail("Lütfen adınızı ve soyadınızı girin.");
        if (!email.matches(EMAIL)) return fail("Lütfen geçerli bir e-posta adresi girin.");
        String problem = passwordProblem(pass);
        if (problem != null) return fail(problem);
        User existing = st.userByEmail(email);
        if (existing != null && !existing.guest) return fail("Bu e-posta adresiyle kayıtlı bir üyelik zaten var.");
        String mobile = r.str("Mobile") == null ? "" : Store.key(r.str("Mobile"));
        if (!mobile.isEmpty() && mobile.length() != 10) return fail("Lütfen geçerli bir cep telefonu girin.");
        User u = existing != null ? existing : st.newUser(email, pass);
        u.guest = false;
        u.password = pass;
        u.contact.addProperty("Name", name);
        u.contact.addProperty("Surname", surname);
        u.contact.addProperty("Mobile", mobile);
        u.contact.addProperty("WantsNewsletter", r.bool("WantsNewsletter"));
        u.contact.addProperty("IsSms", r.bool("IsSms"));
        u.contact.addProperty("Gender", r.str("Gender", ""));
        u.contact.addProperty("IsConfirmSms", false);
        String g = glasses(r.str("UseGlasses"));
        if (g != null) setGlasses(u.contact, u.id, g); else u.contact.add("Segments", new JsonArray());
        return ok(contact(u), "Üyeliğiniz oluşturuldu.");
    }

    private Object update(Req r, User u) {
        String name = r.str("Name", "").trim(), surname = r.str("Surname", "").trim(), email = r.str("Email", "").trim();
        if (name.isEmpty() || surname.isEmpty()) return fail("Lütfen adınızı ve soyadınızı girin.");
        if (!email.matches(EMAIL)) return fail("Lütfen geçerli bir e-posta adresi girin.");
        User other = st.userByEmail(email);
        if (other != null && other != u) return fail("Bu e-posta adresi başka bir üyelikte kullanılıyor.");
        String pass = r.str("Password");
        if (pass != null && !pass.isEmpty()) {
            String problem = passwordProblem(pass);
            if (problem != null) return fail(problem);
            u.password = pass;
        }
        String mobile = Store.key(r.str("Mobile"));
        if (!mobile.isEmpty() && mobile.length() != 10) return fail("Lütfen geçerli bir cep telefonu girin.");
        JsonObject c = u.contact;
        if (!mobile.equals(str(c, "Mobile"))) c.addProperty("IsConfirmSms", false);
        c.addProperty("Name", name);
        c.addProperty("Surname", surname);
        c.addProperty("Email", email);
        c.addProperty("Mobile", mobile);
        c.addProperty("WantsNewsletter", r.bool("WantsNewsletter"));
        c.addProperty("IsSms", r.bool("isSMS") || r.bool("IsSms"));
        if (r.str("Gender") != null) c.addProperty("Gender", r.str("Gender"));
        if (r.str("BirthDay") != null) c.addProperty("BirthDay", r.str("BirthDay"));
        if (r.str("IdentityNumber") != null) c.addProperty("IdentityNumber", r.str("IdentityNumber"));
        String g = glasses(r.str("UseGlasses"));
        if (g != null) setGlasses(c, u.id, g);
        c.addProperty("IsUpdated", true);
        return ok(contact(u), "Bilgileriniz güncellendi.");
    }

    /** Saves the phone (and gender, glasses when given) and sends a confirmation code to it. */
    private Object mobile(Req r, User u) {
        String given = r.str("Mobile");
        String mobile = given == null || given.trim().isEmpty() ? str(u.contact, "Mobile") : Store.key(given);
        if (mobile == null || mobile.length() != 10) return fail("Lütfen geçerli bir cep telefonu girin.");
        for (User other : st.users.values())
            if (other != u && !other.guest && mobile.equals(str(other.contact, "Mobile")) && Boolean.TRUE.equals(other.contact.has("IsConfirmSms") && other.contact.get("IsConfirmSms").getAsBoolean()))
                return fail("Bu telefon numarası başka bir üyelikte doğrulanmış.");
        if (!mobile.equals(str(u.contact, "Mobile"))) u.contact.addProperty("IsConfirmSms", false);
        u.contact.addProperty("Mobile", mobile);
        if (r.str("Gender") != null) u.contact.addProperty("Gender", r.str("Gender"));
        String g = glasses(r.str("UseGlasses"));
        if (g != null) setGlasses(u.contact, u.id, g);
        st.sendSms(mobile, "telefon doğrulama");
        JsonObject d = new JsonObject();
        d.addProperty("Mobile", mobile);
        d.addProperty("Gender", str(u.contact, "Gender"));
        d.addProperty("UseGlasses", "True".equals(g));
        return ok(d, "Doğrulama kodu 0" + mobile + " numarasına gönderildi.");
    }

    private Object smsCode(Req r, User u) {
        String mobile = str(u.contact, "Mobile");
        String sent = mobile == null ? null : st.smsCodes.get(Store.key(mobile));
        if (sent == null) return fail("Önce doğrulama kodu isteyin.");
        if (!sent.equals(r.str("Code", "").trim())) return fail("Doğrulama kodu hatalı.");
        st.smsCodes.remove(Store.key(mobile));
        u.contact.addProperty("IsConfirmSms", true);
        return ok(null, "Telefon numaranız doğrulandı.");
    }

    private Object mail(Req r) {
        for (String k : new String[]{"Name", "Surname", "Email", "Subject", "Message"})
            if (r.str(k, "").trim().isEmpty()) return fail("Lütfen tüm alanları doldurun.");
        if (!r.str("Email").trim().matches(EMAIL)) return fail("Lütfen geçerli bir e-posta adresi girin.");
        JsonObject m = new JsonObject();
        for (String k : new String[]{"Name", "Surname", "Email", "Subject", "Message"}) m.addProperty(k, r.str(k).trim());
        m.addProperty("RecordDate", Store.now());
        st.contactMessages.add(m);
        return ok(null, "Mesajınız bize ulaştı. En kısa sürede size dönüş yapacağız.");
    }

    // ---- addresses -------------------------------------------------------------------------------------------

    private Object addresses(Req r, User u) {
        int type = r.integer("Type", 1);
        JsonArray out = new JsonArray();
        for (JsonObject a : u.addresses) if (num(a, "Type") == type) out.add(a.deepCopy());
        return ok(out);
    }

    private JsonObject city(int id) {
        for (JsonElement e : st.cities) if (num(e.getAsJsonObject(), "Id") == id) return e.getAsJsonObject();
        return null;
    }

    private Object saveAddress(Req r, User u) {
        int id = r.integer("Id", 0);
        JsonObject a = null;
        if (id > 0) {
            for (JsonObject x : u.addresses) if (num(x, "Id") == id) a = x;
            if (a == null) return fail("kullanıcı hatalı");
        }
        String nick = r.str("NickName", "").trim(), name = r.str("Name", "").trim(), surname = r.str("Surname", "").trim();
        String phone = Store.key(r.str("Phone")), text = r.str("AddressText", "").trim();
        if (nick.isEmpty()) return fail("Lütfen adres başlığını girin.");
        if (name.isEmpty() || surname.isEmpty()) return fail("Lütfen ad ve soyadı girin.");
        if (phone.length() != 10) return fail("Lütfen geçerli bir telefon numarası girin.");
        JsonObject city = city(r.integer("CityId", 0));
        if (city == null) return fail("Lütfen il seçin.");
        JsonObject town = null;
        for (JsonElement t : city.getAsJsonArray("Towns")) if (num(t.getAsJsonObject(), "Id") == r.integer("TownId", 0)) town = t.getAsJsonObject();
        if (town == null) return fail("Lütfen ilçe seçin.");
        if (text.length() < 10) return fail("Lütfen açık adresinizi girin.");
        boolean created = a == null;
        if (created) {
            a = new JsonObject();
            a.addProperty("Id", st.ids.incrementAndGet());
            a.addProperty("RecordDate", Store.now());
            u.addresses.add(a);
        }
        a.addProperty("Type", r.integer("Type", 1));
        a.addProperty("ContactId", u.id);
        a.addProperty("CountryId", 90);
        a.addProperty("CityId", num(city, "Id"));
        a.addProperty("CityName", str(city, "Name"));
        a.addProperty("TownId", num(town, "Id"));
        a.addProperty("TownName", str(town, "Name"));
        a.addProperty("NickName", nick);
        a.addProperty("Name", name);
        a.addProperty("Surname", surname);
        a.addProperty("Phone", phone);
        a.addProperty("AddressText", text);
        return ok(null, created ? "Adresiniz kaydedildi." : "Adresiniz güncellendi.");
    }

    private Object deleteAddress(Req r, User u) {
        int id = r.integer("Id", 0);
        for (Iterator<JsonObject> it = u.addresses.iterator(); it.hasNext(); ) {
            if (num(it.next(), "Id") != id) continue;
            it.remove();
            if (u.cart.delivery != null && num(u.cart.delivery, "Id") == id) u.cart.delivery = null;
            if (u.cart.billing != null && num(u.cart.billing, "Id") == id) u.cart.billing = null;
            return ok(null, "Adresiniz silindi.");
        }
        return fail("Adres bulunamadı.");
    }

    // ---- in-store orders -------------------------------------------------------------------------------------

    private JsonArray storeOrders(String phoneKey) {
        for (JsonElement e : st.storeOrders)
            if (Store.key(str(e.getAsJsonObject(), "Phone")).equals(phoneKey)) return e.getAsJsonObject().getAsJsonArray("Orders");
        return null;
    }

    /** Sends a code to a phone that has in-store orders. */
    private Object storeOrderSms(Req r) {
        String phone = Store.key(r.str("Data"));
        if (phone.length() != 10) return fail("Lütfen geçerli bir telefon numarası girin.");
        if (storeOrders(phone) == null) return fail("Bu telefon numarasına ait mağaza siparişi bulunamadı.");
        String code = st.sendSms(phone, "mağaza siparişleri");
        st.storeOrderCodes.put(code, phone);
        JsonObject d = new JsonObject();
        d.addProperty("Mobile", phone);
        return ok(d, "Doğrulama kodu 0" + phone + " numarasına gönderildi.");
    }

    private Object storeOrderCheck(Req r) {
        String phone = st.storeOrderCodes.remove(r.str("Data", "").trim());
        if (phone == null) return fail("Doğrulama kodu hatalı.");
        JsonArray orders = storeOrders(phone);
        return ok(orders == null ? new JsonArray() : orders.deepCopy());
    }

}
