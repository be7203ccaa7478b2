// In-memory data of the stand-in shop server, seeded from seed.json; tests may read and change it directly.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class Store {
    public static class Category { public int id; public String title, icon; }
    public static class Spec { public int id; public String name, price, sku_id, picture; public int stock; }
    public static class Product {
        public int id, cate, sales, integral, self_support = 1;
        public String title, describe = "", picture, price, market_price, is_vip = "0";
        public List<Spec> specs = new ArrayList<>();
        public int stock() { return specs.stream().mapToInt(s -> s.stock).sum(); }
    }
    public static class Banner { public String img, title; }
    public static class Notice { public int id; public String title, content, create_time; }
    public static class Address {
        public int id;
        public String name, phone, prov_id, prov_name, city_id, city_name, county_name, details;
    }
    public static class Member {
        public int id, referee_id, level_id = 3, niuCount, yangCount;
        public String mobile, nickname = "", password, pay_password, code, photo = "", token = "", active_time = "";
        public long create_time;
        public String balance = "0", consume_integral = "0", freeze_integral = "0", unfreeze_integral = "0";
        public List<Address> addresses = new ArrayList<>();
    }
    public static class Item {
        public int product_id, num;
        public String spec, sku_id, distribution_type, send_shop_id, remark, address_id;
    }
    public static class Order {
        public String id, total_amount, freight, real_amount, name, phone, address, remark, type, use_integral, integral;
        public String status = "unpaid";
        public int member_id;
        public long create_time;
        public List<Item> items = new ArrayList<>();
        public java.util.Map<String, String> fields;
    }
    public static class Remit { public int member_id; public String pay_way, amount, images, remark; public long create_time; }
    public static class Upload { public int member_id; public String path, filename; public byte[] bytes; }
    public static class SignIn { public int member_id; public String date; }

    private static class Seed {
        String service_phone;
        List<String> hot;
        List<Banner> banners;
        List<Notice> notices;
        List<Category> categories;
        List<Product> products;
        List<Member> members;
        JsonObject remit;
    }

    private static String seedText;

    public String servicePhone;
    public JsonObject remitIndex;
    public final List<String> hot = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Product> products = new ArrayList<>();
    public final List<Member> members = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Remit> remits = new ArrayList<>();
    public final List<Upload> uploads = new ArrayList<>();
    public final List<SignIn> signIns = new ArrayList<>();
    public int orderSeq, uploadSeq;

    public Store() { reset(); }

    public synchronized void reset() {
        Seed s = new Gson().fromJson(seed(), Seed.class);
        servicePhone = s.service_phone;
        remitIndex = s.remit;
        for (List<?> l : List.of(hot, banners, notices, categories, products, members, orders, remits, uploads, signIns)) l.clear();
        hot.addAll(s.hot);
        banners.addAll(s.banners);
        notices.addAll(s.notices);
        categories.addAll(s.categories);
        products.addAll(s.products);
        members.addAll(s.members);
        int specId = 0;
        for (Product p : products) for (Spec sp : p.specs) sp.id = ++specId;
        for (Member m : members) if (m.addresses == null) m.addresses = new ArrayList<>();
        orderSeq = 0;
        uploadSeq = 0;
    }

    private static synchronized String seed() {
        if (seedText == null) {
            try (InputStream in = Store.class.getResourceAsStream("/server/seed.json")) {
                seedText = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                        : Files.readString(Path.of("stubs/server/seed.json"));
            } catch (Exception e) {
                throw new IllegalStateException("seed.json not found", e);
            }
        }
        return seedText;
    }

    public synchronized Member member(String mobile) {
        return members.stream().filter(m -> m.mobile.equals(mobile)).findFirst().orElse(null);
    }

    public synchronized Member memberById(int id) {
        return members.stream().filter(m -> m.id == id).findFirst().orElse(null);
    }

    public synchronized Member memberByCode(String code) {
        return members.stream().filter(m -> m.code.equals(code)).findFirst().orElse(null);
    }

    public synchronized Member memberByToken(String token) {
        if (token == null || token.isBlank()) return null;
        return members.stream().filter(m -> token.equals(m.token)).findFirst().orElse(null);
    }

    public synchronized Product product(int id) {
        return products.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    public synchronized Category category(int id) {
        return categories.stream().filter(c -> c.id == id).findFirst().orElse(null);
    }

    public synchronized Order order(String id) {
        return orders.stream().filter(o -> o.id.equals(id)).findFirst().orElse(null);
    }

    public synchronized Upload upload(String path) {
        return uploads.stream().filter(u -> u.path.equals(path)).findFirst().orElse(null);
    }
}
