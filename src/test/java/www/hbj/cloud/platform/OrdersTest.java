package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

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
        Device d = new Device().returning(phone).launch();
        if (Device.find("tv_ignore") != null) {
            d.tap("tv_ignore");
        }
        d.tap("mine_tv").tap("rel_mine_order");
        for (int i = 0; i < 50 && ((RecyclerView) Device.find("recycler_view")).getAdapter().getItemCount() == 0; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            d.settle();
        }
        return d;
    }

    /** Taps the view showing this text in the row (of the order list) whose texts include rowText. */
    static Device tapInRow(Device d, String rowText, String text) {
        RecyclerView rv = (RecyclerView) Device.find("recycler_view");
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && texts(h.itemView).contains(rowText)) {
                TextView t = find(h.itemView, text);
                assertNotNull(text + " in " + texts(h.itemView), t);
                t.performClick();
                return d.settle();
            }
        }
        throw new AssertionError("no row " + rowText + "\n" + d.screen());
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
        Device d = new Device().returning("13800000001").launch();
        if (Device.find("tv_ignore") != null) {
            d.tap("tv_ignore");
        }
        d.item("optimization_recycler_view", 0).tap("tv_pay");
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
        RecyclerView rv = (RecyclerView) Device.find("recycler_view");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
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

    /** J28: the detail from the server; the first-order dialog only while isShow is "0". */
    @Test
    public void orderDetail() {
        Device d = orders("13800000001");
        tapInRow(d, "待支付定金", "拨打电话");
        assertTrue(String.valueOf(d.outside), d.outside.size() == 1);
        d.item("recycler_view", 0);
        assertEquals("MyOrderDetailActivity", d.top().getClass().getSimpleName());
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

    /** The outcome toast of work done on other threads (uploads), waited for in real time. */
    static String awaitToast(Device d, String expected) {
        for (int i = 0; i < 50 && !expected.equals(toast()); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            d.settle();
        }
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
