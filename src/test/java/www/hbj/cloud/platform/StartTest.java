/*
 * Drives a fresh launch through the consent dialog and the guide pages. No returning call is made
 * before launch here. Tests tap by id name or visible text, follow the activity on top, and check
 * the stored flags: the consent boolean under "MainActivity"/"yinsitag" in SpUtils and the guide
 * value in UserSession.
 */
package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.WebViewActivity;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.utils.SpUtils;
import www.hbj.cloud.platform.ui.GuidePageActivity;
import www.hbj.cloud.platform.ui.SplashActivity;

/** J1 (consent dialog) and J2 (guide pages) on a fresh install. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @BeforeClass
    public static void server() {
        Device.server();
    }

    @Test
    public void consentLinksOpenTheProtocolPagesAndAgreeingGoesOn() {
        Device d = new Device().launch();
        // The consent dialog is up at launch, as shown by its confirm button reading "同意".
        assertEquals("同意", ((TextView) Device.find("tv_confirm")).getText().toString());

        // The link is tapped by its visible text. It must open a WebViewActivity whose "url" extra
        // is the user protocol URL, which lies under the test server's base URL.
        d.tap("《用户协议》");
        assertTrue(d.top() instanceof WebViewActivity);
        assertEquals("示例平台用户协议", ((TextView) Device.find("title_view")).getText().toString());
        assertEquals(AppConfig.userProtocolUrl, d.top().getIntent().getStringExtra("url"));
        assertTrue(AppConfig.userProtocolUrl.startsWith(Device.server().baseUrl()));
        d.back();
        assertTrue(d.top() instanceof SplashActivity);
        d.tap("tv_yinsi");
        assertEquals("示例平台隐私协议", ((TextView) Device.find("title_view")).getText().toString());
        d.back();
        // After back the dialog is still open, because nothing has been agreed yet.
        assertNotNull(Device.find("tv_cancel"));

        d.tap("同意");
        // Agreeing must store the consent flag as true and move on to the guide.
        assertTrue(SpUtils.getBoolean("MainActivity", "yinsitag", false));
        assertTrue(d.top() instanceof GuidePageActivity);
        d.back();
        // Back on the splash: the stored consent keeps the dialog away and the app goes on.
        assertNull(Device.find("tv_cancel"));
        assertTrue(d.top() instanceof GuidePageActivity);
    }

    @Test
    public void refusingConsentLeavesTheApp() {
        Device d = new Device().launch();
        // The wait gives the app time to close. The flag read with a false default must stay
        // false, so refusing stores no consent.
        d.tap("不同意");
        d.waitSeconds(1);
        assertTrue(d.exited);
        assertNull(d.top());
        assertTrue(!SpUtils.getBoolean("MainActivity", "yinsitag", false));
    }

    @Test
    public void guideShowsThreePagesAndItsLastButtonStoresTheFlag() {
        // Agreeing leads straight to the first guide page. The dialog's tv_confirm is then gone.
        Device d = new Device().launch().tap("同意");
        assertEquals("购车用户", ((TextView) Device.find("tv_title")).getText().toString());
        assertNull(Device.find("tv_confirm"));
        // Each swipe of guide_vp moves one page: 购车用户, then 商家用户, then 犀牛小哥.
        d.swipe("guide_vp");
        assertEquals("商家用户", ((TextView) Device.find("tv_title")).getText().toString());
        d.swipe("guide_vp");
        assertEquals("犀牛小哥", ((TextView) Device.find("tv_title")).getText().toString());
        // A null guide value is mapped to "", so both null and "" count as not yet stored before
        // the last button is tapped.
        assertEquals("", UserSession.getGuidePage() == null ? "" : UserSession.getGuidePage());
        d.tap("立即体验");
        // The last page's button stores "1" and opens MainActivity.
        assertEquals("1", UserSession.getGuidePage());
        assertEquals("MainActivity", d.top().getClass().getSimpleName());
    }
}
