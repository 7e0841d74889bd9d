/*
 * Lets a user submit seller verification: a contact phone, a company name and four photos, each
 * uploaded to OSS before the form is sent. initView registers for EventBus events and requests the
 * saved record; showDetail fills the form and either locks it or, for a failed review, allows
 * resubmission. Tapping an image stores its slot number in type and opens the picker. The picker's
 * event reaches loadImage, then uploadPhoto compresses the file on a worker thread into
 * compressedPath. uploadPhotoToOss then uploads it and writes the resulting URL into the photo
 * field chosen by type at that moment. submit checks the fields and sends an add or update through
 * SellerVerifyModel, whose success LiveData triggers a reload of the record.
 */
package www.hbj.cloud.platform.ui.verify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.textview.TextSpan;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.model.IdentityAuthDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.YoumengMessageItem;
import www.hbj.cloud.baselibrary.ngr_library.ossupload.OssUpload;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgSingleSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageCompressor;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.AcitivitySellerVerifyBinding;

public class SellerVerifyActivity extends BaseTitleActivity<AcitivitySellerVerifyBinding, SellerVerifyModel> implements View.OnClickListener {

    /**
     * Photo URLs for the slots that submit checks as ID front, ID back, handheld ID and business
     * license; they are filled from the server record or from uploads, and all four must be
     * non-empty before submit sends anything.
     */
    private String photo1, photo2, photo3, photo4;
    /**
     * Slot ("1" to "4") that the next finished upload fills; each image tap sets it before opening
     * the picker, and the OSS success callback reads it, so a later tap before an upload finishes
     * redirects that upload.
     */
    private String type = "1";
    /**
     * Last record loaded from the server; submit reuses it so that its id decides between update
     * and add.
     */
    private IdentityAuthDTO appraiseDTO = null;
    /**
     * Written on the compression thread in uploadPhoto and read on the main thread in
     * uploadPhotoToOss; an empty value is handled there as a failed upload.
     */
    private String compressedPath ="";

    /**
     * Observer of the model's success LiveData, whose initial false value does nothing; on true it
     * shows a toast and refetches the record so the status view reflects the new submission.
     */
    private void onSubmitResult(Boolean success) {
        if (success) {
            ToastUtils.show("提交成功");
            getData();
        }
    }

    private void getData() {
        viewModel.identityDetail(this);
    }

    /**
     * A null dto, meaning no record was returned, leaves the form editable with the session phone.
     * Otherwise the code starts from defaults: confirm hidden, status shown, failure reason
     * hidden. Status "1" (in progress) and "2" (verified) lock the form through reSetView. Status
     * "3" (failed) shows the reason and makes confirm visible as a resubmit button, with the
     * inputs left editable. Any other status leaves confirm hidden.
     */
    private void showDetail(IdentityAuthDTO dto) {
        if (dto == null) return;
        appraiseDTO = dto;
        if (appraiseDTO == null) {
            return;
        }

        binding.edtPhone.setText(appraiseDTO.phone);
        binding.edtName.setText(appraiseDTO.name);
        binding.confirm.setVisibility(View.GONE);
        binding.verifyStatus.setVisibility(View.VISIBLE);
        binding.verifyFailReason.setVisibility(View.GONE);
        binding.verifyFailReasonTitle.setVisibility(View.GONE);
        if ("1".equals(appraiseDTO.authStatus)) {
            reSetView();
            binding.verifyStatus.setVisibility(View.VISIBLE);
            binding.verifyStatus.setText("认证中");
            binding.verifyStatus.setTextColor(Color.parseColor("#efb336"));
            TextSpan.setCompoundDrawable(binding.verifyStatus, R.mipmap.verify_process_icon, TextSpan.TextContentEnum.LIFT);
        } else if ("2".equals(appraiseDTO.authStatus)) {
            reSetView();
            binding.verifyStatus.setVisibility(View.VISIBLE);
            binding.verifyStatus.setText("已认证");
            binding.verifyStatus.setTextColor(Color.parseColor("#5CF500"));
            TextSpan.setCompoundDrawable(binding.verifyStatus, R.mipmap.person_verify_success, TextSpan.TextContentEnum.LIFT);
        } else if ("3".equals(appraiseDTO.authStatus)) {
            binding.verifyStatus.setText("认证失败");
            binding.confirm.setText("重新提交");
            binding.verifyFailReason.setVisibility(View.VISIBLE);
            binding.verifyStatus.setTextColor(Color.parseColor("#FC1B04"));
            binding.verifyFailReason.setVisibility(View.VISIBLE);
            binding.confirm.setVisibility(View.VISIBLE);
            binding.verifyFailReasonTitle.setVisibility(View.VISIBLE);
            binding.verifyFailReason.setText(appraiseDTO.failReason);
            TextSpan.setCompoundDrawable(binding.verifyStatus, R.mipmap.person_verify_fail_icon, TextSpan.TextContentEnum.LIFT);
        }

        // Server URLs replace the photo fields, so a resubmit sends them again unless a new upload
        // overwrites a slot.
        photo1 = appraiseDTO.sfzzmUrl;
        Glide.with(this).load(photo1).into(binding.itemImg1);

        photo2 = appraiseDTO.sfzfmUrl;
        Glide.with(this).load(photo2).into(binding.itemImg2);

        photo3 = appraiseDTO.scsfzUrl;
        Glide.with(this).load(photo3).into(binding.itemImg3);

        photo4 = appraiseDTO.yyzzUrl;
        Glide.with(this).load(photo4).into(binding.itemImg4);

    }

    /**
     * Same navigation as the back key in onKeyDown: open the main route and close this screen.
     */
    private void onBackClick(View v) {
        ARouter.getInstance().build("/app/MainActivity").navigation();
        finish();
    }

    /**
     * Runs on the main thread after compression. Decoding with inJustDecodeBounds fills only
     * outWidth and outHeight, and these size the generated file name. The OSS callbacks wrap all
     * view work in runOnUiThread, and every path dismisses the loading dialog. The path and dto
     * parameters are not read.
     */
    private void uploadPhotoToOss(String path, String dto) throws Exception {
        if(!StringUtils.isEmpty(compressedPath)){
            BitmapFactory.Options options = new BitmapFactory.Options();


            // 设置options的inJustDecodeBounds为true，
            // 能让BitmapFactory在解码图片时只返回图片的尺寸信息而不会真正的分配内存
            options.inJustDecodeBounds = true;


            // 把一张图片加载到BitmapFactory中
            // 不会真正的分配内存
            BitmapFactory.decodeFile(compressedPath, options);


            // The stored URL is AppConfig.baseUrl followed by this same fileName, so the name has
            // to be fixed before the upload starts.
            String fileName= ActivityUtils.generateFileName(options.outWidth, options.outHeight, "shop");

            OssUpload.uploadFile(this,fileName, compressedPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    runOnUiThread(() -> {
                        LoadingDialog.dismissDelayed();
                        ToastUtils.show("上传图片失败请稍后再试");
                    });
                }

                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialog.dismissDelayed();
                            // The slot is chosen by type when the upload finishes, not when the
                            // photo was picked.
                            if ("1".equals(type)) {
                                photo1 = AppConfig.baseUrl + fileName;
                                Glide.with(SellerVerifyActivity.this).load(photo1).into(binding.itemImg1);
                            } else if ("2".equals(type)) {
                                photo2 = AppConfig.baseUrl + fileName;
                                Glide.with(SellerVerifyActivity.this).load(photo2).into(binding.itemImg2);
                            } else if ("3".equals(type)) {
                                photo3 = AppConfig.baseUrl + fileName;
                                Glide.with(SellerVerifyActivity.this).load(photo3).into(binding.itemImg3);
                            }else if ("4".equals(type)) {
                                photo4 = AppConfig.baseUrl + fileName;
                                Glide.with(SellerVerifyActivity.this).load(photo4).into(binding.itemImg4);
                            }
                        }
                    });

                }
            });
        } else {
            // An empty compressedPath, for example after compression returned nothing, gets the
            // same dialog dismissal and toast as an OSS failure.
            LoadingDialog.dismissDelayed();
            ToastUtils.show("上传图片失败请稍后再试");
        }
    }

    /**
     * Disables the text inputs and image taps and hides confirm, so a record that is in progress
     * or verified cannot be edited or resubmitted.
     */
    private void reSetView() {
        binding.edtPhone.setEnabled(false);
        binding.edtName.setEnabled(false);
        binding.confirm.setVisibility(View.GONE);
        binding.itemImg1.setEnabled(false);
        binding.itemImg2.setEnabled(false);
        binding.itemImg3.setEnabled(false);
        binding.itemImg4.setEnabled(false);
    }

    private void selectPhoto() {
        ImgSingleSelectActivity.startActivity(this);
    }

    /**
     * Only forwards to uploadPhoto; the slot comes from the type field, not from this parameter.
     */
    private void showImageView(String localImagePath, String type) {
        uploadPhoto(localImagePath);

    }

    /**
     * Checks the fields in this order: phone, company name, then photos 1 to 4; the first empty
     * one shows its toast and stops. The record is tagged with the session userId and authType
     * "2". A non-empty id, which exists only on a record loaded from the server, routes to update;
     * otherwise the request goes to add. The result arrives later through the success LiveData.
     */
    private void submit() {
        String phone = binding.edtPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请输入联系电话");
            return;
        }

        String companyName = binding.edtName.getText().toString();
        if (StringUtils.isEmpty(companyName)) {
            ToastUtils.show("请输入公司全称");
            return;
        }

        if (StringUtils.isEmpty(photo1)) {
            ToastUtils.show("请选择正面身份证照片");
            return;
        }

        if (StringUtils.isEmpty(photo2)) {
            ToastUtils.show("请选择反面身份证照片");
            return;
        }

        if (StringUtils.isEmpty(photo3)) {
            ToastUtils.show("请选择手持身份证照片");
            return;
        }

        if (StringUtils.isEmpty(photo4)) {
            ToastUtils.show("请选择营业执照");
            return;
        }

        // No record was loaded, so a new DTO without an id is created, which sends the request
        // through add.
        if (appraiseDTO == null) {
            appraiseDTO = new IdentityAuthDTO();
        }

        appraiseDTO.phone =  binding.edtPhone.getText().toString();
        appraiseDTO.name =  binding.edtName.getText().toString();
        appraiseDTO.sfzzmUrl = photo1;
        appraiseDTO.sfzfmUrl = photo2;
        appraiseDTO.scsfzUrl = photo3;
        appraiseDTO.yyzzUrl = photo4;
        appraiseDTO.userId = UserSession.getUser().userId;
        appraiseDTO.authType = "2";

        if (!StringUtils.isEmpty(appraiseDTO.id)) {
            viewModel.identityAuthUpdate(appraiseDTO, this);
        } else {
            viewModel.identityAuthAdd(appraiseDTO, this);

        }

    }

    /**
     * Plain explicit-intent launcher with no extras.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, SellerVerifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<SellerVerifyModel> VMClass() {
        return SellerVerifyModel.class;
    }

    @Override
    public void initData() {
        // success is observed for this activity's lifecycle only, so submit results that arrive
        // after destruction are dropped.
        viewModel.success.observe(this, this::onSubmitResult);
    }

    @Override
    public void initView() {
        // Registration is required before the picker posts its event to loadImage; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // This prefill from the session holds only until showDetail overwrites the phone with the
        // saved record.
        binding.edtPhone.setText(UserSession.getUser().phonenumber);
        // LiveData keeps the latest posted value, so the detail response still reaches the
        // observer attached after this request starts.
        getData();
        //请求详情
        viewModel.identiDetailMulti.observe(this, this::showDetail);

        // Each of the four image listeners records its slot in type before opening the picker; the
        // upload result is later written to that slot.
        binding.itemImg1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                type = "1";
                selectPhoto();

            }
        });

        binding.itemImg2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                type = "2";
                selectPhoto();

            }
        });

        binding.itemImg3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                type = "3";
                selectPhoto();

            }
        });

        binding.itemImg4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                type = "4";
                selectPhoto();

            }
        });

        binding.confirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {

                submit();
            }
        });
        initListener();

    }

    private void initListener() {

    }

    /**
     * Delivered on the main thread after the picker returns a local image path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadImage(ImgSingleSelectActivity.SelectSinglePhotoEvent event) {
        showImageView(event.img, type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder titleBarBuilder) {
        // The header back icon uses the same route-to-main behaviour as the hardware back key.
        titleBarBuilder.setTitle("商家认证");
        titleBarBuilder.setBackIcon(this::onBackClick);
        return titleBarBuilder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Consumes the back key and navigates to the main route. Other keys keep default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        ARouter.getInstance().build("/app/MainActivity").navigation();
        finish();
        return true;
    }

    @Override
    protected AcitivitySellerVerifyBinding bindingView() {
        return AcitivitySellerVerifyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
    }

    /**
     * A push-message event reloads the verification record and refreshes the cached user; this
     * keeps the status and session current without the user reopening the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateInfo(YoumengMessageItem.Extraitem extraitem) {
        viewModel.identityDetail(this);
        //修改更新
        viewModel.updateUserInfo();
    }

    /**
     * Shows the loading dialog, compresses on a new thread, then switches to the main thread to
     * upload. An exception from compression or from uploadPhotoToOss reaches the error handler,
     * which only dismisses the dialog and shows no toast.
     */
    @SuppressLint("CheckResult")
    public void uploadPhoto(final String path) {
        LoadingDialog.getInstance(this).showIfActive();
        Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                // The field is written here and read after the observeOn switch, so the main
                // thread sees the result of this compression.
                compressedPath = ImageCompressor.compress(path);
                // 通知处理完成
                emitter.onNext("This msg from work thread :" + Thread.currentThread().getName());
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> {
                            uploadPhotoToOss(path, s);
                        },
                        throwable -> {
                            LoadingDialog.dismissDelayed();
                        }
                );
    }
}
