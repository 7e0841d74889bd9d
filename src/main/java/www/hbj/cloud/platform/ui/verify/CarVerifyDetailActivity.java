/*
 * Shows one car-certification record fetched by id, lets the user edit its seven cascading
 * configuration choices and five photos, and resubmits it. Record data flows through the view
 * model: initData subscribes to three LiveData streams and requests the record, showCarDetail
 * fills the form through initCarData, and the confirm button sends the edited CarItemBean back
 * through carAuthEdit, whose boolean result closes the screen. Photos take a separate path. A tap
 * on a photo slot records the slot in type and opens the single-image picker, and the picked path
 * returns as an EventBus event. uploadPhoto then compresses it on an io thread and uploads it to
 * OSS before writing the URL into that slot. The fields photo1 to photo5, selectItem1 to
 * selectItem7 and carConfigBean are the state that the handlers share.
 */
package www.hbj.cloud.platform.ui.verify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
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
import www.hbj.cloud.baselibrary.ngr_library.component.textview.TextSpan;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.model.ResCarItemBean;
import www.hbj.cloud.baselibrary.ngr_library.ossupload.OssUpload;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgSingleSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageCompressor;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.databinding.ActivityCarVerifydetailLayBinding;
import www.hbj.cloud.platform.ui.ZoomImageActivity;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.car.BayCarDemandModel;
import www.hbj.cloud.platform.utils.FormatListUtils;

/**
 * Supplies its layout binding and view model type to BaseTitleActivity through bindingView and
 * VMClass; initView, initData and resloveIntent are its entry points from that base class.
 */
public class CarVerifyDetailActivity extends BaseTitleActivity<ActivityCarVerifydetailLayBinding, BayCarDemandModel> implements View.OnClickListener {
    /**
     * Record id, read from the "id" extra in resloveIntent and passed to carVerifyDetails in
     * initData.
     */
    private String id;
    /**
     * Photo slot "1" to "5" set by the last select_image tap. The upload success handler reads it
     * when the upload finishes, so it names whichever slot is current at that moment rather than
     * at pick time.
     */
    private String type = "";
    /**
     * Remote URLs of the five photos, in slot order front, front 45°, rear 45°, side and rear,
     * matching the carConfigBean fields they are copied to on confirm. An empty or null value
     * means the slot has no photo, and confirm rejects the form.
     */
    private String photo1;
    private String photo2;
    private String photo3;
    private String photo4;
    private String photo5;
    /**
     * Current value of each of the seven pickers. initCarData seeds item 1 from carCate and items
     * 2 to 7 from the record's display names, and each on*Selected handler replaces its item with
     * the picked dataKey. Items 1 to 3 also gate the next picker in onClick.
     */
    private String selectItem1;
    private String selectItem2;
    private String selectItem3;
    private String selectItem4;
    private String selectItem5;
    private String selectItem6;
    private String selectItem7;
    private int status = 0;
    /**
     * Text after the last "-" of each picker label, passed to the popup as the preselected value.
     */
    private String selectItem1Str;
    private String selectItem2Str;
    private String selectItem3Str;
    private String selectItem4Str;
    private String selectItem5Str;
    private String selectItem6Str;
    private String selectItem7Str;
    private String carCate;
    private String carBrand;
    private String carModel;
    /**
     * Arrow icon loaded and bounded to 55 by 55 pixels in initView.
     */
    private Drawable mRightDrawable = null;
    /**
     * Record being edited. showCarDetail replaces it wholesale, then the pickers and the confirm
     * handler change it field by field before it is sent to carAuthEdit.
     */
    private CarItemBean carConfigBean = new CarItemBean();
    /**
     * Cached option lists, reread from AppDataCache in initData and loadCarBean.
     */
    private ResCarItemBean resCarItemBean = new ResCarItemBean();
    /**
     * Option lists for the seven pickers, all taken from the same ResCarItemBean. Each picker
     * returns without opening when ListUtils.isNotEmpty rejects its list.
     */
    public List<ResCarItemBean.CarConfigKeyValue> cateVos; //类别
    public List<ResCarItemBean.CarConfigKeyValue> brandVos; //品牌
    public List<ResCarItemBean.CarConfigKeyValue> modelVos; //型号
    public List<ResCarItemBean.CarConfigKeyValue> typeVos; //车型
    public List<ResCarItemBean.CarConfigKeyValue> specsVos; //版型
    public List<ResCarItemBean.CarConfigKeyValue> outColorVos; //外观颜色
    public List<ResCarItemBean.CarConfigKeyValue> inColorVos; //内饰颜色
    private ResCarItemBean.CarConfigKeyValue carcateVosDTO;

    @Override
    public void initData() {
        // Copies the cached option lists first, so the pickers can open before any view model
        // update arrives. When the cache is null, the lists stay unset until loadCarBean runs.
        resCarItemBean = AppDataCache.carBean();
        if (resCarItemBean != null) {
            ResCarItemBean cache = AppDataCache.carBean();
            this.resCarItemBean = cache;
            cateVos = cache.cateVos;
            brandVos = cache.brandVos;
            modelVos = cache.modelVos;
            typeVos = cache.typeVos;
            specsVos = cache.specsVos;
            outColorVos = cache.outColorVos;
            inColorVos = cache.inColorVos;
        }
        // Three streams feed the screen: option lists go to loadCarBean, the record goes to
        // showCarDetail, and the submit result goes to onSubmitResult.
        viewModel.resCarItemBean.observe(this, this::loadCarBean);
        viewModel.carVerifyDetails.observe(this, this::showCarDetail);
        viewModel.success.observe(this, this::onSubmitResult);
        // Requests the record by the id taken from the launching intent.
        viewModel.carVerifyDetails(id, this);
    }
    /**
     * Treats a non-null option-list value only as a signal. The lists are reloaded from
     * AppDataCache rather than from the bean argument, so they reflect whatever the cache holds
     * when the update arrives.
     */
    private void loadCarBean(ResCarItemBean bean) {
        if (bean == null) {
            return;
        }
        this.resCarItemBean = AppDataCache.carBean();
        cateVos = resCarItemBean.cateVos;
        brandVos = resCarItemBean.brandVos;
        modelVos = resCarItemBean.modelVos;
        typeVos = resCarItemBean.typeVos;
        specsVos = resCarItemBean.specsVos;
        outColorVos = resCarItemBean.outColorVos;
        inColorVos = resCarItemBean.inColorVos;
    }
    /**
     * A null record is ignored, and the form keeps its current contents.
     */
    private void showCarDetail(CarItemBean carBean) {
        if (carBean == null) {
            return;
        }
        carConfigBean = carBean;
        initCarData();
    }
    /**
     * Glide request manager for this activity, set in initView.
     */
    RequestManager mGlide;
    /**
     * Fills every form control from carConfigBean, using the "label -value" format that onClick
     * later splits at the last "-". Each image view is made visible even when its URL is empty,
     * while its close button shows only when a URL is present. The status then decides
     * editability: "1" and "2" lock the form through reSetView, and "3" keeps it editable, shows
     * the failure reason and relabels the confirm button as resubmit. Any other status changes
     * nothing further.
     */
    private void initCarData() {
        if (carConfigBean!=null) {
            binding.edtContent.setText(carConfigBean.baseConfig);
            selectItem1 = carConfigBean.carCate;
            selectItem2 = carConfigBean.carBrandName;
            selectItem3 = carConfigBean.carModelName;
            selectItem4 = carConfigBean.carTypeName;
            selectItem5 = carConfigBean.carSpecsName;
            selectItem6 = carConfigBean.carOutColorName;
            selectItem7 = carConfigBean.carInColorName;
            // Example: a carCateName of "X" shows as "类别 -X", and onClick later extracts "X" as
            // the preselected value.
            binding.selectItem1.setText("类别 -" + carConfigBean.carCateName);
            binding.selectItem2.setText("品牌 -" + carConfigBean.carBrandName);
            binding.selectItem3.setText("车型 -" +  carConfigBean.carModelName);
            binding.selectItem4.setText("型号 -" + carConfigBean.carTypeName);
            binding.selectItem5.setText("版型 -" + carConfigBean.carSpecsName);
            binding.selectItem6.setText("外观颜色 -" + carConfigBean.carOutColorName);
            binding.selectItem7.setText("内饰颜色 -" + carConfigBean.carInColorName);
            photo1 = carConfigBean.carFrontUrl;
            photo2 = carConfigBean.carFront45Url;
            photo3 = carConfigBean.carBehind45Url;
            photo4 = carConfigBean.carFlankUrl;
            photo5 = carConfigBean.carBehindUrl;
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
            // Glide receives each URL as is, empty ones included.
            Glide.with(this).load(photo1).into(binding.itemImg1);
            Glide.with(this).load(photo2).into(binding.itemImg2);
            Glide.with(this).load(photo3).into(binding.itemImg3);
            Glide.with(this).load(photo4).into(binding.itemImg4);
            Glide.with(this).load(photo5).into(binding.itemImg5);
            //认证状态 1认证中 2认证成功  3认证失败
            if ("1".equals(carConfigBean.authStatus)) {
                // Locking runs after the close buttons were shown above, so reSetView hides them
                // again for in-progress and approved records.
                reSetView();
                binding.verifyStatus.setText("认证中");
                binding.verifyStatus.setVisibility(View.VISIBLE);
                binding.verifyStatus.setTextColor(Color.parseColor("#efb336"));
                TextSpan.setCompoundDrawable(binding.verifyStatus, R.mipmap.verify_process_icon, TextSpan.TextContentEnum.LIFT);
            } else if ("2".equals(carConfigBean.authStatus)) {
                reSetView();
                binding.verifyStatus.setText("已认证");
                binding.verifyStatus.setVisibility(View.VISIBLE);
                binding.verifyStatus.setTextColor(Color.parseColor("#5CF500"));
                TextSpan.setCompoundDrawable(binding.verifyStatus, R.mipmap.car_verify_success, TextSpan.TextContentEnum.LIFT);
            } else if ("3".equals(carConfigBean.authStatus)) {
                // Status "3" skips reSetView, so all pickers, the close buttons and the confirm
                // button stay usable.
                binding.verifyStatus.setText("认证失败");
                binding.confirm.setText("重新提交");
                binding.verifyFailReason.setText(carConfigBean.failReason);
                binding.verifyFailReasonTitle.setVisibility(View.VISIBLE);
                binding.verifyStatus.setVisibility(View.VISIBLE);
                binding.verifyStatus.setTextColor(Color.parseColor("#FC1B04"));
                TextSpan.setCompoundDrawable(binding.verifyStatus, R.mipmap.car_verify_fail, TextSpan.TextContentEnum.LIFT);
            }
        }else{
            carConfigBean = new CarItemBean();
        }
    }


    /**
     * Routes every picker, photo, close and confirm view to onClick. The photo views are never
     * disabled, so a locked record can still be zoomed.
     */
    private void initListener() {
        binding.selectItem1.setOnClickListener(this);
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


    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; without this registration payStatus never
        // receives the picked image.
        EventBus.getDefault().register(this);
        mRightDrawable = getResources().getDrawable(R.drawable.em_arrow_right);
        // A Drawable needs bounds before it can be drawn as a compound drawable; here they are 55
        // by 55 pixels.
        mRightDrawable.setBounds(0, 0, 55, 55);
        mGlide = Glide.with(this);
        initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Maps a slot number "1" to "5" to its photo URL and opens the zoom viewer with that single
     * URL wrapped by FormatListUtils.getUrlList. Any other value leaves the URL as "".
     */
    private void initType(String str) {
        String url = "";
        switch (str) {
            case "1":
                url = photo1;
                break;
            case "2":
                url = photo2;
                break;
            case "3":
                url = photo3;
                break;
            case "4":
                url = photo4;
                break;
            case "5":
                url = photo5;
                break;
        }
        ZoomImageActivity.toActivity(CarVerifyDetailActivity.this, FormatListUtils.getUrlList(url));
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Pickers open the shared CarConfigChoosePopup, confirm validates
        // and submits, item_img opens a zoom view, select_image starts a pick for a slot, and
        // close_item clears a slot.
        switch (v.getId()) {
            //认证车辆
            case R.id.select_item_1:
                // An empty category list makes the tap do nothing, with no message.
                if(!ListUtils.isNotEmpty(cateVos)){
                    return;
                }
                // Preselection comes from the label: "类别 -X" gives "X" (from the index after the
                // last "-" to the end). A placeholder such as "请选择型号" has no "-" and is passed
                // whole, and a value that itself contains "-" yields only its text after the last
                // "-".
                selectItem1Str = binding.selectItem1.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem1.getText().toString() : binding.selectItem1.getText().toString().substring(binding.selectItem1.getText().toString().lastIndexOf("-") + 1, binding.selectItem1.getText().toString().length());
                // CarConfigChoosePopup is one shared instance. Bind, listener, selected value and
                // title are replaced on every open, and each on*Selected handler dismisses that
                // same instance.
                CarConfigChoosePopup popup1 = CarConfigChoosePopup.getInstance();
                popup1.bind(CarVerifyDetailActivity.this, cateVos, true);
                popup1.setListener(item->{
                    onCateSelected(item);
                });
                popup1.setSelectedValue(selectItem1Str);
                popup1.setTitle("请选择车辆类别");
                popup1.toggle();
                break;
            case R.id.select_item_2:
                // Brand needs a loaded brand list and a chosen category, checked in that order.
                if(!ListUtils.isNotEmpty(brandVos)){
                    return;
                }
                if (StringUtils.isEmpty(selectItem1)) {
                    ToastUtils.show("请选择车辆类别");
                    return;
                }
                selectItem2Str = binding.selectItem2.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem2.getText().toString() : binding.selectItem2.getText().toString().substring(binding.selectItem2.getText().toString().lastIndexOf("-") + 1, binding.selectItem2.getText().toString().length());
                CarConfigChoosePopup popup2 = CarConfigChoosePopup.getInstance();
                popup2.bind(CarVerifyDetailActivity.this, brandVos, true);
                popup2.setListener(item->{
                    onBrandSelected(item);
                });
                popup2.setSelectedValue(selectItem2Str);
                popup2.setTitle("请选择车辆品牌");
                popup2.toggle();
                break;
            case R.id.select_item_3:
                // Model and type check the parent choice before the list, so a missing parent
                // shows a toast even when the list is empty.
                if (StringUtils.isEmpty(selectItem2)) {
                    ToastUtils.show("请选择车辆品牌");
                    return;
                }
                if(!ListUtils.isNotEmpty(modelVos)){
                    return;
                }
                selectItem3Str = binding.selectItem3.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem3.getText().toString() : binding.selectItem3.getText().toString().substring(binding.selectItem3.getText().toString().lastIndexOf("-") + 1, binding.selectItem3.getText().toString().length());
                CarConfigChoosePopup popup3 = CarConfigChoosePopup.getInstance();
                popup3.bind(CarVerifyDetailActivity.this, modelVos, true);
                popup3.setListener(item->{
                    onModelSelected(item);
                });
                popup3.setSelectedValue(selectItem3Str);
                popup3.setTitle("请选择型号");
                popup3.toggle();
                break;
            case R.id.select_item_4:
                if (StringUtils.isEmpty(selectItem3)) {
                    ToastUtils.show("请选择型号");
                    return;
                }
                if(!ListUtils.isNotEmpty(typeVos)){
                    return;
                }
                selectItem4Str = binding.selectItem4.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem4.getText().toString() : binding.selectItem4.getText().toString().substring(binding.selectItem4.getText().toString().lastIndexOf("-") + 1, binding.selectItem4.getText().toString().length());
                CarConfigChoosePopup popup4 = CarConfigChoosePopup.getInstance();
                popup4.bind(CarVerifyDetailActivity.this, typeVos, true);
                popup4.setListener(item->{
                    onTypeSelected(item);
                });
                popup4.setSelectedValue(selectItem4Str);
                popup4.setTitle("请选择车型");
                popup4.toggle();
                break;
            case R.id.select_item_5:
                // Specs and both colours depend on no earlier choice, only on their own lists.
                if(!ListUtils.isNotEmpty(specsVos)){
                    return;
                }
                selectItem5Str = binding.selectItem5.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem5.getText().toString() : binding.selectItem5.getText().toString().substring(binding.selectItem5.getText().toString().lastIndexOf("-") + 1, binding.selectItem5.getText().toString().length());
                CarConfigChoosePopup popup5 = CarConfigChoosePopup.getInstance();
                popup5.bind(CarVerifyDetailActivity.this, specsVos, true);
                popup5.setListener(item->{
                    onSpecsSelected(item);
                });
                popup5.setSelectedValue(selectItem5Str);
                popup5.setTitle("请选择版型");
                popup5.toggle();
                break;
            case R.id.select_item_6:
                if(!ListUtils.isNotEmpty(outColorVos)){
                    return;
                }
                selectItem6Str = binding.selectItem6.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem6.getText().toString() : binding.selectItem6.getText().toString().substring(binding.selectItem6.getText().toString().lastIndexOf("-") + 1, binding.selectItem6.getText().toString().length());
                CarConfigChoosePopup popup6 = CarConfigChoosePopup.getInstance();
                popup6.bind(CarVerifyDetailActivity.this, outColorVos, true);
                popup6.setListener(item->{
                    onOutColorSelected(item);
                });
                popup6.setSelectedValue(selectItem6Str);
                popup6.setTitle("请选择外观颜色");
                popup6.toggle();
                break;
            case R.id.select_item_7:
                if(!ListUtils.isNotEmpty(inColorVos)){
                    return;
                }
                selectItem7Str = binding.selectItem7.getText().toString().lastIndexOf("-") == -1 ? binding.selectItem7.getText().toString() : binding.selectItem7.getText().toString().substring(binding.selectItem7.getText().toString().lastIndexOf("-") + 1, binding.selectItem7.getText().toString().length());
                CarConfigChoosePopup popup7 = CarConfigChoosePopup.getInstance();
                popup7.bind(CarVerifyDetailActivity.this, inColorVos, true);
                popup7.setListener(item->{
                    onInColorSelected(item);
                });
                popup7.setSelectedValue(selectItem7Str);
                popup7.setTitle("请选择内饰颜色");
                popup7.toggle();
                break;
            //提交认证
            case R.id.confirm:
                // Validation stops at the first failure and shows one toast. It checks the five
                // photos in slot order, then the trimmed base-config text, then selectItem1 to
                // selectItem5; selectItem6 and selectItem7 are not checked here.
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
                if (TextUtils.isEmpty(selectItem1)) {
                    ToastUtils.show("请选择型号");
                    return;
                }
                if (TextUtils.isEmpty(selectItem2)) {
                    ToastUtils.show("请选择版型");
                    return;
                }
                if (TextUtils.isEmpty(selectItem3)) {
                    ToastUtils.show("请选择车型");
                    return;
                }
                if (TextUtils.isEmpty(selectItem4)) {
                    ToastUtils.show("请选择外观颜色");
                    return;
                }
                if (TextUtils.isEmpty(selectItem5)) {
                    ToastUtils.show("请选择内饰颜色");
                    return;
                }
                // The pickers already wrote their keys into carConfigBean, so only the photos and
                // the config text are copied here. The outcome comes back through the success
                // LiveData to onSubmitResult.
                carConfigBean.carFrontUrl = photo1;
                carConfigBean.baseConfig = binding.edtContent.getText().toString().trim();
                carConfigBean.carFront45Url = photo2;
                carConfigBean.carBehind45Url = photo3;
                carConfigBean.carFlankUrl = photo4;
                carConfigBean.carBehindUrl = photo5;
                viewModel.carAuthEdit(carConfigBean, this);
                break;
            //展示
            case R.id.item_img_1:
                // A photo tap opens a full-screen zoom of that slot's current URL.
                initType("1");
                break;
            case R.id.item_img_2:
                initType("2");
                break;
            case R.id.item_img_3:
                initType("3");
                break;
            case R.id.item_img_4:
                initType("4");
                break;
            case R.id.item_img_5:
                initType("5");
                break;
            //选择图片
            case R.id.select_image_item_1:
                // The slot is stored before the picker starts because the picked image comes back
                // later as an event that carries no slot.
                type = "1";
                requestPermission();
                break;
            case R.id.select_image_item_2:
                type = "2";
                requestPermission();
                break;
            case R.id.select_image_item_3:
                type = "3";
                requestPermission();
                break;
            case R.id.select_image_item_4:
                type = "4";
                requestPermission();
                break;
            case R.id.select_image_item_5:
                type = "5";
                requestPermission();
                break;
            //图片关闭
            case R.id.close_item_1:
                // Clearing sets the URL to "" and hides both the image and its close button, so
                // the slot must be picked again before confirm accepts the form.
                photo1 = "";
                binding.itemImg1.setVisibility(View.INVISIBLE);
                binding.closeItem1.setVisibility(View.INVISIBLE);
                break;
            case R.id.close_item_2:
                photo2 = "";
                binding.itemImg2.setVisibility(View.INVISIBLE);
                binding.closeItem2.setVisibility(View.INVISIBLE);
                break;
            case R.id.close_item_3:
                photo3 = "";
                binding.itemImg3.setVisibility(View.INVISIBLE);
                binding.closeItem3.setVisibility(View.INVISIBLE);
                break;
            case R.id.close_item_4:
                photo4 = "";
                binding.itemImg4.setVisibility(View.INVISIBLE);
                binding.closeItem4.setVisibility(View.INVISIBLE);
                break;
            case R.id.close_item_5:
                photo5 = "";
                binding.itemImg5.setVisibility(View.INVISIBLE);
                binding.closeItem5.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Only a true result acts. It posts VertifyCarListActivity.VertifycarList to notify that
     * event's subscribers, closes this screen and shows a toast; a false result leaves the form
     * open with no message.
     */
    private void onSubmitResult(Boolean aBoolean) {
        if (aBoolean) {//重新提交认证
            EventBus.getDefault().post(new VertifyCarListActivity.VertifycarList());
            finish();
            ToastUtils.show("提交成功");
        }
    }

    /**
     * A new category invalidates brand, model and type, so their keys and labels reset before the
     * view model is asked for options under the new category.
     */
    private void onCateSelected(ResCarItemBean.CarConfigKeyValue item) {
        selectItem2 = "";
        selectItem3 = "";
        selectItem4 = "";
        binding.selectItem2.setText("请选择车辆品牌");
        binding.selectItem3.setText("请选择型号");
        binding.selectItem4.setText("请选择车型");
        selectItem1 = item.dataKey;
        carConfigBean.carCate = selectItem1;
        // Runs after selectItem2 and selectItem3 were cleared, so the request carries the category
        // with an empty brand and model.
        viewModel.carConfig(selectItem1, selectItem2, selectItem3);
        binding.selectItem1.setText("类别 -" + item.dataValue);
        CarConfigChoosePopup.getInstance().dismiss();
    }

    /**
     * Same cascade one level down: a new brand resets model and type, then requests options for
     * the category plus that brand.
     */
    private void onBrandSelected(ResCarItemBean.CarConfigKeyValue item) {
        selectItem2 = item.dataKey;
        selectItem3 = "";
        selectItem4 = "";
        binding.selectItem3.setText("请选择型号");
        binding.selectItem4.setText("请选择车型");
        viewModel.carConfig(selectItem1, selectItem2, selectItem3);
        carConfigBean.carBrand =selectItem2;
        binding.selectItem2.setText("品牌 -" + item.dataValue);
        CarConfigChoosePopup.getInstance().dismiss();
    }

    /**
     * A new model resets only the type, then requests options for the full category, brand and
     * model chain.
     */
    private void onModelSelected(ResCarItemBean.CarConfigKeyValue item) {
        selectItem4 = "";
        binding.selectItem4.setText("请选择车型");
        selectItem3 = item.dataKey;
        viewModel.carConfig(selectItem1, selectItem2, selectItem3);
        carConfigBean.carModel =selectItem3;
        binding.selectItem3.setText("车型 -" + item.dataValue);
        CarConfigChoosePopup.getInstance().dismiss();
    }

    /**
     * Type, specs and the two colours are leaf pickers. Each stores its key, mirrors it into
     * carConfigBean, relabels its view and closes the popup, without requesting new options.
     */
    private void onTypeSelected(ResCarItemBean.CarConfigKeyValue item) {
        selectItem4 = item.dataKey;
        binding.selectItem4.setText("型号 -" + item.dataValue);
        carConfigBean.carType = selectItem4;
        CarConfigChoosePopup.getInstance().dismiss();
    }

    private void onSpecsSelected(ResCarItemBean.CarConfigKeyValue item) {
        selectItem5 = item.dataKey;
        carConfigBean.carSpecs = selectItem5;
        binding.selectItem5.setText("版型 -" + item.dataValue);
        CarConfigChoosePopup.getInstance().dismiss();
    }

    private void onOutColorSelected(ResCarItemBean.CarConfigKeyValue item) {
        selectItem6 = item.dataKey;
        carConfigBean.carOutColor = selectItem6;
        binding.selectItem6.setText("外观颜色 -" + item.dataValue);
        CarConfigChoosePopup.getInstance().dismiss();
    }

    private void onInColorSelected(ResCarItemBean.CarConfigKeyValue item) {
        selectItem7 = item.dataKey;
        carConfigBean.carInColor = selectItem7;
        binding.selectItem7.setText("内饰颜色 -" + item.dataValue);
        CarConfigChoosePopup.getInstance().dismiss();
    }
    /**
     * Read-only mode for statuses "1" and "2". The text and pickers are disabled, confirm is
     * removed from the layout with GONE, and the close buttons are hidden so photos cannot be
     * cleared.
     */
    private void reSetView() {
        binding.edtContent.setEnabled(false);
        binding.confirm.setVisibility(View.GONE);
        binding.selectItem1.setEnabled(false);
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
     * Opens the single-image picker; the chosen path is delivered later through payStatus.
     */
    private void requestPermission() {
        ImgSingleSelectActivity.startActivity(CarVerifyDetailActivity.this);
    }

    /**
     * Uploads in two stages. Stage one compresses on an io thread and emits a single signal on the
     * main thread; stage two reads compressedPath, measures the image and uploads it to OSS under
     * a generated name. The subscription goes into disposables so onDestroy can drop a pending
     * compression.
     */
    @SuppressLint("CheckResult")
    public void uploadPhoto(final String path) {
        LoadingDialog.getInstance(this).showIfActive();
        // The emitted string is only a signal; the subscriber ignores its content and uses
        // compressedPath.
        disposables.add(Flowable.create((FlowableOnSubscribe<String>) emitter ->
                processPhotoInBackground(path, emitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        LoadingDialog.getInstance(CarVerifyDetailActivity.this).showIfActive();
                        // An empty compressedPath means compression produced no file, so the
                        // dialog is dismissed and no upload starts.
                        if (!StringUtils.isEmpty(compressedPath)) {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inJustDecodeBounds fills outWidth and outHeight without allocating
                            // pixels, and those dimensions feed the object name.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(compressedPath, options);
                            // The generated name serves as the OSS object key and, prefixed by
                            // AppConfig.baseUrl, as the stored photo URL.
                            String currentTime = ActivityUtils.createImageName(options.outWidth, options.outHeight, "shop");
                            OSSCompletedCallback<PutObjectRequest, PutObjectResult> getCallback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // OSS callbacks switch to the UI thread before touching the
                                    // dialog or the toast.
                                    runOnUiThread(() -> {
                                        LoadingDialog.dismissDelayed();
                                        ToastUtils.show("上传图片失败请稍后再试");
                                    });
                                }

                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoadingDialog.dismissDelayed();
                                            // The slot is read from the type field at completion
                                            // time. For type "2", for example, photo2 becomes
                                            // AppConfig.baseUrl plus the generated name and is
                                            // shown in itemImg2 with its close button.
                                            if ("1".equals(type)) {
                                                photo1 = AppConfig.baseUrl + currentTime;
                                                Glide.with(CarVerifyDetailActivity.this).load(photo1).into(binding.itemImg1);
                                                if (!StringUtils.isEmpty(photo1)) {
                                                    binding.closeItem1.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.closeItem1.setVisibility(View.INVISIBLE);
                                                }
                                                binding.itemImg1.setVisibility(View.VISIBLE);
                                            } else if ("2".equals(type)) {
                                                photo2 = AppConfig.baseUrl + currentTime;
                                                Glide.with(CarVerifyDetailActivity.this).load(photo2).into(binding.itemImg2);
                                                if (!StringUtils.isEmpty(photo2)) {
                                                    binding.closeItem2.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.closeItem2.setVisibility(View.INVISIBLE);
                                                }
                                                binding.itemImg2.setVisibility(View.VISIBLE);
                                            } else if ("3".equals(type)) {
                                                photo3 = AppConfig.baseUrl + currentTime;
                                                Glide.with(CarVerifyDetailActivity.this).load(photo3).into(binding.itemImg3);
                                                if (!StringUtils.isEmpty(photo3)) {
                                                    binding.closeItem3.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.closeItem3.setVisibility(View.INVISIBLE);
                                                }
                                                binding.itemImg3.setVisibility(View.VISIBLE);
                                            } else if ("4".equals(type)) {
                                                photo4 = AppConfig.baseUrl + currentTime;
                                                Glide.with(CarVerifyDetailActivity.this).load(photo4).into(binding.itemImg4);
                                                if (!StringUtils.isEmpty(photo4)) {
                                                    binding.closeItem4.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.closeItem4.setVisibility(View.INVISIBLE);
                                                }
                                                binding.itemImg4.setVisibility(View.VISIBLE);
                                            } else if ("5".equals(type)) {
                                                photo5 = AppConfig.baseUrl + currentTime;
                                                Glide.with(CarVerifyDetailActivity.this).load(photo5).into(binding.itemImg5);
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
                            // Starts the OSS upload of the compressed file; its completion arrives
                            // only through getCallback.
                            OssUpload.uploadFile(CarVerifyDetailActivity.this, currentTime, compressedPath, getCallback);
                        } else {
                            LoadingDialog.dismissDelayed();
                        }

                    }
                }, new Consumer<Throwable>() {//异常处理

                    @Override

                    public void accept(Throwable throwable) throws Exception {

                        // Any error from compression ends the loading dialog with no toast.
                        LoadingDialog.dismissDelayed();

                    }

                }));
    }

    /**
     * EventBus delivers the picked image on the main thread, and its path is uploaded into the
     * slot held in type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(ImgSingleSelectActivity.SelectSinglePhotoEvent selectSinglePhotoEvent) {
        showImageView(selectSinglePhotoEvent.img, type);
    }

    /**
     * Written on the io thread by processPhotoInBackground and read on the main thread by the
     * upload subscriber. Each pick overwrites it.
     */
    private String compressedPath = "";
    /**
     * Holds the upload subscriptions; cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Runs on the io thread. The compressed path is kept in compressedPath, which the subscriber checks
     * before uploading.
     */
    private void processPhotoInBackground(String path, FlowableEmitter<String> emitter) throws Exception {
        compressedPath = ImageCompressor.compress(path);
        // Emits the single value that triggers the subscriber; its thread-name text is not used.
        emitter.onNext("This msg from work thread :" + Thread.currentThread().getName());
    }

    /**
     * The type argument is not used; uploadPhoto reads the type field instead.
     */
    private void showImageView(String path, String type) {
        uploadPhoto(path);
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("认证详情");
        return builder.build();
    }

    @Override
    public void resloveIntent(Intent intent) {
        // Reads the record id from the "id" extra written by toActivity.
        super.resloveIntent(intent);
        id = intent.getStringExtra("id");
    }

    @Override
    protected void onDestroy() {
        // Clearing the subscriptions first stops a pending compression from reaching the
        // subscriber after the screen is gone. The dialog is then dismissed, and EventBus is
        // unregistered to pair with the registration in initView.
        disposables.clear();
        LoadingDialog.dismissDelayed();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected Class<BayCarDemandModel> VMClass() {
        return BayCarDemandModel.class;
    }
    @Override
    protected ActivityCarVerifydetailLayBinding bindingView() {
        return ActivityCarVerifydetailLayBinding.inflate(getLayoutInflater());
    }


    /**
     * Entry point for other screens: it starts this activity with the record id under the "id"
     * extra that resloveIntent reads.
     */
    public static void toActivity(Context context, String id) {
        Intent intent = new Intent(context, CarVerifyDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

}
