/*
 * Robolectric tests of photo picking on the buyer's rating screen. Each test writes PNG files,
 * offers them with `d.pick`, opens the album picker from a `module_gv` cell, ticks cells of
 * `gridView1` with `tick`, and sends the selection back. It then checks the cell count of
 * `module_gv`, the picker's labels and toasts, and the stored rating. `rating` reaches the screen
 * through Mine → my orders. `await` waits on conditions built from `count` and `text`.
 */
package www.hbj.cloud.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import www.hbj.cloud.baselibrary.ngr_library.photo.ImgMultiSelectActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotosTest {

    @BeforeClass
    public static void server() {
        // Starts the shared server before the first test.
        Device.server();
    }

    /** A fresh app process: no photos selected, no activities of an earlier test on the stack. */
    @Before
    public void freshProcess() {
        // These lists are static, so without clearing they would keep the photos and activities of
        // an earlier test in the same JVM.
        ImgMultiSelectActivity.selectedPhotos.clear();
        www.hbj.cloud.baselibrary.ngr_library.ActivityStack.activities.clear();
    }

    /**
     * With a null `dir` the file goes to the temp directory. Otherwise it goes to that public
     * external directory, which may not exist yet, hence `mkdirs`. Each image is a blank 64×48
     * PNG.
     */
    static File png(String dir, String name) throws Exception {
        File f = new File(dir == null ? System.getProperty("java.io.tmpdir") : Environment.getExternalStoragePublicDirectory(dir).getPath(), name);
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }

    static Device await(Device d, BooleanSupplier done) throws Exception {
        // The assert after `until` makes a condition that never held fail, with the current screen
        // as its message.
        d.until(done);
        assertTrue(d.screen(), done.getAsBoolean());
        return d;
    }

    static int count(String id) {
        View v = Device.find(id);
        // Returns -1 when the view is absent, so conditions such as `count(...) == 2` stay false
        // instead of throwing before the screen appears.
        return v == null ? -1 : ((AdapterView<?>) v).getCount();
    }

    static String text(String id) {
        return ((TextView) Device.find(id)).getText().toString();
    }

    /** Ticks the box of the picker grid's cell at this position. */
    static Device tick(Device d, int position) {
        ((ViewGroup) ((ViewGroup) Device.find("gridView1")).getChildAt(position)).getChildAt(1).performClick();
        // Child 1 of a grid cell is its CheckBox, as `pickerLimit` casts it.
        return d.settle();
    }

    /** The buyer's rating screen of order 8 (status 7), from Mine → my orders. */
    static Device rating() throws Exception {
        Device d = Device.home("13800000001");
        d.tap("mine_tv").tap("rel_mine_order");
        await(d, () -> ((RecyclerView) Device.find("recycler_view")).getAdapter().getItemCount() > 0);
        RecyclerView rv = (RecyclerView) Device.find("recycler_view");
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = Device.holder(rv, i).itemView;
            View rate = row.findViewById(R.id.tv_button);
            // The rating row is the one whose visible `tv_button` reads 评价.
            if (rate != null && rate.isShown() && "评价".contentEquals(((TextView) rate).getText())) {
                rate.performClick();
                return d.settle();
            }
        }
        // No ratable order: fail with a dump of the screen.
        throw new AssertionError(d.screen());
    }

    /** J33: rating with two photos from the album: uploaded, and the stored rating shows both. */
    @Test
    public void rateWithPhotos() throws Exception {
        Device d = rating();
        d.pick(png(null, "rate1.png")).pick(png(null, "rate2.png"));
        // A touch at x 300 on the star bar sets a rating, which submitting requires.
        touch(Device.find("starBar1"));
        d.item("gridview", 0).type("edtcontent", "照片评价");
        d.item("module_gv", 0).choose("从相册选择");
        await(d, () -> count("gridView1") == 2);
        tick(d, 0);
        tick(d, 1).tap("tv_send");
        // `module_gv` has one cell more than the photos chosen: 2 photos give 3 cells.
        await(d, () -> count("module_gv") == 3);
        d.tap("tv_submit");
        await(d, () -> "提交成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Mine → my ratings shows the stored rating.
        d.back().tap("mine_tv").tap("rel_mine_evaluate");
        await(d, () -> ((RecyclerView) Device.find("recycler_view")).getAdapter().getItemCount() > 0);
        d.item("recycler_view", 0);
        assertEquals("照片评价", text("tv_content"));
        d.item("recycler_view", 1);
        assertEquals("ZoomImageActivity", d.top().getClass().getSimpleName());
        // The viewer's page tab 2/2 shows that both photos were stored.
        assertEquals("2/2", text("page_tab"));
    }

    /** J34: album → folder list → one folder, then all pictures; delete from the grid; preview. */
    @Test
    public void pickSwitchFolderDeleteAndPreview() throws Exception {
        Device d = rating();
        d.pick(png(null, "shot.png"));
        // A picture in the public Pictures folder gives the album a second folder, so the folder
        // list has 2 rows.
        png(Environment.DIRECTORY_PICTURES, "saved.png");
        d.item("module_gv", 0).choose("从相册选择");
        // "left" opens the folder list.
        await(d, () -> count("gridView1") > 1).tap("left");
        await(d, () -> count("listView1") == 2).choose("Pictures");
        // The Pictures folder holds only saved.png.
        await(d, () -> count("gridView1") == 1);
        tick(d, 0);
        assertEquals("完成( 1 )", text("tv_send"));
        d.tap("tv_send");
        // With one photo, cell 1 is the add cell.
        await(d, () -> count("module_gv") == 2).item("module_gv", 1).choose("从相册选择");
        await(d, () -> count("gridView1") > 1);
        tick(d, 0).tap("tv_send");
        await(d, () -> count("module_gv") == 3);
        ((ViewGroup) ((ViewGroup) Device.find("module_gv")).getChildAt(0)).getChildAt(1).performClick();
        assertEquals(2, count("module_gv"));
        d.settle().item("module_gv", 0);
        // The preview of the one remaining photo reads 1/1.
        assertEquals("1/1", text("lblcenter"));
        d.tap("llback");
        assertEquals("OrderRestimateActivity", d.top().getClass().getSimpleName());
    }

    /** The multi picker takes at most maxCount (6 for the grid): the 7th tick is undone. */
    @Test
    public void pickerLimit() throws Exception {
        Device d = rating();
        for (int i = 0; i < 7; i++) {
            d.pick(png(null, "p" + i + ".png"));
        }
        d.item("module_gv", 0).choose("从相册选择");
        // At least 7, because the album may also list pictures that earlier tests left behind.
        await(d, () -> count("gridView1") >= 7);
        for (int i = 0; i < 7; i++) {
            tick(d, i);
        }
        // The seventh tick is refused with a toast, and the count stays at 6.
        assertEquals("最多选择6张", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("完成( 6 )", text("tv_send"));
        // The refused seventh box is left unchecked.
        assertTrue(!((android.widget.CheckBox) ((ViewGroup) ((ViewGroup) Device.find("gridView1")).getChildAt(6)).getChildAt(1)).isChecked());
    }

    /**
     * A press and release at x 300, y 5 on the view, used on the star bar.
     */
    static void touch(View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 300, 5, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 300, 5, 0));
    }
}
