/*
 * Checks errand-boy search and details, evaluations, questions, a merchant's car submissions and
 * the review screens, each starting from Device.home with a seeded phone against the test server.
 * The helpers read a TextView by id, wait for a RecyclerView's first rows, and upload one image
 * into a numbered photo slot through the app's own picker. The car tests reuse
 * OrdersTest.awaitToast and tapWhileRefused to wait for server toasts. reviewScreensPassRecords
 * registers its own user and identity record through ApiService2, so the seeded data stays as it
 * is.
 */
package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

import www.hbj.cloud.baselibrary.ngr_library.api.ApiService2;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.model.IdentityAuthDTO;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.platform.ui.MainActivity;
import www.hbj.cloud.platform.ui.ZoomImageActivity;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussDetailActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussListActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussNoSearchListActivity;
import www.hbj.cloud.platform.ui.home.DealRecordListActivity;
import www.hbj.cloud.platform.ui.home.LaddieDetailsActivity;
import www.hbj.cloud.platform.ui.home.LaddieListActivity;
import www.hbj.cloud.platform.ui.home.RhinocerosQuestionsListActivity;
import www.hbj.cloud.platform.ui.verify.CarVerifyActivity;
import www.hbj.cloud.platform.ui.verify.CarVerifyDetailActivity;
import www.hbj.cloud.platform.ui.verify.CarVerifyDetailsPageActivity;
import www.hbj.cloud.platform.ui.verify.CarVerifyPageActivity;
import www.hbj.cloud.platform.ui.verify.VerifyPageActivity;
import www.hbj.cloud.platform.ui.verify.VertifyCarListActivity;
import www.hbj.cloud.platform.ui.verify.XGVerifyDetailsPageActivity;

/** Errand boys, evaluations, Q&A (J35–J37), the merchant's cars (J40, J41) and the review screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BoysAndVerifyTest {

    /**
     * Starts the test server once before any test runs.
     */
    @BeforeClass
    public static void server() {
        Device.server();
    }

    private static String text(String id) {
        return ((TextView) Device.find(id)).getText().toString();
    }

    /** Rows of the list, once its first answer has arrived. */
    private static int rows(Device d, String id) throws InterruptedException {
        // Waits for at least one row, so an empty first render is not taken as the result; the
        // count is read again afterwards.
        d.until(() -> ((RecyclerView) Device.find(id)).getAdapter().getItemCount() > 0);
        return ((RecyclerView) Device.find(id)).getAdapter().getItemCount();
    }

    /** Picks a fresh image in the app's picker for photo slot n and waits until its upload is shown. */
    private static void photo(Device d, int n) throws Exception {
        // Each call writes a fresh 64×48 PNG, chooses it as the first grid item of the picker
        // opened from slot n, and waits until close_item_n appears, which marks the slot as
        // filled.
        File png = File.createTempFile("car", ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        d.pick(png).tap("select_image_item_" + n).until(() -> ((GridView) Device.find("gridView1")).getCount() > 0);
        d.item("gridView1", 0).until(() -> Device.find("close_item_" + n) != null);
    }

    @Test
    public void j35FindABoySeeHisDealsAndCallHim() {
        Device d = Device.home("13800000001").tap("ll_search_boy");
        assertTrue(d.top() instanceof LaddieListActivity);
        assertNotNull(Device.findText("王强"));
        // waitSeconds(1) and settle let the search request answer before the list is checked.
        d.type("ed_content", "赵").waitSeconds(1).settle();
        assertNull(Device.findText("王强"));
        // The dialer intent is caught in d.outside, the intents sent outside the app, so its
        // action and tel: data can be checked.
        d.tap("iv_call_phone");
        assertEquals(Intent.ACTION_DIAL, d.outside.get(0).getAction());
        assertEquals("tel:13800000007", d.outside.get(0).getData().toString());
        d.item("recycler_view", 0);
        assertTrue(d.top() instanceof LaddieDetailsActivity);
        assertEquals("姓名：赵磊", text("tv_name"));
        assertEquals("成交记录(1)", text("tv_deal_record"));
        assertNotNull(Device.findText("耐心细致"));
        d.tap("rel_deal_record");
        assertTrue(d.top() instanceof DealRecordListActivity);
        assertNotNull(Device.findText("成交时间：2024-05-31 15:00:00"));
        d.item("recycler_view", 0);
        assertTrue(d.top() instanceof BayCarDetailsActivity);
    }

    @Test
    public void j36EvaluationsAllMineByCarTypeAndDetail() {
        // The search box filters by car model: an unknown model shows the empty text, and the
        // first result's details lead to a zoomed image.
        Device d = Device.home("13800000001").tap("rel_p_j_car");
        assertTrue(d.top() instanceof UserDiscussListActivity);
        assertNotNull(Device.findText("提车顺利"));
        d.type("ed_content", "无此车型").waitSeconds(1);
        assertTrue(Device.findText("还没有评价哟！") != null && Device.findText("提车顺利") == null);
        d.type("ed_content", "lx600").waitSeconds(1).settle();
        assertNull(Device.findText("提车顺利"));
        d.item("recycler_view", 0);
        assertTrue(d.top() instanceof UserDiscussDetailActivity);
        assertNotNull(Device.findText("服务热情"));
        assertNotNull(Device.findText("车况如实"));
        d.item("recycler_view", 0);
        assertTrue(d.top() instanceof ZoomImageActivity);
        // Three backs return to home; the mine tab's list then shows only the user's own
        // evaluations, and a boy's details page leads to the car-evaluation list.
        d.back().back().back().tap("mine_tv").tap("rel_mine_evaluate");
        assertTrue(d.top() instanceof UserDiscussNoSearchListActivity);
        assertEquals("我的评价", text("title_view"));
        assertNotNull(Device.findText("小哥全程陪同验车"));
        assertNull(Device.findText("提车顺利"));
        d.back().tap("home_tv").tap("ll_search_boy").item("recycler_view", 0).item("recycler_view", 0).tap("more_user_evaluate");
        assertEquals("车辆评价", text("title_view"));
        assertNotNull(Device.findText("小哥全程陪同验车"));
    }

    @Test
    public void j37QuestionsExpandAndCollapse() throws Exception {
        Device d = Device.home("13800000001").tap("rel_w_d_car");
        assertTrue(d.top() instanceof RhinocerosQuestionsListActivity);
        // The three rows start collapsed, so no tv_content exists; tapping row 1 expands it and a
        // second tap collapses it again.
        assertEquals(3, rows(d, "recycler_view"));
        assertNull(Device.find("tv_content"));
        d.item("recycler_view", 1);
        assertTrue(text("tv_content").contains("定金"));
        d.item("recycler_view", 1);
        assertNull(Device.find("tv_content"));
    }

    @Test
    public void j40SubmitACarForVerification() throws Exception {
        Device d = Device.home("13800000003").tap("ll_car_verify");
        assertTrue(d.top() instanceof CarVerifyActivity);
        // The client checks come one at a time in submit order: photos, basic configuration,
        // brand.
        d.tap("confirm");
        assertEquals("请选择正面照片", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 5; i++) {
            photo(d, i);
        }
        assertTrue(d.top() instanceof CarVerifyActivity);
        assertEquals(View.VISIBLE, Device.find("close_item_5").getVisibility());
        d.tap("confirm");
        assertEquals("请输入基础配置", ShadowToast.getTextOfLatestToast());
        d.type("edt_content", "全景天窗 / 四驱").tap("confirm");
        assertEquals("请选择品牌", ShadowToast.getTextOfLatestToast());
        // the cascade: a model needs a brand, and a new brand clears the model and narrows its list
        d.tap("select_item_3");
        assertEquals("请选择车辆品牌", ShadowToast.getTextOfLatestToast());
        d.tap("select_item_2").tap("丰田").tap("select_item_3").tap("普拉多");
        assertEquals("车型 -普拉多", text("select_item_3"));
        d.tap("select_item_2").tap("宝马");
        assertEquals("品牌 -宝马", text("select_item_2"));
        assertEquals("请选择型号", text("select_item_3"));
        // The series selector refuses while no model is chosen after the brand change.
        d.tap("select_item_4");
        assertEquals("请选择型号", ShadowToast.getTextOfLatestToast());
        d.tap("select_item_3");
        assertNull(Device.findText("兰德酷路泽"));
        d.tap("X7").tap("select_item_4").tap("X7 xDrive40i 豪华");
        d.tap("select_item_5").tap("美规").tap("select_item_6").tap("白色").tap("select_item_7").tap("米色");
        assertEquals("车型 -X7", text("select_item_3"));
        d.tap("confirm");
        // Waits for the server's toast, with the screen print as the failure message.
        assertEquals(d.screen(), "提交成功", OrdersTest.awaitToast(d, "提交成功"));
        // The submitted car is then listed under the ll_type2 tab.
        d.tap("mine_tv").tap("rel_mine_car").tap("ll_type2");
        assertNotNull(Device.findText("X7 xDrive40i 豪华"));
    }

    @Test
    public void j41FailedCarIsResubmittedAndTheListReloads() throws Exception {
        Device d = Device.home("13800000003").tap("mine_tv").tap("rel_mine_car");
        assertTrue(d.top() instanceof VertifyCarListActivity);
        d.tap("ll_type4");
        // the whole list may answer after the tab's own
        d.until(() -> ((androidx.recyclerview.widget.RecyclerView) Device.find("recycler_view")).getAdapter().getItemCount() == 1);
        // Exactly one failed record is shown in the ll_type4 tab.
        assertEquals(1, rows(d, "recycler_view"));
        d.item("recycler_view", 0);
        assertTrue(d.top() instanceof CarVerifyDetailActivity);
        assertEquals("照片不全，请补充车辆后方及侧面照片", text("verify_fail_reason"));
        d.tap("confirm");
        // Confirm on the failed record asks for a 前45度 photo first; after slot 1 is removed it
        // asks for the front photo instead.
        assertEquals("请选择前45度照片", ShadowToast.getTextOfLatestToast());
        // a removed photo is asked for again
        d.tap("close_item_1").tap("confirm");
        assertEquals("请选择正面照片", ShadowToast.getTextOfLatestToast());
        for (int i = 1; i <= 5; i++) {
            photo(d, i);
        }
        d.type("edt_content", "现车");
        // Taps confirm again while the refusal toast ends with 照片, since the uploads may still be
        // arriving.
        OrdersTest.tapWhileRefused(d, "confirm", t -> t.endsWith("照片"));
        assertEquals("提交成功", OrdersTest.awaitToast(d, "提交成功"));
        assertTrue(d.top() instanceof VertifyCarListActivity);
        // After resubmission the car leaves this tab and appears under ll_type2.
        assertNull(Device.findText("卡宴 3.0T"));
        d.tap("ll_type2");
        assertNotNull(Device.findText("卡宴 3.0T"));
    }

    /** A verified record is shown read-only. */
    @Test
    public void verifiedCarIsReadOnly() {
        // Opens the first record of the verified tab, whose screen must have no confirm button and
        // a disabled text field.
        Device d = Device.home("13800000003").tap("mine_tv").tap("rel_mine_car").tap("ll_type3").item("recycler_view", 0);
        assertEquals("已认证", text("verify_status"));
        assertNull(Device.find("confirm"));
        assertTrue(!Device.find("edt_content").isEnabled());
    }

    /** Review screens nothing in the app opens: identity and car records are passed through the server. */
    @Test
    public void reviewScreensPassRecords() {
        // Same eleven-digit random number as AccountTest's newPhone, registered with the code the
        // server recorded.
        String phone = "139" + (10000000 + ThreadLocalRandom.current().nextInt(90000000));
        ApiService2 api = RetrofitClient.getInstance().createService(ApiService2.class);
        api.sendVerifyCode(phone, "2").blockingFirst();
        api.userRegister("", phone, "a123456", "a123456", "102", Device.server().lastSmsCode()).blockingFirst();
        new Device().returning(phone);
        // An identity record with authType 2 and all four image fields pointing at one seeded
        // file.
        IdentityAuthDTO dto = new IdentityAuthDTO();
        dto.name = "车行" + phone;
        dto.phone = phone;
        dto.authType = "2";
        dto.sfzzmUrl = dto.sfzfmUrl = dto.scsfzUrl = dto.yyzzUrl = "seed/id_front3.png";
        api.addIdentity(dto).blockingFirst();

        // The session is cleared before home is opened as another seeded user.
        UserSession.clearSession();
        Device d = Device.home("13800000003");
        // The review screens are started from the top activity; the record is found by its name,
        // and confirm passes it and returns to the list.
        d.top().startActivity(new Intent(d.top(), VerifyPageActivity.class));
        d.settle().tap(dto.name);
        assertTrue(d.top() instanceof XGVerifyDetailsPageActivity);
        assertEquals("公司全称：" + dto.name + "    电话：" + phone, text("tv_name"));
        d.tap("confirm");
        assertTrue(d.top() instanceof VerifyPageActivity);
        d.back();
        d.top().startActivity(new Intent(d.top(), CarVerifyPageActivity.class));
        d.settle();
        // The first car's model is kept so it can be found later under the passed tab of the
        // merchant's car list.
        String model = text("tv_type");
        d.item("recycler_view", 0);
        assertTrue(d.top() instanceof CarVerifyDetailsPageActivity);
        assertTrue(text("tv_content").startsWith("车辆型号:" + model));
        d.tap("confirm");
        assertTrue(d.top() instanceof CarVerifyPageActivity);
        d.back().tap("mine_tv").tap("rel_mine_car").tap("ll_type3");
        assertNotNull(Device.findText(model));
        // the merchant whose identity was passed now goes straight to the main screen
        UserSession.clearSession();
        assertTrue(new Device().returning(phone).launch().top() instanceof MainActivity);
    }
}
