/*
 * Registers POST handlers on StubServer that answer the app's car requests by reading and changing
 * Db tables. The list endpoints go through cars(), which keeps a car when every non-empty filter
 * in the body matches, its price lies in the optional range, and the keyword appears in its joined
 * brand, model, type and specs names. config() walks cate to brand to model to type from the
 * chosen ids, and for buyer filters it narrows specs and then colours through cars() on on-sale
 * cars. A verification record gets authStatus 1 on each submit and 2 or 3 on review.
 */
package stubs.server;

import static stubs.server.Db.obj;
import static stubs.server.Db.s;
import static stubs.server.Req.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Car endpoints of the backend stand-in (see StubServer): car lists, filters and the
 * configuration tree (cate → brand → model → type, with specs and colours), details, reports,
 * videos, brands, favourites, history, and the merchants' car verification records.
 */
final class CarApi {
    private static final String[] FILTERS = {"carCate", "carBrand", "carModel", "carType", "carSpecs", "carOutColor", "carInColor",
            "isPermitStage", "licensingArea", "status"};
    private static final String[] AUTH_FIELDS = {"carCate", "carBrand", "carModel", "carType", "carSpecs", "carOutColor", "carInColor",
            "carFrontUrl", "carBehindUrl", "carFlankUrl", "carFront45Url", "carBehind45Url", "baseConfig", "optionConfig", "remark"};

    private CarApi() {
    }

    static void register(StubServer s) {
        s.post("/app/car/list", q -> Db.page(views(q, cars(q.db, q.body, q.s("soft"))), q));
        s.post("/app/car/byType", q -> Db.page(views(q, cars(q.db, obj("status", "1", "carTypeName", q.s("carTypeName")), "")), q));
        s.post("/app/car/byId/{id}", q -> {
            JsonObject car = q.db.must("cars", q.id, "车辆不存在");
            car.addProperty("hot", car.get("hot") == null ? 1 : car.get("hot").getAsInt() + 1);
            JsonObject u = q.userOrNull();
            if (u != null) {
                q.db.all("history").removeIf(h -> s(h, "userId").equals(s(u, "id")) && s(h, "carId").equals(q.id));
                q.db.insert("history", obj("userId", s(u, "id"), "carId", q.id));
            }
            return q.db.car(car, u);
        });
        s.post("/app/car/recommend", q -> {
            List<JsonObject> l = hot(q.db);
            l.sort(Comparator.comparing((JsonObject c) -> !c.has("recommend") || !c.get("recommend").getAsBoolean()));
            if (l.isEmpty()) {
                return null;
            }
            JsonObject c = l.get(0);
            return obj("recommendTitle", s(q.db.settings, "recommendTitle"), "id", s(c, "id"), "carType", s(c, "carType"),
                    "carTypeName", q.db.name("types", s(c, "carType")), "carFrontUrl", s(c, "carFrontUrl"));
        });
        s.post("/app/car/ranking", q -> {
            List<JsonObject> l = hot(q.db);
            return views(q, l.subList(0, Math.min(10, l.size())));
        });
        s.post("/app/carType/hot", q -> hot(q.db).stream().map(c -> q.db.name("models", s(c, "carModel")))
                .distinct().limit(8).collect(Collectors.toList()));
        s.post("/app/car/getReport", q -> {
            List<JsonObject> r = q.db.where("reports", x -> s(x, "frameId").equals(q.s("frameId")) && !q.s("frameId").isEmpty());
            if (r.isEmpty()) {
                throw fail("暂无该车辆的追溯报告");
            }
            return r.get(0);
        });
        s.post("/app/file/list", q -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject f : q.db.where("videos", v -> s(v, "carType").equals(q.s("carType")))) {
                groups.computeIfAbsent(s(f, "fileGroupType"), k -> new JsonArray()).add(f);
            }
            List<JsonObject> out = new ArrayList<>();
            groups.forEach((k, files) -> {
                JsonObject g = obj("videoTypeName", Db.str(q.db.setting("videoGroups").get(k)));
                g.add("rhinoFiles", files);
                out.add(g);
            });
            return out;
        });
        s.post("/app/carBrand/list", q -> brands(q.db.all("brands")));
        s.post("/app/carBrand/recommend", q -> brands(q.db.where("brands", b -> b.has("recommend") && b.get("recommend").getAsBoolean())));
        s.post("/app/carConfig/queryList", q -> config(q.db, q.body, true));
        s.post("/app/carConfig/selectList", q -> config(q.db, q.body, true));
        s.post("/app/carConfig/authList", q -> config(q.db, obj("carCate", q.s("carCate"), "carBrand", q.s("carBrand"), "carModel", q.s("carModel")), false));
        s.post("/app/collect/edit", q -> {
            JsonObject u = q.user();
            q.db.must("cars", q.s("carId"), "车辆不存在");
            boolean had = q.db.all("collects").removeIf(f -> s(f, "userId").equals(s(u, "id")) && s(f, "carId").equals(q.s("carId")));
            if (!had) {
                q.db.insert("collects", obj("userId", s(u, "id"), "carId", q.s("carId")));
            }
            q.msg = had ? "已取消收藏" : "收藏成功";
            return !had;
        });
        s.post("/app/collect/list", q -> mine(q, "collects"));
        s.post("/app/history/list", q -> mine(q, "history"));
        carAuth(s);
    }

    /** On-sale cars, hottest first. */
    private static List<JsonObject> hot(Db db) {
        List<JsonObject> l = db.where("cars", c -> "1".equals(s(c, "status")));
        l.sort(Comparator.comparingDouble((JsonObject c) -> Db.num(c, "hot")).reversed());
        return l;
    }

    /** Cars matching a CarConfigBean: ids, status, price range (万) and a name keyword; soft "1"/"2" sorts by price. */
    static List<JsonObject> cars(Db db, JsonObject f, String soft) {
        double low = Db.num(f, "lowPrice");
        double high = Db.num(f, "highPrice");
        String word = s(f, "carTypeName").toLowerCase();
        List<JsonObject> l = db.where("cars", c -> {
            for (String k : FILTERS) {
                if (!s(f, k).isEmpty() && !s(f, k).equals(s(c, k))) {
                    return false;
                }
            }
            double p = Db.num(c, "carPrice");
            String text = (db.name("brands", s(c, "carBrand")) + db.name("models", s(c, "carModel")) + db.name("types", s(c, "carType"))
                    + db.name("specs", s(c, "carSpecs"))).toLowerCase();
            return (low <= 0 || p >= low) && (high <= 0 || p <= high) && (word.isEmpty() || text.contains(word));
        });
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(c -> Db.num(c, "carPrice"));
        l.sort("1".equals(soft) ? byPrice.reversed() : "2".equals(soft) ? byPrice : Db.newestFirst());
        return l;
    }

    private static List<JsonObject> views(Req q, List<JsonObject> cars) {
        JsonObject u = q.userOrNull();
        return cars.stream().map(c -> q.db.car(c, u)).collect(Collectors.toList());
    }

    /** The user's favourites or history, newest first, as cars. */
    private static JsonObject mine(Req q, String table) {
        JsonObject u = q.user();
        List<JsonObject> l = q.db.where(table, f -> s(f, "userId").equals(s(u, "id")) && q.db.get("cars", s(f, "carId")) != null);
        l.sort(Db.newestFirst());
        return Db.page(l.stream().map(f -> q.db.car(q.db.get("cars", s(f, "carId")), u)).collect(Collectors.toList()), q);
    }

    private static List<JsonObject> brands(List<JsonObject> l) {
        return l.stream().map(b -> obj("id", s(b, "id"), "brandName", s(b, "name"), "brandLogo", s(b, "logo"), "cateId", s(b, "cateId"),
                "isDel", "0")).collect(Collectors.toList());
    }

    /**
     * ResCarDataBean / ResCarItemBean: each level lists the children of the level chosen above it
     * (all when nothing is chosen). For the buyer's filters (onSale) specs and colours are those of
     * the on-sale cars that fit the choices made so far.
     */
    private static JsonObject config(Db db, JsonObject f, boolean onSale) {
        String cate = s(f, "carCate"), brand = s(f, "carBrand"), model = s(f, "carModel");
        List<JsonObject> brands = db.where("brands", b -> cate.isEmpty() || cate.equals(s(b, "cateId")));
        Set<String> brandIds = ids(brands);
        List<JsonObject> models = db.where("models", m -> brand.isEmpty() ? brandIds.contains(s(m, "brandId")) : brand.equals(s(m, "brandId")));
        Set<String> modelIds = ids(models);
        List<JsonObject> types = db.where("types", t -> model.isEmpty() ? modelIds.contains(s(t, "modelId")) : model.equals(s(t, "modelId")));
        List<JsonObject> specs = db.all("specs"), outs = db.all("outColors"), ins = db.all("inColors");
        if (onSale) {
            JsonObject sel = obj("status", "1", "carCate", cate, "carBrand", brand, "carModel", model, "carType", s(f, "carType"));
            specs = used(db, specs, "carSpecs", sel);
            sel.addProperty("carSpecs", s(f, "carSpecs"));
            outs = used(db, outs, "carOutColor", sel);
            sel.addProperty("carOutColor", s(f, "carOutColor"));
            ins = used(db, ins, "carInColor", sel);
        }
        JsonObject r = new JsonObject();
        r.add("cateVos", beans(db.all("cates")));
        r.add("brandVos", beans(brands));
        r.add("modelVos", beans(models));
        r.add("typeVos", beans(types));
        r.add("specsVos", beans(specs));
        r.add("outColorVos", beans(outs));
        r.add("inColorVos", beans(ins));
        return r;
    }

    private static List<JsonObject> used(Db db, List<JsonObject> options, String key, JsonObject sel) {
        Set<String> values = cars(db, sel, "").stream().map(c -> s(c, key)).collect(Collectors.toSet());
        return options.stream().filter(o -> values.contains(s(o, "id"))).collect(Collectors.toList());
    }

    private static Set<String> ids(List<JsonObject> l) {
        return l.stream().map(o -> s(o, "id")).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    /** DataBean {dataKey: id, dataValue: name, dataLogo, other: parent id}. */
    private static JsonArray beans(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            a.add(obj("dataKey", s(o, "id"), "dataValue", s(o, "name"), "dataLogo", o.has("logo") ? s(o, "logo") : null,
                    "other", s(o, "brandId") + s(o, "modelId") + s(o, "cateId"), "check", false));
        }
        return a;
    }

    /** Car verification: a merchant submits a car (photos and configuration); review passes or fails it. */
    private static void carAuth(StubServer s) {
        s.post("/app/carAuth/add", q -> {
            JsonObject u = q.user();
            if (!"merchant".equals(s(u, "role"))) {
                throw fail("仅商家可以提交车辆认证");
            }
            if (!"2".equals(s(u, "authStatus"))) {
                throw fail("请先完成商家认证");
            }
            JsonObject r = q.db.insert("carAuths", obj("userId", s(u, "id"), "isDel", "0"));
            submit(q, r);
            return s(r, "id");
        });
        s.post("/app/carAuth/edit", q -> {
            JsonObject u = q.user();
            JsonObject r = q.db.get("carAuths", q.s("id"));
            if (r == null || !s(r, "userId").equals(s(u, "id"))) {
                throw fail("认证车辆不存在");
            }
            if ("2".equals(s(r, "authStatus"))) {
                throw fail("已认证的车辆不能修改");
            }
            submit(q, r);
            return "提交成功";
        });
        s.post("/app/carAuth/myList", q -> {
            JsonObject u = q.user();
            String st = q.s("authStatus");
            List<JsonObject> l = q.db.where("carAuths", r -> s(r, "userId").equals(s(u, "id")) && (st.isEmpty() || st.equals(s(r, "authStatus"))));
            l.sort(Db.newestFirst());
            return Db.page(l.stream().map(r -> authView(q.db, r)).collect(Collectors.toList()), q);
        });
        s.post("/app/carAuth/list", q -> {
            q.user();
            String st = q.s("authStatus");
            List<JsonObject> l = q.db.where("carAuths", r -> st.isEmpty() || st.equals(s(r, "authStatus")));
            l.sort(Db.newestFirst());
            return Db.page(l.stream().map(r -> {
                JsonObject v = authView(q.db, r);
                for (String k : new String[]{"carCate", "carBrand", "carModel", "carType", "carSpecs", "carOutColor", "carInColor"}) {
                    if (s(v, k).isEmpty()) {
                        v.remove(k); // CarAuthVO reads these as Integer
                    }
                }
                return v;
            }).collect(Collectors.toList()), q);
        });
        s.post("/app/carAuth/{id}", q -> {
            q.user();
            return authView(q.db, q.db.must("carAuths", q.id, "认证车辆不存在"));
        });
        // Review: passes the record, or fails it when a failReason is given.
        s.post("/app/carAuth/pass", q -> {
            q.user();
            JsonObject r = q.db.must("carAuths", q.s("id"), "认证车辆不存在");
            r.addProperty("authStatus", q.s("failReason").isEmpty() ? "2" : "3");
            r.addProperty("failReason", q.s("failReason"));
            q.msg = q.s("failReason").isEmpty() ? "审核通过" : "已驳回";
            return true;
        });
    }

    private static void submit(Req q, JsonObject r) {
        if (q.s("carBrand").isEmpty() || q.s("carModel").isEmpty() || q.s("carType").isEmpty()) {
            throw fail("请选择完整的车辆信息");
        }
        for (String k : AUTH_FIELDS) {
            r.addProperty(k, q.s(k));
        }
        if (q.s("carCate").isEmpty()) {
            r.addProperty("carCate", s(q.db.get("brands", q.s("carBrand")), "cateId"));
        }
        r.addProperty("authStatus", "1");
        r.addProperty("failReason", "");
        r.addProperty("updateTime", Db.now());
        q.msg = "提交成功";
    }

    private static JsonObject authView(Db db, JsonObject r) {
        JsonObject v = r.deepCopy();
        db.nameConfig(v);
        String st = s(r, "authStatus");
        v.addProperty("authStatusName", "1".equals(st) ? "认证中" : "2".equals(st) ? "认证成功" : "3".equals(st) ? "认证失败" : "未认证");
        v.addProperty("carId", s(r, "id"));
        return v;
    }
}
