/*
 * Shows an app-update dialog for a VersionNewBean and, on confirmation, downloads the APK and
 * starts the system installer. showUpdateDialog stores the activity and version in static fields
 * that the click handler, setUpNotification and installApk read later, so it must run first. A
 * forced update (updateType 1) hides the ignore button. Otherwise, ignoring saves the version
 * through PersistUtils, and later non-joint calls skip the dialog when the saved versionCode is
 * not lower than the new one. The download is written to a ".apk.temp" file and renamed to ".apk"
 * when its byte count completes. An existing ".apk" for that versionCode is installed without
 * downloading again.
 */
package www.hbj.cloud.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import www.hbj.cloud.baselibrary.ngr_library.StorageDirs;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.CustomAlertDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.NumberProgressBar;
import www.hbj.cloud.baselibrary.ngr_library.download.callback.ProgressCallback;
import www.hbj.cloud.baselibrary.ngr_library.retrofit_rxdownload.download.DownloadInfo;
import www.hbj.cloud.baselibrary.ngr_library.retrofit_rxdownload.download.DownloadManager;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.PersistUtils;
import www.hbj.cloud.platform.ui.bean.VersionNewBean;

public class UpdateUtils {

    public static String mAddress;
    public static String mVersion;
    public static String mMd5;
    public static boolean mIsFromRegister;

    public static boolean mForseUpdate;
    public static boolean isFirstLoad = true;
    /**
     * Set by showUpdateDialog; installApk and setUpNotification read it, so they depend on a
     * dialog having been shown.
     */
    public static Activity mContext;
    /**
     * One fixed id, so the download notification is a single entry that installApk can cancel.
     */
    private static final int NOTIFY_ID = 0;
    private static Notification mNotification;
    private static NotificationManager mNotificationManager;
    public static VersionNewBean mVersionCheckBean;
    /**
     * Static so the ignore listener can dismiss it; each showUpdateDialog call replaces it.
     */
    private static AlertDialog dialog;

    /**
     * Cancels the download notification first, then returns without action if the file is missing.
     */
    private static void installApk(String path) {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFY_ID);
        }

        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        Intent install = new Intent(Intent.ACTION_VIEW);
        Uri data = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                FileProvider.getUriForFile(mContext.getApplicationContext(),
                        "www.hbj.cloud.platform.fileprovider", file) : Uri.fromFile(file);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the installer read the content URI.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        install.setDataAndType(data, "application/vnd.android.package-archive");
        mContext.startActivity(install);
    }


    /**
     * Posts a custom-layout notification under NOTIFY_ID; only the starting text is set on it
     * here.
     */
    private static void setUpNotification() {
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);//新建状态栏通知
        RemoteViews contentView = new RemoteViews(mContext.getPackageName(), R.layout.view_download_notification_layout);//设置通知布局
        contentView.setTextViewText(R.id.name, "开始下载应用。");//设置通知栏文字

        // Channel "aaa" with low importance, so the notification makes no sound.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("aaa", "更新应用".toString(), NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(channel);
            mNotification = new Notification.Builder(mContext).setChannelId("aaa").setCustomContentView(contentView).setSmallIcon(R.mipmap.ic_launcher).build();
        } else {
            long when = System.currentTimeMillis();//通知时间
            NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setContentTitle("更新应用");
            builder.setWhen(when);
            mNotification = builder.build();
            // Assigns the flag instead of OR-ing it in, making the notification ongoing, so the
            // user cannot swipe it away until installApk cancels it.
            mNotification.flags = Notification.FLAG_ONGOING_EVENT;//常驻通知
            mNotification.contentView = contentView;
        }

        mNotificationManager.notify(NOTIFY_ID, mNotification);
    }


    /**
     * Passes jointUpdate as false, so the saved-version check applies.
     */
    public static boolean showUpdateDialog(final Activity mContext, final VersionNewBean versionCheckBean) {
        return showUpdateDialog(mContext, versionCheckBean, false);
    }

    /**
     * Returns false only when a previously ignored version is at least as new; otherwise it shows
     * the dialog and returns true. jointUpdate true shows the ignore button without checking the
     * saved version.
     */
    public static boolean showUpdateDialog(final Activity mContext, final VersionNewBean versionCheckBean, boolean jointUpdate) {
        UpdateUtils.mContext = mContext;
        UpdateUtils.mVersionCheckBean = versionCheckBean;
        //创建对话框
        final View view = LayoutInflater.from(mContext).inflate(R.layout.lib_update_app_dialog, null);//使用自定义布局
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_ok);
        final NumberProgressBar number_progress_bar = (NumberProgressBar) view.findViewById(R.id.number_progress_bar);
        TextView tv_ignore = (TextView) view.findViewById(R.id.tv_ignore);
        EditText editText = (EditText) view.findViewById(R.id.tv_update_info);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("发现新版本"+mVersionCheckBean.versionNo);
        if (mVersionCheckBean.updateType == 1) {
            tv_ignore.setVisibility(View.GONE);
        } else if (jointUpdate) {
            tv_ignore.setVisibility(View.VISIBLE);
        } else {
            //已忽略的版本不低于新版本时不再提示
            VersionNewBean cache = PersistUtils.load(UpdateUtils.class.getName(), "UpdateUtils", VersionNewBean.class);
            // Example: saved "12" and new "12" give 12 >= 12, so no dialog; a new "13" shows it.
            // Both versionCodes must be integer strings or parseInt throws.
            int oldVs = Integer.parseInt(cache.versionCode);
            int newVs = Integer.parseInt(versionCheckBean.versionCode);
            if (oldVs >= newVs) {
                return false;
            }
            tv_ignore.setVisibility(View.VISIBLE);
        }

        tv_ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Writes the record that the check above reads, under the same name and key.
                PersistUtils.save(UpdateUtils.class.getName(), "UpdateUtils", versionCheckBean);
            }
        });
        //确认按钮：下载并安装新版本
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final DownloadInfo info = new DownloadInfo();
                info.setUrl(UpdateUtils.mVersionCheckBean.apkUrl);
                info.setStart(0);
                // The ".temp" suffix marks an incomplete download; versionCode in the name keeps
                // each version's file separate.
                info.setSaveName(StorageDirs.filesDir + "/犀牛找车" + UpdateUtils.mVersionCheckBean.versionCode + ".apk.temp");
                info.setListener(new ProgressCallback<DownloadInfo>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showToast("提示：下载失败");
                    }

                    @Override
                    public void onNext(DownloadInfo downloadInfo) {

                    }

                    @Override
                    public void onPuase() {
                        super.onPuase();
                    }

                    @Override
                    public void onStart() {
                        ToastUtils.showToast("提示：开始下载");
                    }

                    @Override
                    public void onStop() {
                        super.onStop();
                    }

                    @Override
                    public void updateProgress(long readLength, long countLength) {
                        LogUtils.log("countLength:" + countLength + "\nreadLength:" + readLength);
                        // The max and the progress are both byte counts, so the bar shows the
                        // share read.
                        number_progress_bar.setMax(countLength);
                        number_progress_bar.setProgress(readLength);
                        // Completion is read equals total, e.g. 5,000,000 of 5,000,000. Then the
                        // file is renamed to ".apk", the info gets the bare file name, the
                        // download is stopped and the installer starts.
                        if (countLength == readLength) {
                            File tempFile = new File(info.getSavePath());
                            File apkFile = new File(StorageDirs.filesDir + "/犀牛找车" + UpdateUtils.mVersionCheckBean.versionCode + ".apk");
                            tempFile.renameTo(apkFile);
                            info.setSaveName(apkFile.getName());
                            DownloadManager.getInstance().stop(info);
                            installApk(apkFile.getPath());

                        }
                    }
                });
                // Despite its name this is the final ".apk"; if an earlier download finished, it
                // is installed at once.
                File tempFile = new File(StorageDirs.filesDir + "/犀牛找车" + UpdateUtils.mVersionCheckBean.versionCode + ".apk");
                if (tempFile.exists()) {
                    installApk(tempFile.getPath());
                } else {
                    // The notification and progress bar are set up before the download starts, so
                    // updateProgress has a visible bar to fill.
                    setUpNotification();
                    number_progress_bar.setVisibility(View.VISIBLE);
                    DownloadManager.getInstance().start(info);
                }


            }
        });
        editText.setText(versionCheckBean.versionContent);

        CustomAlertDialog.CustomAlertBuilder customAlertBuilder = new CustomAlertDialog.CustomAlertBuilder(UpdateUtils.mContext, R.style.Herily_Theme_Dialog_Alert);
        // Back presses and outside taps do not close it; the ignore button's listener is the only
        // dismiss call here.
        customAlertBuilder.setCancelableOption(false);
        dialog = customAlertBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is shown before its window is sized and given the custom view.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        Display d = UpdateUtils.mContext.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // 90% of display height and 75% of width, e.g. a 1920 by 1080 display gives 1728 by 810.
        p.height = (int) (d.getHeight() * 0.9);
        p.width = (int) (d.getWidth() * 0.75);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
        dialogWindow.setContentView(view);
        return true;
    }

}
