/*
 * Drives the merchant and errand-boy identity forms under Robolectric. Each test launches the app
 * as a given phone number and attaches one generated PNG to every photo slot. It then fills the
 * remaining fields and calls submit, which retries confirm while the app refuses it and then waits
 * for the status to read 认证中. The shared server is started once before any test in the class.
 */
package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** J38 (merchant identity verification) and J39 (errand-boy identity verification). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentityVerifyTest {

    @BeforeClass
    public static void server() {
        Device.server();
    }

    /**
     * Writes a 64x48 solid-colour PNG to a new temp file, giving the photo picker real image bytes
     * to upload.
     */
    private static File photo() throws Exception {
        File f = File.createTempFile("identity", ".png");
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFFCC3333);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    private static String text(String id) {
        return ((TextView) Device.find(id)).getText().toString();
    }

    @Test
    public void merchantSubmitsTheFormAndItIsInReview() throws Exception {
        Device d = new Device().returning("13800000004").launch();
        d.tap("confirm");
        // With no photos or name, confirm is expected to stop at the company-name check and report
        // it as a toast.
        assertEquals("请输入公司全称", ShadowToast.getTextOfLatestToast());
        d.pick(photo());
        // Slots 1 to 4 each get the same picked file, chosen as the first entry of gridView1 after
        // tapping the slot.
        for (int i = 1; i <= 4; i++) {
            d.tap("item_img_" + i).item("gridView1", 0);
        }
        d.type("edt_name", "示例车行");
        submit(d);
        assertEquals("认证中", text("verify_status"));
        // After submission the form's confirm button is expected to be gone, not merely disabled.
        assertNull(Device.find("confirm"));
    }

    /** Confirms once the photos are up (they upload in the background), then waits for the new status. */
    private static void submit(Device d) {
        // Toasts ending in 照片 or equal to 请选择营业执照 are treated as refusals that warrant another
        // tap.
        OrdersTest.tapWhileRefused(d, "confirm", t -> t.endsWith("照片") || t.equals("请选择营业执照"));
        assertEquals("提交成功", OrdersTest.awaitToast(d, "提交成功"));
        d.until(() -> Device.find("verify_status") != null && "认证中".equals(text("verify_status")));
    }

    @Test
    public void failedErrandBoyResubmitsWithAWorkTime() throws Exception {
        Device d = new Device().returning("13800000008").launch();
        // Account 13800000008 starts out rejected, so the form is shown again for resubmission.
        assertEquals("认证失败", text("verify_status"));
        d.pick(photo());
        // The errand-boy form is filled through three photo slots, one fewer than the merchant
        // form.
        for (int i = 1; i <= 3; i++) {
            d.tap("item_img_" + i).item("gridView1", 0);
        }
        // Opens the work-time picker and accepts whatever it shows with 确定.
        d.tap("tv_time").tap("确定");
        submit(d);
        assertEquals("认证中", text("verify_status"));
    }
}
