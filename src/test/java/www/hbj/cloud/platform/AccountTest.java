/*
 * Drives the account flows of the app on a simulated device against the test server that
 * Device.server() starts once per class: password, code and WeChat logins, registration, password
 * reset and change, phone and email binding, profile edits and logout. Each answer from the server
 * arrives after settling, so the helpers wait: serverSays and loggedIn settle up to 30 times for a
 * toast or for the stored user, and reaches and assertMain wait for a screen. newUser registers a
 * fresh random number through ApiService2, so tests that change a password or phone leave the
 * seeded accounts as they are. ShadowToast keeps the latest toast, so tests reset it before
 * waiting for a server message.
 */
package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ThreadLocalRandom;

import www.hbj.cloud.baselibrary.ngr_library.api.ApiService2;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.auth.AuthLoginUtils;
import www.hbj.cloud.platform.ui.info.UserInfoActivity;
import www.hbj.cloud.platform.ui.user.BindEmailActivity;
import www.hbj.cloud.platform.ui.user.BindPhoneActivity;
import www.hbj.cloud.platform.ui.user.LoginActivity;
import www.hbj.cloud.platform.ui.user.LoginPhoneCodeActivity;
import www.hbj.cloud.platform.ui.user.RegisterActivity;
import www.hbj.cloud.platform.ui.user.forget.ForgetPasswordActivity;
import www.hbj.cloud.platform.ui.user.update.UpdatePwdActivity;
import www.hbj.cloud.platform.ui.verify.SellerVerifyActivity;
import www.hbj.cloud.platform.ui.verify.XiaogeVerifyActivity;
import www.hbj.cloud.platform.utils.ARouteIntentUtils;
import www.hbj.cloud.platform.wxapi.WXEntryActivity;

/** Account jobs J4–J14: logins, registration, passwords, phone, profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountTest {

    /**
     * Runs once before any test, so the server is up before the first request is made; the value
     * it returns is not needed here.
     */
    @BeforeClass
    public static void server() {
        Device.server();
    }

    /**
     * Latest toast text, or null when none has been shown since the last ShadowToast.reset().
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The toast of a server answer, once it has come. */
    private static String serverSays(Device d) {
        // Stops as soon as any toast exists, so an older toast would end the wait at once; that is
        // why callers reset ShadowToast before a request whose answer they read here.
        for (int i = 0; i < 30 && toast() == null; i++) {
            d.settle();
        }
        return toast();
    }

    /** The phone of the user stored by a login, once its answer has come. */
    private static String loggedIn(Device d, String phone) {
        // Waits for a stored user with this phone, not just any user, because the session may
        // already hold another one; after 30 rounds it returns whatever phone is stored, or null
        // when no user is stored.
        for (int i = 0; i < 30 && (UserSession.getUser() == null || !phone.equals(UserSession.getUser().phonenumber)); i++) {
            d.settle();
        }
        return UserSession.getUser() == null ? null : UserSession.getUser().phonenumber;
    }

    private static String newPhone() {
        // nextInt(90000000) gives 0 to 89999999, so the suffix runs from 10000000 to 99999999 and
        // always has eight digits; with the prefix every number has eleven, e.g. 10000000 +
        // 12345678 gives 13922345678.
        return "139" + (10000000 + ThreadLocalRandom.current().nextInt(90000000));
    }

    /** A fresh buyer with password a123456, registered through the app's own API (keeps the seeded users as they are). */
    private static String newUser() {
        String phone = newPhone();
        ApiService2 api = RetrofitClient.getInstance().createService(ApiService2.class);
        // Type "2" asks for a register code, as in LoginViewModel.sendCode; blockingFirst finishes
        // this call before the next, because userRegister needs the code the server just recorded,
        // which lastSmsCode returns.
        api.sendVerifyCode(phone, "2").blockingFirst();
        api.userRegister("", phone, "a123456", "a123456", "103", Device.server().lastSmsCode()).blockingFirst();
        return phone;
    }

    /** The login screen, opened by its route as RxUtils and the password screens open it. */
    private static Device loginScreen() {
        Device d = new Device().returning(null).launch();
        // The route is called statically, and settle lets the new activity start before top() is
        // checked.
        ARouteIntentUtils.toLoginActivity();
        d.settle();
        assertTrue(d.screen(), d.top() instanceof LoginActivity);
        return d;
    }

    /** The profile of a logged-in user, opened as MineFragment opens it. */
    private static Device profile(String phone) {
        return openProfile(new Device().returning(phone).launch());
    }

    /**
     * Started from the application context, so FLAG_ACTIVITY_NEW_TASK is required; it returns the
     * same Device so calls chain, and j11 and j13 call it again after back() to see the profile
     * freshly opened.
     */
    private static Device openProfile(Device d) {
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, UserInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        d.settle();
        assertTrue(d.screen(), d.top() instanceof UserInfoActivity);
        return d;
    }

    /** Settles until the screen of this class is on top (a request may still be on its way to the server). */
    private static boolean reaches(Device d, Class<?> screen) {
        // The condition is checked once more after until, so the caller gets the outcome as a
        // boolean to assert on, with the screen print as the failure message.
        d.until(() -> screen.isInstance(d.top()));
        return screen.isInstance(d.top());
    }

    /** MainActivity is brought into the build by another job; until then the checks on it are skipped. */
    private static void assumeMainBuilt() {
        // Class.forName only checks that the class can be loaded; on ClassNotFoundException,
        // assumeNoException marks the test as skipped rather than failed.
        try {
            Class.forName("www.hbj.cloud.platform.ui.MainActivity");
        } catch (ClassNotFoundException e) {
            org.junit.Assume.assumeNoException(e);
        }
    }

    private static void assertMain(Device d) {
        assumeMainBuilt();
        // Matches by class name, so this file holds no compile-time reference to that activity, in
        // line with the reflective check above.
        for (int i = 0; i < 30 && (d.top() == null || !d.top().getClass().getName().endsWith(".ui.MainActivity")); i++) {
            d.settle();
        }
        assertEquals("www.hbj.cloud.platform.ui.MainActivity", d.top() == null ? null : d.top().getClass().getName());
    }

    private static void passwordLogin(Device d, String phone, String pwd) {
        // Typing replaces a field's text, which tests rely on when they retry with another
        // password on the same screen.
        d.type("login_input_phone", phone).type("login_input_pwd", pwd).tap("login");
    }

    @Test
    public void j4_tokenGateFallsBackToCodeLogin() {
        assumeMainBuilt();
        Device d = new Device().returning(null).launch();
        assertMain(d);
        // Kept before the taps so its state can be checked once the new screen is on top.
        Activity host = d.top();
        d.tap("mine_tv").tap("rel_view_1");
        assertTrue(d.screen(), d.top() instanceof LoginPhoneCodeActivity);
        assertTrue(host.isFinishing() || host.isDestroyed());
    }

    @Test
    public void j5_passwordLogin() {
        Device d = loginScreen();
        // The client checks fire in order before any request: empty phone, empty password, then
        // password format, which rejects 123456.
        d.tap("login");
        assertEquals("账号不能为空", toast());
        d.type("login_input_phone", "13800000001").tap("login");
        assertEquals("密码不能为空", toast());
        d.type("login_input_pwd", "123456").tap("login");
        assertEquals("请输入正确格式的密码", toast());
        // Reset so serverSays waits for the server's answer instead of returning the format toast
        // already shown.
        ShadowToast.reset();
        passwordLogin(d, "13800000001", "b123456");
        assertEquals("账号或密码错误", serverSays(d));
        assertTrue(d.screen(), d.top() instanceof LoginActivity);
        // The agreement box starts ticked on this screen: one tap unticks it, so the Alipay button
        // is refused, and the next tap ticks it again before the real login.
        d.tap("agree_user_agreement").tap("iv_ali_pay_login");
        assertEquals("请选择用户服务协议", toast());
        d.tap("agree_user_agreement");
        passwordLogin(d, "13800000001", "a123456");
        assertEquals("13800000001", loggedIn(d, "13800000001"));
        assertTrue(UserSession.hasValidToken());
        assertMain(d);
    }

    @Test
    public void loginRoutesByRoleAndAuthStatus() {
        // Three seeded accounts land on different screens after login; d.settle() is passed in so
        // the reopened login screen is on top before typing.
        Device d = loginScreen();
        passwordLogin(d, "13800000004", "a123456");
        assertTrue(d.screen(), reaches(d, SellerVerifyActivity.class));
        ARouteIntentUtils.toLoginActivity();
        passwordLogin(d.settle(), "13800000008", "a123456");
        assertTrue(d.screen(), reaches(d, XiaogeVerifyActivity.class));
        ARouteIntentUtils.toLoginActivity();
        passwordLogin(d.settle(), "13800000003", "a123456");
        assertMain(d);
    }

    @Test
    public void j6_codeLogin() {
        Device d = loginScreen();
        d.type("login_input_phone", "13800000005").tap("login_phone_code");
        assertTrue(d.screen(), d.top() instanceof LoginPhoneCodeActivity);
        // The phone typed on the password screen is carried over to the code-login screen.
        assertEquals("13800000005", ((EditText) Device.find("login_input_phone")).getText().toString());
        d.tap("login");
        assertEquals("验证码不能为空", toast());
        d.tap("login_send_code");
        // Only checks that the label left its idle text, which shows the countdown started without
        // depending on its value.
        assertNotEquals("获取验证码", ((android.widget.TextView) Device.find("login_send_code")).getText().toString());
        ShadowToast.reset();
        // A wrong code reaches the server and comes back as its message; sms then enters the code
        // the server sent.
        d.type("login_input_code", "000000").tap("login");
        assertEquals("验证码错误或已失效", serverSays(d));
        d.tap("agree_user_agreement").sms("login_input_code").tap("login");
        assertEquals("请选择用户服务协议", toast());
        d.tap("agree_user_agreement").tap("login");
        assertTrue(d.screen(), reaches(d, SellerVerifyActivity.class));
        assertEquals("13800000005", UserSession.getUser().phonenumber);
    }

    @Test
    public void j7_thirdPartyLogins() {
        Device d = loginScreen();
        // The test device has no WeChat, so WXApiUtils.wxAuthLogin toasts and returns before any
        // request; the Alipay attempt fails with a toast after a second and leaves no token.
        d.tap("iv_w_x_login");
        assertEquals("您还未安装微信客户端", toast());
        d.tap("iv_ali_pay_login").waitSeconds(1);
        assertTrue(toast(), toast().startsWith("授权失败："));
        assertFalse(UserSession.hasValidToken());

        // WeChat answers WXEntryActivity with an auth code; the unbound account is asked for a phone.
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, WXEntryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        d.settle();
        // The WeChat answer is simulated by handing WXEntryActivity a SendAuth.Resp with errCode
        // 0; a random code keeps each run's account new to the server.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-" + newPhone();
        ((WXEntryActivity) d.top()).onResp(resp);
        assertTrue(d.screen(), reaches(d, BindPhoneActivity.class));
        String phone = newPhone();
        // Binding a fresh phone completes the login, so the stored user ends up with that phone
        // and the binding screen is left.
        d.type("bind_input_phone", phone).tap("send_code").sms("bind_input_code").tap("commit");
        assertEquals(phone, loggedIn(d, phone));
        assertFalse(d.top() instanceof BindPhoneActivity);
    }

    @Test
    public void j8_register() {
        Device d = loginScreen();
        d.tap("login_to_register");
        assertTrue(d.screen(), d.top() instanceof RegisterActivity);
        ShadowToast.reset();
        // Typing alone, without a tap, brings the server's already-registered message for a seeded
        // number.
        d.type("register_input_phone", "13800000001");
        assertEquals("该手机号已注册", serverSays(d));
        String phone = newPhone();
        d.type("register_input_phone", phone).tap("regist_send_code");
        d.type("input_code", "000000").type("register_input_pwd", "abc123").type("register_input_confirm_pwd", "abc124").tap("register");
        assertEquals("两次输入的密码不一致", toast());
        d.type("register_input_confirm_pwd", "abc123").tap("register");
        assertEquals("请先选择并同意用户协议", toast());
        d.tap("agree_user_agreement").tap("register");
        // With all client checks passed, register first shows a tip; tapping register_user_name_2
        // removes it, so find returns null, and the next tap reaches the server.
        assertEquals(View.VISIBLE, Device.find("tip_content").getVisibility());
        d.tap("register_user_name_2");
        assertEquals(null, Device.find("tip_content"));
        ShadowToast.reset();
        d.tap("register");
        assertEquals("验证码错误或已失效", serverSays(d));
        d.sms("input_code").tap("register");
        // After registerSuccess the new account is logged in, so the stored user carries the new
        // phone and role.
        assertTrue(d.screen(), reaches(d, SellerVerifyActivity.class));
        assertEquals("注册成功", toast());
        assertEquals(phone, UserSession.getUser().phonenumber);
        assertEquals("merchant", UserSession.getPrimaryRole());
    }

    @Test
    public void j9_forgotPassword() {
        Device d = loginScreen();
        // Registered after the login screen is open; the reset is done by code, so the old a123456
        // must fail and only the new password log in.
        String phone = newUser();
        d.tap("login_to_forgetPwd");
        assertTrue(d.screen(), d.top() instanceof ForgetPasswordActivity);
        d.type("forget_input_phone", phone).tap("forget_send_code").sms("forget_input_code");
        d.type("forget_input_pwd", "b654321").type("forget_input_confirm_pwd", "b654322").tap("confirm");
        assertEquals("两次输入的密码不一致", toast());
        d.type("forget_input_confirm_pwd", "b654321").tap("confirm");
        assertTrue(d.screen(), reaches(d, LoginActivity.class));
        ShadowToast.reset();
        passwordLogin(d, phone, "a123456");
        assertEquals("账号或密码错误", serverSays(d));
        passwordLogin(d, phone, "b654321");
        assertEquals(phone, loggedIn(d, phone));
    }

    @Test
    public void j10_changePasswordEndsSession() {
        String phone = newUser();
        Device d = profile(phone);
        d.tap("rel_view_5");
        assertTrue(d.screen(), d.top() instanceof UpdatePwdActivity);
        ShadowToast.reset();
        // A wrong old password is refused by the server; the next step retypes only the old field,
        // so the new password fields keep c123456.
        d.type("update_input_old_pwd", "a123450").type("update_input_new_pwd", "c123456").type("update_input_confirm_new_pwd", "c123456").tap("commit");
        assertEquals("原密码错误", serverSays(d));
        d.type("update_input_old_pwd", "a123456").tap("commit");
        assertTrue(d.screen(), reaches(d, LoginActivity.class));
        // A changed password ends the session, so the token is gone and only the new password logs
        // in again.
        assertFalse(UserSession.hasValidToken());
        passwordLogin(d, phone, "c123456");
        assertEquals(phone, loggedIn(d, phone));
    }

    @Test
    public void j11_bindPhone() {
        String phone = newUser();
        Device d = profile(phone);
        d.tap("rel_view_3");
        assertTrue(d.screen(), d.top() instanceof BindPhoneActivity);
        ShadowToast.reset();
        // A seeded number is refused by the server while typing; a fresh one is then bound and the
        // app returns to the profile.
        d.type("bind_input_phone", "13800000002");
        assertEquals("该手机号已注册", serverSays(d));
        String other = newPhone();
        d.type("bind_input_phone", other).tap("send_code").sms("bind_input_code").tap("commit");
        assertTrue(d.screen(), d.top() instanceof UserInfoActivity);
        d.back();
        openProfile(d);
        // formatPhoneNumber masks the middle digits, e.g. 13800000001 becomes 138****0001, as
        // passwordAndPhoneRules checks.
        assertEquals(StringUtils.formatPhoneNumber(other), ((android.widget.TextView) Device.find("user_phone_num")).getText().toString());
    }

    @Test
    public void j12_bindEmailChecksInputs() {
        // Only client checks are covered here, each as a toast: empty input, a malformed value, a
        // missing code, and that send_code starts its countdown.
        Device d = profile("13800000001");
        d.tap("rel_view_4");
        assertTrue(d.screen(), d.top() instanceof BindEmailActivity);
        d.tap("commit");
        assertEquals("手机号不能为空", toast());
        d.type("bind_input_email", "abc@").waitSeconds(1).tap("commit");
        assertEquals("请输入正确的手机号", toast());
        d.type("bind_input_email", "13800000001").waitSeconds(1).tap("commit");
        assertEquals("验证码不能为空", toast());
        d.tap("send_code");
        assertNotEquals("获取验证码", ((android.widget.TextView) Device.find("send_code")).getText().toString());
    }

    @Test
    public void j13_profileNicknameAndAvatar() throws Exception {
        String phone = newUser();
        Device d = profile(phone);
        // A new user's default nickname is 用户 plus the last four digits: substring(7) of an
        // eleven-digit number, e.g. 13912345678 gives 用户5678.
        assertEquals("用户" + phone.substring(7), ((android.widget.TextView) Device.find("user_nick_name")).getText().toString());
        assertEquals(StringUtils.formatPhoneNumber(phone), ((android.widget.TextView) Device.find("user_phone_num")).getText().toString());
        ShadowToast.reset();
        // Sixteen characters, one over the server's limit of 15, so the server answers with its
        // message.
        nickname(d, "一二三四五六七八九十一二三四五六");
        assertEquals("昵称不能超过15个字", serverSays(d));
        nickname(d, "新昵称");
        assertEquals("新昵称", ((android.widget.TextView) Device.find("user_nick_name")).getText().toString());
        java.io.File png = java.io.File.createTempFile("head", ".png");
        // A 48×48 PNG in a temp file is offered to the picker that rel_view_1 opens; choosing the
        // first grid item starts the upload, which is done once the stored avatar is a URL under
        // AppConfig.baseUrl.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        d.pick(png).tap("rel_view_1").until(() -> ((android.widget.GridView) Device.find("gridView1")).getCount() > 0);
        d.item("gridView1", 0).until(() -> !android.text.TextUtils.isEmpty(UserSession.getUser().avatar));
        assertTrue(UserSession.getUser().avatar, UserSession.getUser().avatar.startsWith(www.hbj.cloud.baselibrary.ngr_library.config.AppConfig.baseUrl));
        d.back();
        openProfile(d);
        assertEquals("新昵称", ((android.widget.TextView) Device.find("user_nick_name")).getText().toString());
    }

    private static void nickname(Device d, String name) {
        d.tap("rel_view_2");
        // The edit dialog is reached without ids: the first visible EditText gets the name and the
        // first visible TextView reading 修改 is clicked; each break stops at the first match.
        for (View v : Device.visibleViews()) {
            if (v instanceof EditText) {
                ((EditText) v).setText(name);
                break;
            }
        }
        for (View v : Device.visibleViews()) {
            if (v instanceof android.widget.TextView && "修改".contentEquals(((android.widget.TextView) v).getText())) {
                v.performClick();
                break;
            }
        }
        d.settle();
    }

    @Test
    public void j14_logout() {
        Device d = new Device().returning("13800000001").launch();
        Application app = RuntimeEnvironment.getApplication();
        app.startActivity(new Intent(app, www.hbj.cloud.platform.ui.mine.SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // A logged-in seeded user opens settings directly; exit_account must land on login with no
        // token, and initAuth then leads to the code-login screen.
        d.settle().tap("exit_account");
        assertTrue(d.screen(), d.top() instanceof LoginActivity);
        assertFalse(UserSession.hasValidToken());
        AuthLoginUtils.getInstance().initAuth(d.top());
        d.settle();
        assertTrue(d.screen(), d.top() instanceof LoginPhoneCodeActivity);
    }

    @Test
    public void passwordAndPhoneRules() {
        // Six characters pass and five fail; 123456a, a 21-character value and one containing a
        // space are rejected too.
        assertTrue(StringUtils.isValidPassword("a12345"));
        assertFalse(StringUtils.isValidPassword("a1234"));
        assertFalse(StringUtils.isValidPassword("123456a"));
        assertFalse(StringUtils.isValidPassword("a1234567890123456789x"));
        assertFalse(StringUtils.isValidPassword("a12 345"));
        assertTrue(StringUtils.isPhone("13800000001"));
        // A second digit of 2 or a ten-digit number fails the phone check.
        assertFalse(StringUtils.isPhone("12800000001"));
        assertFalse(StringUtils.isPhone("1380000000"));
        assertTrue(StringUtils.isValidFormat("a@b.cn"));
        assertEquals("138****0001", StringUtils.formatPhoneNumber("13800000001"));
    }
}
