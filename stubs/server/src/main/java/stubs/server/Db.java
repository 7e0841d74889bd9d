/*
 * Backs every endpoint with JSON records held in memory. load parses the seed once, and table
 * lookups scan their lists in order. insert gives each new record the next id past the largest
 * numeric one. The view methods build response beans from related records on each call instead of
 * storing them.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * In-memory data of the backend stand-in (see StubServer), loaded from seed.json: tables of JSON
 * records by name, tokens, SMS codes and OSS objects, plus the views that turn records into the
 * beans the app reads (UserLoginBean, LaddieItemBean, CarItemBean, order and evaluation beans).
 */
final class Db {
    static final String[] ORDER_STATUS = {"待支付定金", "待验车", "验车待确认", "待支付尾款", "待内勤确认是否到账",
            "待小哥提交手续", "待确认手续", "支付完成待评价", "订单完成"};
    static final String[] ORDER_TIPS = {"请尽快支付定金并与小哥联系", "定金已支付，等待小哥验车", "小哥已完成验车，请确认验车结果",
            "验车已确认，请支付尾款", "尾款凭证已提交，等待内勤确认到账", "尾款已到账，等待小哥移交手续", "小哥已移交手续，请签字确认",
            "交易完成，请对本次服务进行评价", "订单已完成"};

    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final JsonObject settings;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    String lastCode;
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    final Map<String, String> objectTypes = new ConcurrentHashMap<>();

    private Db(JsonObject seed) {
        for (String k : seed.keySet()) {
            if (seed.get(k).isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                seed.getAsJsonArray(k).forEach(e -> rows.add(e.getAsJsonObject()));
                tables.put(k, rows);
            }
        }
        settings = seed.getAsJsonObject("settings");
    }

    static Db load() {
        try (InputStream in = Db.class.getResourceAsStream("/seed.json")) {
            return new Db(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- tables ----

    List<JsonObject> all(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return all(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject get(String table, String id) {
        for (JsonObject o : all(table)) {
            if (s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    JsonObject must(String table, String id, String missing) {
        JsonObject o = get(table, id);
        if (o == null) {
            throw Req.fail(missing);
        }
        return o;
    }

    /** Adds a record with the next numeric id and its createTime. */
    JsonObject insert(String table, JsonObject o) {
        long max = 0;
        for (JsonObject r : all(table)) {
            max = Math.max(max, Long.parseLong(s(r, "id")));
        }
        o.addProperty("id", String.valueOf(max + 1));
        if (!o.has("createTime")) {
            o.addProperty("createTime", now());
        }
        all(table).add(o);
        return o;
    }

    String name(String table, String id) {
        JsonObject o = get(table, id);
        return o == null ? "" : s(o, "name");
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : all("users")) {
            if (s(u, "phonenumber").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** Subject is a user id, or "tp:" + id of a third-party account not yet bound to a user. */
    String newToken(String subject) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, subject);
        return t;
    }

    JsonObject userOfToken(String token) {
        String sub = tokens.get(token);
        if (sub != null && sub.startsWith("tp:")) {
            JsonObject tp = get("thirdParty", sub.substring(3));
            sub = tp == null ? null : s(tp, "userId");
        }
        return sub == null ? null : get("users", sub);
    }

    /** Accepts only the last code sent to the phone, once. */
    void useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(sms.get(phone))) {
            throw Req.fail("验证码错误或已失效");
        }
        sms.remove(phone);
    }

    JsonObject setting(String key) {
        return settings.getAsJsonObject(key);
    }

    // ---- views ----

    JsonObject userBean(JsonObject u, String token) {
        return obj("userId", s(u, "id"), "avatar", s(u, "avatar"), "phonenumber", s(u, "phonenumber"), "name", s(u, "name"),
                "nickName", s(u, "nickName"), "email", s(u, "email"), "authStatus", s(u, "authStatus"), "token", token,
                "roles", arr(s(u, "role")), "bindingUserId", "", "tradeTotalCount", String.valueOf(all("trades").size()));
    }

    JsonObject sysUser(JsonObject u) {
        return u == null ? null : obj("userId", s(u, "id"), "userName", s(u, "phonenumber"), "nickName", s(u, "nickName"),
                "phonenumber", s(u, "phonenumber"), "avatar", s(u, "avatar"), "email", s(u, "email"), "sex", "0", "status", "0", "delFlag", "0");
    }

    /** LaddieItemBean of an errand boy; the score is the mean of his evaluations once he has any. */
    JsonObject laddie(JsonObject u) {
        if (u == null) {
            return null;
        }
        String id = s(u, "id");
        List<JsonObject> ev = where("evaluations", e -> s(e, "errandId").equals(id));
        double score = ev.isEmpty() ? num(u, "score")
                : Math.round(ev.stream().mapToDouble(e -> num(e, "appraiseScore")).average().orElse(0) * 10) / 10.0;
        String workYear = s(u, "workYear");
        if (workYear.isEmpty()) {
            JsonObject idn = identityOf(id);
            String since = idn == null ? "" : s(idn, "workTime");
            int years = since.length() >= 4 ? Integer.parseInt(now().substring(0, 4)) - Integer.parseInt(since.substring(0, 4)) : 0;
            workYear = Math.max(years, 1) + "年";
        }
        JsonObject v = obj("userId", id, "name", s(u, "name").isEmpty() ? s(u, "nickName") : s(u, "name"), "nickName", s(u, "nickName"),
                "phonenumber", s(u, "phonenumber"), "avatar", s(u, "avatar"), "workYear", workYear, "totalAppraiseScore", score,
                "tradeRecordCount", String.valueOf(where("trades", t -> s(t, "errandId").equals(id)).size()));
        v.add("errandLabels", u.has("errandLabels") ? u.get("errandLabels") : new JsonArray());
        return v;
    }

    JsonObject identityOf(String userId) {
        List<JsonObject> l = where("identities", i -> s(i, "userId").equals(userId));
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    /** CarItemBean: the record plus the names of its configuration, its errand boy and favourite flag. */
    JsonObject car(JsonObject c, JsonObject viewer) {
        JsonObject v = c.deepCopy();
        v.remove("hot");
        v.remove("recommend");
        v.addProperty("carId", s(c, "id"));
        nameConfig(v);
        String status = s(c, "status");
        v.addProperty("statusName", "1".equals(status) ? "在售" : "2".equals(status) ? "已售" : "3".equals(status) ? "已下架" : "");
        v.addProperty("statusTips", "2".equals(status) ? "该车辆已售出" : "3".equals(status) ? "该车辆已下架" : "");
        v.addProperty("carLevelName", str(setting("carLevels").get(s(c, "carLevel"))));
        v.addProperty("licensingAreaName", dictLabel("licensing_area", s(c, "licensingArea")));
        v.addProperty("authStatus", "2");
        v.addProperty("authStatusName", "已认证");
        JsonObject m = get("users", s(c, "merchantId"));
        if (m != null) {
            v.addProperty("nickName", s(m, "nickName"));
            v.addProperty("phonenumber", s(m, "phonenumber"));
        }
        JsonObject boy = laddie(get("users", s(c, "errandId")));
        if (boy != null) {
            v.add("errandBoy", boy);
        }
        v.addProperty("isCollect", viewer != null && !where("collects",
                f -> s(f, "userId").equals(s(viewer, "id")) && s(f, "carId").equals(s(c, "id"))).isEmpty());
        return v;
    }

    /** Adds carCateName, carBrandName, ... for the configuration ids of a car or car verification record. */
    void nameConfig(JsonObject v) {
        String[][] keys = {{"carCate", "cates"}, {"carBrand", "brands"}, {"carModel", "models"}, {"carType", "types"},
                {"carSpecs", "specs"}, {"carOutColor", "outColors"}, {"carInColor", "inColors"}};
        for (String[] k : keys) {
            v.addProperty(k[0] + "Name", name(k[1], s(v, k[0])));
        }
    }

    String carInfo(JsonObject c) {
        return c == null ? "" : name("brands", s(c, "carBrand")) + " " + name("types", s(c, "carType")) + " " + name("specs", s(c, "carSpecs"));
    }

    String dictLabel(String type, String value) {
        for (JsonObject d : all("dicts")) {
            if (s(d, "dictType").equals(type) && s(d, "dictValue").equals(value)) {
                return s(d, "dictLabel");
            }
        }
        return "";
    }

    static String role(JsonObject u) {
        return u == null ? "" : s(u, "role");
    }

    /** OrderVO.OrderInfo / OrderDetailDTO of an order as the viewer sees it. */
    JsonObject order(JsonObject o, JsonObject viewer) {
        JsonObject v = o.deepCopy();
        v.remove("checks");
        int st = o.get("orderStatus").getAsInt();
        boolean invalid = !s(o, "invalidReason").isEmpty();
        JsonObject car = get("cars", s(o, "carId"));
        v.addProperty("orderStatusName", invalid ? "订单已失效" : ORDER_STATUS[st]);
        v.addProperty("invalidReasonName", invalid ? ("1".equals(s(o, "invalidReason")) ? "用户取消订单" : "超时未支付定金") : "");
        v.addProperty("carOrderContent", invalid ? "" : ORDER_TIPS[st]);
        v.addProperty("buttonName", invalid ? "查看详情" : button(role(viewer), st));
        v.addProperty("isStageName", dictLabel("is_stage", s(o, "isStage")));
        v.addProperty("licensingAreaName", s(o, "licensingArea"));
        v.addProperty("serviceTotalPrice", s(o, "servicePrice"));
        v.addProperty("carInfo", carInfo(car));
        if (car != null) {
            v.add("rhinoCar", car(car, viewer));
        }
        JsonObject boy = laddie(get("users", s(o, "errandId")));
        if (boy != null) {
            v.add("errandUser", boy);
        }
        JsonObject shop = sysUser(get("users", s(o, "userId")));
        if (shop != null) {
            v.add("shopUser", shop);
        }
        JsonObject merchant = sysUser(get("users", s(o, "merchantId")));
        if (merchant != null) {
            v.add("merchantUser", merchant);
        }
        return v;
    }

    static String button(String role, int st) {
        if ("shop_user".equals(role)) {
            return st == 0 ? "支付定金" : st == 2 ? "验车确认" : st == 6 ? "确认手续" : st == 7 ? "评价" : "查看详情";
        }
        if ("errand_boy".equals(role)) {
            return st == 1 ? "立即验车" : st == 3 ? "提交回执单" : st == 5 ? "提交手续" : "查看详情";
        }
        return "查看详情";
    }

    /** EvaluateBean: the record plus the buyer (masked phone) and the car. */
    JsonObject evaluation(JsonObject e) {
        JsonObject v = e.deepCopy();
        JsonObject u = get("users", s(e, "userId"));
        JsonObject car = get("cars", s(e, "carId"));
        v.addProperty("nickName", u == null ? "" : s(u, "nickName"));
        v.addProperty("phonenumber", u == null ? "" : mask(s(u, "phonenumber")));
        v.addProperty("carInfo", carInfo(car));
        v.addProperty("carTypeName", car == null ? "" : name("types", s(car, "carType")));
        v.addProperty("carType", car == null ? "" : s(car, "carType"));
        return v;
    }

    /** BaseListBean {list,pageNum,pageSize,size,total}. */
    static JsonObject page(List<JsonObject> rows, int pageNum, int pageSize) {
        pageNum = Math.max(pageNum, 1);
        pageSize = pageSize < 1 ? 10 : pageSize;
        int from = Math.min((pageNum - 1) * pageSize, rows.size());
        List<JsonObject> part = rows.subList(from, Math.min(from + pageSize, rows.size()));
        JsonArray list = new JsonArray();
        part.forEach(list::add);
        JsonObject p = obj("pageNum", pageNum, "pageSize", pageSize, "size", part.size(), "total", rows.size());
        p.add("list", list);
        return p;
    }

    static JsonObject page(List<JsonObject> rows, Req q) {
        return page(rows, q.i("pageNum", 1), q.i("pageSize", 10));
    }

    static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject o) -> s(o, "createTime")).thenComparing(o -> Long.parseLong(s(o, "id"))).reversed();
    }

    // ---- helpers ----

    static String s(JsonObject o, String k) {
        return o == null ? "" : str(o.get(k));
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) {
                o.add((String) kv[i], StubServer.GSON.toJsonTree(v));
            }
        }
        return o;
    }

    static JsonArray arr(String... items) {
        JsonArray a = new JsonArray();
        for (String s : items) {
            if (!s.isEmpty()) {
                a.add(s);
            }
        }
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    static String mask(String p) {
        return isPhone(p) ? p.substring(0, 3) + "****" + p.substring(7) : p;
    }

    /** A small plain picture standing in for a seeded photo, coloured by its name. */
    static byte[] placeholder(String name) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.35f, 0.85f)));
        g.fillRect(0, 0, 240, 160);
        g.setColor(Color.WHITE);
        g.fillRect(20, 60, 200, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, name.endsWith(".jpg") ? "jpg" : "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
