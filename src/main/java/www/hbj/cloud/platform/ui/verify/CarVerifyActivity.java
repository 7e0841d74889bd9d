/*
 * Collects a vehicle verification request: five photos, a base configuration text and six option
 * keys (brand, model, type, specs, exterior and interior colour), and submits them through
 * viewModel.carAuthAdd. Each photo follows one path: a selector tap records its slot in type and
 * opens ImgSingleSelectActivity, the chosen path comes back as an EventBus event, and uploadPhoto
 * compresses it on the io thread, uploads it to OSS and stores the resulting URL in that slot's
 * photo field. Option lists are read from AppDataCache and read again each time
 * viewModel.resCarItemBean fires after a viewModel.carConfig request, which brand and model picks
 * trigger. When a record is passed in the "carConfigBean" extra, its values prefill the form, and
 * an authStatus of "1" or "2" locks it.
 */
package www.hbj.cloud.platform.ui.verify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.CarConfigChoosePopup;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.model.ResCarItemBean;
import www.hbj.cloud.baselibrary.ngr_library.ossupload.OssUpload;
import www.hbj.cloud.baselibrary.ngr_library.photo.EMRViewBig1PicActivity;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgSingleSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageCompressor;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.databinding.CarVerifyLayBinding;
import www.hbj.cloud.platform.ui.bean.CarAuthVO;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.car.BayCarDemandModel;

/**
 * @Desc: 车辆认证页面
 */
public class CarVerifyActivity extends BaseTitleActivity<CarVerifyLayBinding, BayCarDemandModel> implements View.OnClickListener {
    private String carCate;
    private String carBrand;
    private String carModel;
    /**
     * brandVos through inColorVos each back one picker in onClick. All are replaced together from
     * AppDataCache.carBean() in initData and applyCarBean, and a picker whose list is null or
     * empty does nothing when tapped.
     */
    public List<ResCarItemBean.CarConfigKeyValue> cateVos;
    public List<ResCarItemBean.CarConfigKeyValue> brandVos;
    public List<ResCarItemBean.CarConfigKeyValue> modelVos;
    public List<ResCarItemBean.CarConfigKeyValue> typeVos;
    public List<ResCarItemBean.CarConfigKeyValue> specsVos;
    public List<ResCarItemBean.CarConfigKeyValue> outColorVos;
    public List<ResCarItemBean.CarConfigKeyValue> inColorVos;
    /**
     * Slot "1" to "5" of the last tapped image selector. It is written before the picker opens and
     * read twice later: once when the photo event arrives and again when the OSS upload succeeds.
     */
    private String type = "";
    /**
     * Filled from the "status" extra in resloveIntent, defaulting to 0 when the extra is absent.
     */
    private int status = 0;
    /**
     * selectItem2 to selectItem7 hold the dataKey of each chosen option, and the Str fields hold
     * the label text passed to the popup as the preselection. selectItem1 is never reassigned
     * here, so every carConfig call sends it as "".
     */
    private String selectItem1 = "", selectItem1Str, selectItem2, selectItem2Str, selectItem3, selectItem3Str, selectItem4, selectItem4Str, selectItem5, selectItem5Str, selectItem6, selectItem6Str, selectItem7, selectItem7Str;
    /**
     * Record that is filled and submitted. The pick callbacks write option keys into it right
     * away, and confirm adds the photo URLs and base config just before submission.
     */
    private CarItemBean carConfigBean = new CarItemBean();
    /**
     * Full URLs of the uploaded photos, one per slot. Null or empty means the slot has no photo,
     * and confirm needs all five to be set.
     */
    private String photo1, photo2, photo3, photo4, photo5;
    private ResCarItemBean.CarConfigKeyValue carcateVosDTO;
    /**
     * Holds whatever AppDataCache.carBean() last returned. Only its lists are copied out.
     */
    private ResCarItemBean resCarItemBean = new ResCarItemBean();
    RequestManager mGlide;

    /**
     * The Disposable returned by subscribe is not kept, and this annotation silences the lint
     * check about that. The loading dialog shown here is closed by whichever of the four end paths
     * runs: OSS failure, OSS success, empty compressed path, or error.
     */
    @SuppressLint("CheckResult")
    public void uploadPhoto(String path) {
        LoadingDialog.getInstance(this).showIfActive();
        // subscribeOn(io) runs loadPhotoPath off the main thread, and observeOn(mainThread)
        // delivers accept on the main thread. The emitted thread-name string is ignored, because
        // accept reads compressedPath instead.
        Flowable.<String>create(emitter -> loadPhotoPath(path, emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The dialog stays up through the OSS upload and is dismissed in the upload
                // callback.
                LoadingDialog.getInstance(CarVerifyActivity.this).showIfActive();
                if (!StringUtils.isEmpty(compressedPath)) {
                    // With inJustDecodeBounds set, decodeFile reads only the image header and
                    // fills outWidth and outHeight without loading pixels. Those dimensions go
                    // into the generated file name.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(compressedPath, options);

                    // The key built here is passed to uploadFile and is also appended to
                    // AppConfig.baseUrl to form the slot's stored URL, so both uses must stay
                    // the same string.
                    String fileName = ActivityUtils.createFileName(options.outWidth, options.outHeight, "shop");
                    // Both callback branches move to the UI thread with runOnUiThread before
                    // touching the dialog or any view.
                    OSSCompletedCallback callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                            runOnUiThread(() -> {
                                LoadingDialog.dismissDelayed();
                                ToastUtils.show("上传图片失败请稍后再试");
                            });
                        }

                        @Override
                        public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                            CarVerifyActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // type is read when the upload finishes, not when it started.
                                    // For example, tapping selector 3 sets type to "3", so a later
                                    // success stores AppConfig.baseUrl + fileName in photo3 and
                                    // loads it into itemImg3.
                                    LoadingDialog.dismissDelayed();
                                    if ("1".equals(type)) {
                                        photo1 = AppConfig.baseUrl + fileName;
                                        Glide.with(CarVerifyActivity.this).load(photo1).into(binding.itemImg1);
                                        if (!StringUtils.isEmpty(photo1)) {
                                            binding.closeItem1.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.closeItem1.setVisibility(View.INVISIBLE);
                                        }
                                        binding.itemImg1.setVisibility(View.VISIBLE);
                                    } else if ("2".equals(type)) {
                                        photo2 = AppConfig.baseUrl + fileName;
                                        Glide.with(CarVerifyActivity.this).load(photo2).into(binding.itemImg2);
                                        if (!StringUtils.isEmpty(photo2)) {
                                            binding.closeItem2.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.closeItem2.setVisibility(View.INVISIBLE);
                                        }
                                        binding.itemImg2.setVisibility(View.VISIBLE);
                                    } else if ("3".equals(type)) {
                                        photo3 = AppConfig.baseUrl + fileName;
                                        Glide.with(CarVerifyActivity.this).load(photo3).into(binding.itemImg3);
                                        if (!StringUtils.isEmpty(photo3)) {
                                            binding.closeItem3.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.closeItem3.setVisibility(View.INVISIBLE);
                                        }
                                        binding.itemImg3.setVisibility(View.VISIBLE);
                                    } else if ("4".equals(type)) {
                                        photo4 = AppConfig.baseUrl + fileName;
                                        Glide.with(CarVerifyActivity.this).load(photo4).into(binding.itemImg4);
                                        if (!StringUtils.isEmpty(photo4)) {
                                            binding.closeItem4.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.closeItem4.setVisibility(View.INVISIBLE);
                                        }
                                        binding.itemImg4.setVisibility(View.VISIBLE);
                                    } else if ("5".equals(type)) {
                                        photo5 = AppConfig.baseUrl + fileName;
                                        Glide.with(CarVerifyActivity.this).load(photo5).into(binding.itemImg5);
                                        if (!StringUtils.isEmpty(photo5)) {
                                            binding.closeItem5.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.closeItem5.setVisibility(View.INVISIBLE);
                                        }
                                        binding.itemImg5.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    };
                    // The upload runs asynchronously. Only the callback ends the loading state
                    // from this point.
                    OssUpload.uploadFile(CarVerifyActivity.this, fileName, compressedPath, callback);
                } else {
                    // An empty compressedPath is treated as a failed compression, and nothing is
                    // uploaded.
                    LoadingDialog.dismissDelayed();
                    ToastUtils.show("上传图片失败请稍后再试");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Exceptions thrown during compression end up here. The dialog is closed and a
                // failure message is shown.
                LoadingDialog.dismissDelayed();
                ToastUtils.show("上传图片失败请稍后再试");
            }
        });


    }

    /**
     * Shared between the io-thread producer and the main-thread subscriber. It starts empty.
     */
    private String compressedPath = "";

    /**
     * Runs on the io scheduler. The compressed path is handed over through the compressedPath field
     * rather than the emitted value, and the subscriber reads it only after onNext.
     */
    private void loadPhotoPath(String photo, FlowableEmitter<String> emitter) throws Exception {
        compressedPath = ImageCompressor.compress(photo);
        // Only the emission matters, because it tells the subscriber that compressedPath has been
        // written.
        emitter.onNext("This msg from work thread :" + Thread.currentThread().getName());
    }


    @Override
    protected Class<BayCarDemandModel> VMClass() {
        return BayCarDemandModel.class;
    }

    @Override
    public void initData() {
        // Requests option lists for the current brand and model keys. The answer arrives later
        // through viewModel.resCarItemBean and is handled by applyCarBean.
        viewModel.carConfig(selectItem1, selectItem2, selectItem3);

        // Cached lists are applied first, so the pickers work before the request returns. A null
        // cache leaves the lists null, and each picker then returns without opening.
        resCarItemBean = AppDataCache.carBean();

        if (resCarItemBean != null) {
            resCarItemBean = AppDataCache.carBean();
            cateVos = resCarItemBean.cateVos;
            brandVos = resCarItemBean.brandVos;
            modelVos = resCarItemBean.modelVos;
            typeVos = resCarItemBean.typeVos;
            specsVos = resCarItemBean.specsVos;
            outColorVos = resCarItemBean.outColorVos;
            inColorVos = resCarItemBean.inColorVos;
        }

        // The observer is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        viewModel.resCarItemBean.observe(this, rsBean -> {
            applyCarBean(rsBean);
        });
    }

    /**
     * rsBean only gates the update: a null emission leaves the lists unchanged. The lists
     * themselves come from AppDataCache.carBean(), so the cache must already hold the refreshed
     * data when this runs.
     */
    private void applyCarBean(ResCarItemBean rsBean) {
        if (rsBean == null)
            return;
        resCarItemBean = AppDataCache.carBean();
        cateVos = resCarItemBean.cateVos;
        brandVos = resCarItemBean.brandVos;
        modelVos = resCarItemBean.modelVos;
        typeVos = resCarItemBean.typeVos;
        specsVos = resCarItemBean.specsVos;
        outColorVos = resCarItemBean.outColorVos;
        inColorVos = resCarItemBean.inColorVos;
    }

    @Override
    protected CarVerifyLayBinding bindingView() {
        return CarVerifyLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Registration lets payStatus receive the picker's photo event. onDestroy removes it.
        EventBus.getDefault().register(this);

        // carConfigBean is null when the activity starts without the "carConfigBean" extra,
        // because getSerializableExtra returns null for a missing key.
        if (carConfigBean != null) {
            binding.edtContent.setText(carConfigBean.optionConfig);
            binding.selectItem2.setText(carConfigBean.carBrandName);
            binding.selectItem3.setText(carConfigBean.carModelName);
            binding.selectItem4.setText(carConfigBean.carTypeName);
            binding.selectItem5.setText(carConfigBean.carSpecsName);
            binding.selectItem6.setText(carConfigBean.carOutColorName);
            binding.selectItem7.setText(carConfigBean.carInColorName);
            // Copying the stored keys lets confirm's checks and the brand-then-model-then-type
            // order pass without picking each option again.
            selectItem2 = carConfigBean.carBrand;
            selectItem3 = carConfigBean.carModel;
            selectItem4 = carConfigBean.carType;
            selectItem5 = carConfigBean.carSpecs;
            selectItem6 = carConfigBean.carOutColor;
            selectItem7 = carConfigBean.carInColor;

            // Prefilled URLs count as uploaded photos, so confirm accepts them unchanged.
            photo1 = carConfigBean.carFrontUrl;
            photo2 = carConfigBean.carFront45Url;
            photo3 = carConfigBean.carBehind45Url;
            photo4 = carConfigBean.carFlankUrl;
            photo5 = carConfigBean.carBehindUrl;

            // A slot shows its close button only when it holds a URL. The image view is made
            // visible either way.
            if (!StringUtils.isEmpty(photo1)) {
                binding.closeItem1.setVisibility(View.VISIBLE);
            } else {
                binding.closeItem1.setVisibility(View.INVISIBLE);
            }
            binding.itemImg1.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(photo2)) {
                binding.closeItem2.setVisibility(View.VISIBLE);
            } else {
                binding.closeItem2.setVisibility(View.INVISIBLE);
            }
            binding.itemImg2.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(photo2)) {
                binding.closeItem2.setVisibility(View.VISIBLE);
            } else {
                binding.closeItem2.setVisibility(View.INVISIBLE);
            }
            binding.itemImg2.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(photo3)) {
                binding.closeItem3.setVisibility(View.VISIBLE);
            } else {
                binding.closeItem3.setVisibility(View.INVISIBLE);
            }
            binding.itemImg3.setVisibility(View.VISIBLE);


            if (!StringUtils.isEmpty(photo4)) {
                binding.closeItem4.setVisibility(View.VISIBLE);
            } else {
                binding.closeItem4.setVisibility(View.INVISIBLE);
            }
            binding.itemImg4.setVisibility(View.VISIBLE);


            if (!StringUtils.isEmpty(photo5)) {
                binding.closeItem5.setVisibility(View.VISIBLE);
            } else {
                binding.closeItem5.setVisibility(View.INVISIBLE);
            }
            binding.itemImg5.setVisibility(View.VISIBLE);

            // Each slot's image view loads its stored URL.
            Glide.with(this).load(photo1).into(binding.itemImg1);
            Glide.with(this).load(photo2).into(binding.itemImg2);
            Glide.with(this).load(photo3).into(binding.itemImg3);
            Glide.with(this).load(photo4).into(binding.itemImg4);
            Glide.with(this).load(photo5).into(binding.itemImg5);

            // authStatus "1" and "2" lock the form through reSetView. "3" shows the failure text
            // but leaves the form editable so it can be submitted again. Any other value hides the
            // label.
            if (carConfigBean.authStatus.equals("1")) {
                reSetView();
                binding.verifyStatus.setText("认证中");
                binding.verifyStatus.setVisibility(View.VISIBLE);
            } else if (carConfigBean.authStatus.equals("2")) {
                reSetView();
                binding.verifyStatus.setText("认证成功");
                binding.verifyStatus.setVisibility(View.VISIBLE);
            } else if (carConfigBean.authStatus.equals("3")) {
                binding.verifyStatus.setText("认证失败！请重新认证");
                binding.verifyStatus.setVisibility(View.VISIBLE);
            } else {
                binding.verifyStatus.setVisibility(View.GONE);
            }
        } else {
            // A fresh bean gives the pick callbacks and confirm an object to write into.
            carConfigBean = new CarItemBean();
        }

        mGlide = Glide.with(this);

        initListener();

    }

    /**
     * Every control is routed to the single onClick dispatcher, which tells them apart by view id.
     */
    private void initListener() {
        binding.selectItem2.setOnClickListener(this);
        binding.selectItem3.setOnClickListener(this);
        binding.selectItem4.setOnClickListener(this);
        binding.selectItem5.setOnClickListener(this);
        binding.selectItem6.setOnClickListener(this);
        binding.selectItem7.setOnClickListener(this);
        binding.confirm.setOnClickListener(this);
        binding.selectImageItem1.setOnClickListener(this);
        binding.selectImageItem2.setOnClickListener(this);
        binding.selectImageItem3.setOnClickListener(this);
        binding.selectImageItem4.setOnClickListener(this);
        binding.selectImageItem5.setOnClickListener(this);
        binding.closeItem1.setOnClickListener(this);
        binding.closeItem2.setOnClickListener(this);
        binding.closeItem3.setOnClickListener(this);
        binding.closeItem4.setOnClickListener(this);
        binding.closeItem5.setOnClickListener(this);
        binding.itemImg1.setOnClickListener(this);
        binding.itemImg2.setOnClickListener(this);
        binding.itemImg3.setOnClickListener(this);
        binding.itemImg4.setOnClickListener(this);
        binding.itemImg5.setOnClickListener(this);
    }

    /**
     * Maps a slot number to its stored URL and opens the full-size viewer for it. An unknown slot
     * leaves img at its initial value.
     */
    private void initType(String type) {
        String img = "";
        switch (type) {
            case "1":
                img = photo1;
                break;
            case "2":
                img = photo2;
                break;
            case "3":
                img = photo3;
                break;
            case "4":
                img = photo4;
                break;
            case "5":
                img = photo5;
                break;
            default:
                break;
        }
        EMRViewBig1PicActivity.startActivity(this, img);
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);

        // Reads back the extras written by toActivity. The keys "carConfigBean" and "status" must
        // match on both sides.
        carConfigBean = (CarItemBean) intent.getSerializableExtra("carConfigBean");
        status = intent.getIntExtra("status", 0);
    }

    /**
     * Starts the activity with an existing record and a status value. They arrive in resloveIntent
     * as carConfigBean and status.
     */
    public static void toActivity(Context context, int type, CarAuthVO vo) {
        Intent intent = new Intent(context, CarVerifyActivity.class);
        intent.putExtra("carConfigBean", vo);
        intent.putExtra("status", type);
        context.startActivity(intent);
    }

    /**
     * Starts with no extras, so carConfigBean becomes null and initView replaces it with an empty
     * bean.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, CarVerifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Branches cover the six option pickers, confirm, five image selectors, five close buttons
        // and five image previews.
        int id = view.getId();
        // The text after the last "-" is the currently selected value, passed to the popup as preselection
        if (id == R.id.select_item_2) {
            if (!ListUtils.isNotEmpty(brandVos)) {
                return;
            }

            // For a label such as "品牌 -Foo", the last "-" is at index 3, so substring(4) gives
            // "Foo". A placeholder label without "-" is passed whole.
            selectItem2Str = binding.selectItem2.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem2.getText().toString() : binding.selectItem2.getText().toString().substring(binding.selectItem2.getText().toString().lastIndexOf("-") + 1, binding.selectItem2.getText().toString().length());
            CarConfigChoosePopup popup = CarConfigChoosePopup.getInstance();
            // CarConfigChoosePopup is a shared instance, so the list, listener, preselection and
            // title are set again each time before toggle.
            popup.bind(this, brandVos, true);
            popup.setListener(this::onBrandPicked);
            popup.setSelectedValue(selectItem2Str);
            popup.setTitle("请选择车辆品牌");
            popup.toggle();
        } else if (id == R.id.select_item_3) {
            // Model needs a brand first, and type needs a model first, because the lists for later
            // steps are fetched with the earlier keys.
            if (StringUtils.isEmpty(selectItem2)) {
                ToastUtils.show("请选择车辆品牌");
                return;
            }

            if (!ListUtils.isNotEmpty(modelVos)) {
                return;
            }

            selectItem3Str = binding.selectItem3.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem3.getText().toString() : binding.selectItem3.getText().toString().substring(binding.selectItem3.getText().toString().lastIndexOf("-") + 1, binding.selectItem3.getText().toString().length());
            CarConfigChoosePopup popup = CarConfigChoosePopup.getInstance();
            popup.bind(this, modelVos, true);
            popup.setListener(this::onModelPicked);
            popup.setSelectedValue(selectItem3Str);
            popup.setTitle("请选择型号");
            popup.toggle();
        } else if (id == R.id.select_item_4) {
            if (StringUtils.isEmpty(selectItem3)) {
                ToastUtils.show("请选择型号");
                return;
            }

            if (!ListUtils.isNotEmpty(typeVos)) {
                return;
            }

            selectItem4Str = binding.selectItem4.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem4.getText().toString() : binding.selectItem4.getText().toString().substring(binding.selectItem4.getText().toString().lastIndexOf("-") + 1, binding.selectItem4.getText().toString().length());
            CarConfigChoosePopup popup = CarConfigChoosePopup.getInstance();
            popup.bind(this, typeVos, true);
            popup.setListener(this::onTypePicked);
            popup.setSelectedValue(selectItem4Str);
            popup.setTitle("请选择车型");
            popup.toggle();
        } else if (id == R.id.select_item_5) {
            // Specs and the two colours have no earlier step. They need only a non-empty list.
            if (!ListUtils.isNotEmpty(specsVos)) {
                return;
            }

            selectItem5Str = binding.selectItem5.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem5.getText().toString() : binding.selectItem5.getText().toString().substring(binding.selectItem5.getText().toString().lastIndexOf("-") + 1, binding.selectItem5.getText().toString().length());
            CarConfigChoosePopup popup = CarConfigChoosePopup.getInstance();
            popup.bind(this, specsVos, true);
            popup.setListener(this::onSpecsPicked);
            popup.setSelectedValue(selectItem5Str);
            popup.setTitle("请选择版型");
            popup.toggle();
        } else if (id == R.id.select_item_6) {
            if (!ListUtils.isNotEmpty(outColorVos)) {
                return;
            }

            selectItem6Str = binding.selectItem6.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem6.getText().toString() : binding.selectItem6.getText().toString().substring(binding.selectItem6.getText().toString().lastIndexOf("-") + 1, binding.selectItem6.getText().toString().length());
            CarConfigChoosePopup popup = CarConfigChoosePopup.getInstance();
            popup.bind(this, outColorVos, true);
            popup.setListener(this::onOutColorPicked);
            popup.setSelectedValue(selectItem6Str);
            popup.setTitle("请选择外观颜色");
            popup.toggle();
        } else if (id == R.id.select_item_7) {
            if (!ListUtils.isNotEmpty(inColorVos)) {
                return;
            }

            selectItem7Str = binding.selectItem7.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem7.getText().toString() : binding.selectItem7.getText().toString().substring(binding.selectItem7.getText().toString().lastIndexOf("-") + 1, binding.selectItem7.getText().toString().length());
            CarConfigChoosePopup popup = CarConfigChoosePopup.getInstance();
            popup.bind(this, inColorVos, true);
            popup.setListener(this::onInColorPicked);
            popup.setSelectedValue(selectItem7Str);
            popup.setTitle("请选择内饰颜色");
            popup.toggle();
        } else if (id == R.id.confirm) {

            // Checks run in a fixed order, and the first failure shows its toast and stops. Photos
            // come first, then the base config text, then the six option keys.
            if (StringUtils.isEmpty(photo1)) {
                ToastUtils.show("请选择正面照片");
                return;
            }

            if (StringUtils.isEmpty(photo2)) {
                ToastUtils.show("请选择前45度照片");
                return;
            }

            if (StringUtils.isEmpty(photo3)) {
                ToastUtils.show("请选择后45度照片");
                return;
            }

            if (StringUtils.isEmpty(photo4)) {
                ToastUtils.show("请选择侧面照片");
                return;
            }


            if (StringUtils.isEmpty(photo5)) {
                ToastUtils.show("请选择后面照片");
                return;
            }

            if (StringUtils.isEmpty(binding.edtContent.getText().toString().trim())) {
                ToastUtils.show("请输入基础配置");
                return;
            }

            if (TextUtils.isEmpty(selectItem2)) {
                ToastUtils.show("请选择品牌");
                return;
            }


            if (TextUtils.isEmpty(selectItem3)) {
                ToastUtils.show("请选择型号");
                return;
            }

            if (TextUtils.isEmpty(selectItem4)) {
                ToastUtils.show("请选择车型");
                return;
            }

            if (TextUtils.isEmpty(selectItem5)) {
                ToastUtils.show("请选择版型");
                return;
            }

            if (TextUtils.isEmpty(selectItem6)) {
                ToastUtils.show("请选择外观颜色");
                return;
            }

            if (TextUtils.isEmpty(selectItem7)) {
                ToastUtils.show("请选择内饰颜色");
                return;
            }

            // Option keys are not copied here. The pick callbacks already wrote them into
            // carConfigBean, and for a record passed in, they were already in it.
            carConfigBean.carFrontUrl = photo1;
            carConfigBean.baseConfig = binding.edtContent.getText().toString().trim();
            carConfigBean.carFront45Url = photo2;
            carConfigBean.carBehind45Url = photo3;
            carConfigBean.carFlankUrl = photo4;
            carConfigBean.carBehindUrl = photo5;
            viewModel.carAuthAdd(carConfigBean, CarVerifyActivity.this);
            // Removing earlier observers before observing again keeps repeated confirm taps from
            // stacking several observers on success, each calling onSubmitResult.
            viewModel.success.removeObservers(CarVerifyActivity.this);

            viewModel.success.observe(CarVerifyActivity.this, success -> {
                onSubmitResult(success);
            });
        } else if (id == R.id.select_image_item_1) {
            // The slot is recorded before the picker opens, because the picker's result carries
            // only the image path.
            type = "1";
            requestPermission();
        } else if (id == R.id.select_image_item_2) {
            type = "2";
            requestPermission();
        } else if (id == R.id.select_image_item_3) {
            type = "3";
            requestPermission();
        } else if (id == R.id.select_image_item_4) {
            type = "4";
            requestPermission();
        } else if (id == R.id.select_image_item_5) {
            type = "5";
            requestPermission();
        } else if (id == R.id.close_item_1) {
            // Clearing the URL makes confirm reject the form until this slot gets a new photo.
            photo1 = "";
            binding.itemImg1.setVisibility(View.INVISIBLE);
            binding.closeItem1.setVisibility(View.INVISIBLE);
        } else if (id == R.id.close_item_2) {
            photo2 = "";
            binding.itemImg2.setVisibility(View.INVISIBLE);
            binding.closeItem2.setVisibility(View.INVISIBLE);
        } else if (id == R.id.close_item_3) {
            photo3 = "";
            binding.itemImg3.setVisibility(View.INVISIBLE);
            binding.closeItem3.setVisibility(View.INVISIBLE);
        } else if (id == R.id.close_item_4) {
            photo4 = "";
            binding.itemImg4.setVisibility(View.INVISIBLE);
            binding.closeItem4.setVisibility(View.INVISIBLE);
        } else if (id == R.id.close_item_5) {
            photo5 = "";
            binding.itemImg5.setVisibility(View.INVISIBLE);
            binding.closeItem5.setVisibility(View.INVISIBLE);
        } else if (id == R.id.item_img_1) {
            // Tapping a preview opens that slot's photo full size.
            initType("1");
        } else if (id == R.id.item_img_2) {
            initType("2");
        } else if (id == R.id.item_img_3) {
            initType("3");
        } else if (id == R.id.item_img_4) {
            initType("4");
        } else if (id == R.id.item_img_5) {
            initType("5");
        }
    }

    /**
     * Changing brand clears the model and type keys and labels, because those options depend on
     * the brand. The carConfig call then fetches lists for the new brand with an empty model key.
     */
    private void onBrandPicked(ResCarItemBean.CarConfigKeyValue data) {
        selectItem3 = "";
        selectItem4 = "";

        binding.selectItem3.setText("请选择型号");
        binding.selectItem4.setText("请选择车型");
        selectItem2 = data.dataKey;
        viewModel.carConfig(selectItem1, selectItem2, selectItem3);
        carConfigBean.carBrand = selectItem2;
        binding.selectItem2.setText("品牌 -" + data.dataValue);

        // Dismissing goes through getInstance(), the same shared popup that onClick opened.
        CarConfigChoosePopup.getInstance().dismiss();

    }

    /**
     * Changing model clears only the type, then refetches lists for this brand and model.
     */
    private void onModelPicked(ResCarItemBean.CarConfigKeyValue data) {

        selectItem4 = "";
        binding.selectItem4.setText("请选择车型");

        selectItem3 = data.dataKey;
        viewModel.carConfig(selectItem1, selectItem2, selectItem3);
        carConfigBean.carModel = selectItem3;
        binding.selectItem3.setText("车型 -" + data.dataValue);

        CarConfigChoosePopup.getInstance().dismiss();

    }

    /**
     * Type is the last step of the chain, so picking it triggers no refetch.
     */
    private void onTypePicked(ResCarItemBean.CarConfigKeyValue data) {
        selectItem4 = data.dataKey;
        binding.selectItem4.setText("型号 -" + data.dataValue);
        carConfigBean.carType = selectItem4;
        CarConfigChoosePopup.getInstance().dismiss();

    }

    /**
     * Specs and the colour pickers store the key in their field and in carConfigBean, then update
     * the label. Nothing depends on them.
     */
    private void onSpecsPicked(ResCarItemBean.CarConfigKeyValue data) {

        selectItem5 = data.dataKey;
        carConfigBean.carSpecs = selectItem5;
        binding.selectItem5.setText("版型 -" + data.dataValue);

        CarConfigChoosePopup.getInstance().dismiss();


    }

    private void onOutColorPicked(ResCarItemBean.CarConfigKeyValue data) {

        selectItem6 = data.dataKey;
        carConfigBean.carOutColor = selectItem6;
        binding.selectItem6.setText("外观颜色 -" + data.dataValue);

        CarConfigChoosePopup.getInstance().dismiss();

    }

    private void onInColorPicked(ResCarItemBean.CarConfigKeyValue data) {

        selectItem7 = data.dataKey;
        carConfigBean.carInColor = selectItem7;
        binding.selectItem7.setText("内饰颜色 -" + data.dataValue);

        CarConfigChoosePopup.getInstance().dismiss();

    }

    /**
     * Used for records under review or already approved. It disables the text and option pickers,
     * hides confirm, and hides the close buttons so photos cannot be removed. Previews stay
     * clickable for viewing.
     */
    private void reSetView() {
        binding.edtContent.setEnabled(false);
        binding.confirm.setVisibility(View.GONE);
        binding.selectItem2.setEnabled(false);
        binding.selectItem3.setEnabled(false);
        binding.selectItem4.setEnabled(false);
        binding.selectItem5.setEnabled(false);
        binding.selectItem6.setEnabled(false);
        binding.selectItem7.setEnabled(false);
        binding.closeItem1.setVisibility(View.INVISIBLE);
        binding.closeItem2.setVisibility(View.INVISIBLE);
        binding.closeItem3.setVisibility(View.INVISIBLE);
        binding.closeItem4.setVisibility(View.INVISIBLE);
        binding.closeItem5.setVisibility(View.INVISIBLE);

    }

    /**
     * A false result leaves the form open with no message.
     */
    private void onSubmitResult(Boolean success) {
        if (success) {
            finish();
            ToastUtils.show("提交成功");
        }
    }

    /**
     * Opens the single-image picker. Its result comes back as an EventBus event handled by
     * payStatus.
     */
    private void requestPermission() {
        ImgSingleSelectActivity.startActivity(this);
    }

    /**
     * uploadPhoto picks the target slot from the type field when the upload succeeds.
     */
    private void showImageView(String imgUrl, String item) {
        uploadPhoto(imgUrl);
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("车辆认证");
        return builder.build();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so a destroyed activity no longer receives
        // photo events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. The event carries the picked image path, which starts the
     * compress-and-upload chain for the slot held in type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(ImgSingleSelectActivity.SelectSinglePhotoEvent event) {
        showImageView(event.img, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Photo picks arrive through EventBus rather than through this result callback.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
