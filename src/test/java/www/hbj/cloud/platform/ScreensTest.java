/*
 * Opens screens of the app directly and checks that each shows data or reacts to a tap. Each
 * screen is started through its static toActivity or startActivity helper, an ARouter path, or by
 * adding fragments to the activity on top. Each test makes a Device with a phone number passed to
 * returning and launches it. It then repeats the same steps: start a screen from d.top(), settle,
 * assert on views found by id name or text, then back() to the starting screen. The class hook
 * calls Device.server() once before any test, and tests reuse it for base URLs and SMS codes.
 */
package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.KeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.platform.ui.ImageFragment;
import www.hbj.cloud.platform.ui.VideoDetailActivity;
import www.hbj.cloud.platform.ui.bean.VideoDescriptionBean;
import www.hbj.cloud.platform.ui.car.BayCarDemandActivity;
import www.hbj.cloud.platform.ui.car.BuyCarBarginActivity;
import www.hbj.cloud.platform.ui.car.ServiceStanderActivity;
import www.hbj.cloud.platform.ui.home.HomeFragmentNew;
import www.hbj.cloud.platform.ui.user.forget.ForgetPasswordActivity;
import www.hbj.cloud.platform.ui.user.forget.ForgetPasswordNextActivity;
import www.hbj.cloud.platform.ui.verify.CarVerifyPageActivity;
import www.hbj.cloud.platform.ui.verify.VerifyPageActivity;

/** Screens nothing in the app navigates to: each opens when started with what its code reads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensTest {

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /**
     * Counts the adapter items of the RecyclerView found under that id name. A missing view, a
     * view of another type or an adapter not yet set throws, so call it only after settle().
     */
    private static int rows(String list) {
        return ((RecyclerView) Device.find(list)).getAdapter().getItemCount();
    }

    @Test
    public void carScreensShowTheirData() {
        Device d = new Device().returning("13800000001").launch();
        // Each screen is started from whatever activity is on top. The back() after its checks
        // returns there, so every start in this test has the same host.
        ServiceStanderActivity.toActivity(d.top());
        d.settle();
        assertNotNull(Device.findText("服务标准"));
        d.back();
        BayCarDemandActivity.toActivity(d.top());
        d.settle();
        assertTrue(rows("brand_recycler_view") > 0);
        assertTrue(rows("recycler_view") > 0);
        d.back();
        // This screen is reached by its ARouter path. It gets only an empty CarConfigBean under
        // "data", and its list must still fill.
        ARouter.getInstance().build("/app/RhinocerCarListActivity").withSerializable("data", new CarConfigBean()).navigation(d.top());
        d.settle();
        assertNotNull(Device.findText("犀牛车库"));
        assertTrue(rows("recycler_view") > 0);
        d.back();
        // Only id, orderNo and amount are set. The amount string must come back unchanged in
        // tv_totalmoney, "3000" in, "3000" shown.
        AddOrderBean order = new AddOrderBean();
        order.id = "1";
        order.orderNo = "HBJ2024061001";
        order.amount = "3000";
        BuyCarBarginActivity.toActivity(d.top(), order);
        d.settle();
        assertEquals("3000", ((TextView) Device.find("tv_totalmoney")).getText().toString());
        // The one-second wait lets the submit attempt report before the latest toast is read. The
        // test expects it to report "支付失败".
        d.tap("tv_submit").waitSeconds(1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewScreensListRecordsAndPassThem() {
        Device d = new Device().returning("13800000001").launch();
        VerifyPageActivity.toActivity(d.top());
        // settle() returns the Device, so the row-0 open can chain. The detail that follows must
        // show the first company from the server's data.
        d.settle().item("recycler_view", 0);
        assertNotNull(Device.findText("公司全称：天津港湾车业有限公司"));
        // The detail activity is kept before confirm is tapped. Once it finishes, d.top() would
        // return the list under it.
        Activity detail = d.top();
        d.tap("confirm").waitSeconds(1);
        // Either state counts, as the finish may or may not have completed within the wait.
        assertTrue(detail.isFinishing() || detail.isDestroyed());
        d.back();
        CarVerifyPageActivity.toActivity(d.top());
        d.settle().item("recycler_view", 0);
        // Only the label prefix is checked, so the model text after it may be any value.
        assertTrue(((TextView) Device.find("tv_content")).getText().toString().startsWith("车辆型号:"));
        detail = d.top();
        d.tap("confirm").waitSeconds(1);
        assertTrue(detail.isFinishing() || detail.isDestroyed());
    }

    @Test
    public void passwordResetSecondStepSetsTheNewPassword() {
        // Unlike the other tests, returning gets null here.
        Device d = new Device().returning(null).launch();
        ForgetPasswordActivity.toActivity(d.top());
        d.settle().type("forget_input_phone", "13800000002").tap("forget_send_code");
        // The code is read from the server's record of the last SMS to this number, so
        // forget_send_code must be tapped first. The second step is then started directly with the
        // phone and that code.
        String code = Device.server().lastSmsCode("13800000002");
        ForgetPasswordNextActivity.toActivity(d.top(), "13800000002", code);
        d.settle();
        assertNotNull(Device.findText("修改密码"));
        Activity next = d.top();
        // Both password fields get the same text, so the confirmation matches before commit is
        // tapped.
        d.type("forget_input_pwd", "b654321").type("forget_input_confirm_pwd", "b654321").tap("commit").waitSeconds(1);
        assertTrue(next.isFinishing() || next.isDestroyed());
    }

    @Test
    public void videoPagerAndHostlessFragmentsShowTheirData() {
        Device d = new Device().returning("13800000001").launch();
        // One video is built whose file path lies under the server's base URL, and it is opened at
        // index 0.
        ArrayList<VideoDescriptionBean.VideoDescriptionsDTO> videos = new ArrayList<>();
        VideoDescriptionBean.VideoDescriptionsDTO video = new VideoDescriptionBean.VideoDescriptionsDTO();
        video.fileName = "外观环绕";
        video.filePath = Device.server().baseUrl() + "files/car1.mp4";
        videos.add(video);
        VideoDetailActivity.startActivity(d.top(), 0, videos);
        d.settle();
        // The pager's list must hold exactly the one video passed in.
        assertEquals(1, rows("recycler"));
        d.back();
        // back() returns to the launch screen, which must be a FragmentActivity to reach its
        // support fragment manager, or the cast throws.
        FragmentActivity main = (FragmentActivity) d.top();
        ArrayList<KeyValueBean> urls = new ArrayList<>();
        // ImageFragment reads its images from a serializable KeyValueBean list under "urlList".
        // Here it has one server image.
        urls.add(new KeyValueBean(Device.server().baseUrl() + "seed/car1_front.png"));
        Bundle args = new Bundle();
        args.putSerializable("urlList", urls);
        Fragment image = new ImageFragment();
        image.setArguments(args);
        Fragment home = new HomeFragmentNew();
        // Both fragments are added over android.R.id.content with no host screen of their own.
        // commitNow creates their views before settle(), so requireView() below does not throw.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, image).add(android.R.id.content, home).commitNow();
        d.settle();
        assertEquals(View.VISIBLE, image.requireView().getVisibility());
        RecyclerView questions = home.requireView().findViewById(R.id.recycler_view);
        RecyclerView cars = home.requireView().findViewById(R.id.optimization_recycler_view);
        // The home questions list must hold exactly two rows, while the car list need only be
        // non-empty.
        assertEquals(2, questions.getAdapter().getItemCount());
        assertTrue(cars.getAdapter().getItemCount() > 0);
    }
}
