/*
 * Collects a receipt photo and a set of extra photos for an order, then submits them with a reason
 * text through CarModel.checkConfirm. Tapping the photo view opens single-image selection. The
 * chosen image arrives as an EventBus event and is uploaded through OSSUtils, and the returned URL
 * becomes balanceReceipt and is shown in place. Tapping confirm uploads every path in the shared
 * ImgMultiSelectActivity.selectedPhotos list and joins the resulting URLs into
 * shop_qualifications. submit runs only after the last upload succeeds, and the model's LiveData
 * then signals success and closes the screen.
 */
package www.hbj.cloud.platform.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.model.DocTransferBean;
import www.hbj.cloud.baselibrary.ngr_library.ossupload.OssUpload;
import www.hbj.cloud.baselibrary.ngr_library.photo.AddDocListFragment;
import www.hbj.cloud.baselibrary.ngr_library.photo.DataChangeListener;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgMultiSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgSingleSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityCarrecipeBinding;
import www.hbj.cloud.platform.ui.bean.OrderDetailDTO;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.utils.OSSUtils;

public class CarReceiptActivity extends BaseTitleActivity<ActivityCarrecipeBinding, CarModel> implements EmptyViewUtil.OnRefreshViewListener, OSSUtils.OSSImageUrlBack, DataChangeListener {

    /**
     * Read from the launching intent in resloveIntent; submit uses its id, so the screen must be
     * opened through toActivity.
     */
    private OrderDetailDTO orderDetailDTO;
    private String fileName;
    /**
     * Marks which slot an uploaded URL is for; backUrl only acts when it is 1, which the photo
     * click sets.
     */
    private int type = 1;
    private String balanceReceipt;
    private AddDocListFragment mTransferFragment;
    private ArrayList<DocTransferBean> mModuleList;
    /**
     * Counts finished uploads in the current round. It is changed only while holding the
     * activity's lock, because OSS callbacks are not assumed to run on the main thread.
     */
    private int mUploadNumber = 0;
    /**
     * Comma-joined upload URLs in completion order, for example base+a for one photo and
     * base+a,base+b for two.
     */
    private String shop_qualifications = "";


    /**
     * Reached through the checkConfirm LiveData observer. It closes the loading dialog with a
     * delay, shows a toast and finishes the screen.
     */
    private void onSubmitSuccess(String msg) {
        LoadingDialog.dismissDelayed();
        ToastUtils.show("提交成功");
        finish();
    }

    /**
     * Blocks submission until backUrl has delivered a receipt URL; the last two arguments are
     * fixed values passed through to the model.
     */
    private void submit() {
        if (StringUtils.isEmpty(balanceReceipt)) {
            ToastUtils.show("请上传回执单");
            return;
        }
        viewModel.checkConfirm(balanceReceipt, orderDetailDTO.id, shop_qualifications, binding.edtReason.getText().toString(), "", "2");
    }

    public static void toActivity(Context context, OrderDetailDTO data) {
        Intent intent = new Intent(context, CarReceiptActivity.class);
        intent.putExtra("orderDetailDTO", data);
        context.startActivity(intent);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    /**
     * The cast checks only that o is an ArrayList, not its element type. A non-list value is
     * logged, and mModuleList keeps its old value.
     */
    @Override
    public void adapterDataChange(Object o) {
        try {
            mModuleList = (ArrayList<DocTransferBean>) o;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OSSUtils calls back here with the uploaded image URL, which is stored as the receipt and
     * loaded into the photo view.
     */
    @Override
    public void backUrl(String url) {
        if (type == 1) {
            balanceReceipt = url;
            ImageLoader.load(this, url, binding.imgPhoto, 1, 0);
        }
    }

    @Override
    public void initView() {

        // The fragment is declared in the layout under doc_fragment; the cast throws if something
        // of another type is there.
        mTransferFragment = (AddDocListFragment) (getSupportFragmentManager().findFragmentById(R.id.doc_fragment));
        mTransferFragment.setCallback(this);

        // A success value from checkConfirm closes the screen.
        viewModel.addCheckItemMutable.observe(this, s -> {
            onSubmitSuccess(s);
        });
        //点击上传
        binding.imgPhoto.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                type = 1;
                ImgSingleSelectActivity.startActivity(CarReceiptActivity.this);
            }
        });


        // Registration must happen before the image selector posts its result, so the selected
        // photo event is not missed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        binding.confirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                upload();
            }
        });
        initAdapter();
        getData();
    }

    /**
     * Each single image chosen is uploaded at once, and the resulting URL comes back through
     * backUrl.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadImage(ImgSingleSelectActivity.SelectSinglePhotoEvent msg) {
        OSSUtils.uploadPhoto(this, msg.img, this);
    }


    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("上传回执单");
        return builder.build();
    }

    private void getData() {

    }


    private void initAdapter() {


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // selectedPhotos is static and shared, so clearing it here keeps this screen's photos out
        // of the next screen that uses the list.
        ImgMultiSelectActivity.selectedPhotos.clear();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Receives a signature saved by AutographActivity and keeps its file path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(AutographActivity.SignBitmpa payStatus) {
        BitmapFactory.decodeFile(payStatus.fileName);
        fileName = payStatus.fileName;

    }


    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        orderDetailDTO = (OrderDetailDTO) intent.getSerializableExtra("orderDetailDTO");

    }

    @Override
    public void onRefreshView() {

    }

    public void upload() {
        // Resetting the counter lets a retry after a failure start a fresh round. With no photos
        // selected, nothing happens, and submit is not reached.
        mUploadNumber = 0;
        if (!ListUtils.isNotEmpty(ImgMultiSelectActivity.selectedPhotos)) {
            return;
        }
        LoadingDialog loadingDialog = LoadingDialog.getInstance(this);
        loadingDialog.setMessage("正在上传图片，请稍后");
        loadingDialog.show();
        for (int i = 0; i < ImgMultiSelectActivity.selectedPhotos.size(); i++) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so no pixel memory is allocated; width and height feed
            // the generated upload file name.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(ImgMultiSelectActivity.selectedPhotos.get(i), options);
            String uploadFileName = ActivityUtils.buildUploadFileName(options.outWidth, options.outHeight, "shop");

            // One callback is created per photo, and each captures its own uploadFileName, so the
            // URL it appends belongs to that photo.
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                // All photos are uploaded: close the loading dialog and submit
                private void finishUpload() {
                    LoadingDialog.dismissDelayed();
                    submit();
                }

                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                    boolean allDone;
                    synchronized (CarReceiptActivity.this) {
                        mUploadNumber++;
                        // The first completion in a round replaces any earlier value, and later
                        // ones append. With three photos, the result is base+n1,base+n2,base+n3 in
                        // completion order.
                        if (mUploadNumber == 1) {
                            shop_qualifications = AppConfig.baseUrl + uploadFileName;
                        } else {
                            shop_qualifications = shop_qualifications + "," + AppConfig.baseUrl + uploadFileName;
                        }
                        // The count is checked inside the lock, so exactly one callback sees the
                        // final count and submits.
                        allDone = mUploadNumber == ImgMultiSelectActivity.selectedPhotos.size();
                    }
                    if (allDone) {
                        // Closing the dialog and submitting touch the UI, so they move to the main
                        // thread.
                        runOnUiThread(() -> {
                            finishUpload();
                        });
                    }
                }

                @Override
                public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                    // A failure closes the dialog and shows a message. The counter never reaches the
                    // selection size, so submit does not run.
                    runOnUiThread(() -> {
                        LoadingDialog.dismissDelayed();
                        ToastUtils.show("图片上传失败，请重试");
                    });
                }
            };
            OssUpload.uploadFile(this, uploadFileName, ImgMultiSelectActivity.selectedPhotos.get(i), completedCallback);
        }
    }

    @Override
    protected ActivityCarrecipeBinding bindingView() {
        return ActivityCarrecipeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

}
