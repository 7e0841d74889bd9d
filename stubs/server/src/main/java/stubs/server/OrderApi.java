/*
 * Each step handler goes through step, which checks that the caller is the order's buyer or errand
 * boy and that the status matches. advance then sets the next status, and touch flips the read
 * flags. Shown transitions move one status at a time, except cancellation, which jumps from 0 to 8
 * with invalidReason set.
 */
package stubs.server;

import static stubs.server.Db.obj;
import static stubs.server.Db.s;
import static stubs.server.Req.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Order endpoints of the backend stand-in (see StubServer): placing orders, lists and details
 * by role, and the steps that move an order along (0 待支付定金 … 8 订单完成): inspection (check/add,
 * checkConfirm 1), receipt (2), paperwork (4, 5), rating (appraise/add). Payment orders can be
 * created, but the stand-in's billing never reports a payment, so deposits stay unpaid.
 */
final class OrderApi {
    private static int seq;

    private OrderApi() {
    }

    static void register(StubServer s) {
        s.post("/app/order/add", q -> {
            JsonObject u = q.user();
            if (!"shop_user".equals(s(u, "role"))) {
                throw fail("仅购车用户可以下单");
            }
            JsonObject car = q.db.must("cars", q.s("carId"), "车辆不存在");
            if (!"1".equals(s(car, "status"))) {
                throw fail("该车辆已售出或已下架");
            }
            if (q.s("licensingArea").isEmpty()) {
                throw fail("请选择上牌区域");
            }
            String errand = q.s("errandId").isEmpty() ? s(car, "errandId") : q.s("errandId");
            if (!"errand_boy".equals(Db.role(q.db.get("users", errand)))) {
                throw fail("请选择服务小哥");
            }
            String no = "HBJ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%02d", ++seq % 100);
            JsonObject o = q.db.insert("orders", obj("orderNo", no, "userId", s(u, "id"), "carId", s(car, "id"), "merchantId", s(car, "merchantId"),
                    "errandId", errand, "orderType", q.s("orderType"), "orderWay", q.s("orderWay").isEmpty() ? "1" : q.s("orderWay"),
                    "isStage", q.s("isStage"), "licensingArea", q.s("licensingArea"), "specialRequire", q.s("specialRequire"), "orderStatus", 0,
                    "carPrice", s(car, "carPrice"), "servicePrice", s(q.db.settings, "servicePrice"), "depositPrice", s(q.db.settings, "depositPrice"),
                    "isShow", "0", "shopRead", "1", "errandRead", "0"));
            q.msg = "下单成功";
            return obj("id", s(o, "id"), "orderNo", no, "amount", s(o, "servicePrice"));
        });
        s.post("/app/order/num", q -> {
            JsonObject u = q.user();
            Set<Integer> todo = "shop_user".equals(s(u, "role")) ? Set.of(0, 2, 6, 7) : "errand_boy".equals(s(u, "role")) ? Set.of(1, 3, 5) : Set.of();
            return String.valueOf(mine(q.db, u).stream().filter(o -> !invalid(o) && todo.contains(status(o))).count());
        });
        // Tabs: "" all, "1" awaiting a payment (deposit or balance), "-1" finished.
        s.post("/app/order/myList", q -> {
            JsonObject u = q.user();
            String st = q.s("orderStatus");
            String word = q.s("carTypeName").toLowerCase();
            List<JsonObject> l = mine(q.db, u).stream().filter(o -> {
                int n = status(o);
                boolean tab = st.isEmpty() || ("1".equals(st) ? !invalid(o) && (n == 0 || n == 3) : "-1".equals(st) ? n == 8 : st.equals(String.valueOf(n)));
                return tab && (word.isEmpty() || q.db.carInfo(q.db.get("cars", s(o, "carId"))).toLowerCase().contains(word));
            }).map(o -> q.db.order(o, u)).collect(Collectors.toList());
            return Db.page(l, q);
        });
        s.post("/app/order/{id}", q -> {
            JsonObject u = q.user();
            JsonObject o = own(q, q.id);
            JsonObject v = q.db.order(o, u);
            if ("shop_user".equals(s(u, "role"))) {
                o.addProperty("isShow", "1");
                o.addProperty("shopRead", "1");
            } else if ("errand_boy".equals(s(u, "role"))) {
                o.addProperty("errandRead", "1");
            }
            return v;
        });
        s.post("/app/order/update", q -> {
            JsonObject o = own(q, q.s("id"));
            if (!"3".equals(q.s("type"))) {
                throw fail("不支持的操作");
            }
            if (status(o) != 0 || invalid(o)) {
                throw fail("当前订单状态不能取消");
            }
            o.addProperty("orderStatus", 8);
            o.addProperty("invalidReason", "1");
            touch(o, q.user());
            q.msg = "订单已取消";
            return obj("id", s(o, "id"), "orderNo", s(o, "orderNo"), "amount", s(o, "servicePrice"));
        });
        s.post("/app/check/getCheckItem", q -> {
            JsonObject o = own(q, q.s("orderId"));
            if (o.has("checks")) {
                return o.get("checks");
            }
            JsonArray items = new JsonArray();
            int n = 0;
            for (JsonElement e : q.db.settings.getAsJsonArray("checkItems")) {
                items.add(obj("id", String.valueOf(++n), "checkItem", e.getAsString(), "checkResult", true, "remark", ""));
            }
            return items;
        });
        s.post("/app/check/add", q -> {
            JsonObject o = step(q, q.s("orderId"), "errand_boy", 1);
            JsonArray in = q.body.has("checkRecordVOS") && q.body.get("checkRecordVOS").isJsonArray() ? q.body.getAsJsonArray("checkRecordVOS") : new JsonArray();
            if (in.size() == 0) {
                throw fail("请填写验车信息");
            }
            JsonArray checks = new JsonArray();
            for (JsonElement e : in) {
                JsonObject c = e.getAsJsonObject();
                checks.add(obj("id", String.valueOf(checks.size() + 1), "checkItem", s(c, "checkItem"),
                        "checkResult", c.has("checkResult") && c.get("checkResult").getAsBoolean(), "remark", s(c, "remark")));
            }
            o.add("checks", checks);
            advance(q, o, 2);
            return "验车信息已提交";
        });
        s.post("/app/order/checkConfirm", q -> {
            String type = q.s("type");
            if ("1".equals(type)) {
                JsonObject o = step(q, q.s("id"), "shop_user", 2);
                o.addProperty("checkCarSign", need(q, "signUrl", "请先签字"));
                advance(q, o, 3);
            } else if ("2".equals(type)) {
                JsonObject o = step(q, q.s("id"), "errand_boy", 3);
                o.addProperty("balanceReceipt", need(q, "balanceReceipt", "请上传尾款回执单"));
                o.addProperty("invoiceInfo", q.s("invoiceInfo"));
                o.addProperty("receiptSerialNo", q.s("receiptSerialNo"));
                advance(q, o, 4);
            } else if ("4".equals(type)) {
                JsonObject o = step(q, q.s("id"), "errand_boy", 5);
                o.addProperty("invoiceUrl", q.s("signUrl"));
                advance(q, o, 6);
            } else if ("5".equals(type)) {
                JsonObject o = step(q, q.s("id"), "shop_user", 6);
                o.addProperty("proceduresConfirmSign", need(q, "signUrl", "请先签字"));
                advance(q, o, 7);
            } else {
                throw fail("不支持的操作");
            }
            return "提交成功";
        });
        s.post("/api/pay/createPayOrder", q -> {
            JsonObject o = byNo(q);
            if (status(o) != 0 || invalid(o)) {
                throw fail("该订单当前无需支付");
            }
            o.addProperty("payType", q.s("payType"));
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            // The app credentials are fixed strings, and the sign is the tail of a random nonce
            // rather than a signature computed over the other fields, as a real payment provider
            // returns. A payment SDK therefore cannot complete a payment with this response.
            return obj("id", s(o, "id"), "orderNo", s(o, "orderNo"), "amount", s(o, "servicePrice"), "appid", "stub-app", "partnerid", "stub-partner",
                    "prepayid", "stub" + nonce.substring(0, 16), "noncestr", nonce, "timestamp", ts, "sign", nonce.substring(16).toUpperCase(),
                    "prePayOrderInfo", "out_trade_no=" + s(o, "orderNo") + "&total_amount=" + s(o, "servicePrice"), "pre_pay_order_status", "unpaid");
        });
        s.post("/api/pay/getPayResult", q -> {
            JsonObject o = byNo(q);
            return obj("id", s(o, "id"), "orderNo", s(o, "orderNo"), "amount", s(o, "servicePrice"),
                    "pre_pay_order_status", status(o) == 0 && !invalid(o) ? "unpaid" : "paid");
        });
        s.post("/app/appraise/add", q -> {
            JsonObject o = step(q, q.s("orderId"), "shop_user", 7);
            double score = Db.num(q.body, "appraiseScore");
            if (score <= 0 || score > 5) {
                throw fail("请选择评分");
            }
            if (q.s("appraiseLabel").isEmpty()) {
                throw fail("请选择评价标签");
            }
            q.db.insert("evaluations", obj("orderId", s(o, "id"), "userId", s(o, "userId"), "errandId", s(o, "errandId"), "carId", s(o, "carId"),
                    "appraiseScore", score, "appraiseLabel", q.s("appraiseLabel"), "appraiseContent", q.s("appraiseContent"),
                    "appraiseUrl", q.s("appraiseUrl"), "isDel", "0", "updateTime", Db.now()));
            advance(q, o, 8);
            JsonObject car = q.db.get("cars", s(o, "carId"));
            if (car != null) {
                car.addProperty("status", "2");
            }
            q.db.insert("trades", obj("errandId", s(o, "errandId"), "carId", s(o, "carId"), "buyerId", s(o, "userId"), "orderId", s(o, "id"),
                    "tradeTime", Db.now()));
            q.msg = "评价成功";
            return true;
        });
    }

    /** Orders the user takes part in (as buyer, errand boy or merchant), newest first. */
    private static List<JsonObject> mine(Db db, JsonObject u) {
        String key = "errand_boy".equals(s(u, "role")) ? "errandId" : "merchant".equals(s(u, "role")) ? "merchantId" : "userId";
        List<JsonObject> l = db.where("orders", o -> s(o, key).equals(s(u, "id")));
        l.sort(Db.newestFirst());
        return l;
    }

    private static JsonObject own(Req q, String id) {
        JsonObject u = q.user();
        JsonObject o = q.db.must("orders", id, "订单不存在");
        if (!s(u, "id").equals(s(o, "userId")) && !s(u, "id").equals(s(o, "errandId")) && !s(u, "id").equals(s(o, "merchantId"))) {
            throw fail("无权查看该订单");
        }
        return o;
    }

    private static JsonObject byNo(Req q) {
        JsonObject u = q.user();
        List<JsonObject> l = q.db.where("orders", o -> s(o, "orderNo").equals(q.s("orderNo")) && s(o, "userId").equals(s(u, "id")));
        if (l.isEmpty()) {
            throw fail("订单不存在");
        }
        return l.get(0);
    }

    /** The order, when the user has the role that acts at this status. */
    private static JsonObject step(Req q, String id, String role, int at) {
        JsonObject o = own(q, id);
        String who = "shop_user".equals(role) ? "userId" : "errandId";
        if (!s(q.user(), "id").equals(s(o, who))) {
            throw fail("shop_user".equals(role) ? "仅下单用户可以操作" : "仅服务小哥可以操作");
        }
        if (status(o) != at || invalid(o)) {
            throw fail("订单状态已变化，请刷新后重试");
        }
        return o;
    }

    private static void advance(Req q, JsonObject o, int to) {
        o.addProperty("orderStatus", to);
        touch(o, q.user());
        q.msg = "提交成功";
    }

    /** Marks the change unread for the other side. */
    private static void touch(JsonObject o, JsonObject actor) {
        o.addProperty("updateTime", Db.now());
        boolean shop = s(actor, "id").equals(s(o, "userId"));
        o.addProperty("shopRead", shop ? "1" : "0");
        o.addProperty("errandRead", shop ? "0" : "1");
    }

    private static String need(Req q, String key, String msg) {
        if (q.s(key).isEmpty()) {
            throw fail(msg);
        }
        return q.s(key);
    }

    private static int status(JsonObject o) {
        return o.get("orderStatus").getAsInt();
    }

    private static boolean invalid(JsonObject o) {
        return !s(o, "invalidReason").isEmpty();
    }
}
