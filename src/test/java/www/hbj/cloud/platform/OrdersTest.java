package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersTest {

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** ARouter keeps the first test's Application; point it at this test's one. */
    @Before
    public void router() throws Exception {
        Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        f.setAccessible(true);
        f.set(null, RuntimeEnvironment.getApplication());
    }

    /** Signs in, opens Mine → my orders. */
    static Device orders(String phone) {
        Device d = Device.home(phone);
        return d.tap("mine_tv").tap("rel_mine_order").until(() -> ((RecyclerView) Device.find("recycler_view")).getAdapter().getItemCount() > 0);
    }

    /** Taps the view showing this text in the row (of the order list) whose texts include rowText. */
    static Device tapInRow(Device d, String rowText, String text) {
        RecyclerView rv = list();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = Device.holder(rv, i);
            if (h != null && texts(h.itemView).contains(rowText)) {
                View t = text == null ? h.itemView.findViewById(R.id.ll_item) : find(h.itemView, text);
                assertNotNull(text + " in " + texts(h.itemView), t);
                t.performClick();
                return d.settle();
            }
        }
        throw new AssertionError("no row " + rowText + "\n" + d.screen());
    }

    /** The order list of the tab shown (the pager keeps all three tabs' lists; find takes the one on screen). */
    static RecyclerView list() {
        return (RecyclerView) Device.find("recycler_view");
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown()) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the text in the window that shows marker (a dialog under a popup window). */
    static Device tapInWindow(Device d, String marker, String text) {
        for (View w : Device.windows()) {
            if (find(w, marker) != null) {
                find(w, text).performClick();
                return d.settle();
            }
        }
        throw new AssertionError("no window with " + marker);
    }

    static void touch(View v, float x) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** J26: car details → area, agreement → contract (button after 10 s) → order created and opened. */
    @Test
    public void placeOrder() {
        Device d = Device.home("13800000001");
        d.item("optimization_recycler_view", 0).tap("tv_pay");
        // a tick in a closed popup is not kept
        d.tap("agree_pay_agreement").tap("img_close").tap("tv_pay");
        // the stage picked last is ticked when the picker opens again
        d.tap("select_item_7").tap("否").tap("select_item_7");
        ImageView tick = Device.holder((RecyclerView) Device.find("lv_list"), 1).itemView.findViewById(R.id.item_iv_view);
        assertEquals(R.mipmap.img_right, shadowOf(tick.getDrawable()).getCreatedFromResId());
        d.tap("取消");
        d.tap("tv_dingjin");
        assertEquals("请选择上牌区域", toast());
        d.tap("select_item_6");
        tapInWindow(d, "上牌区域选择", "确定");
        d.tap("tv_dingjin");
        assertEquals("请先选择并同意用户协议", toast());
        d.tap("agree_pay_agreement").tap("tv_dingjin");
        assertTrue(!Device.find("tv_agaree").isEnabled());
        d.waitSeconds(11);
        d.tap("tv_agaree");
        assertEquals("MyOrderDetailActivity", d.top().getClass().getSimpleName());
    }

    /** J27 + the role/status table for a buyer; the amounts shown for orderWay "1"; tabs. */
    @Test
    public void listByRole() {
        Device d = orders("13800000001");
        String rows = rows(d);
        assertTrue(rows, rows.contains("待支付定金|") && rows.contains("88.5 万 /3000 元|拨打电话|支付定金|"));
        assertTrue(rows, rows.contains("验车待确认|") && rows.contains("验车确认|"));
        assertTrue(rows, rows.contains("确认手续|") && rows.contains("评价|") && !rows.contains("立即验车"));
        assertTrue(rows, rows.matches("(?s).*待内勤确认是否到账\\|[^#]*拨打电话\\|#.*"));
    }

    /** The errand boy's buttons: 提交回执单 at 3; none at the buyer's steps (2 验车待确认, 6 待确认手续). */
    @Test
    public void listForErrandBoy() {
        Device d = orders("13800000007");
        String rows = rows(d);
        assertTrue(rows, rows.matches("(?s).*待支付尾款\\|[^#]*拨打电话\\|提交回执单\\|#.*"));
        assertTrue(rows, rows.matches("(?s).*待确认手续\\|[^#]*拨打电话\\|#.*") && !rows.contains("拨打电话|评价|"));
    }

    /** All rows of the shown list, each ending with '#'. */
    static String rows(Device d) {
        RecyclerView rv = list();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = Device.holder(rv, i);
            sb.append(h == null ? "" : texts(h.itemView)).append('#');
        }
        return sb.toString();
    }

    /** J29: the deposit through the Alipay stand-in ends unpaid; the order stays 待支付定金. */
    @Test
    public void payDepositUnpaid() {
        Device d = orders("13800000001");
        tapInRow(d, "待支付定金", "支付定金");
        d.tap("支付宝支付").tap("确认支付");
        assertEquals("支付失败", toast());
        assertTrue(rows(d).contains("拨打电话|支付定金|"));
    }

    /** J28: the detail from the server; the first-order dialog once (the server keeps that it was seen); calls and links. */
    @Test
    public void orderDetail() {
        Device d = orders("13800000001");
        tapInRow(d, "上牌区域: 天津市 滨海新区|", "拨打电话");
        assertEquals("tel:13800000006", d.outside.get(0).getDataString());
        tapInRow(d, "上牌区域: 天津市 滨海新区|", null);
        assertNotNull(Device.findText("下单完成请尽快与小哥联系"));
        d.tap("知道了").tap("tv_call");
        assertEquals("支付定金", ((TextView) Device.find("tv_button")).getText().toString());
        assertEquals("tel:13800000006", d.outside.get(1).getDataString());
        d.tap("ll_errand");
        assertEquals("LaddieDetailsActivity", d.top().getClass().getSimpleName());
        d.back().tap("ll_car");
        assertEquals("BayCarDetailsActivity", d.top().getClass().getSimpleName());
        d.back().back();
        tapInRow(d, "上牌区域: 天津市 滨海新区|", null);
        assertEquals("MyOrderDetailActivity", d.top().getClass().getSimpleName());
        assertNull(Device.findText("下单完成请尽快与小哥联系"));
    }

    /** J27: the tabs; the next page at the list's end (orderWay "2" shows the car price alone); a new search after paging starts at page 1. */
    @Test
    public void tabsPagesAndSearch() {
        Device d = orders("13800000001");
        // the first page is followed by more before any tab is tapped
        more(d);
        assertTrue(list().getAdapter().getItemCount() > 10);
        d.tap("待支付");
        // every tab first loads the whole list; the tab's own answer replaces it
        d.until(() -> rows(d).replaceAll("[^#]*(待支付定金|待支付尾款)\\|[^#]*#", "").isEmpty());
        String due = rows(d);
        for (String r : due.split("#")) {
            assertTrue(due, r.contains("待支付定金|") || r.contains("待支付尾款|"));
        }
        d.tap("已完成");
        d.until(() -> rows(d).replaceAll("[^#]*(订单完成|订单已失效)\\|[^#]*#", "").isEmpty());
        String done = rows(d);
        for (String r : done.split("#")) {
            assertTrue(done, r.contains("订单完成|") || r.contains("订单已失效|"));
        }
        d.tap("全部");
        assertEquals(10, list().getAdapter().getItemCount());
        String all = rows(more(d));
        assertTrue(all, list().getAdapter().getItemCount() > 10 && all.contains("车款：|139.0 万|"));
        for (View v : Device.visibleViews()) {
            if (v instanceof ImageView && ((ImageView) v).getDrawable() != null
                    && shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId() == R.drawable.search_order) {
                v.performClick();
            }
        }
        d.settle().type("ed_content", "").waitSeconds(1);
        d.until(() -> list().getAdapter().getItemCount() > 0);
        more(d).type("ed_content", "G500").waitSeconds(1);
        d.until(() -> list().getAdapter().getItemCount() <= 10);
        String found = rows(d);
        assertTrue(found, found.contains("车型: G500 4.0T|") && found.contains("查看详情|") && !found.contains("兰德酷路泽"));
    }

    /** Scrolled to the end of the list, the user pulls up for the next page. */
    static Device more(Device d) {
        for (int i = 0; i < 20 && list().getAdapter().getItemCount() == 10; i++) {
            rows(d);
            View refresh = list();
            while (!(refresh instanceof SmartRefreshLayout)) {
                refresh = (View) refresh.getParent();
            }
            ((SmartRefreshLayout) refresh).autoLoadMore();
            d.settle();
        }
        return d;
    }

    /** Taps the item showing this text in a dialog's list. */
    static Device choose(Device d, String text) {
        View v = Device.findText(text);
        while (!(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        android.widget.AdapterView<?> l = (android.widget.AdapterView<?>) v.getParent();
        int p = l.getPositionForView(v);
        l.performItemClick(v, p, l.getItemIdAtPosition(p));
        return d.settle();
    }

    static File photo(String name) throws Exception {
        File f = new File(System.getProperty("java.io.tmpdir"), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    /** Back to Mine and into my orders again: the list as the server has it now. */
    static Device relist(Device d) {
        while (!"MainActivity".equals(d.top().getClass().getSimpleName())) {
            d.back();
        }
        d.tap("rel_mine_order").until(() -> list().getAdapter().getItemCount() > 0);
        return d;
    }

    /** J31: without an extra photo nothing is sent (the code's rule); the receipt is required, and the retry with it goes through. */
    @Test
    public void receipt() throws Exception {
        Device d = orders("13800000006");
        d.pick(photo("receipt.png"));
        tapInRow(d, "待支付尾款", "提交回执单").tap("confirm");
        assertEquals("CarReceiptActivity", d.top().getClass().getSimpleName());
        assertNull(ShadowToast.getLatestToast());
        choose(d.item("module_gv", 0), "从相册选择").until(() -> ((android.widget.GridView) Device.find("gridView1")).getCount() > 0);
        ((View) ((android.view.ViewGroup) ((android.view.ViewGroup) Device.find("gridView1")).getChildAt(0)).getChildAt(1)).performClick();
        d.settle().tap("tv_send").tap("confirm");
        assertEquals("请上传回执单", awaitToast(d, "请上传回执单"));
        d.tap("img_photo").item("gridView1", 0).type("edt_reason", "尾款已转账").tap("confirm");
        assertEquals("提交成功", awaitToast(d, "提交成功"));
        String rows = rows(relist(d));
        assertTrue(rows, !rows.contains("提交回执单") && rows.contains("天津市 东丽区|待内勤确认是否到账|"));
    }

    /** J32: the errand boy hands over the paperwork with an invoice (required once chosen); the buyer sees it and signs. */
    @Test
    public void paperworkWithInvoiceSigned() throws Exception {
        Device d = orders("13800000007");
        d.pick(photo("invoice.png"));
        tapInRow(d, "待小哥提交手续", "提交手续").tap("cb_normal").tap("confirm");
        assertEquals("请上传电子发票", toast());
        d.tap("img_photo").item("gridView1", 0);
        // the invoice uploads in the background; 确认 goes through once it is up
        tapWhileRefused(d, "confirm", "请上传电子发票"::equals);
        assertEquals("提交成功", awaitToast(d, "提交成功"));
        Device b = orders("13800000001");
        tapInRow(b, "上牌区域: 北京市 西城区|", "确认手续").tap("img_photo");
        assertEquals("ZoomImageActivity", b.top().getClass().getSimpleName());
        b.back().tap("confirm");
        assertEquals("请先签名", toast());
        b.tap("img_sign");
        touch(Device.find("drawingBoardview"), 100);
        b.tap("确认").tap("confirm");
        assertEquals("提交成功", awaitToast(b, "提交成功"));
        assertTrue(rows(relist(b)).contains("上牌区域: 北京市 西城区||支付完成待评价|"));
    }

    /** J30: the errand boy submits the checklist; the buyer cannot confirm without a signature. */
    @Test
    public void inspection() {
        Device d = orders("13800000006");
        tapInRow(d, "待验车", "立即验车").tap("confirm");
        assertEquals("提交成功", awaitToast(d, "提交成功"));
        Device b = orders("13800000001");
        tapInRow(b, "139.0", "验车确认").tap("confirm");
        assertEquals("请先签名", toast());
        b.tap("img_sign");
        touch(Device.find("drawingBoardview"), 100);
        b.tap("确认").tap("confirm");
        assertEquals("提交成功", awaitToast(b, "提交成功"));
    }

    /** J32: the errand boy hands over the paperwork without an invoice. */
    @Test
    public void paperworkWithoutInvoice() {
        Device d = orders("13800000006");
        tapInRow(d, "待小哥提交手续", "提交手续").tap("cb_nofapiao").tap("confirm");
        assertEquals("提交成功", awaitToast(d, "提交成功"));
    }

    /** Taps the button again while the screen refuses it because a photo still uploads in the background. */
    static void tapWhileRefused(Device d, String button, java.util.function.Predicate<String> refusal) {
        d.until(() -> {
            ShadowToast.reset();
            d.tap(button);
            return !refusal.test(toast());
        });
    }

    /** The outcome toast of work done on other threads (uploads), waited for in real time. */
    static String awaitToast(Device d, String expected) {
        d.until(() -> expected.equals(toast()));
        return toast();
    }

    /** J33: rate order 8 (status 7) with stars and a label, no photos: sent at once. */
    @Test
    public void rate() {
        Device d = orders("13800000001");
        tapInRow(d, "待评价", "评价");
        d.tap("tv_submit");
        assertEquals("请选择评价星数", toast());
        touch(Device.find("starBar1"), 300);
        d.tap("tv_submit");
        assertEquals("请选择标签", toast());
        d.item("gridview", 0).tap("tv_submit");
        assertEquals("提交成功", awaitToast(d, "提交成功"));
        assertEquals("MyOrderListActivity", d.top().getClass().getSimpleName());
    }
}
