/*
 * Exercises the main screen under Robolectric: first launch, tab switching, the home feed, the car
 * list's filters, paging and pull-to-refresh, the message badge, the ignored update offer and the
 * data cached at start. Most tests start from Device.home with a phone number, or with null for a
 * logged-out user. Small helpers read the current ViewPager page, adapter row counts and the car
 * list's shown ids or chip texts. Assertions rely on the fixed data served by the shared server.
 */
package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.model.EaseEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import im.common.bus.LiveDataBus;
import www.hbj.cloud.baselibrary.ngr_library.api.ApiService2;
import www.hbj.cloud.baselibrary.ngr_library.model.AppraiseDTO;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.ui.MainActivity;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.bean.SelectTagItemBean;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;

/** The main screen: launch, tabs, home (J15), car list (J16), messages (J45), update offer (J47), preloads (J48). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /**
     * Tabs map to pages as the first test shows: home 0, messages 1, car list 2, mine 3.
     */
    private static int page() {
        return ((ViewPager) Device.find("vp_content")).getCurrentItem();
    }

    private static String text(String id) {
        return ((TextView) Device.find(id)).getText().toString();
    }

    private static int rows(String id) {
        return ((RecyclerView) Device.find(id)).getAdapter().getItemCount();
    }

    /** The car list's rows (car ids, top to bottom) or its chips (texts), as shown. */
    private static String shown(String list) {
        StringBuilder sb = new StringBuilder();
        for (Object o : ((BaseQuickAdapter<?, ?>) ((RecyclerView) Device.find(list)).getAdapter()).getData()) {
            // Car rows are CarItemBean and chips are SelectTagItemBean; the list's data must be
            // one of these, or the cast throws.
            sb.append(o instanceof CarItemBean ? ((CarItemBean) o).id : ((SelectTagItemBean) o).tag).append(' ');
        }
        return sb.toString().trim();
    }

    /** Pulls the refresh layout around this view down (refresh) or up (load more). */
    private static void pull(Device d, String id, boolean up) {
        View v = Device.find(id);
        // Walks up the parents, so the view must sit inside a SmartRefreshLayout.
        while (!(v instanceof SmartRefreshLayout)) {
            v = (View) v.getParent();
        }
        if (up) {
            ((SmartRefreshLayout) v).autoLoadMore();
        } else {
            ((SmartRefreshLayout) v).autoRefresh();
        }
        // Lets the triggered refresh or load finish before callers assert on the list.
        d.settle();
    }

    @Test
    public void freshInstallGoesFromConsentAndGuideToTheTabs() {
        Device d = new Device().launch().tap("同意");
        // Two swipes reach the guide's last page, where the 立即体验 button is tapped.
        d.swipe("guide_vp").swipe("guide_vp").tap("立即体验");
        assertTrue(d.top() instanceof MainActivity);
        // Dismisses the update offer that appears on the main screen.
        d.tap("忽略");
        d.tap("massage_tv");
        assertEquals(1, page());
        d.tap("notification_tv");
        assertEquals(2, page());
        d.tap("mine_tv");
        assertEquals(3, page());
        assertEquals("请登录", text("nick_name"));
        d.tap("home_tv");
        assertEquals(0, page());
    }

    @Test
    public void mineTabShowsTheLoggedInUser() {
        Device.home("13800000001").tap("mine_tv");
        assertEquals("张先生", text("nick_name"));
        assertEquals("138****0001", text("tv_phone_num"));
    }

    @Test
    public void homeShowsTheServersDataAndOpensACar() {
        Device d = Device.home("13800000001");
        assertNotNull(Device.findText("本周推荐"));
        assertEquals("兰德酷路泽 4.0L VX-R", text("tv_nominate"));
        assertNotNull(Device.findText("丰田"));
        assertNotNull(Device.findText("定金可以退吗"));
        assertTrue(rows("optimization_recycler_view") > 0);
        d.item("optimization_recycler_view", 0);
        assertTrue(d.top() instanceof BayCarDetailsActivity);
        assertEquals("X7 xDrive40i 豪华", text("tv_car_model"));
    }

    @Test
    public void homeCarNeedsALogin() {
        // Passing null logs no one in, so opening a car must not reach its details page.
        Device d = Device.home(null);
        d.item("optimization_recycler_view", 0);
        assertFalse(d.top() instanceof BayCarDetailsActivity);
    }

    @Test
    public void homeEntryOpensTheCarListTab() {
        Device.home("13800000001").tap("rel_y_x_car");
        assertEquals(2, page());
    }

    @Test
    public void carListFiltersAndResets() {
        Device d = Device.home("13800000001").tap("notification_tv");
        int all = rows("rl_list");
        assertTrue(all > 0);
        // ll_click_type2 opens the brand options; picking the first narrows the list and adds one
        // chip to rl_select.
        d.tap("ll_click_type2").item("recycleview", 0);
        int brand = rows("rl_list");
        assertTrue(brand > 0 && brand < all);
        assertEquals(1, rows("rl_select"));
        // Tapping the only chip removes that filter and restores the full list.
        d.item("rl_select", 0);
        assertEquals(all, rows("rl_list"));
        assertEquals(0, rows("rl_select"));
        d.tap("ll_click_type2").item("recycleview", 0).tap("重置");
        assertEquals(all, rows("rl_list"));
        assertEquals(0, rows("rl_select"));
    }

    /** Model, type, specs and price narrow the list; 重置 reloads whole option lists and drops the price; colours and the sort chip. */
    @Test
    public void carListOtherFiltersPriceAndSort() {
        Device d = Device.home("13800000001").tap("notification_tv");
        String all = shown("rl_list");
        // The fourth option of ll_click_type3 leaves cars 4, 9 and 12.
        d.tap("ll_click_type3").item("recycleview", 3);
        assertEquals("4 9 12", shown("rl_list"));
        d.tap("ll_click_type4");
        // With a model chosen, ll_click_type4 offers just one option.
        assertEquals(1, rows("recycleview"));
        d.item("recycleview", 0).tap("ll_click_type5").item("recycleview", 2);
        assertEquals("4 9", shown("rl_list"));
        d.tap("ll_click_type8");
        NumberPicker low = null;
        // The first NumberPicker among visible views is taken as the lower price bound.
        for (View v : Device.visibleViews()) {
            low = low == null && v instanceof NumberPicker ? (NumberPicker) v : low;
        }
        low.setValue(9);
        // setValue alone does not run the listener, so the test calls it directly with old value 0
        // and new value 9.
        shadowOf(low).getOnValueChangeListener().onValueChange(low, 0, 9);
        d.tap("tv_finish");
        assertEquals("4", shown("rl_list"));
        // Chips appear in the order the filters were chosen, price last.
        assertEquals("G级 G500 4.0T 美规 180万以上", shown("rl_select"));
        assertNotNull(Device.findText("180万以上"));
        d.tap("重置");
        assertEquals(all, shown("rl_list"));
        d.tap("ll_click_type5");
        // After 重置 the option list under ll_click_type5 shows all three entries again.
        assertEquals(3, rows("recycleview"));
        // view_out closes the open dropdown before the colour filter is opened.
        d.tap("view_out").tap("ll_click_type7").item("recycleview", 0);
        assertEquals("1 11", shown("rl_list"));
        assertEquals("白色", shown("rl_select"));
        d.tap("ll_click_type6").item("recycleview", 0);
        // Choosing a colour under ll_click_type6 replaces the white chip with black, giving cars
        // 5, 1 and 9.
        assertEquals("5 1 9", shown("rl_list"));
        assertEquals("黑色", shown("rl_select"));
        // Sort option 1 reverses 5 1 9 to 9 1 5.
        d.tap("ll_click_type1").item("recycleview", 1);
        assertEquals("9 1 5", shown("rl_list"));
        // The sort chip is first in rl_select, so removing it brings back the default order.
        d.item("rl_select", 0);
        assertEquals("5 1 9", shown("rl_list"));
    }

    /** Paging goes on after a filter ran out of pages; pulling reloads the home tab and the car list from the server. */
    @Test
    public void carListPagesAndPullsReload() {
        Device d = Device.home("13800000001").tap("notification_tv");
        // A page holds 10 cars; loading more adds the single remaining one, giving 11.
        assertEquals(10, rows("rl_list"));
        pull(d, "rl_list", true);
        assertEquals(11, rows("rl_list"));
        d.tap("ll_click_type2").item("recycleview", 0);
        // Loading more under the brand filter yields cars 2 and 1.
        pull(d, "rl_list", true);
        assertEquals("2 1", shown("rl_list"));
        d.item("rl_select", 0);
        pull(d, "rl_list", true);
        // Once the chip is dropped, paging continues over the whole list and reaches 11 again.
        assertEquals(11, rows("rl_list"));
        // The buyer rates order 8 (car 2) on another device: the car is sold, the rating is new.
        AppraiseDTO rating = new AppraiseDTO();
        rating.orderId = "8";
        rating.appraiseScore = "5";
        rating.appraiseLabel = "4";
        rating.appraiseContent = "提车很快";
        // The rating goes straight through the API and blockingFirst waits for the server to
        // accept it.
        RetrofitClient.getInstance().createService(ApiService2.class).addAppraise(rating).blockingFirst();
        d.tap("home_tv");
        // The home tab keeps its old data until it is pulled to refresh.
        assertNull(Device.findText("提车很快"));
        pull(d, "optimization_recycler_view", false);
        assertNotNull(Device.findText("提车很快"));
        d.tap("notification_tv");
        pull(d, "rl_list", false);
        // Car 2 is missing from the refreshed list because order 8 sold it.
        assertEquals("8 5 4 3 1 9 10 11 12 13", shown("rl_list"));
    }

    @Test
    public void messagesTabListsConversationsAndClearsTheBadge() {
        Device d = Device.home("13800000001");
        // A message_change event on the bus is what makes the new-message badge appear.
        LiveDataBus.get().with("message_change", EaseEvent.class).postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        d.settle();
        View badge = d.top().findViewById(R.id.new_msg);
        assertEquals(View.VISIBLE, badge.getVisibility());
        d.tap("massage_tv");
        assertNotNull(Device.findText("车商小王"));
        // Opening the messages tab is expected to hide the badge.
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void ignoredUpdateIsNotOfferedAgain() {
        new Device().returning("13800000001").launch().tap("忽略");
        // A second launch for the same account must not show the offer ignored on the first.
        new Device().returning("13800000001").launch();
        assertNull(Device.findText("忽略"));
    }

    @Test
    public void startCachesReferenceData() {
        Device.home("13800000001");
        assertFalse(AppDataCache.getCacheLicensingArea().isEmpty());
        assertFalse(AppDataCache.getStage().isEmpty());
        assertFalse(AppDataCache.getLaddieList().isEmpty());
        assertNotNull(AppDataCache.carBean());
    }

    @Test
    public void orderBadgeOnlyForOpenOrders() {
        Device d = Device.home("13800000001").tap("mine_tv");
        // Account 13800000001 has an open order and gets the badge; 13800000003 has none and does
        // not.
        assertEquals(View.VISIBLE, d.top().findViewById(R.id.img_ordericon).getVisibility());
        d = Device.home("13800000003").tap("mine_tv");
        assertEquals(View.GONE, d.top().findViewById(R.id.img_ordericon).getVisibility());
    }
}
