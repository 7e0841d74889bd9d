/*
 * Runs a courier identity verification screen that collects a phone number, a name, a work start
 * date and three ID card photos, then submits them through the view model. On start it registers
 * with EventBus, fills the phone number from the session and asks the view model for the saved
 * record. That record arrives through the identiDetailMulti observer and fills the form, and its
 * authStatus decides whether the form is locked or offered for resubmission. Tapping a photo slot
 * sets type and opens the image picker, whose result comes back as an EventBus event and goes to
 * uploadPhoto. uploadPhoto compresses the image on an io thread, uploads it to OSS and stores the
 * resulting URL in photo1, photo2 or photo3 according to type. submit validates the form, then
 * adds or updates the record, and a true success value triggers a fresh fetch.
 */
package www.hbj.cloud.platform.ui.verify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.textview.TextSpan;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.model.IdentityAuthDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.YoumengMessageItem;
import www.hbj.cloud.baselibrary.ngr_library.ossupload.OssUpload;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgSingleSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageCompressor;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.AcitivityPaotuiVerifyBinding;

public class XiaogeVerifyActivity extends BaseTitleActivity<AcitivityPaotuiVerifyBinding, SellerVerifyModel> implements View.OnClickListener {

    /**
     * The slot that an uploaded image fills is read in the upload success callback, so it is
     * whichever slot was tapped last when the upload finishes.
     */
    private String type ="1";  //  1 正面 2反面 3手持

    /**
     * Holds the last record received from the server and is reused by submit, so its id decides
     * whether submit updates or adds; it stays null until a record arrives.
     */
    private IdentityAuthDTO appraiseDTO;


    /**
     * Set only in resloveIntent from the "status" extra, defaulting to 0.
     */
    private int status = 0;

    /**
     * Written by the io-thread step of uploadPhoto; an empty value means compression returned
     * nothing and no upload is attempted.
     */
    private String compressedPath = "";


    /**
     * Receives viewModel.success values; false is ignored, and true refetches the record so the
     * status label reflects the new submission.
     */
    private void onVerifySuccess(Boolean aBoolean) {
        if (aBoolean) {
            ToastUtils.show("提交成功");
            getData();

        }
    }

    /**
     * Returns nothing; the record is delivered later to showIdentityDetail through the
     * identiDetailMulti observer.
     */
    private void getData() {

        viewModel.identityDetail(this);
    }

    /**
     * A new picker is built and shown on every tap of tvTime.
     */
    private TimePickerView timePickerView;

    /**
     * A yyyy-MM-dd string used as the picker's starting date and updated by the picker; server
     * workTime only sets tvTime, so the picker reopens at the last picked date or this default.
     */
    private String mBirthTime = "2021-03-17";

    /**
     * The front, back and handheld ID photo URLs; they come from the server record or from a
     * finished upload, and submit requires all three to be non-empty.
     */
    private String photo1;
    private String photo2;
    private String photo3;



    /**
     * Formats a date as yyyy-MM-dd, so 17 March 2021 becomes "2021-03-17"; a new formatter is made
     * per call.
     */
    private String getTime(Date date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        return format.format(date);

    }

    /**
     * Both the final selection and every scroll change write mBirthTime and tvTime, so the field
     * follows the wheels live and keeps the scrolled value even if the picker is cancelled.
     */
    private void initBirthPicker() {
        //时间选择器
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mBirthTime = getTime(date);
                binding.tvTime.setText(mBirthTime );
            }
        });

        timePickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                mBirthTime = getTime(date);
                binding.tvTime.setText(mBirthTime);
            }
        });
        timePickerBuilder.setTitleBgColor(getResources().getColor(R.color.white));
        timePickerBuilder.setTitleText("请选择从业时间");
        //年月日时分秒 的显示与否，不设置则默认全部显示
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setDate(getCalendarTime(mBirthTime));
        // The upper bound is the current moment, so a future date cannot be chosen.
        timePickerBuilder.setRangDate(getCalendarTime("1900-01-01"), Calendar.getInstance());

        timePickerBuilder.setSubmitColor(getResources().getColor(R.color.blue));
        timePickerBuilder.setCancelColor(getResources().getColor(R.color.color_99));
        timePickerBuilder.setTitleColor(getResources().getColor(R.color.color_17));
        timePickerBuilder.isDialog(false);

        timePickerView = timePickerBuilder.build();
        timePickerView.show();
    }



    /**
     * Parses a yyyy-MM-dd string into a Calendar in the default time zone; "1900-01-01" gives
     * midnight at the start of that day.
     */
    public Calendar getCalendarTime(String time) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date currentTime = null;
        try {
            currentTime = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentTime);
        return calendar;
    }

    /**
     * A null record is ignored. Otherwise it fills the fields and hides confirm and the failure
     * reason by default. Status "1" (pending) and "2" (verified) lock the form, and "3" shows the
     * reason and a resubmit button. Any other status leaves confirm hidden and the label text
     * unchanged.
     */
    private void showIdentityDetail(IdentityAuthDTO appraiseDTO) {
        if (appraiseDTO != null) {
            this.appraiseDTO = appraiseDTO;

            binding.edtPhone.setText(appraiseDTO.phone);
            binding.verifyFailReason.setText(this.appraiseDTO.failReason);
            binding.edtName.setText(this.appraiseDTO.name);
            binding.tvTime.setText(this.appraiseDTO.workTime);
            binding.verifyStatus.setVisibility(View.VISIBLE);

            // Hidden here so that only the failure branch below shows the button and the reason
            // row.
            binding.confirm.setVisibility(View.GONE);
            binding.lineFailReason.setVisibility(View.GONE);

            if ("1".equals(this.appraiseDTO.authStatus)) {

                // The pending and verified states disable every input so the submitted data cannot
                // be changed.
                reSetView();

                binding.verifyStatus.setVisibility(View.VISIBLE);
                binding.verifyStatus.setText("认证中");
                binding.verifyStatus.setTextColor(Color.parseColor("#efb336"));
                TextSpan.setCompoundDrawable(binding.verifyStatus, R.mipmap.verify_process_icon, TextSpan.TextContentEnum.LIFT);
            } else if ("2".equals(this.appraiseDTO.authStatus)) {

                reSetView();

                binding.verifyStatus.setVisibility(View.VISIBLE);
                binding.verifyStatus.setText("已认证");
                binding.verifyStatus.setTextColor(Color.parseColor("#5CF500"));
                TextSpan.setCompoundDrawable(binding.verifyStatus, R.mipmap.person_verify_success, TextSpan.TextContentEnum.LIFT);
            } else if ("3".equals(this.appraiseDTO.authStatus)) {

                // This branch does not call reSetView, so inputs and photo slots keep whatever
                // enabled state they already had.
                binding.verifyStatus.setText("认证失败");
                binding.confirm.setText("重新提交");
                binding.confirm.setVisibility(View.VISIBLE);
                binding.lineFailReason.setVisibility(View.VISIBLE);
                binding.verifyStatus.setTextColor(Color.parseColor("#FC1B04"));
                TextSpan.setCompoundDrawable(binding.verifyStatus, R.mipmap.person_verify_fail_icon, TextSpan.TextContentEnum.LIFT);
            }

            // The server URLs replace any locally uploaded ones for every status, so a later
            // submit sends these unless a slot is uploaded again.
            photo1 =  this.appraiseDTO.sfzzmUrl;
            Glide.with(this).load(photo1).into(binding.itemImg1);
            photo2 = this.appraiseDTO.sfzfmUrl;
            Glide.with(this).load(photo2).into(binding.itemImg2);
            photo3 =  this.appraiseDTO.scsfzUrl;
            Glide.with(this).load(photo3).into(binding.itemImg3);

        }
    }


    /**
     * Disables the text inputs, the date field and all three photo slots, and hides confirm.
     */
    private void reSetView() {

        binding.edtPhone.setEnabled(false);  // 电话号码不可编辑
        binding.edtName.setEnabled(false);
        binding.confirm.setVisibility(View.GONE);
        binding.tvTime.setEnabled(false);
        binding.itemImg1.setEnabled(false);
        binding.itemImg2.setEnabled(false);
        binding.itemImg3.setEnabled(false);


    }



    /**
     * The back key opens the main screen through ARouter and finishes; returning true stops the
     * default back handling from also running.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ARouter.getInstance().build("/app/MainActivity").navigation();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initListener() {

    }

    /**
     * Starts the screen with no extras, so resloveIntent reads status as 0.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, XiaogeVerifyActivity.class);
        context.startActivity(intent);
    }


    /**
     * Matches the back-key behaviour for the title bar icon; the view argument is not used.
     */
    private void navigateToMain(View view) {
        ARouter.getInstance().build("/app/MainActivity").navigation();
        finish();
    }



    /**
     * Tells the base class which view model type to create for viewModel.
     */
    @Override
    protected Class<SellerVerifyModel> VMClass() {
        return SellerVerifyModel.class;
    }

    @Override
    public void onClick(View view) {
        // No view ids are handled, so every click falls through to default.
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void initData() {
        // Connects the submit result to onVerifySuccess.
        viewModel.success.observe(this, aBoolean -> onVerifySuccess(aBoolean));
    }


    @Override
    public void initView() {
        // Registering here lets picker results and push events reach loadImage and upDateInfo;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        // The session phone number is only a prefill, and showIdentityDetail overwrites it if a
        // saved record arrives.
        if (UserSession.getUser()!=null&&!TextUtils.isEmpty(UserSession.getUser().phonenumber)){
            binding.edtPhone.setText(UserSession.getUser().phonenumber);
        }

        getData();
        viewModel.identiDetailMulti.observe(this, dto -> showIdentityDetail(dto));
        binding.tvTime.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // Hides the keyboard opened by the phone field so it does not cover the date
                // picker.
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); //隐藏软键盘
                mInputMethodManager.hideSoftInputFromWindow(binding.edtPhone.getWindowToken(), 0);
                initBirthPicker();
            }
        });
        binding.itemImg1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // Each slot sets type before opening the picker, so the upload result goes to the
                // tapped slot.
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
        binding.confirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                submit();
            }
        });
        initListener();
    }


    private void selectPhoto() {

        // The chosen image does not come back through an activity result; it arrives as a
        // SelectSinglePhotoEvent handled by loadImage.
        ImgSingleSelectActivity.startActivity(this);

    }

    /**
     * Runs on the main thread and passes the picked path on together with the current slot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadImage(ImgSingleSelectActivity.SelectSinglePhotoEvent event) {
        showImageView(event.img, type);
    }


    /**
     * Checks run in order: phone, name, date, then the three photos. The first empty one shows a
     * toast and stops. The result is reported through viewModel.success.
     */
    private void submit() {

        if (StringUtils.isEmpty(binding.edtPhone.getText().toString())) {
            ToastUtils.show("请输入联系电话");
            return;
        }
        if (StringUtils.isEmpty(binding.edtName.getText().toString())) {
            ToastUtils.show("请输入姓名");
            return;
        }

        if (StringUtils.isEmpty(binding.tvTime.getText().toString())) {
            ToastUtils.show("请选择从业时间");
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
            ToastUtils.show("选择手持身份证照片");
            return;
        }

        // Without a saved record a blank DTO is created, and it has no id, so the add call is
        // used.
        if (appraiseDTO == null) {
            appraiseDTO = new IdentityAuthDTO();
        }

        appraiseDTO.phone = binding.edtPhone.getText().toString();
        appraiseDTO.name = binding.edtName.getText().toString();
        appraiseDTO.sfzzmUrl = photo1;
        appraiseDTO.sfzfmUrl = photo2;
        appraiseDTO.scsfzUrl = photo3;
        appraiseDTO.userId=UserSession.getUser().userId;
        // authType is always sent as "1" by this screen.
        appraiseDTO.authType="1";
        appraiseDTO.workTime = binding.tvTime.getText().toString();
        // A non-empty id means the record came from the server, so it is updated instead of
        // created again.
        if (!StringUtils.isEmpty(appraiseDTO.id)) {
            viewModel.identityAuthUpdate(appraiseDTO, this);
        } else {
            viewModel.identityAuthAdd(appraiseDTO, this);
        }
    }


    @Override
    protected AcitivityPaotuiVerifyBinding bindingView() {

        return AcitivityPaotuiVerifyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        // The status extra defaults to 0 when missing, as it is when launched through toActivity.
        status = intent.getIntExtra("status", 0);
    }

    @Override

    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        // The title bar back icon leads to the same main-screen navigation as the hardware back
        // key.
        builder.setTitle("身份认证");
        builder.setBackIcon(view -> {
            navigateToMain(view);
        });
        return builder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Any Extraitem push refetches both the verification record and the user info, whatever the
     * push contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upDateInfo(YoumengMessageItem.Extraitem pushBean) {
        viewModel.identityDetail(this);
        viewModel.updateUserInfo();

    }

    /**
     * Compression runs on an io thread and the rest runs on the main thread. After compression,
     * the bounds of the compressed file give the upload name. OssUpload sends the file, and the
     * callback stores the URL for the current slot. Failures show a toast, except errors thrown
     * inside the flowable, which only close the loading dialog.
     */
    @SuppressLint("CheckResult")
    public void uploadPhoto(String path) {
        LoadingDialog.getInstance(this).showIfActive();

        Flowable
                .create(new FlowableOnSubscribe<String>() {
                    @Override
                    public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                        // This runs on an io thread, so compressedPath is written off the main thread
                        // and read in the consumer below on the main thread. An empty result skips
                        // the upload entirely.
                        compressedPath = ImageCompressor.compress(path);
                        // The emitted text only signals that compression finished; the consumer
                        // does not read it.
                        emitter.onNext("This msg from work thread :" + Thread.currentThread().getName());
                    }

                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        if (!StringUtils.isEmpty(compressedPath)) {
                            // read only the image bounds to build the upload file name
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(compressedPath, options);
                            // The generated name includes the image width and height, so it needs
                            // the bounds decoded from the compressed file.
                            String uploadFileName = ActivityUtils.createImageName(options.outWidth, options.outHeight, "shop");

                            LoadingDialog.getInstance(XiaogeVerifyActivity.this).showIfActive();

                            // The OSS result callbacks use runOnUiThread because they touch the
                            // dialog, the toast and image views.
                            OSSCompletedCallback<PutObjectRequest, PutObjectResult> myCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    runOnUiThread(() -> {
                                                LoadingDialog.dismissDelayed();
                                                ToastUtils.show("上传图片失败请稍后再试");
                                            }
                                    );
                                }

                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadingDialog.dismissDelayed();
                                            // type is read at this point, not when the image was
                                            // picked.
                                            if ("1".equals(type)) {
                                                // The stored URL is AppConfig.baseUrl followed by
                                                // the generated object name.
                                                photo1 = AppConfig.baseUrl + uploadFileName;
                                                Glide.with(XiaogeVerifyActivity.this).load(photo1).into(binding.itemImg1);
                                            } else if ("2".equals(type)) {
                                                photo2 = AppConfig.baseUrl + uploadFileName;
                                                Glide.with(XiaogeVerifyActivity.this).load(photo2).into(binding.itemImg2);
                                            } else if ("3".equals(type)) {
                                                photo3 = AppConfig.baseUrl + uploadFileName;
                                                Glide.with(XiaogeVerifyActivity.this).load(photo3).into(binding.itemImg3);
                                            }
                                        }
                                    });
                                }
                            };
                            OssUpload.uploadFile(XiaogeVerifyActivity.this, uploadFileName, compressedPath, myCallback);
                        } else {
                            // An empty compression result ends with the same failure toast as an
                            // upload error.
                            LoadingDialog.dismissDelayed();
                            ToastUtils.show("上传图片失败请稍后再试");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from the compression step only close the loading dialog, without
                        // a toast.
                        LoadingDialog.dismissDelayed();
                    }
                });

    }

    /**
     * Sends the picked path to uploadPhoto; which slot is filled is decided by the type field when
     * the upload completes.
     */
    private void showImageView(String path, String type) {
        uploadPhoto(path);
    }

}
