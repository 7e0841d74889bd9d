/*
 * Collects a service evaluation for one order and submits it through the view model: a star score,
 * tags picked from a grid, free text and optional photos. Tag sets arrive from the view model, and
 * the star bar switches the grid between the low and high sets. On submit the star and tag checks
 * run first. With no selected photos the data is sent at once; otherwise each photo in the shared
 * ImgMultiSelectActivity.selectedPhotos list goes to OSS, and submitData runs once every upload
 * has succeeded, with their URLs joined. A true result posts an order-change event and closes the
 * screen.
 */
package www.hbj.cloud.platform.ui.evaluate;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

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
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.SelectReasonPopWindown;
import www.hbj.cloud.baselibrary.ngr_library.component.startbar.StarBar;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.model.AppraiseDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.ApprasiseTagDTO;
import www.hbj.cloud.baselibrary.ngr_library.model.DocTransferBean;
import www.hbj.cloud.baselibrary.ngr_library.ossupload.OssUpload;
import www.hbj.cloud.baselibrary.ngr_library.photo.AddDocListFragment;
import www.hbj.cloud.baselibrary.ngr_library.photo.DataChangeListener;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgMultiSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityOrderrestimateBinding;
import www.hbj.cloud.platform.ui.mine.AddRemarkModel;
import www.hbj.cloud.platform.ui.mine.data.RestimateTagAdapter;
import www.hbj.cloud.platform.ui.order.MyOrderListActivity;

/**
 * 订单评级
 */
public class OrderRestimateActivity extends BaseTitleActivity<ActivityOrderrestimateBinding, AddRemarkModel> implements DataChangeListener {

    private String mFirstSelectReason = "";
    /**
     * Text form of the latest star value from the star bar, such as "4.5"; "0" means the bar has
     * not reported a change, and submit refuses it.
     */
    private String starMark = "0";
    /**
     * Label list currently shown in the grid. Check flags live on the items themselves, so submit
     * reads only the flags of whichever set is shown.
     */
    private List<ApprasiseTagDTO.LowLabelsDTO> tagList = new ArrayList<>();
    private ApprasiseTagDTO mApprasiseTagDTO = new ApprasiseTagDTO();
    /**
     * Rebuilt on every submit click as the comma-joined labelContent of checked tags.
     */
    private String selectTag = "";

    private String orderId;

    /**
     * Static, so it is visible without an instance: set true by startActivity and reset to false
     * in onDestroy.
     */
    public static boolean jump=false;

    private AddDocListFragment mTransferFragment;

    /**
     * Latest list handed over by the photo fragment through adapterDataChange.
     */
    private ArrayList<DocTransferBean> mModuleList;
    /**
     * Counts successful uploads of the current upload run. Submission fires when it reaches the number
     * of selected photos.
     */
    private int mUploadNumber = 0;
    /**
     * Comma-joined full URLs of the uploaded photos, sent as appraiseUrl; stays empty when no
     * photo was picked.
     */
    private String shop_qualifications = "";
    @Override
    protected Class VMClass() {
        return AddRemarkModel.class;
    }

    /**
     * Shows the low labels whatever the current star value, so a five-star pick made before the
     * data arrived shows low labels until the stars change again.
     */
    private void bindTagList( ApprasiseTagDTO ApprasiseTagDTO) {
        mApprasiseTagDTO = ApprasiseTagDTO;
        tagList = mApprasiseTagDTO.lowLabels;
        binding.gridview.setAdapter(new RestimateTagAdapter(this, tagList));
    }

    private void goback() {
        finish();
    }

    /**
     * Only a true result acts; false leaves the screen open with no message.
     */
    private void onSubmitSuccess( Boolean success) {
        if(success){
            ToastUtils.showToast("提交成功");
            EventBus.getDefault().post(new MyOrderListActivity.OrderDataChange());
            finish();
        }
    }

    /**
     * Sets the static jump flag before launching and passes the order id that resloveIntent reads
     * back.
     */
    public static void startActivity(Context context,String orderId) {
        jump=true;
        Intent intent = new Intent(context, OrderRestimateActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Requests the label sets; the adapter set below shows the empty initial list until the
        // observer binds the result.
        viewModel.appraiseLabelList();
        viewModel.ApprasiseTagMutable.observe(this,(s)->bindTagList(s));
        binding.gridview.setAdapter(new RestimateTagAdapter(this,tagList));
        binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped tag, then rebuilds the adapter so the grid redraws its
                // checked state.
                tagList.get(position).check=!tagList.get(position).check;
                binding.gridview.setAdapter(new RestimateTagAdapter(OrderRestimateActivity.this,tagList));
            }
        });
        binding.starBar1.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                starMark =""+mark;
                // Anything above 4 counts as high: 4.5 or 5 shows heightLabels, while 4 shows
                // lowLabels.
                if(mark>4){
                    tagList=mApprasiseTagDTO.heightLabels;
                }else {
                    tagList=mApprasiseTagDTO.lowLabels;
                }
                binding.gridview.setAdapter(new RestimateTagAdapter(OrderRestimateActivity.this,tagList));
            }
        });
        // The layout must contain the fragment under doc_fragment. setCallback sends its list
        // changes to adapterDataChange.
        mTransferFragment = (AddDocListFragment) getSupportFragmentManager().findFragmentById(R.id.doc_fragment);
        mTransferFragment.setCallback(this);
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
                if (starMark.equals("0")){
                    ToastUtils.showToast("请选择评价星数");
                    return;
                }

                selectTag = "";
                // Joins checked labels in list order: checked "A" and "C" give "A,C".
                for (int i = 0; i <tagList.size() ; i++) {
                    if(tagList.get(i).check){
                        if (StringUtils.isEmpty(selectTag)){
                            selectTag = tagList.get(i).labelContent;
                        }else {
                            selectTag = selectTag+","+tagList.get(i).labelContent;
                        }
                    }
                }
                if (StringUtils.isEmpty(selectTag)){
                    ToastUtils.showToast("请选择标签");
                    return;
                }
                // The photo list is static and shared with the picker, so its contents decide
                // between uploading first and submitting at once.
                if(ListUtils.isEmpty(ImgMultiSelectActivity.selectedPhotos)){
                    submitData();
                }else {
                    upload();
                }

            }
        });
    }



    @Override
    public void initData() {

    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy so the @Subscribe method receives events
        // only while the screen exists.
        EventBus.getDefault().register(this);
    }
    @Override
    protected ActivityOrderrestimateBinding bindingView() {
        return ActivityOrderrestimateBinding.inflate(getLayoutInflater());
    }


    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("服务评价");
        return builder.build();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectReasonPopWindown.SelectReasonstr reasonstr)
    {


    }

    public void summit() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Empties the shared picker list so the next evaluation screen starts with no photos.
        ImgMultiSelectActivity.selectedPhotos.clear();
        jump=false;
    }

    public void cancelDiaglog(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private void submitData() {
        AppraiseDTO appraiseDTO = new AppraiseDTO();
        // Collects the stored star text, tag string and uploaded URLs together with the typed
        // content and the order id from the intent.
        appraiseDTO.appraiseContent = binding.edtcontent.getText().toString();
        appraiseDTO.appraiseScore = starMark;
        appraiseDTO.appraiseLabel = selectTag;
        appraiseDTO.appraiseUrl = shop_qualifications;
        appraiseDTO.userId = "1";
        appraiseDTO.orderId = orderId;

        viewModel.addRestimate(appraiseDTO);
        // Dropping earlier observers first keeps repeated submits from stacking observers and
        // calling onSubmitSuccess more than once per result.
        viewModel.success.removeObservers(this);
        viewModel.success.observe(this,(s)->{onSubmitSuccess(s);});
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            goback();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public void adapterDataChange(Object beanlist) {
        try {
            // The cast checks only for ArrayList at runtime. Any other type throws, is printed,
            // and leaves the previous list in place.
            mModuleList = (ArrayList<DocTransferBean>) beanlist;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        orderId=intent.getStringExtra("orderId");
    }

    /**
     * Serializable holder for a single remark string.
     */
    public static class RemarkText implements Serializable {
        public String remark;

        public RemarkText(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Uploads every selected photo in parallel. The callbacks count successes and trigger
     * submitData after the last one.
     */
    public void upload(){
        LoadingDialog loadingDialog = LoadingDialog.getInstance(this);
        String loadingText = "正在上传图片";
        loadingDialog.setLoadingText(loadingText);
        loadingDialog.showIfActive();
        // Resets the counter and URL string under the same lock the callbacks use, so a new run
        // starts from zero.
        synchronized (OrderRestimateActivity.this) {
            mUploadNumber = 0;
            shop_qualifications = "";
        }
        for (int i = 0; i <ImgMultiSelectActivity.selectedPhotos.size() ; i++) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the image dimensions without decoding pixels; width and height go into
            // the generated upload name.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(ImgMultiSelectActivity.selectedPhotos.get(i), options);
            //图片名KEY
            String uploadFileName = ActivityUtils.buildImageName(options.outWidth, options.outHeight, "shop");
            OSSCompletedCallback callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // A failure only dismisses the dialog and shows a message. The success count
                    // then cannot reach the photo count, so this run never submits.
                    runOnUiThread(() -> {
                        LoadingDialog.dismissDelayed();
                        ToastUtils.showToast("上传图片失败请稍后再试");
                    });

                }

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                  // Uploads finish on the SDK's threads, so one count at a time.
                  synchronized (OrderRestimateActivity.this) {
                    mUploadNumber++;
                    // The first success starts the string and later ones append, in completion
                    // order rather than selection order: three photos give "base+a,base+b,base+c".
                    if(mUploadNumber==1){
                        shop_qualifications = AppConfig.baseUrl + uploadFileName;
                    }else {
                        shop_qualifications = shop_qualifications +","+ AppConfig.baseUrl + uploadFileName;
                    }
                    // Submission waits until successes equal the number of selected photos, then
                    // hops to the UI thread because the view model and views are touched there.
                    if (mUploadNumber==ImgMultiSelectActivity.selectedPhotos.size()){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingDialog.dismissDelayed();
                                submitData();
                            }
                        });
                    }
                  }
                }

            };
            // Each callback captures its own uploadFileName, which it uses to build that photo's
            // URL.
            OssUpload.uploadFile(OrderRestimateActivity.this, uploadFileName, ImgMultiSelectActivity.selectedPhotos.get(i), callback);
        }
    }
}
