package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.easeui.model.EaseEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import im.common.bus.LiveDataBus;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.ui.MainActivity;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;

/** The main screen: launch, tabs, home (J15), car list (J16), messages (J45), update offer (J47), preloads (J48). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenTest {

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /** Main screen of a returning user, past the update offer. */
    private static Device main(String phone) {
        Device d = new Device().returning(phone).launch();
        if (Device.findText("忽略") != null) {
            d.tap("忽略");
        }
        return d;
    }

    private static int page() {
        return ((ViewPager) Device.find("vp_content")).getCurrentItem();
    }

    private static String text(String id) {
        return ((TextView) Device.find(id)).getText().toString();
    }

    private static int rows(String id) {
        return ((RecyclerView) Device.find(id)).getAdapter().getItemCount();
    }

    @Test
    public void freshInstallGoesFromConsentAndGuideToTheTabs() {
        Device d = new Device().launch().tap("同意");
        d.swipe("guide_vp").swipe("guide_vp").tap("立即体验");
        assertTrue(d.top() instanceof MainActivity);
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
        main("13800000001").tap("mine_tv");
        assertEquals("张先生", text("nick_name"));
        assertEquals("138****0001", text("tv_phone_num"));
    }

    @Test
    public void homeShowsTheServersDataAndOpensACar() {
        Device d = main("13800000001");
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
        Device d = main(null);
        d.item("optimization_recycler_view", 0);
        assertFalse(d.top() instanceof BayCarDetailsActivity);
    }

    @Test
    public void homeEntryOpensTheCarListTab() {
        main("13800000001").tap("rel_y_x_car");
        assertEquals(2, page());
    }

    @Test
    public void carListFiltersAndResets() {
        Device d = main("13800000001").tap("notification_tv");
        int all = rows("rl_list");
        assertTrue(all > 0);
        d.tap("ll_click_type2").item("recycleview", 0);
        int brand = rows("rl_list");
        assertTrue(brand > 0 && brand < all);
        assertEquals(1, rows("rl_select"));
        d.item("rl_select", 0);
        assertEquals(all, rows("rl_list"));
        assertEquals(0, rows("rl_select"));
        d.tap("ll_click_type2").item("recycleview", 0).tap("重置");
        assertEquals(all, rows("rl_list"));
        assertEquals(0, rows("rl_select"));
    }

    @Test
    public void messagesTabListsConversationsAndClearsTheBadge() {
        Device d = main("13800000001");
        LiveDataBus.get().with("message_change", EaseEvent.class).postValue(new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
        d.settle();
        View badge = d.top().findViewById(R.id.new_msg);
        assertEquals(View.VISIBLE, badge.getVisibility());
        d.tap("massage_tv");
        assertNotNull(Device.findText("车商小王"));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void ignoredUpdateIsNotOfferedAgain() {
        new Device().returning("13800000001").launch().tap("忽略");
        new Device().returning("13800000001").launch();
        assertNull(Device.findText("忽略"));
    }

    @Test
    public void startCachesReferenceData() {
        main("13800000001");
        assertFalse(AppDataCache.getCacheLicensingArea().isEmpty());
        assertFalse(AppDataCache.getStage().isEmpty());
        assertFalse(AppDataCache.getLaddieList().isEmpty());
        assertNotNull(AppDataCache.carBean());
    }

    @Test
    public void orderBadgeOnlyForOpenOrders() {
        Device d = main("13800000001").tap("mine_tv");
        assertEquals(View.VISIBLE, d.top().findViewById(R.id.img_ordericon).getVisibility());
        d = main("13800000003").tap("mine_tv");
        assertEquals(View.GONE, d.top().findViewById(R.id.img_ordericon).getVisibility());
    }
}
