/*
 * Robolectric tests that drive the car screens the way a user would, through Device, against the
 * stub server. Each test starts at the home screen as a logged-in returning user, taps, types and
 * waits. It then asserts on the visible text, the top activity, toasts, or intents that left the
 * app. The server is started once, before any test, and every test in the class shares its data.
 * j24 logs in with its own phone number, so its favourite changes land on another account.
 */
package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.car.CarInsuranceActivity;
import www.hbj.cloud.platform.ui.car.HotCarBrandActivity;
import www.hbj.cloud.platform.ui.car.RetrospectiveReportActivity;
import www.hbj.cloud.platform.ui.car.RhinocerCarVideoDescriptionActivity;
import www.hbj.cloud.platform.ui.car.SearchRhinocerCarListActivity;
import www.hbj.cloud.platform.ui.car.SelectCarByCarBrandActivity;
import www.hbj.cloud.platform.ui.cartype.MoreBrandActivity;
import www.hbj.cloud.platform.ui.mine.MyCollectionCarlistActivity;
import www.hbj.cloud.platform.ui.mine.MyhistoryScanActivity;
import www.hbj.cloud.platform.ui.user.LoadingVideoActivity;

/** Cars: find, search, brands, ranking, details, videos, report, favourites, history (J17–J25). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CarsTest {

    @BeforeClass
    public static void server() {
        // Device.server() starts the server only once and points the app at its URL, so it must
        // run before any test launches the app.
        Device.server();
    }

    /** Taps a button of the topmost window that lies below the visible part of the popup. */
    private static void confirm(Device d, int id) {
        // Device.windows() lists windows bottom to top, so walking backwards clicks the button in
        // the topmost window that has it shown. Unlike tap, this ignores whether the button is
        // scrolled out of sight, so a button below the popup's visible part still gets clicked. If
        // no window has it, nothing is clicked, but settle still runs.
        java.util.List<android.view.View> roots = Device.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).findViewById(id) != null && roots.get(i).findViewById(id).isShown()) {
                roots.get(i).findViewById(id).performClick();
                break;
            }
        }
        d.settle();
    }

    /**
     * Taps the car banner's page at this position. The banner turns by itself on the looper's clock,
     * so the user turns it to that page and taps it there before it moves on.
     */
    private static Device tapBannerPage(Device d, int position) {
        // setCurrentItem with false jumps without animation. layOut then places that page on
        // screen at once, so tap's find prefers its banner_image before the banner's own clock
        // turns the page.
        androidx.viewpager.widget.ViewPager pager = ((www.hbj.cloud.platform.banner.HBJBannerView) Device.find("banner")).mViewPager;
        pager.setCurrentItem(position, false);
        Device.layOut(pager);
        return d.tap("banner_image");
    }

    private static boolean shows(String text) {
        // findText also matches substrings, so shows("普拉多") is true for any text containing it.
        // !shows of a model name therefore means no car of that model is listed.
        return Device.findText(text) != null;
    }

    @Test
    public void j17FindACarByBrandStripAndDependentFilters() {
        Device d = Device.home("13800000001").tap("ll_bay_car");
        // The cars arrive over the network, so until polls for up to 30 s. It returns silently on
        // timeout, which is why the next line asserts the same condition.
        d.until(() -> shows("普拉多 2.7L TX") && shows("兰德酷路泽 4.0L VX-R"));
        assertTrue(shows("普拉多 2.7L TX") && shows("兰德酷路泽 4.0L VX-R"));
        d.tap("filtrate_view");
        // Before a model is chosen, the filter panel lists types of every model.
        assertTrue(shows("兰德酷路泽 3.5T GR Sport"));
        // Choosing a model narrows the levels below it to that model's types.
        d.tap("普拉多");
        assertTrue(!shows("兰德酷路泽 3.5T GR Sport") && shows("普拉多 2.7L TX"));
        // Confirming applies the filter to the list behind the popup.
        confirm(d, R.id.confirm);
        assertTrue(shows("普拉多 2.7L TX") && !shows("兰德酷路泽 4.0L VX-R"));
        d.tap("filtrate_view");
        confirm(d, R.id.reset_filter);
        // waitSeconds moves the looper clock forward two seconds, then settles, so the reset list
        // has reloaded.
        d.waitSeconds(2);
        assertTrue(shows("普拉多 2.7L TX") && shows("兰德酷路泽 4.0L VX-R"));
        // In the seeded data, the brand at strip position 5 has no cars, so the empty message
        // appears.
        d.item("brand_recycler_view", 5).waitSeconds(2);
        assertTrue(shows("没有搜到您想要的车辆哟！"));
        d.item("brand_recycler_view", 1);
        // a brand asks for its option lists, then for its cars
        d.until(() -> shows("揽胜 3.0T P400 HSE") && !shows("普拉多"));
        assertTrue(shows("揽胜 3.0T P400 HSE") && !shows("普拉多"));
    }

    @Test
    public void j18SearchKeepsTheNewestTenWordsAcrossLaunches() {
        Device d = Device.home("13800000001").tap("ll_search");
        assertTrue(d.top() instanceof SearchRhinocerCarListActivity);
        assertTrue(shows("兰德酷路泽"));
        // Twelve searches in all (词1 to 词11, then 普拉多) against a history of ten, newest first.
        // That leaves 普拉多, 词11, 词10 … 词3, and drops 词1 and 词2.
        for (int i = 1; i <= 11; i++) {
            d.type("ed_content", "词" + i).waitSeconds(1);
        }
        d.type("ed_content", "普拉多").waitSeconds(1);
        assertTrue(shows("普拉多 2.7L TX"));
        // Leaving and reopening the search screen makes it read the saved history again.
        d.back().tap("ll_search");
        android.view.ViewGroup history = (android.view.ViewGroup) Device.find("lltag_history");
        assertEquals(10, history.getChildCount());
        assertEquals("普拉多", ((TextView) history.getChildAt(0)).getText().toString());
        assertEquals("词11", ((TextView) history.getChildAt(1)).getText().toString());
        assertEquals("词3", ((TextView) history.getChildAt(9)).getText().toString());
        // searching a saved word again keeps all ten
        d.type("ed_content", "词5").waitSeconds(1);
        d.back().tap("ll_search");
        assertEquals(10, ((android.view.ViewGroup) Device.find("lltag_history")).getChildCount());
        d.tap("tv_clear");
        // After clearing, the history view is no longer shown, so find returns null.
        assertNull(Device.find("lltag_history"));
    }

    @Test
    public void j18SearchWithNoCarsAfterOneWithCarsShowsOnlyTheEmptyView() {
        Device d = Device.home("13800000001").tap("ll_search");
        // Two rounds check that a search with results still works after an empty one, and that the
        // empty view then replaces the old results.
        for (int i = 0; i < 2; i++) {
            d.type("ed_content", "普拉多").waitSeconds(1);
            assertTrue(shows("普拉多 2.7L TX"));
            d.type("ed_content", "无此车型").waitSeconds(1);
            assertTrue(shows("没有搜索到您想要的车哟!") && !shows("普拉多 2.7L TX"));
        }
    }

    @Test
    public void j19BrandCarsAndAllBrandsInPinyinOrderWithLetterIndex() {
        Device d = Device.home("13800000001").tap("路虎");
        assertTrue(d.top() instanceof SelectCarByCarBrandActivity);
        assertTrue(shows("揽胜 3.0T P400 HSE") && !shows("普拉多"));
        d.back().tap("更多").waitSeconds(1);
        assertTrue(d.top() instanceof MoreBrandActivity);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) Device.find("rv_main");
        // Brand names in pinyin order: the B names come first, then F, then the two L names. Only
        // the first six laid-out rows are checked.
        String[] order = {"宝马", "保时捷", "奔驰", "丰田", "雷克萨斯", "路虎"};
        for (int i = 0; i < order.length; i++) {
            assertEquals(order[i], ((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        android.view.View index = Device.find("iv_main");
        // The index bar is split into 27 equal slots inside its padding, and 11.5 aims at the
        // middle of the slot with index 11. For example, with no padding and a height of 540, y =
        // 540 / 27 × 11.5 = 230.
        float y = index.getPaddingTop() + (index.getHeight() - index.getPaddingTop() - index.getPaddingBottom()) / 27f * 11.5f;
        // The events go straight to the index view, not through its window. The touch down shows
        // the pressed letter in tv_index, and the touch up releases it.
        index.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("L", ((TextView) Device.find("tv_index")).getText().toString());
        index.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, y, 0));
        d.tap("雷克萨斯");
        assertTrue(d.top() instanceof SelectCarByCarBrandActivity);
        assertTrue(shows("LX600 旗舰版") || shows("雷克萨斯"));
    }

    @Test
    public void j20RankingOpensDetails() {
        // Item 1 of the home function grid opens the ranking, where tv_name1..3 and ll_number1..3
        // are the top three places.
        Device d = Device.home("13800000001").item("recycl_function", 1);
        assertTrue(d.top() instanceof HotCarBrandActivity);
        assertEquals("G500 4.0T", ((TextView) Device.find("tv_name1")).getText().toString());
        assertEquals("普拉多 2.7L TX", ((TextView) Device.find("tv_name3")).getText().toString());
        assertTrue(shows("揽胜 3.0T P400 HSE"));
        d.tap("ll_number2");
        assertTrue(d.top() instanceof BayCarDetailsActivity);
        assertEquals("兰德酷路泽 4.0L VX-R", ((TextView) Device.find("tv_car_model")).getText().toString());
    }

    /** Opens the details of the top-ranked car. */
    private static Device details(String phone) {
        // Shared start for the detail tests: the first-ranked car's details.
        Device d = Device.home(phone).item("recycl_function", 1).tap("ll_number1");
        assertTrue(d.top() instanceof BayCarDetailsActivity);
        return d;
    }

    @Test
    public void j21DetailsShowTheCarAndCallTheErrandBoy() {
        Device d = details("13800000001");
        assertEquals("G500 4.0T", ((TextView) Device.find("tv_car_model")).getText().toString());
        assertTrue(shows("柏林之声,电动踏板") && shows("现车"));
        assertNotNull(Device.find("tv_pay"));
        d.tap("tv_phone_z_x");
        // The dial intent resolves to no activity of the app, so Device records it in outside
        // instead of starting it.
        assertEquals(Intent.ACTION_DIAL, d.outside.get(0).getAction());
        assertEquals("tel:13800000007", d.outside.get(0).getDataString());
        // Choosing a person from the status list updates the shown nickname.
        d.tap("tv_status").tap("王强");
        assertEquals("王强", ((TextView) Device.find("tv_nick_name")).getText().toString());
    }

    @Test
    public void j21WarrantyRowsShowTheirVersion() {
        Device d = details("13800000001").tap("tv_s_y_x_view_1");
        assertTrue(d.top() instanceof CarInsuranceActivity);
        assertTrue(shows("基础版"));
        d.back().tap("tv_s_y_x_view_2");
        assertTrue(shows("豪华版"));
    }

    @Test
    public void j21SoldCarHidesTheBuyBarWithTheServersTip() {
        // In this account's seeded favourites, this car is already sold.
        Device d = Device.home("13800000001").tap("mine_tv").tap("rel_collection_car");
        d.tap("LX600 旗舰版");
        assertTrue(d.top() instanceof BayCarDetailsActivity);
        // The buy bar is not shown, so find returns null.
        assertNull(Device.find("tv_pay"));
        assertTrue(shows("该车辆已售出"));
    }

    @Test
    public void j22VideoDownloadsAndPlays() throws Exception {
        // the car has no VR view, so the video is the banner's first page
        Device d = tapBannerPage(Device.home("13800000001").item("recycl_function", 1).tap("ll_number2"), 0);
        assertTrue(shows("外观展示") && shows("内饰展示") && shows("外观环绕"));
        assertTrue(d.top() instanceof RhinocerCarVideoDescriptionActivity);
        d.item("recycler_view_video_content", 0).waitSeconds(2);
        // A cached file the same length as the server's source file shows that the whole video was
        // downloaded. The path is relative to the test's working directory.
        java.io.File cached = new java.io.File(www.hbj.cloud.baselibrary.ngr_library.config.AppConfig.getVideoCachePath());
        assertEquals(new java.io.File("../stubs/server/src/main/resources/files/car1.mp4").length(), cached.length());
        android.widget.VideoView video = (android.widget.VideoView) Device.find("video_view");
        // ShadowVideoView records the last call, so START means playback was started.
        assertEquals(org.robolectric.shadows.ShadowVideoView.START, org.robolectric.Shadows.shadowOf(video).getCurrentVideoState());
        // the progress report stops once the whole file is cached
        java.lang.reflect.Field handler = LoadingVideoActivity.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        assertFalse(((android.os.Handler) handler.get(d.top())).hasMessages(0));
    }

    @Test
    public void j23ReportFromTheFrameNumber() {
        Device d = details("13800000001").tap("tv_y_j_z_s_view");
        assertTrue(d.top() instanceof RetrospectiveReportActivity);
        assertEquals("G500 4.0T", ((TextView) Device.find("tv_carname")).getText().toString());
        assertEquals("马士基", ((TextView) Device.find("tv_6")).getText().toString());
        d.tap("检验报告");
        // screen() includes the latest toast only if it has not been reported before, so this
        // checks the toast this tap raised.
        assertTrue(d.screen().contains("正在开发中"));
    }

    @Test
    public void j24FavouriteTogglesOnTheServer() {
        Device d = details("13800000003").tap("iv_top_right");
        // The result comes back as a toast, read through screen().
        assertTrue(d.screen().contains("收藏成功"));
        d.back().back().tap("mine_tv").tap("rel_collection_car");
        assertTrue(d.top() instanceof MyCollectionCarlistActivity);
        assertTrue(shows("G500 4.0T"));
        d.tap("G500 4.0T").tap("iv_top_right");
        // Removing the favourite raises a new toast, so screen() reports it even though the
        // earlier one was already printed.
        assertTrue(d.screen().contains("已取消收藏"));
        d.back();
        assertTrue(d.top() instanceof MyCollectionCarlistActivity);
        // Going back makes the favourites list reload, and the car must be gone.
        assertTrue(!shows("G500 4.0T"));
    }

    @Test
    public void j25OpenedCarComesFirstInTheHistory() {
        Device d = details("13800000001");
        d.back().back().tap("mine_tv").tap("rel_history_car");
        assertTrue(d.top() instanceof MyhistoryScanActivity);
        // Opening the details is enough to put the car first in the history list.
        assertEquals("G500 4.0T", ((TextView) Device.find("tv_cat_model")).getText().toString());
    }
}
