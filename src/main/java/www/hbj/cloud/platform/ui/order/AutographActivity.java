/*
 * Lets the user sign on a drawing board view in landscape. When the title bar's right button is
 * tapped, it captures that view as a bitmap and writes it under StorageDirs.filesDir as a
 * timestamped .jpg file holding PNG data. It then posts the file's absolute path on the default
 * EventBus as a SignBitmpa event and closes. saveBitmap runs synchronously inside the click
 * handler, so the event is posted before finish is called. Subscribers such as CarReceiptActivity
 * take it on the main thread.
 */
package www.hbj.cloud.platform.ui.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.StorageDirs;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.PermissionUtils;
import www.hbj.cloud.platform.databinding.ActivityAutographBinding;
import www.hbj.cloud.platform.ui.car.CarModel;

public class AutographActivity extends BaseTitleActivity<ActivityAutographBinding, CarModel> {

    private Uri photoUri;
    /**
     * Set by saveFileName to the absolute path of the file it creates, and null until that runs.
     */
    private String currentPath;

    // Storage permissions
    public final static String mAllPermissions[] = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    //创建bitmap
    public static Bitmap createBitmapFromView(View view) {
        // Turning the drawing cache on makes getDrawingCache render the view's current content,
        // here the strokes on the board.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The cached bitmap belongs to the view and is released by destroyDrawingCache below, so a
        // copy is taken first and the returned bitmap outlives the cache.
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap = Bitmap.createBitmap(bitmap);
        } else {
            // Null is returned when no usable cache could be produced, so callers must expect a
            // null bitmap.
            bitmap = null;
        }
        // Drops the cache and disables caching again so the view no longer holds the cached
        // bitmap's memory.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Builds a file Uri for a .jpg named by the current time in milliseconds inside the
     * app-specific Pictures directory; the file itself is not created.
     */
    private Uri getDestinationUri() {
        String fileName = String.format("winetalk_%s.jpg", System.currentTimeMillis());
        File outputFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        return Uri.fromFile(outputFile);
    }

    /**
     * Creates an empty .jpg named by the time to the second (14 digits from yyyyMMddHHmmss). Two
     * calls within the same second share one name, and createNewFile then leaves the existing file
     * as it is. If createNewFile throws, the File object is still returned, but currentPath keeps
     * its previous value.
     */
    private File saveFileName() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File cameraFile;
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        String filename = format.format(date) + ".jpg";
        cameraFile = null;
        try {
            cameraFile = new File(dir + "/" + filename);
            cameraFile.createNewFile();
            currentPath = cameraFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cameraFile;
    }


    /**
     * No extras are needed; the signature is returned through EventBus, not as an activity result.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, AutographActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    /**
     * Forces landscape orientation so the signing board gets the wider side of the screen.
     */
    @Override
    public void initView() {
        //横屏：SCREEN_ORIENTATION_LANDSCAPE
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

    }

    @Override
    public void initData() {

    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("签字");
        // Confirm saves first and then finishes, so the SignBitmpa event is already posted when
        // this screen closes.
        builder.setRightTextDefault("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBitmap();
                finish();
            }
        });
        return builder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without saving, so no SignBitmpa event is sent.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);

    }

    protected void saveBitmap() {

        try {

            // Both permission requests start, and the code carries on at once without waiting for
            // their callbacks, which are empty.
            PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "", true, new PermissionUtils.PermissionCallback() {
                @Override
                public void call(Boolean hasPermission) {
                }
            });
            PermissionUtils.requestPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, "", true, new PermissionUtils.PermissionCallback() {
                @Override
                public void call(Boolean hasPermission) {
                }
            });

            String filedir = StorageDirs.filesDir + "/";
            File filePath = new File(filedir);
            // Creates the target directory and any missing parents on first use.
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            // The name has the form yyyyMMdd-HHmmss.jpg; Locale.CHINA fixes the locale used to
            // format the digits.
            File file = new File(filePath, new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date()) + ".jpg");
            FileProvider.getUriForFile(this, "www.hbj.cloud.platform.fileprovider", new File(filedir));
            try (FileOutputStream fos = new FileOutputStream(file)) {

                // PNG data is written into the .jpg-named file; PNG ignores the quality value of
                // 100. If the capture returned null, the NullPointerException reaches the outer
                // catch, and no event is posted.
                createBitmapFromView(binding.drawingBoardview).compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                // Only the absolute path travels in the event; receivers read the file themselves.
                EventBus.getDefault().post(new SignBitmpa(file.getAbsolutePath()));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus payload holding the saved signature file's absolute path; CarReceiptActivity
     * subscribes to it.
     */
    public static class SignBitmpa implements Serializable {
        public String fileName;

        public SignBitmpa(String fileName) {
            this.fileName = fileName;
        }
    }

    @Override
    protected ActivityAutographBinding bindingView() {
        return ActivityAutographBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(PayUtil.PayStatus payStatus) {
    }
}
