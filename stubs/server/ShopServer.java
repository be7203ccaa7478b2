// Stand-in for the shop's real server, which cannot be had. It serves the endpoints the app's URLConstants
// names and computes every answer from the request over an in-memory Store seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import server.Store.*;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] LEVELS = {"", "VIP会员", "总代", "普通会员"};

    public final Store store = new Store();
    private final HttpServer http;
    private final ExecutorService pool;

    private static class Refusal extends RuntimeException {
        final int code;
        Refusal(int code, String msg) { super(msg); this.code = code; }
    }

    private static class Req {
        final Map<String, String> p = new LinkedHashMap<>();
        String token, msg = "success", filename;
        byte[] file;
        String get(String k) { return p.getOrDefault(k, ""); }
    }

    private ShopServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "shop-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ShopServer start(int port) {
        try { return new ShopServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", 8866);
        System.out.println(start(port).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getSchemeSpecificPart().replaceFirst("\\?.*", "").replaceFirst("^/+", "");
            if (path.startsWith("img/")) { image(ex, path.substring(4)); return; }
            String json;
            try {
                Req r = request(ex);
                synchronized (store) { Object data = route(path, r); json = envelope(200, r.msg, data); }
            } catch (Refusal f) {
                json = envelope(f.code, f.getMessage(), null);
            } catch (RuntimeException e) {
                json = envelope(500, "服务器错误: " + e, null);
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(UTF_8));
        }
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> m = map("code", code, "msg", msg, "data", data);
        return GSON.toJson(m);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private Object route(String path, Req r) {
        switch (path) {
            case "api/index/banner": return store.banners;
            case "api/index/home": return map("cate", store.categories, "service_phone", store.servicePhone);
            case "api/index/notice": return notice(r);
            case "api/product/cate": return store.categories.stream().map(c -> map("id", c.id, "title", c.title)).toList();
            case "api/product/list": return productList(r);
            case "api/product/detail": return detail(r);
            case "api/product/spec": return spec(r);
            case "api/search/hot": return map("data", store.hot);
            case "api/user/register": return register(r);
            case "api/user/login": return login(r);
        }
        Member m;
        switch (path) {
            case "api/member/sign", "api/member/password", "api/member/certificate", "api/member/team",
                 "api/member/team_list", "api/address/list", "api/order/verify", "api/order/alipay",
                 "api/remit/index", "api/remit/save", "api/upload/image" -> {
                m = store.memberByToken(r.token);
                if (m == null) throw new Refusal(401, "请先登录");
            }
            default -> throw new Refusal(404, "接口不存在");
        }
        switch (path) {
            case "api/member/sign": return sign(r, m);
            case "api/member/password": return password(r, m);
            case "api/member/certificate":
                if (!r.get("MemberId").trim().equals(String.valueOf(m.id))) throw new Refusal(400, "会员不存在");
                return map("code", m.code, "niuCount", m.niuCount, "yangCount", m.yangCount, "createTime", m.create_time);
            case "api/member/team": return team(m);
            case "api/member/team_list":
                int level = num(r.get("level"), 0);
                return page(referred(m).stream().filter(x -> level == 0 || x.level_id == level)
                        .map(x -> teamEntry(x, true)).toList(), r, 20);
            case "api/address/list": return map("data", m.addresses);
            case "api/order/verify": return verify(r, m);
            case "api/order/alipay": return alipay(r, m);
            case "api/remit/index": return store.remitIndex;
            case "api/remit/save": return remit(r, m);
            default: return upload(r, m);
        }
    }

    private Object notice(Req r) {
        String id = r.get("id");
        if (id.isBlank()) return map("data", store.notices);
        Notice n = store.notices.stream().filter(x -> String.valueOf(x.id).equals(id.trim())).findFirst()
                .orElseThrow(() -> new Refusal(400, "公告不存在"));
        return map("data", List.of(n));
    }

    private Object productList(Req r) {
        String cate = r.get("cate_1").trim(), kw = r.get("keyword").trim(), price = r.get("price"), sales = r.get("sales");
        Comparator<Product> order = !price.isEmpty() ? Comparator.comparing((Product p) -> new BigDecimal(p.price))
                : !sales.isEmpty() ? Comparator.comparingInt((Product p) -> p.sales) : Comparator.comparingInt((Product p) -> p.id);
        if ("desc".equals(price.isEmpty() ? sales : price)) order = order.reversed();
        return page(store.products.stream()
                .filter(p -> cate.isEmpty() || String.valueOf(p.cate).equals(cate))
                .filter(p -> p.title.contains(kw))
                .sorted(order)
                .map(p -> map("describe", p.describe, "icon", p.picture, "id", p.id, "market_price", p.market_price,
                        "price", p.price, "sales", p.sales, "self_support", p.self_support, "stock", p.stock(), "title", p.title))
                .toList(), r, 15);
    }

    private static Map<String, Object> page(List<?> all, Req r, int defCount) {
        int page = Math.max(1, num(r.get("page"), 1)), count = num(r.get("count"), defCount);
        if (count <= 0) count = defCount;
        int from = (int) Math.min((long) (page - 1) * count, all.size()), to = Math.min(from + count, all.size());
        return map("current_page", page, "data", all.subList(from, to), "last_page", Math.max(1, (all.size() + count - 1) / count),
                "per_page", String.valueOf(count), "total", all.size());
    }

    private Object detail(Req r) {
        Product p = store.product(num(r.get("id"), -1));
        if (p == null) throw new Refusal(400, "商品不存在");
        return map("id", p.id, "title", p.title, "price", p.price, "market_price", p.market_price, "integral", p.integral,
                "picture", p.picture, "describe", p.describe, "is_vip", p.is_vip, "stock", p.stock(), "sales", p.sales,
                "spec", p.specs.stream().map(s -> s.name).toList());
    }

    private Object spec(Req r) {
        Product p = store.product(num(r.get("id"), -1));
        Spec s = p == null ? null : p.specs.stream().filter(x -> x.name.equals(r.get("spec"))).findFirst().orElse(null);
        if (s == null) throw new Refusal(400, "规格不存在");
        Category c = store.category(p.cate);
        return map("cate", c == null ? "" : c.title, "freight", "0.00", "id", s.id, "market_price", p.market_price,
                "picture", s.picture, "pid", p.id, "price", s.price, "sku_id", s.sku_id, "spec", s.name, "stock", s.stock);
    }

    private Object register(Req r) {
        for (String k : List.of("mobile", "nickname", "password", "password_confirm", "pay_password", "pay_password_confirm", "referee_code"))
            if (r.get(k).isBlank()) throw new Refusal(400, "请填写完整信息");
        if (!r.get("password").equals(r.get("password_confirm")) || !r.get("pay_password").equals(r.get("pay_password_confirm")))
            throw new Refusal(400, "两次密码不一致");
        if (store.member(r.get("mobile").trim()) != null) throw new Refusal(400, "该手机号已注册");
        Member ref = store.memberByCode(r.get("referee_code").trim());
        if (ref == null) throw new Refusal(400, "推荐人不存在");
        Member m = new Member();
        m.id = store.members.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        m.code = String.format("QD%04d", m.id);
        for (int i = m.id + 1; store.memberByCode(m.code) != null; i++) m.code = String.format("QD%04d", i);
        m.mobile = r.get("mobile").trim();
        m.nickname = r.get("nickname");
        m.password = r.get("password");
        m.pay_password = r.get("pay_password");
        m.referee_id = ref.id;
        m.create_time = Instant.now().getEpochSecond();
        store.members.add(m);
        r.msg = "注册成功";
        return null;
    }

    private Object login(Req r) {
        Member m = store.member(r.get("account").trim());
        if (m == null) throw new Refusal(400, "账号不存在");
        if (!m.password.equals(r.get("password"))) throw new Refusal(400, "密码错误");
        m.token = UUID.randomUUID().toString();
        Member ref = store.memberById(m.referee_id);
        Map<String, Object> d = map("active_sort", 0, "active_time", m.active_time, "agent_id", 0, "alipay_image", "", "alipay_name", "",
                "assets", map("balance", m.balance, "consume_integral", m.consume_integral, "freeze_integral", m.freeze_integral,
                        "member_id", m.id, "unfreeze_integral", m.unfreeze_integral),
                "bank_account", "", "bank_address", "", "bank_name", "", "bank_number", "", "birthday", "", "code", m.code,
                "collect_num", 0, "create_time", m.create_time, "footprint_num", 0, "id", m.id, "is_active", 1, "is_agent", 0,
                "is_del", 0, "is_locking", 0, "is_paytype", 0, "is_realname", 0, "last_login_time", Instant.now().getEpochSecond(),
                "level_id", m.level_id, "level_name", level(m.level_id), "mobile", m.mobile, "my_amount", "0.00", "my_consume", "0.00",
                "my_profit_sum", "0.00", "nickname", m.nickname, "photo", m.photo, "receive_goods_num", 0,
                "referee_code", ref == null ? "" : ref.code, "referee_id", m.referee_id, "send_goods_num", 0,
                "team_agent_num", referred(m).size(), "team_amount", "0.00", "team_consume", "0.00", "team_profit_sum", "0.00",
                "token", m.token, "update_time", m.create_time, "upgrade_vip_amount", "0.00", "wechat_image", "", "wechat_name", "",
                "id_card", "", "reserved_phone", "");
        r.msg = "登录成功";
        return d;
    }

    private Object sign(Req r, Member m) {
        String today = LocalDate.now().toString();
        if (store.signIns.stream().anyMatch(s -> s.member_id == m.id && today.equals(s.date))) throw new Refusal(400, "今日已签到");
        SignIn s = new SignIn();
        s.member_id = m.id;
        s.date = today;
        store.signIns.add(s);
        BigDecimal have = dec(m.consume_integral);
        m.consume_integral = (have == null ? BigDecimal.ZERO : have).add(BigDecimal.ONE).toPlainString();
        r.msg = "签到成功";
        return map("integral", m.consume_integral);
    }

    private Object password(Req r, Member m) {
        String type = r.get("type").trim(), old = r.get("old_password"), pw = r.get("password");
        if (!type.matches("[12]") || old.isEmpty() || pw.isEmpty() || r.get("password_confirm").isEmpty())
            throw new Refusal(400, "请填写完整信息");
        boolean pay = type.equals("2");
        if (!old.equals(pay ? m.pay_password : m.password)) throw new Refusal(400, "原密码错误");
        if (!pw.equals(r.get("password_confirm"))) throw new Refusal(400, "两次密码不一致");
        if (pay) m.pay_password = pw; else m.password = pw;
        r.msg = "修改成功";
        return null;
    }

    private List<Member> referred(Member m) {
        return store.members.stream().filter(x -> x.referee_id == m.id && x.id != m.id).toList();
    }

    private static Map<String, Object> teamEntry(Member x, boolean active) {
        Map<String, Object> e = map("code", x.code, "create_time", time(x.create_time), "id", x.id, "level_id", x.level_id,
                "mobile", x.mobile, "photo", x.photo);
        if (active) e.put("active_time", x.active_time);
        return e;
    }

    private Object team(Member m) {
        LocalDate today = LocalDate.now();
        int t = 0, y = 0, mo = 0;
        List<Member> team = referred(m);
        for (Member x : team) {
            LocalDate d = Instant.ofEpochSecond(x.create_time).atZone(ZoneId.systemDefault()).toLocalDate();
            if (d.equals(today)) t++;
            if (d.equals(today.minusDays(1))) y++;
            if (YearMonth.from(d).equals(YearMonth.from(today))) mo++;
        }
        Member ref = store.memberById(m.referee_id);
        return map("total", team.size(), "today", t, "yesterday", y, "month", mo, "recommend", ref == null ? null : teamEntry(ref, false));
    }

    private Object verify(Req r, Member m) {
        if (r.get("name").isBlank() || r.get("phone").isBlank() || r.get("address").isBlank()) throw new Refusal(400, "请选择收货地址");
        List<Item> items = new ArrayList<>();
        try {
            if (!r.get("product").isBlank()) {
                for (JsonElement e : JsonParser.parseString(r.get("product")).getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    Item it = new Item();
                    it.product_id = num(str(o, "product_id"), 0);
                    it.num = num(str(o, "num"), 1);
                    it.spec = str(o, "spec");
                    it.sku_id = str(o, "sku_id");
                    it.distribution_type = str(o, "distribution_type");
                    it.send_shop_id = str(o, "send_shop_id");
                    it.remark = str(o, "remark");
                    it.address_id = str(o, "address_id");
                    items.add(it);
                }
            } else {
                for (String id : r.get("ids").split(",")) {
                    if (id.isBlank()) continue;
                    Item it = new Item();
                    it.product_id = num(id, 0);
                    it.num = 1;
                    it.spec = it.sku_id = it.distribution_type = it.send_shop_id = it.remark = it.address_id = "";
                    items.add(it);
                }
            }
        } catch (RuntimeException e) {
            throw new Refusal(400, "商品不存在");
        }
        if (items.isEmpty() || items.stream().anyMatch(i -> store.product(i.product_id) == null)) throw new Refusal(400, "商品不存在");
        if ("1".equals(r.get("use_integral").trim())) {
            BigDecimal need = r.get("integral").isBlank() ? BigDecimal.ZERO : dec(r.get("integral")), have = dec(m.consume_integral);
            if (have == null) have = BigDecimal.ZERO;
            if (need == null || need.signum() < 0 || need.compareTo(have) > 0) throw new Refusal(400, "积分不足");
            m.consume_integral = have.subtract(need).toPlainString();
        }
        Order o = new Order();
        o.id = "QD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", ++store.orderSeq);
        o.member_id = m.id;
        o.total_amount = r.get("total_amount");
        o.freight = r.get("freight");
        o.real_amount = r.get("real_amount");
        o.name = r.get("name");
        o.phone = r.get("phone");
        o.address = r.get("address");
        o.remark = r.get("remark");
        o.type = r.get("type");
        o.use_integral = r.get("use_integral");
        o.integral = r.get("integral");
        o.create_time = Instant.now().getEpochSecond();
        o.items = items;
        o.fields = new LinkedHashMap<>(r.p);
        store.orders.add(o);
        r.msg = "下单成功";
        return map("order_id", o.id);
    }

    private Object alipay(Req r, Member m) {
        Order o = store.order(r.get("order_id").trim());
        if (o == null || o.member_id != m.id) throw new Refusal(400, "订单不存在");
        Product p = store.product(o.items.get(0).product_id);
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", o.id);
        biz.addProperty("total_amount", o.real_amount.isBlank() ? o.total_amount : o.real_amount);
        biz.addProperty("subject", p == null ? "订单" + o.id : p.title);
        return "app_id=2021000000000000&biz_content=" + biz + "&method=alipay.trade.app.pay";
    }

    private Object remit(Req r, Member m) {
        for (String k : List.of("pay_way", "amount", "images", "remark"))
            if (r.get(k).isBlank()) throw new Refusal(400, "请填写完整信息");
        BigDecimal amount = dec(r.get("amount"));
        if (amount == null || amount.signum() <= 0) throw new Refusal(400, "充值金额不正确");
        Remit x = new Remit();
        x.member_id = m.id;
        x.pay_way = r.get("pay_way");
        x.amount = r.get("amount").trim();
        x.images = r.get("images");
        x.remark = r.get("remark");
        x.create_time = Instant.now().getEpochSecond();
        store.remits.add(x);
        r.msg = "提交成功";
        return null;
    }

    private Object upload(Req r, Member m) {
        if (r.file == null || r.file.length == 0) throw new Refusal(400, "请选择图片");
        String name = r.filename == null ? "" : r.filename;
        String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ".png";
        Upload u = new Upload();
        u.member_id = m.id;
        u.path = "upload/" + (++store.uploadSeq) + ext;
        u.filename = name;
        u.bytes = r.file;
        store.uploads.add(u);
        r.msg = "上传成功";
        return u.path;
    }

    private void image(HttpExchange ex, String name) throws IOException {
        byte[] bytes = null;
        if (!name.contains("..") && !name.isEmpty()) {
            synchronized (store) {
                Upload u = store.upload(name);
                if (u != null) bytes = u.bytes;
            }
            if (bytes == null) {
                try (InputStream in = ShopServer.class.getResourceAsStream("/server/img/" + name)) {
                    if (in != null) bytes = in.readAllBytes();
                }
            }
            Path f = Path.of("stubs/server/img", name);
            if (bytes == null && Files.isRegularFile(f)) bytes = Files.readAllBytes(f);
        }
        if (bytes == null) { send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(UTF_8)); return; }
        String n = name.toLowerCase();
        send(ex, 200, n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".gif") ? "image/gif" : "image/png", bytes);
    }

    private static Req request(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.token = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.toLowerCase().startsWith("multipart/form-data")) {
            Matcher b = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type);
            if (b.find()) multipart(body, b.group(1), r);
        } else if (type.toLowerCase().startsWith("application/json")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    r.p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } catch (RuntimeException ignored) {
            }
        } else {
            form(new String(body, UTF_8), r.p);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(ISO_8859_1), sep = "\r\n\r\n".getBytes(ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start), head = indexOf(body, sep, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, UTF_8);
            byte[] content = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            String name = attr(headers, "name"), filename = attr(headers, "filename");
            if (filename != null) {
                if (r.file == null || "file".equals(name)) { r.file = content; r.filename = filename; }
            } else if (name != null) {
                r.p.put(name, new String(content, UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("(?i)(?<![a-z])" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(String s, int def) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return def; }
    }

    private static BigDecimal dec(String s) {
        try { return new BigDecimal(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    private static String time(long unix) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(unix), ZoneId.systemDefault()).format(TIME);
    }

    private static String level(int id) { return id > 0 && id < LEVELS.length ? LEVELS[id] : ""; }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
