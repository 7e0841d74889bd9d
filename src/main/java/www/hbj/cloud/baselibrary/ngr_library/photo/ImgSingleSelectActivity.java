/*
 * Lets the user pick one gallery image, either by tapping a grid cell or by taking a new photo,
 * and reports the path through EventBus as a SelectSinglePhotoEvent before finishing. Loading
 * follows the multi-select screen's pattern: onResume starts a worker thread that fills imagePaths
 * and posts "updateAdapter", and the main-thread subscriber caches the list and builds the
 * adapter. The camera path checks permission and creates a timestamped file under the app's
 * external pictures directory. It passes that file's Uri as the capture output with request code
 * 1, and onActivityResult adds the result to MediaStore before posting. The static startActivity
 * opens the screen only after storage permissions, offering the app settings page when they are
 * denied.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;
import www.hbj.cloud.baselibrary.ngr_library.ImgSelectKeys;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.CacheStorage;
import www.hbj.cloud.baselibrary.ngr_library.utils.PermissionUtils;

public class ImgSingleSelectActivity extends BaseActivity {
    /**
     * startActivity opens the grid directly only when hasPermission reports both of these granted.
     */
    public static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private CacheStorage storage;
    private GridView gridView;
    private ImgSingleSelectAdapter adapter;
    private FolderLoader photoLoader;
    //界面传过来的文件夹
    private FileTraversal selectedFolder;
    private List<FileTraversal> folderList;
    /**
     * Filled by the worker thread; positions from onItemClick index into it.
     */
    List<String> imagePaths;
    private TextView rightText;

    static {
        new ArrayList<>();
    }

    /**
     * 加载所有图片
     */
    private void loadImages() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                folderList = photoLoader.loadFolders();
                imagePaths = photoLoader.collectImagePaths(folderList);
                EventBus.getDefault().post("updateAdapter");
            }
        }).start();
    }
    /**
     * 加载folderList下所有图片
     *
     * @param folderList 要加载的文件夹列表
     */
    private void loadImagesFrom(final List<FileTraversal> folderList) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                imagePaths = photoLoader.collectImagePaths(folderList);
                EventBus.getDefault().post("updateAdapter");
            }
        }).start();
    }


    /**
     * Carries the chosen path in img; this constructor does not set type, so it stays 0.
     */
    public static class SelectSinglePhotoEvent implements Serializable {
        public String img;
        public int type;
        public SelectSinglePhotoEvent(String mNewestList) {
            this.img = mNewestList;
        }
    }

    /**
     * 拍照，拍完之后插入媒体库，发送广播到系统其他部分，确保其他应用能够访问
     */
    private void takePhoto() {
        // Without camera permission a request is made; on grant the method calls itself and now
        // takes the capture branch.
        if (!AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            PermissionUtils.PermissionRequest callback = PermissionUtils.request(Manifest.permission.CAMERA);
            callback.with(this);
            callback.callback(new PermissionUtils.PermissionCallback() {
                @Override
                public void call(Boolean result) {
                    if (result) {
                        takePhoto();
                    } else {
                        //展示AlertDialog
                        AlertDialog.newBuilder(ImgSingleSelectActivity.this)
                                .setTitle("权限申请")
                                .setCancelable(false)
                                .setMessage("为保证您正常使用该功能，请前往系统设置开启相机访问权限")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", BaseApplication.mContext.getPackageName(), null));
                                        // The settings screen is started for a result, but
                                        // onActivityResult has no case for this request code, so
                                        // that result only reaches super.
                                        startActivityForResult(intent, 0x0190);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show();
                    }
                }
            });
            callback.start();
        } else {
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //确保有响应拍照的应用
            if (captureIntent.resolveActivity(getPackageManager()) != null) {
                // The file is created before launching so its Uri can be handed to the camera app
                // as the output target.
                photoFile = saveFileName();
                if (photoFile != null) {
                    //android 7之后
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "www.hbj.cloud.platform.fileprovider", photoFile);
                    } else {
                        photoUri = Uri.fromFile(photoFile);
                    }
                    // Lets the camera app write the picture through the content Uri.
                    captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // Request code 1 is the one case handled in onActivityResult.
                    startActivityForResult(captureIntent, 1);
                }
            }
        }
    }
    /**
     * 在系统--可读写的外部存储 中，图片目录下生成文件
     *
     * @return 文件本地路径
     */
    private File saveFileName() {
        File file = null;
        //这里也可以自定义路径
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The name is fourteen digits of local time down to the second plus ".jpg", so two shots
        // in the same second share one name; createNewFile then returns false and the existing
        // file is reused.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String path = sdf.format(new Date(System.currentTimeMillis())) + ".jpg";
        try {
            //注意即使路径不存在，new File也是可以成功的
            file = new File(dir + "/" + path);
            //创建文件
            file.createNewFile();
            file.getAbsolutePath();
        } catch (Exception e) {
            // A failure is only printed, and the File object is still returned.
            e.printStackTrace();
        }
        return file;
    }

    private Uri photoUri;
    private File photoFile;

    /**
     * The context must be an Activity, since it is cast for the permission request and the
     * settings launch; when permission is missing, the screen opens only after the user grants it.
     */
    public static void startActivity(final Context context) {
        final Intent intent = new Intent(context, ImgSingleSelectActivity.class);

        if (!AndPermission.hasPermission(context, PERMISSIONS)) {
            PermissionUtils.PermissionRequest callback = PermissionUtils.request(Manifest.permission.READ_EXTERNAL_STORAGE);
            callback.with((Activity) context);
            callback.callback(new PermissionUtils.PermissionCallback() {
                @Override
                public void call(Boolean result) {
                    if (result) {
                        //权限已允许
                        context.startActivity(intent);
                    } else {
                        //展示AlertDialog
                        AlertDialog.newBuilder(context)
                                .setTitle("权限申请")
                                .setCancelable(false)
                                .setMessage("为保证您正常使用该功能，请前往系统设置开启存储访问权限")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                        ((Activity) context).startActivityForResult(intent, 0x0190);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                                .show();
                    }
                }
            });
            callback.start();
        } else {
            context.startActivity(intent);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            switch (requestCode) {
                case 1:
                    // A cancelled capture leaves the grid open.
                    if (resultCode != RESULT_OK) {
                        break;
                    }
                    // An empty path closes the screen without posting anything.
                    if (photoFile.getPath().length() == 0) {
                        finish();
                        return;
                    }
                    try {
                        // Copies the file into the MediaStore images collection under the title
                        // "示例相册"; if the file is missing, the screen closes without posting.
                        MediaStore.Images.Media.insertImage(getContentResolver(), photoFile.getAbsolutePath(), "示例相册", null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        finish();
                        return;
                    }
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + photoFile.getPath())));
                    List<String> files = new ArrayList<>();
                    //添加刚刚拍摄的图像进入列表
                    files.add(photoFile.getAbsolutePath());
                    // The captured path is delivered the same way as a grid tap, and then the
                    // screen closes.
                    EventBus.getDefault().post(new SelectSinglePhotoEvent(photoFile.getAbsolutePath()));

                    finish();
                    break;
            }
            // Reached only on the break paths; the early returns above skip super.
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            // Any exception during handling is printed and swallowed, so the screen stays open.
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_grid_select);
        gridView = (GridView) findViewById(R.id.gridView1);
        photoLoader = new FolderLoader(this);
        storage = new CacheStorage(this, ImgSelectKeys.allImagesCacheName);

        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // A tap posts that cell's path and closes the screen; no multi-selection or limit applies
        // here.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is set only after imagePaths is loaded, so a clickable cell always
                // has a matching index.
                EventBus.getDefault().post(new SelectSinglePhotoEvent(imagePaths.get(position)));
                finish();
            }
        });
        rightText = (TextView) findViewById(R.id.righttext);
        TextView titleView = (TextView) findViewById(R.id.title);


        //退出
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //拍照
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // takePhoto does its own camera-permission check before launching anything.
                takePhoto();

            }
        });

        // Registered before onResume starts loading, so the "updateAdapter" post finds this
        // subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String event) {
        //处理“updateAdapter”事件
        if ("updateAdapter".equals(event)) {
            // Same "a,b" cache format, cache name and key as the multi-select screen, so whichever
            // screen loaded last overwrites the saved list.
            String json = imagePaths.toString().substring(1, imagePaths.toString().length() - 1).replace(" ", "");//去除空格和首尾括号
            storage.save(ImgSelectKeys.allImagesKey, json);
            // This adapter takes no listener or limit; taps are handled by the grid's item
            // listener.
            adapter = new ImgSingleSelectAdapter(this, imagePaths);
            gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * This screen reads no intent extras.
     */
    @Override
    public void resloveIntent(Intent intent) {

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // setStatusBarColor exists only from API 21, hence the version guard.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            View decorView = getWindow().getDecorView();
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_blue));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads, including the return from a cancelled camera shot, so the grid is
        // rebuilt from disk each time.
        if (selectedFolder == null) {
            loadImages();//没有传需要显示的文件夹，则加载全部图片
        } else {
            folderList = new ArrayList<>();
            folderList.add(selectedFolder);
            loadImagesFrom(folderList);//加载指定文件夹的图片
        }
    }
}
