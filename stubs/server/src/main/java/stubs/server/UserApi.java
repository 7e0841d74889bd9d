/*
 * Registers the account endpoints on the server's POST routes. Each handler reads its parameters
 * through Req, rejects a broken rule with fail (code "500" and a Chinese msg), changes the shared
 * Db records in place, and sets q.msg for the reply envelope. All handlers run while the server
 * holds the lock on db. The six-digit codes made by sendVerifyCode are used up by useCode in code
 * login, binding, register, password reset and phone binding. Each login path issues a new token
 * through newToken and returns userBean. Submitting an identity sets authStatus "1" on both the
 * record and its user, and pass then sets "2" or "3" on both.
 */
package stubs.server;

import static stubs.server.Db.obj;
import static stubs.server.Db.s;
import static stubs.server.Req.fail;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Account endpoints of the backend stand-in (see StubServer): SMS codes, the logins, register,
 * passwords, phone binding, profile, and the identity verification of merchants and errand boys.
 */
final class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Register roleId → role (buttons 1, 2, 3 of the register screen send 103, 102, 101). */
    private static final Map<String, String> ROLES = Map.of("103", "shop_user", "102", "merchant", "101", "errand_boy");

    private UserApi() {
    }

    static void register(StubServer s) {
        s.post("/app/sms/sendVerifyCode", q -> {
            String phone = q.phone("phone");
            String way = q.s("way");
            JsonObject u = q.db.userByPhone(phone);
            if ("2".equals(way) && u != null) {
                throw fail("该手机号已注册");
            }
            if ("3".equals(way) && u == null) {
                throw fail("该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            q.db.sms.put(phone, code);
            q.db.lastCode = code;
            System.out.println("[sms] " + phone + " -> " + code);
            q.msg = "验证码已发送";
            return true;
        });
        s.post("/app/user/check", q -> {
            if (q.db.userByPhone(q.phone("phone")) != null) {
                throw fail("该手机号已注册");
            }
            return true;
        });
        s.post("/app/user/passwordLogin", q -> {
            JsonObject u = q.db.userByPhone(q.s("phone"));
            if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(q.s("password"))) {
                throw fail("账号或密码错误");
            }
            return login(q, u);
        });
        s.post("/app/user/verifyCodeLogin", q -> {
            String phone = q.phone("phone");
            JsonObject u = q.db.userByPhone(phone);
            if (u == null) {
                throw fail("该手机号未注册");
            }
            q.db.useCode(phone, q.s("code"));
            return login(q, u);
        });
        // One-click login: the carrier token stands for a phone number; the stand-in takes the
        // number written in the token and registers it as a buyer when it is new.
        s.post("/app/user/phoneLogin", q -> {
            Matcher m = Pattern.compile("1\\d{10}").matcher(q.s("token"));
            if (!m.find()) {
                throw fail("一键登录失败，请使用其他方式登录");
            }
            JsonObject u = q.db.userByPhone(m.group());
            return login(q, u != null ? u : newUser(q.db, m.group(), "", "shop_user", ""));
        });
        // WeChat / Alipay: the auth code names the outside account; an unbound account gets a
        // bindingUserId (and a token that works once userBinding has tied it to a phone).
        s.post("/app/user/authLogin", q -> {
            String type = q.s("loginType");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw fail("不支持的登录方式");
            }
            if (q.s("code").isEmpty()) {
                throw fail("授权失败，请重试");
            }
            List<JsonObject> found = q.db.where("thirdParty", t -> s(t, "loginType").equals(type) && s(t, "openId").equals(q.s("code")));
            JsonObject tp = found.isEmpty() ? q.db.insert("thirdParty", obj("loginType", type, "openId", q.s("code"), "userId", "")) : found.get(0);
            JsonObject u = q.db.get("users", s(tp, "userId"));
            if (u != null) {
                return login(q, u);
            }
            q.msg = "请绑定手机号";
            return obj("bindingUserId", s(tp, "id"), "token", q.db.newToken("tp:" + s(tp, "id")), "authStatus", "0");
        });
        s.post("/app/user/userBinding", q -> {
            JsonObject tp = q.db.must("thirdParty", q.s("userId"), "授权信息不存在，请重新授权");
            String phone = q.phone("phone");
            q.db.useCode(phone, q.s("code"));
            JsonObject u = q.db.userByPhone(phone);
            if (u == null) {
                u = newUser(q.db, phone, "", "shop_user", "");
            }
            tp.addProperty("userId", s(u, "id"));
            String token = q.db.tokens.containsKey(q.token) ? q.token : q.db.newToken(s(u, "id"));
            q.msg = "绑定成功";
            return q.db.userBean(u, token);
        });
        s.post("/app/user/userRegister", q -> {
            String phone = q.phone("phonenumber");
            String role = ROLES.get(q.s("roleId"));
            if (role == null) {
                throw fail("请选择用户类型");
            }
            if (q.db.userByPhone(phone) != null) {
                throw fail("该手机号已注册");
            }
            String pwd = password(q.s("password"), q.s("rePassword"));
            q.db.useCode(phone, q.s("code"));
            q.msg = "注册成功";
            return q.db.userBean(newUser(q.db, phone, pwd, role, q.s("avatar")), null);
        });
        s.post("/app/user/findPassword", q -> {
            String phone = q.phone("phone");
            JsonObject u = q.db.userByPhone(phone);
            if (u == null) {
                throw fail("该手机号未注册");
            }
            String pwd = password(q.s("password"), q.s("rePassword"));
            q.db.useCode(phone, q.s("code"));
            u.addProperty("password", pwd);
            q.msg = "密码已重置，请重新登录";
            return true;
        });
        s.post("/app/user/updatePassword", q -> {
            JsonObject u = q.user();
            if (!s(u, "password").equals(q.s("oldPassword"))) {
                throw fail("原密码错误");
            }
            u.addProperty("password", password(q.s("newPassword"), q.s("reNewPassword")));
            q.msg = "密码修改成功，请重新登录";
            return true;
        });
        s.post("/logout", q -> {
            q.db.tokens.remove(q.token);
            q.msg = "退出成功";
            return true;
        });
        s.post("/app/user/getInfo", q -> q.db.userBean(q.user(), q.token));
        s.post("/app/user/updateUserInfo", q -> {
            JsonObject u = q.user();
            if (q.s("nickName").length() > 15) {
                throw fail("昵称不能超过15个字");
            }
            if (!q.s("avatar").isEmpty()) {
                u.addProperty("avatar", q.s("avatar"));
            }
            if (!q.s("nickName").isEmpty()) {
                u.addProperty("nickName", q.s("nickName"));
            }
            q.msg = "修改成功";
            return q.db.userBean(u, q.token);
        });
        s.post("/app/user/bindingPhone", q -> {
            JsonObject u = q.user();
            String phone = q.phone("newPhone");
            JsonObject other = q.db.userByPhone(phone);
            if (other != null && other != u) {
                throw fail("该手机号已被其他账号绑定");
            }
            q.db.useCode(phone, q.s("code"));
            u.addProperty("phonenumber", phone);
            q.msg = "绑定成功";
            return true;
        });
        identity(s);
    }

    /** Identity verification (merchant authType "2", errand boy "1"); the user's authStatus follows it. */
    private static void identity(StubServer s) {
        s.post("/app/identityAuth/getByUserId", q -> {
            JsonObject r = q.db.identityOf(s(q.user(), "id"));
            return r == null ? null : r.deepCopy();
        });
        s.post("/app/identityAuth/add", q -> {
            JsonObject u = q.user();
            JsonObject r = q.db.identityOf(s(u, "id"));
            if (r != null && ("1".equals(s(r, "authStatus")) || "2".equals(s(r, "authStatus")))) {
                throw fail("认证信息已提交，请勿重复提交");
            }
            if (r == null) {
                r = q.db.insert("identities", obj("userId", s(u, "id"), "isDel", "0"));
            }
            submitIdentity(q, u, r);
            return "认证信息已提交，请等待审核";
        });
        s.post("/app/identityAuth/edit", q -> {
            JsonObject u = q.user();
            JsonObject r = q.db.get("identities", q.s("id"));
            if (r == null || !s(r, "userId").equals(s(u, "id"))) {
                throw fail("认证信息不存在");
            }
            if ("2".equals(s(r, "authStatus"))) {
                throw fail("已认证的信息不能修改");
            }
            submitIdentity(q, u, r);
            return "认证信息已提交，请等待审核";
        });
        s.post("/app/identityAuth/list", q -> {
            q.user();
            String st = q.s("authStatus");
            List<JsonObject> l = q.db.where("identities", r -> st.isEmpty() || st.equals(s(r, "authStatus")));
            l.sort(Db.newestFirst());
            return Db.page(l, q);
        });
        s.post("/app/identityAuth/{id}", q -> {
            q.user();
            return q.db.must("identities", q.id, "认证信息不存在").deepCopy();
        });
        // Review: passes the record, or fails it when a failReason is given.
        s.post("/app/identityAuth/pass", q -> {
            q.user();
            JsonObject r = q.db.must("identities", q.s("id"), "认证信息不存在");
            String reason = q.s("failReason");
            r.addProperty("authStatus", reason.isEmpty() ? "2" : "3");
            r.addProperty("failReason", reason);
            JsonObject owner = q.db.get("users", s(r, "userId"));
            if (owner != null) {
                owner.addProperty("authStatus", s(r, "authStatus"));
                if (reason.isEmpty()) {
                    owner.addProperty("name", s(r, "name"));
                }
            }
            q.msg = reason.isEmpty() ? "审核通过" : "已驳回";
            return true;
        });
    }

    private static void submitIdentity(Req q, JsonObject u, JsonObject r) {
        if (q.s("name").isEmpty() || q.s("phone").isEmpty()) {
            throw fail("请填写完整的认证信息");
        }
        for (String k : new String[]{"name", "phone", "bankCardNo", "sfzzmUrl", "sfzfmUrl", "scsfzUrl", "yyzzUrl", "workTime"}) {
            r.addProperty(k, q.s(k));
        }
        r.addProperty("authType", "errand_boy".equals(s(u, "role")) ? "1" : "merchant".equals(s(u, "role")) ? "2" : q.s("authType"));
        r.addProperty("authStatus", "1");
        r.addProperty("failReason", "");
        u.addProperty("authStatus", "1");
        q.msg = "提交成功";
    }

    private static JsonObject login(Req q, JsonObject u) {
        q.msg = "登录成功";
        return q.db.userBean(u, q.db.newToken(s(u, "id")));
    }

    private static String password(String pwd, String again) {
        if (pwd.length() < 6 || pwd.length() > 20) {
            throw fail("密码长度为6-20位");
        }
        if (!pwd.equals(again)) {
            throw fail("两次输入的密码不一致");
        }
        return pwd;
    }

    private static JsonObject newUser(Db db, String phone, String pwd, String role, String avatar) {
        return db.insert("users", obj("phonenumber", phone, "password", pwd, "role", role, "authStatus", "0",
                "nickName", "用户" + phone.substring(7), "name", "", "avatar", avatar, "email", ""));
    }
}
