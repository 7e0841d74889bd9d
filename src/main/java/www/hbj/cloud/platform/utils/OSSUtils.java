/*
 * Compresses a chosen image on a new worker thread, then on the main thread measures the
 * compressed file and uploads it to OSS under a name built from its size. The resulting public URL
 * is handed to the caller's callback. A loading dialog is shown while the upload runs and is
 * dismissed on success or failure.
 */
package www.hbj.cloud.platform.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.ossupload.OssUpload;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageCompressor;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;

/**
 * 图片上传
 *
 */

public class OSSUtils {

    /**
     * Shared by every call, so an upload started before the previous one finishes overwrites
     * showImagePath.
     */
    private static String showImagePath = "";


    @SuppressLint("CheckResult")
    public static void uploadPhoto(final Activity context, String filePath, final OSSImageUrlBack ossImageUrlBack) {

        // A one-element array lets the worker lambda store the compressed path where the
        // main-thread subscriber can read it.
        final String[] compressedPath = {""};
        Flowable.create(emitter -> {
            //选择图片后要压缩，所以需要在工作线程中执行
            compressedPath[0] = ImageCompressor.compress(filePath);
            // The message text is not used; emitting only wakes the subscriber on the main thread
            // after compression has finished, and no completion is signalled.
            emitter.onNext("This msg from work thread :" + Thread.currentThread().getName());
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())//指定上面的代码在子线程中执行
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())//指定下面的代码在主线程中执行
                .subscribe(msg -> {
                    // If compression yields an empty path nothing else happens: no dialog, no
                    // upload, and the callback is never called.
                    if (!StringUtils.isEmpty(compressedPath[0])) {
                        //这里开始加载弹窗
                        LoadingDialog.getInstance(context).show();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // Reads only the width and height, without decoding pixels, to build the
                        // upload name. Both the measuring and the upload use the compressed file.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(compressedPath[0], options);
                        String uploadFileName = ActivityUtils.buildFileName(options.outWidth, options.outHeight, "shop");
                        OssUpload.upload(context, uploadFileName, compressedPath[0], new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException,
                                                  ServiceException serviceException) {
                                // On failure the dialog closes, but the caller's callback is not
                                // invoked, so the caller hears nothing of the error.
                                LoadingDialog.dismissDelayed();
                            }

                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                // Posted to the activity's UI thread, so the dialog is dismissed
                                // and the callback runs there rather than on the upload's callback
                                // thread.
                                context.runOnUiThread(() -> {
                                    //图片上传成功  这里关闭弹窗
                                    LoadingDialog.dismissDelayed();
                                    // The public URL is AppConfig.baseUrl with the generated
                                    // upload name appended.
                                    showImagePath = AppConfig.baseUrl + uploadFileName;
                                    ossImageUrlBack.backUrl(showImagePath);
                                });
                            }
                        });
                    }
                }, throwable -> {
                });
    }

    public interface OSSImageUrlBack {
        void backUrl(String url);
    }

}
