/*
 * Starts either a camera capture or the album picker, depending on the "type" extra, and then
 * closes. The static launch method is the entry point: it checks storage permission, and for
 * capture also camera permission, before starting the activity. For capture, a timestamped JPEG is
 * created in the app's pictures directory and handed to the camera through a URI. On success the
 * image is added to MediaStore and its path is posted as a PhotoEvent on EventBus. photoFile is
 * kept in the saved state, so a recreated activity can still read the result without starting a
 * second capture.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.PermissionUtils;

public class PhotoMultiSelectActivity extends BaseActivity implements View.OnClickListener {

    /**
     * launch requires both permissions to be held, but when either is missing it asks
     * PermissionUtils only for READ_EXTERNAL_STORAGE.
     */
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 1 means camera and 2 means album; -1 when the extra is absent, in which case
     * dispatchPhotoType does nothing.
     */
    private int photoType;
    private String className;
    private int maxCount;
    private ArrayList<String> sizeList;
    private int currentIndex;
    private Uri photoUri;
    /**
     * The file the camera app writes into; read back in onActivityResult and stored in
     * onSaveInstanceState.
     */
    private File photoFile;
    private int startFlag;

    /**
     * Without camera permission it requests it and calls itself again on grant, so the capture
     * code below only runs with permission held; on denial it shows a toast and does not finish.
     */
    private void takePhoto() {
        if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            PermissionUtils.PermissionRequest request = PermissionUtils.request(Manifest.permission.CAMERA);
            request.with(this);
            request.callback(new PermissionUtils.PermissionCallback() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        takePhoto();
                    } else {
                        ToastUtils.show("拍照权限未获取，拍照功能无法使用");
                    }
                }
            });
            request.start();
            return;
        }
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有可处理拍照的应用，并创建照片文件
        if (takeIntent.resolveActivity(getPackageManager()) != null) {
            photoFile = saveFileName();
            // If no camera app resolves the intent, or no file is available, nothing is launched.
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //对目标应用临时授权该Uri所代表的文件
                    photoUri = FileProvider.getUriForFile(getApplicationContext(),
                            "www.hbj.cloud.platform.fileprovider",
                            photoFile);
                } else {
                    photoUri = Uri.fromFile(photoFile);
                }
                // The write grant lets the camera app store the image through the content URI.
                takeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Request code 1 is the only code onActivityResult handles.
                startActivityForResult(takeIntent, 1);
            }
        }
    }

    /**
     * First broadcasts a media scan of the external storage root so the album list is current,
     * then forwards the selection parameters to ImgFolderListActivity and finishes, so this
     * activity does not stay on the back stack.
     */
    private void openImageFolder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(Environment.getExternalStorageDirectory());
            mediaScanIntent.setData(contentUri);
            this.sendBroadcast(mediaScanIntent);
        } else {
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }

        Intent intent = new Intent();
        intent.setClass(this, ImgFolderListActivity.class);
        intent.putExtra("inputClassName", className);
        intent.putExtra("maxCount", maxCount);
        intent.putExtra("size", sizeList);
        intent.putExtra("currIndex", currentIndex);
        intent.putExtra("startFlag", startFlag);
        startActivity(intent);
        finish();
    }

    private void dispatchPhotoType() {
        // Any other value falls through with no action.
        switch (photoType) {
            case 1:
                takePhoto();
                break;
            case 2:
                openImageFolder();
                break;
        }
    }

    /**
     * @param type 1：拍照..2：相册
     */
    public static void launch(final Activity activity, int type, String className, int maxCount) {
        // The intent is started only once the required permissions are granted; on storage denial
        // a dialog offers the app's system settings page instead.
        final Intent launchIntent = new Intent(activity, PhotoMultiSelectActivity.class);
        launchIntent.putExtra("type", type);
        launchIntent.putExtra("className", className);
        launchIntent.putExtra("maxCount", maxCount);
        if (!AndPermission.hasPermission(activity, storagePermissions)) {
            PermissionUtils.PermissionRequest request = PermissionUtils.request(Manifest.permission.READ_EXTERNAL_STORAGE);
            request.with(activity);
            request.callback(new PermissionUtils.PermissionCallback() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        activity.startActivity(launchIntent);
                    } else {
                        AlertDialog.newBuilder(activity)
                                .setTitle("权限申请")
                                .setCancelable(false)
                                .setMessage("为保证您正常使用该功能，请前往系统设置开启存储访问权限")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.cancel();
                                        //将用户引导至系统设置页面
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", activity.getPackageName(),null);
                                        intent.setData(uri);
                                        // Request code 400 goes to the calling activity's
                                        // onActivityResult, not this class.
                                        activity.startActivityForResult(intent, 400);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                })
                                .show();
                    }
                }
            });
            request.start();
        } else {
            if (type == 1) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // On camera denial nothing is started.
                    PermissionUtils.requestPermission(activity, Manifest.permission.CAMERA, "", true, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void call(Boolean aBoolean) {
                            if (aBoolean) {
                                activity.startActivity(launchIntent);
                            }
                        }
                    });
                    return;
                }
            }
            activity.startActivity(launchIntent);
        }
    }

    /**
     * The name is the current time as 14 digits plus ".jpg", so it is unique only to the second;
     * getExternalFilesDir is app-specific storage.
     */
    private File saveFileName() {
        File basePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = null;
        String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));  //获取当前时间，进一步转化为字符串
        name += ".jpg";

        try {
            file = new File(basePath + "/" + name);
            file.createNewFile();
            file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancel, failure or no photoFile finishes without posting anything.
        if (requestCode == 1) {
            if (resultCode != RESULT_OK || photoFile == null || photoFile.getPath().length() == 0) {
                finish();
                return;
            }else {
                try {
                    // insertImage copies the file into the MediaStore images table with a fixed
                    // title; if the file cannot be read, the activity finishes without posting.
                    MediaStore.Images.Media.insertImage((getContentResolver()),
                            photoFile.getAbsolutePath(),
                            "拍照图片", null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    finish();
                    return;
                }
                sendBroadcast(new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + photoFile.getPath())));
                // The posted list always holds exactly one path, tagged with className and
                // currentIndex so subscribers can tell which request it answers.
                if (photoFile.exists()) {
                    ArrayList<String> datas = new ArrayList<>();
                    datas.add(photoFile.getAbsolutePath());
                    EventBus.getDefault().post(new PhotoEvent(className, datas, currentIndex));
                }
                finish();
            }
        }
        // super is called for every request code, including 1 after finish.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // A restored photoFile means a capture was already in flight, so dispatching is skipped to
        // avoid opening the camera a second time.
        if (savedInstanceState != null && savedInstanceState.getString("photoFile") != null) {
            photoFile = new File(savedInstanceState.getString("photoFile"));
        } else {
            dispatchPhotoType();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved; the other fields come from the intent again.
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void resloveIntent(Intent it) {
        // Reads the extras that launch puts; "size", "currIndex" and "startFlag" are not put by
        // launch, so its callers get null, 0 and 0.
        photoType = it.getIntExtra("type", -1);
        className = it.getStringExtra("className");
        maxCount = it.getIntExtra("maxCount", -1);
        sizeList = (ArrayList<String>) it.getSerializableExtra("size");
        currentIndex = it.getIntExtra("currIndex", 0);
        startFlag = it.getIntExtra("startFlag", 0);
    }
}
