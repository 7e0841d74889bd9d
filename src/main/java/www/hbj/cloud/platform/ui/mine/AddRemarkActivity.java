/*
 * Collects user feedback (text, an optional contact and a type picked from a popup) with optional
 * photo attachments and submits it through AddRemarkModel. Photos come from the static list
 * ImgMultiSelectActivity.selectedPhotos, which is shared with the picker and cleared when this
 * screen is destroyed. With photos, submit first uploads each one to OSS in parallel, counts
 * successes under a lock on the activity, and builds a comma-joined URL string in
 * shop_qualifications. Only when every upload has succeeded does it call submitData(), which puts
 * that string in the DTO and observes the model's success flag to finish the screen. The type
 * popup returns its choice through EventBus, so the activity registers in onCreate and unregisters
 * in onDestroy.
 */
package www.hbj.cloud.platform.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.SelectReasonPopWindown;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.model.DocTransferBean;
import www.hbj.cloud.baselibrary.ngr_library.model.OpinionFeedbackDTO;
import www.hbj.cloud.baselibrary.ngr_library.ossupload.OssUpload;
import www.hbj.cloud.baselibrary.ngr_library.photo.AddDocListFragment;
import www.hbj.cloud.baselibrary.ngr_library.photo.DataChangeListener;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgMultiSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityAddremarkBinding;

@Route(path = "/app/AddRemarkActivity")
public class AddRemarkActivity extends BaseTitleActivity<ActivityAddremarkBinding, AddRemarkModel> implements DataChangeListener {

    /**
     * Passed to the type popup as its current selection.
     */
    private String mFirstSelectReason = "";

    /**
     * Runs for every value the success LiveData delivers: the loading dialog is dismissed either
     * way, and only true closes the screen with a toast.
     */
    private void handleSubmitResult(Boolean success) {
        LoadingDialog.dismissDelayed();
        if (success) {
            finish();
            ToastUtils.showToast("提交成功");
        }
    }

    private void goback() {
        finish();
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AddRemarkActivity.class));
    }

    /**
     * Checks the content again because this is also reached asynchronously from the upload
     * callbacks, not only from the submit button.
     */
    private void submitData() {

        String content = binding.edtcontent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入反馈信息");
            return;
        }

        LoadingDialog.getInstance(AddRemarkActivity.this).show();

        OpinionFeedbackDTO opinionFeedback = new OpinionFeedbackDTO();
        opinionFeedback.contactWay = binding.edtQqmaiil.getText().toString().trim();
        opinionFeedback.feedbackContent = content;
        opinionFeedback.feedbackType = "0";
        // Holds the comma-joined uploaded URLs, or "" when the submit path skipped uploading.
        opinionFeedback.feedbackUrl = shop_qualifications;
        opinionFeedback.userId = "1";
        viewModel.addRemark(opinionFeedback);
        // Removing earlier observers first keeps repeated submits from stacking observers that
        // would each call handleSubmitResult.
        viewModel.success.removeObservers(this);
        viewModel.success.observe(this, success -> {
            handleSubmitResult(success);
        });
    }


    /**
     * Receives the list the attachment fragment reports through adapterDataChange.
     */
    private ArrayList<DocTransferBean> mModuleList;
    private AddDocListFragment mTransferFragment;


    @Override
    protected Class VMClass() {
        return AddRemarkModel.class;
    }

    /**
     * The cast is unchecked: an object that is not an ArrayList throws ClassCastException, which
     * is printed, and the previous list is kept.
     */
    @Override
    public void adapterDataChange(Object o) {
        try {
            mModuleList = (ArrayList<DocTransferBean>) o;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelDiaglog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }


    @Override
    public void initView() {

        // The layout must contain a fragment with id doc_fragment of this type, or setCallback
        // below fails with a null reference.
        mTransferFragment = (AddDocListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.doc_fragment);

        mTransferFragment.setCallback(this);

        binding.llType.setOnClickListener(new DebouncedClickListener() {

            @Override
            public void onClickInternal(View view) {
                // The six type labels are rebuilt on each click. The popup reports the choice as a
                // SelectReasonstr event, handled in onEventMainThread.
                List<String> reason = new ArrayList<>();
                reason.add("商品相关");
                reason.add("物流相关");
                reason.add("客户服务");
                reason.add("产品体验");
                reason.add("产品功能");
                reason.add("其他问题");
                new SelectReasonPopWindown(AddRemarkActivity.this, "选择类型", mFirstSelectReason, reason);

            }
        });

        binding.edtcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty content is rejected before anything is uploaded. If photos are selected,
                // upload() takes over and ends in submitData(); otherwise the text is submitted at
                // once.
                String content = binding.edtcontent.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showToast("请输入反馈信息");
                    return;
                }
                if (ListUtils.isNotEmpty(ImgMultiSelectActivity.selectedPhotos)) {
                    upload();
                    return;
                }
                submitData();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault()
                .register(this);
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("意见反馈");
        return builder.build();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectReasonPopWindown.SelectReasonstr reasonstr) {
        // Only the on-screen label changes; the DTO built in submitData() does not read this
        // value.
        binding.tvType.setText(reasonstr.reason);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
        // Clears the shared static selection so the next feedback screen starts with no
        // attachments.
        ImgMultiSelectActivity.selectedPhotos.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            goback();

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // On API 21 and up the status bar is painted white. The light-status-bar flag asks for
        // dark icons so they stay visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void initData() {

    }

    /**
     * Serializable, so instances can be put into Intent extras or Bundles.
     */
    public static class RemarkText implements Serializable {

        public RemarkText(String remark) {
            this.remark = remark;
        }

        public String remark;

    }

    /**
     * Number of successful uploads in the current batch. It is read and written only while holding
     * the activity's monitor.
     */
    private int mUploadNumber = 0;

    /**
     * For two photos this ends as baseUrl+name1 + "," + baseUrl+name2.
     */
    private String shop_qualifications = "";

    /**
     * Does nothing without selected photos. Otherwise it starts one asynchronous upload per photo
     * and returns immediately; submission happens in the last success callback.
     */
    public void upload() {

        if (!ListUtils.isNotEmpty(ImgMultiSelectActivity.selectedPhotos)) {
            return;
        }
        // Resets the batch state under the same lock the upload callbacks use, so a new batch
        // starts counting from zero with an empty URL string.
        synchronized (this) {
            mUploadNumber = 0;
            shop_qualifications = "";
        }
        LoadingDialog loadingDialog = LoadingDialog.getInstance(this);
        loadingDialog.setLoadingText("正在上传图片，请稍后");
        loadingDialog.show();
        for (int i = 0; i < ImgMultiSelectActivity.selectedPhotos.size(); i++) {

            // 解析图片宽高
            BitmapFactory.Options option = new BitmapFactory.Options();
            // Only the image bounds are decoded, so outWidth and outHeight are filled without
            // loading the pixels into memory.
            option.inJustDecodeBounds = true;
            // 如果指定了inJustDecodeBounds，decodeFile()将为空
            BitmapFactory.decodeFile(ImgMultiSelectActivity.selectedPhotos.get(i), option);

            // The object name is generated from the image size and the "shop" prefix. The callback
            // below captures it to build this photo's URL.
            String uploadFileName = ActivityUtils.generateFileName(option.outWidth, option.outHeight, "shop");
            OSSCompletedCallback completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                    // OSS callbacks may arrive on worker threads, so the counter and the URL
                    // string are updated under the activity's lock.
                    synchronized (AddRemarkActivity.this) {
                        mUploadNumber++;
                        // Worked example with three photos: the first success sets "B/n1", the
                        // next appends ",B/n2", the third appends ",B/n3" and brings the count to
                        // 3, which triggers submission.
                        if (mUploadNumber == 1) {
                            shop_qualifications = AppConfig.baseUrl + uploadFileName;
                        } else {
                            shop_qualifications = shop_qualifications + "," + AppConfig.baseUrl + uploadFileName;
                        }
                        // Submission needs successes equal to the current size of the static list.
                        // A single failed upload keeps the count below that, so nothing is
                        // submitted.
                        if (mUploadNumber == ImgMultiSelectActivity.selectedPhotos.size()) {
                            runOnUiThread(() -> {
                                dismissAndSubmit();
                            });
                        }
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                      ServiceException serviceException) {
                    // A failure only dismisses the dialog on the UI thread; it neither submits nor
                    // retries.
                    runOnUiThread(() -> {
                        LoadingDialog.dismissDelayed();
                    });
                }

                private void dismissAndSubmit() {
                    LoadingDialog.dismissDelayed();
                    submitData();
                }
            };

            // Uploads are not awaited one by one, so URLs are appended in the order uploads
            // complete, which can differ from the selection order.
            OssUpload.uploadFile(this, uploadFileName, ImgMultiSelectActivity.selectedPhotos.get(i), completedCallback);
        }
    }

    @Override
    protected ActivityAddremarkBinding bindingView() {
        return ActivityAddremarkBinding.inflate(getLayoutInflater());
    }
}
