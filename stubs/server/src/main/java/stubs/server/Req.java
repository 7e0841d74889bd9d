package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One request to the backend stand-in (see StubServer): query and form parameters, the JSON body,
 * the path id and the caller's token, plus the msg that goes into the reply envelope.
 */
final class Req {
    /** A broken rule: the envelope gets this code and a Chinese msg. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final Db db;
    final Map<String, String> params = new HashMap<>();
    final JsonObject body;
    final String token;
    final String base;
    String id;
    String msg = "操作成功";

    Req(Db db, HttpExchange ex, byte[] in) {
        this.db = db;
        parse(ex.getRequestURI().getRawQuery());
        String text = new String(in, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) {
            parse(text);
        }
        body = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        String t = ex.getRequestHeaders().getFirst("token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if ((t == null || t.isEmpty()) && auth != null && auth.startsWith("Bearer ")) {
            t = auth.substring(7).trim();
        }
        token = t == null ? "" : t.trim();
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host == null ? "127.0.0.1:" + ex.getLocalAddress().getPort() : host) + "/";
    }

    private void parse(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A parameter from the query, the form or the JSON body; "" when absent. */
    String s(String key) {
        String v = params.get(key);
        if (v == null) {
            JsonElement e = body.get(key);
            v = e != null && e.isJsonPrimitive() ? e.getAsString() : null;
        }
        return v == null ? "" : v.trim();
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    String phone(String key) {
        String p = s(key);
        if (!Db.isPhone(p)) {
            throw new Fail("500", "请输入正确的手机号");
        }
        return p;
    }

    /** The signed-in user, or null. */
    JsonObject userOrNull() {
        return db.userOfToken(token);
    }

    /** The signed-in user; "401" without one. */
    JsonObject user() {
        JsonObject u = userOrNull();
        if (u == null) {
            throw new Fail("401", token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
        }
        return u;
    }

    static Fail fail(String msg) {
        return new Fail("500", msg);
    }
}
