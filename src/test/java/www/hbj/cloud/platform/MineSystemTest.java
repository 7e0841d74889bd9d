/*
 * Robolectric tests that drive the app's Mine tab and system features through the `Device` helper,
 * against a server started once for the class: feedback, settings pages, customer service, app
 * update and push messages. Most tests open a screen with `open`, tap views by id or text, and
 * check the latest toast, the top activity, or the intents in `d.outside`. The update tests build
 * a `VersionNewBean` with `version` and hand it to `UpdateUtils.showUpdateDialog`. The push tests
 * feed message bodies into `UmengMessageUtil` through `push`, then drain the service's own looper
 * so that the results can be asserted at once.
 */
package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import www.hbj.cloud.baselibrary.ngr_library.StorageDirs;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.WebViewActivity;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.platform.ui.bean.VersionNewBean;
import www.hbj.cloud.platform.ui.mine.AboutActivity;
import www.hbj.cloud.platform.ui.mine.AddRemarkActivity;
import www.hbj.cloud.platform.ui.mine.SettingActivity;
import www.hbj.cloud.platform.ui.order.MyOrderDetailActivity;
import www.hbj.cloud.platform.ui.order.MyOrderListActivity;

/** Mine tab and system jobs: feedback (J42), settings (J43), customer service (J44), push (J46), update (J47). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MineSystemTest {

    /**
     * The server must be up before any test runs, because `version` builds its download URL from
     * the server's base URL.
     */
    @BeforeClass
    public static void server() {
        Device.server();
    }

    /**
     * `updateType` 2 shows an ignore button and 1 does not, as
     * `ignoredVersionIsNotOfferedAgainButForcedOneHasNoIgnore` checks. `code` also names the saved
     * file: code "200" gives 犀牛找车200.apk.
     */
    private static VersionNewBean version(int updateType, String code, String apk) {
        VersionNewBean b = new VersionNewBean();
        b.versionCode = code;
        b.versionNo = "2.0.0";
        b.updateType = updateType;
        // `apk` is a file name under the server's files/ path. The test for a failed download
        // passes missing.apk here to get the failure toast.
        b.apkUrl = Device.server().baseUrl() + "files/" + apk;
        return b;
    }

    /** Starts the app, then the screen as its callers do (the Mine tab's rows). */
    private static Device open(String phone, Class<? extends Activity> screen) {
        // The app is launched and signed in first, so the screen opens on top of a running app and
        // not as a cold start.
        Device d = new Device().returning(phone).launch();
        // The intent is started from the Application context rather than an Activity, so it needs
        // `FLAG_ACTIVITY_NEW_TASK`.
        RuntimeEnvironment.getApplication().startActivity(new Intent(RuntimeEnvironment.getApplication(), screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return d.settle();
    }

    @Test
    public void j42FeedbackIsRefusedEmptyThenSent() {
        Device d = open("13800000001", AddRemarkActivity.class);
        Activity a = d.top();
        d.tap("tv_submit");
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        // a reason tapped and then left with 返回 is not taken
        d.tap("ll_type").item("syslistview", 2).tap("tv_back");
        assertEquals("", ((TextView) Device.find("tv_type")).getText().toString());
        // Row 1 confirmed with 确定 must show as the chosen reason, 物流相关.
        d.tap("ll_type").item("syslistview", 1).tap("确定");
        assertEquals("物流相关", Device.findText("物流相关").getText().toString());
        d.type("edtcontent", "车况描述与实车不符").type("edt_qqmaiil", "13800000001").tap("tv_submit").waitSeconds(1);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit, the screen closes itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void j43SettingsOpenEachPage() {
        Device d = open("13800000001", SettingActivity.class);
        d.tap("ll_userprotec");
        // Each row opens a web page whose address travels in the "url" extra of the new activity's
        // intent.
        assertEquals(AppConfig.userProtocolUrl, d.top().getIntent().getStringExtra("url"));
        d.back().tap("ll_yinsi");
        assertTrue(d.top() instanceof WebViewActivity);
        assertEquals(AppConfig.privacyProtocolUrl, d.top().getIntent().getStringExtra("url"));
        d.back().tap("rl_about");
        assertTrue(d.top() instanceof AboutActivity);
        assertNotNull(Device.findText("v1.0.0"));
        d.back().tap("rl_help");
        // The help row leaves the app with a dial intent, captured as the first entry of
        // `outside`.
        assertEquals("tel:12345678901", d.outside.get(0).getData().toString());
    }

    @Test
    public void j47UpdateDownloadsTheApkAndHandsItToTheInstaller() {
        Device d = open(null, SettingActivity.class);
        Activity a = d.top();
        // `showUpdateDialog` returns true when it shows the dialog.
        assertTrue(UpdateUtils.showUpdateDialog(a, version(2, "200", "app-2.0.0.apk")));
        d.tap("tv_ok").waitSeconds(1);
        assertTrue(new File(StorageDirs.filesDir + "/犀牛找车200.apk").length() > 0);
        // The first intent that leaves the app is the installer's, and its MIME type marks an APK.
        Intent install = d.outside.get(0);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void ignoredVersionIsNotOfferedAgainButForcedOneHasNoIgnore() {
        Device d = open(null, SettingActivity.class);
        Activity a = d.top();
        assertTrue(UpdateUtils.showUpdateDialog(a, version(2, "200", "app-2.0.0.apk")));
        d.tap("tv_ignore");
        // The same code, once ignored with updateType 2, is not shown again.
        assertFalse(UpdateUtils.showUpdateDialog(a, version(2, "200", "app-2.0.0.apk")));
        // A forced update (type 1) with the ignored code is still shown, and it has no ignore
        // button.
        assertTrue(UpdateUtils.showUpdateDialog(a, version(1, "200", "app-2.0.0.apk")));
        assertNull(Device.find("tv_ignore"));
    }

    @Test
    public void failedDownloadSaysSo() {
        Device d = open(null, SettingActivity.class);
        Activity a = d.top();
        UpdateUtils.showUpdateDialog(a, version(2, "201", "missing.apk"));
        d.tap("tv_ok").waitSeconds(1);
        assertEquals("提示：下载失败", ShadowToast.getTextOfLatestToast());
        // A failed download must not start the installer.
        assertTrue(d.outside.isEmpty());
    }

    @Test
    public void j44CustomerServiceDialsTheNumber() {
        Device d = Device.home("13800000001");
        d.tap("mine_tv").tap("rel_mine_service_tel");
        assertEquals(Intent.ACTION_DIAL, d.outside.get(0).getAction());
        assertEquals("tel:12345678900", d.outside.get(0).getData().toString());
    }

    /** The push service starts the app's declared service with each message body, as Umeng does. */
    private static void push(String... extraData) throws Exception {
        // One service instance takes every message. Each start command gets the next startId, so
        // message i is startId i+1.
        ServiceController<UmengMessageUtil> c = Robolectric.buildService(UmengMessageUtil.class).create();
        for (int i = 0; i < extraData.length; i++) {
            // Gson turns the message into a quoted, escaped JSON string, so `data` holds a string
            // and not an object. For example, {"a":1} becomes {"extra":{"data":"{\"a\":1}"}}.
            String body = "{\"extra\":{\"data\":" + new Gson().toJson(extraData[i]) + "}}";
            c.withIntent(new Intent(RuntimeEnvironment.getApplication(), UmengMessageUtil.class).putExtra("body", body)).startCommand(0, i + 1);
        }
        // `IntentService` handles its intents on its own looper, kept in the private field
        // `mServiceLooper`. Idling that looper runs the queued messages now, so the asserts that
        // follow `push` see their effects.
        Field looper = IntentService.class.getDeclaredField("mServiceLooper");
        looper.setAccessible(true);
        shadowOf((Looper) looper.get(c.get())).idle();
    }

    @Test
    public void j46PushShowsANotificationWhoseTapOpensTheOrder() throws Exception {
        Device d = new Device().returning("13800000001").launch();
        // `needShowMsg` true asks for a notification. `jumpType` "1" with `bussId` "2" points at
        // order 2.
        push("{\"needShowMsg\":true,\"jumpType\":\"1\",\"bussId\":\"2\",\"msgTitle\":\"订单状态变更\",\"msgText\":\"小哥已接单\"}");
        d.settle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("CHANNEL_ID_001", n.getChannelId());
        assertEquals("订单状态变更", n.extras.getString(Notification.EXTRA_TITLE));
        // The tap intent must be immutable.
        assertTrue(shadowOf(n.contentIntent).isImmutable());
        n.contentIntent.send();
        d.settle();
        assertTrue(d.top() instanceof MyOrderDetailActivity);
        // Order 2's detail screen shows its order number.
        assertEquals("HBJ2024060902", ((TextView) Device.find("tv_ordernumber")).getText().toString());
    }

    /**
     * Counts the `OrderDataChange` events that the pushes post on the default EventBus.
     */
    public static class OrderScreens {
        final AtomicInteger refreshes = new AtomicInteger();

        @Subscribe
        public void on(MyOrderListActivity.OrderDataChange change) {
            refreshes.incrementAndGet();
        }
    }

    @Test
    public void pushesWithin200msRefreshTheOrdersOnce() throws Exception {
        OrderScreens screens = new OrderScreens();
        EventBus.getDefault().register(screens);
        String message = "{\"jumpType\":\"1\",\"bussId\":\"2\"}";
        // Two messages drained together fall inside one 200 ms window, so they give a single
        // refresh.
        push(message, message);
        assertEquals(1, screens.refreshes.get());
        // Waiting past the window lets the next message refresh again, so the count becomes 2.
        Thread.sleep(250);
        push(message);
        assertEquals(2, screens.refreshes.get());
        // The default bus outlives the test, so the subscriber is removed.
        EventBus.getDefault().unregister(screens);
    }
}
