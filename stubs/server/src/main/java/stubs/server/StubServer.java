package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server, which cannot be had here. A small working replacement
 * (JDK HttpServer + Gson, data kept in memory and seeded from seed.json at every start) for every
 * endpoint that ApiService and ApiService2 declare, at their paths and methods, plus:
 * the Aliyun OSS PutObject/GetObject calls of the photo uploads (path-style, bucket "hbj-oss":
 * PUT/GET /hbj-oss/&lt;objectKey&gt;; the seeded photos, "seed/..." names in the data, are answered
 * as URLs there and drawn as placeholders), files from resources/files at GET /files/&lt;name&gt; (apk,
 * videos) and the three protocol pages (/userProtocol.html, /payProtocol.html,
 * /privacyProtocol.html).
 *
 * Replies carry the app's envelope {"code":"200","msg":..,"data":..}; a broken rule answers
 * another code with a Chinese msg, and "401" when the call needs a user and the header "token"
 * (or "Authorization: Bearer x") is missing or unknown. The header "baseUrl: api" is ignored.
 * SMS codes are random, printed as "[sms] phone -> code" and readable through lastSmsCode().
 *
 * Seeded users, all with password a123456 (userId phone role authStatus):
 * 1 13800000001 shop_user 2, 2 13800000002 shop_user 0, 3 13800000003 merchant 2,
 * 4 13800000004 merchant 0, 5 13800000005 merchant 1, 6 13800000006 errand_boy 2,
 * 7 13800000007 errand_boy 2, 8 13800000008 errand_boy 3.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String BUCKET = "/hbj-oss/";

    /** One endpoint: returns the envelope's data or throws {@link Req.Fail}. */
    interface Api {
        Object call(Req q) throws Exception;
    }

    final Db db = Db.load();
    private final Map<String, Api> fixed = new HashMap<>();
    private final Map<String, Api> withId = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });

    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    private StubServer(int port) throws IOException {
        UserApi.register(this);
        CarApi.register(this);
        OrderApi.register(this);
        InfoApi.register(this);
        // answers go out at once: without it each one waits about 40 ms for the client's delayed ACK
        System.setProperty("sun.net.httpserver.nodelay", "true");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public String lastSmsCode(String phone) {
        synchronized (db) {
            return db.sms.get(phone);
        }
    }

    public String lastSmsCode() {
        synchronized (db) {
            return db.lastCode;
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stub-server] listening on " + s.baseUrl());
    }

    /** Registers a POST endpoint; a path ending in "{id}" matches one last segment, after fixed paths. */
    void post(String path, Api api) {
        route("POST", path, api);
    }

    void get(String path, Api api) {
        route("GET", path, api);
    }

    private void route(String method, String path, Api api) {
        if (path.endsWith("{id}")) {
            withId.put(method + " " + path.substring(0, path.length() - 4), api);
        } else {
            fixed.put(method + " " + path, api);
        }
    }

    /**
     * True while a request is being answered (the launcher waits for the app's calls); photo
     * downloads (GET/HEAD in the bucket, the image loader's) don't count, so nothing waits on them.
     */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean counted = !path.startsWith(BUCKET) || !ex.getRequestMethod().matches("GET|HEAD");
        if (counted) {
            inFlight.incrementAndGet();
        }
        try {
            if (path.startsWith(BUCKET)) {
                oss(ex, path.substring(BUCKET.length()));
            } else if (path.startsWith("/files/")) {
                file(ex, path.substring(7));
            } else if (path.matches("/(user|pay|privacy)Protocol\\.html")) {
                send(ex, 200, "text/html; charset=UTF-8", page(path).getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
            if (counted) {
                inFlight.decrementAndGet();
            }
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Req q = new Req(db, ex, ex.getRequestBody().readAllBytes());
        String key = ex.getRequestMethod() + " " + path;
        Api api = fixed.get(key);
        if (api == null) {
            int slash = key.lastIndexOf('/');
            api = withId.get(key.substring(0, slash + 1));
            q.id = key.substring(slash + 1);
        }
        JsonObject env = new JsonObject();
        try {
            if (api == null) {
                throw new Req.Fail("404", "接口不存在：" + key);
            }
            Object data;
            synchronized (db) {
                data = api.call(q);
            }
            env.addProperty("code", "200");
            env.addProperty("msg", q.msg);
            env.add("data", absolute(GSON.toJsonTree(data), q.base));
        } catch (Req.Fail f) {
            env.addProperty("code", f.code);
            env.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            env.addProperty("code", "500");
            env.addProperty("msg", "服务器开小差了，请稍后重试");
        }
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Turns the "/files/..." names of the data into absolute URLs on the host the client used, and
     * the seeded photos' object names ("seed/...", one or a comma list) into their URLs in the
     * bucket, the form in which the app stores the photos it uploads.
     */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + e.getAsString().substring(1));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("seed/")) {
            return new JsonPrimitive(e.getAsString().replaceAll("(^|,)seed/", "$1" + base + BUCKET.substring(1) + "seed/"));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolute(a.get(i), base));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                en.setValue(absolute(en.getValue(), base));
            }
        }
        return e;
    }

    /** OSS object store: PutObject keeps the bytes, GetObject/HeadObject serve them back. */
    private void oss(HttpExchange ex, String key) throws Exception {
        String m = ex.getRequestMethod();
        if ("PUT".equals(m) || "POST".equals(m)) {
            byte[] body = ex.getRequestBody().readAllBytes();
            db.objects.put(key, body);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            db.objectTypes.put(key, type == null ? contentType(key) : type);
            byte[] md5 = MessageDigest.getInstance("MD5").digest(body);
            StringBuilder hex = new StringBuilder();
            for (byte b : md5) {
                hex.append(String.format("%02X", b));
            }
            ex.getResponseHeaders().set("ETag", "\"" + hex + "\"");
            ex.getResponseHeaders().set("Content-MD5", Base64.getEncoder().encodeToString(md5));
            ex.getResponseHeaders().set("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
            ex.sendResponseHeaders(200, -1);
            return;
        }
        byte[] data = db.objects.get(key);
        if (data == null && key.startsWith("seed/")) {
            data = Db.placeholder(key);
            db.objects.put(key, data);
        }
        if (data == null) {
            send(ex, 404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                    + "<Message>The specified key does not exist.</Message><Key>" + key + "</Key></Error>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", "").toUpperCase());
        send(ex, 200, db.objectTypes.getOrDefault(key, contentType(key)), data);
    }

    private void file(HttpExchange ex, String name) throws IOException {
        InputStream in = name.contains("..") ? null : StubServer.class.getResourceAsStream("/files/" + name);
        if (in == null) {
            send(ex, 404, "text/plain; charset=UTF-8", ("文件不存在：" + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (in) {
            send(ex, 200, contentType(name), in.readAllBytes());
        }
    }

    private static String page(String path) {
        String title = path.startsWith("/user") ? "用户协议" : path.startsWith("/pay") ? "支付协议" : "隐私政策";
        String text = path.startsWith("/user") ? "欢迎使用本平台。注册和使用本平台即表示您同意遵守平台规则，如实提供身份信息，并对账号下的行为负责。"
                : path.startsWith("/pay") ? "定金和尾款通过平台支付。验车前取消订单定金原路退回；验车确认后定金转为车款。"
                : "我们仅为提供服务收集必要的信息（手机号、身份认证资料、订单信息），不会向第三方出售您的个人信息。";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".apk") ? "application/vnd.android.package-archive"
                : n.endsWith(".html") ? "text/html; charset=UTF-8" : "application/octet-stream";
    }

    /** CRC-64/ECMA-182 as OSS reports it in x-oss-hash-crc64ecma. */
    private static long crc64(byte[] data) {
        long c = -1L;
        for (byte b : data) {
            c ^= b & 0xff;
            for (int k = 0; k < 8; k++) {
                c = (c >>> 1) ^ ((c & 1) != 0 ? 0xC96C5795D7870F42L : 0);
            }
        }
        return ~c;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }
}
