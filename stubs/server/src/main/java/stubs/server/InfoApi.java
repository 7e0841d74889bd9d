/*
 * Registers content endpoints whose handlers read the shared Db tables and return plain records or
 * Db.page results. Only the feedback endpoint writes. The evaluation list of the caller, feedback
 * and the number binding call q.user() first, so they need a login.
 */
package stubs.server;

import static stubs.server.Db.obj;
import static stubs.server.Db.s;
import static stubs.server.Req.fail;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Content endpoints of the backend stand-in (see StubServer): banners, home menu, Q&amp;A, errand
 * boys and their deal records, evaluations and their labels, feedback, dictionaries, the app
 * version check and the privacy-number binding.
 */
final class InfoApi {
    private InfoApi() {
    }

    static void register(StubServer s) {
        s.post("/app/banner/appList", q -> q.db.where("banners", b -> !"1".equals(s(b, "isDel"))));
        // Menu entries whose role lists the user's role (buyers' view without a user); empty role = everyone.
        s.post("/app/function/appList", q -> {
            String role = q.userOrNull() == null ? "shop_user" : Db.role(q.userOrNull());
            return q.db.where("menus", m -> "1".equals(s(m, "status")) && (s(m, "role").isEmpty() || List.of(s(m, "role").split(",")).contains(role)));
        });
        s.post("/app/problemSolve/list", q -> Db.page(q.db.all("questions"), q));
        s.post("/app/errandBoy/list", q -> {
            String name = q.s("name");
            return Db.page(q.db.where("users", u -> "errand_boy".equals(s(u, "role")) && "2".equals(s(u, "authStatus"))
                    && (name.isEmpty() || (s(u, "name") + s(u, "nickName")).contains(name)))
                    .stream().map(q.db::laddie).collect(Collectors.toList()), q);
        });
        s.post("/app/errandBoy/{id}", q -> {
            JsonObject u = q.db.get("users", q.id);
            if (!"errand_boy".equals(Db.role(u))) {
                throw fail("小哥不存在");
            }
            return q.db.laddie(u);
        });
        s.post("/app/tradeRecord/num", q -> String.valueOf(q.db.all("trades").size()));
        s.post("/app/tradeRecord/list", q -> {
            String boy = q.s("errandId");
            List<JsonObject> l = q.db.where("trades", t -> boy.isEmpty() || boy.equals(s(t, "errandId")));
            l.sort(Comparator.comparing((JsonObject t) -> s(t, "tradeTime")).reversed());
            return Db.page(l.stream().map(t -> {
                JsonObject car = q.db.get("cars", s(t, "carId"));
                JsonObject buyer = q.db.get("users", s(t, "buyerId"));
                return obj("id", s(t, "id"), "carId", s(t, "carId"), "carUrl", s(car, "carFrontUrl"), "carModel", s(car, "carModel"),
                        "carModelName", q.db.carInfo(car), "tradeTime", s(t, "tradeTime"), "nickName", s(buyer, "nickName"),
                        "phonenumber", Db.mask(s(buyer, "phonenumber")));
            }).collect(Collectors.toList()), q);
        });
        s.post("/app/appraise/appList", q -> {
            String type = q.s("carType");
            String word = q.s("carTypeName").toLowerCase();
            return Db.page(evaluations(q, e -> (type.isEmpty() || type.equals(s(e, "carType")))
                    && (word.isEmpty() || s(e, "carTypeName").toLowerCase().contains(word) || s(e, "carInfo").toLowerCase().contains(word))), q);
        });
        s.post("/app/appraise/myList", q -> {
            String me = s(q.user(), "id");
            return Db.page(evaluations(q, e -> me.equals(s(e, "userId"))), q);
        });
        s.post("/app/appraise/{id}", q -> q.db.evaluation(q.db.must("evaluations", q.id, "评价不存在")));
        s.post("/app/appraiseLabel/list", q -> {
            JsonObject r = new JsonObject();
            r.add("lowLabels", StubServer.GSON.toJsonTree(q.db.where("labels", l -> "1".equals(s(l, "labelLevel")))));
            r.add("heightLabels", StubServer.GSON.toJsonTree(q.db.where("labels", l -> "2".equals(s(l, "labelLevel")))));
            return r;
        });
        s.post("/app/opinionFeedback/add", q -> {
            JsonObject u = q.user();
            if (q.s("feedbackContent").isEmpty()) {
                throw fail("请输入反馈内容");
            }
            q.db.insert("feedbacks", obj("userId", s(u, "id"), "name", s(u, "nickName"), "feedbackType", q.s("feedbackType"),
                    "feedbackContent", q.s("feedbackContent"), "contactWay", q.s("contactWay"), "feedbackUrl", q.s("feedbackUrl")));
            q.msg = "提交成功";
            return true;
        });
        s.get("/system/dict/data/type/{id}", q -> q.db.where("dicts", d -> s(d, "dictType").equals(q.id)).stream()
                .sorted(Comparator.comparingDouble(d -> Db.num(d, "dictSort")))
                .map(d -> {
                    JsonObject v = d.deepCopy();
                    v.addProperty("default", "Y".equals(s(d, "isDefault")));
                    return v;
                }).collect(Collectors.toList()));
        // The newest version of the app type; updateType 0 when the caller already has it.
        s.post("/app/version/isUpdate", q -> {
            String type = q.s("appType").isEmpty() ? "1" : q.s("appType");
            JsonObject v = q.db.where("versions", x -> type.equals(s(x, "appType"))).stream()
                    .max(Comparator.comparingDouble(x -> Db.num(x, "versionCode"))).orElseThrow(() -> fail("暂无版本信息"));
            JsonObject r = v.deepCopy();
            if (q.i("versionCode", 0) >= Db.num(v, "versionCode")) {
                r.addProperty("updateType", 0);
                q.msg = "已是最新版本";
            }
            return r;
        });
        // No privacy-number pool here: the binding hands back the callee's own number.
        s.post("/app/privacy/bindAxB", q -> {
            q.user();
            return obj("phoneA", q.phone("phoneA"), "phoneB", q.phone("phoneB"), "secretNo", q.s("phoneB"));
        });
    }

    private static List<JsonObject> evaluations(Req q, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> l = q.db.all("evaluations").stream().map(q.db::evaluation).filter(keep).collect(Collectors.toList());
        l.sort(Db.newestFirst());
        return l;
    }
}
