/*
 * Lets the user confirm an order's handover paperwork. A shop user signs and the signature is
 * sent, while an errand user attaches an electronic invoice photo and that is sent. Both go
 * through CarModel.checkConfirm. The order comes in as a serializable extra that resloveIntent
 * reads, and initView depends on it: its orderStatus and invoiceUrl decide which controls are
 * shown and enabled. Images come back over EventBus: the signature file from AutographActivity
 * reaches payStatus, and a picked photo reaches loadImage, which has OSSUtils upload it and report
 * the URL to backUrl. A shop submission uploads the signature to OSS first, so checkConfirm runs
 * only from the upload callback; addCheckItemMutable then reaches showSubmitSuccess, which closes
 * the screen.
 */
package www.hbj.cloud.platform.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.KeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.ossupload.OssUpload;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgSingleSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.databinding.ActivityProceduresBinding;
import www.hbj.cloud.platform.ui.ZoomImageActivity;
import www.hbj.cloud.platform.ui.bean.OrderDetailDTO;
import www.hbj.cloud.platform.ui.car.CarModel;
import www.hbj.cloud.platform.utils.OSSUtils;

/**
 * 上传手续
 */
public class UploadProceduresActivity extends BaseTitleActivity<ActivityProceduresBinding, CarModel> implements EmptyViewUtil.OnRefreshViewListener,OSSUtils.OSSImageUrlBack {

    /**
     * Local path of the signature image, set by payStatus; it stays null until the user signs, and
     * submit refuses a shop submission while it is empty.
     */
    private String fileName;
    /**
     * Public URL of the uploaded signature, built as AppConfig.baseUrl plus the OSS object name
     * once the upload succeeds.
     */
    private String signPhoto;
    /**
     * Remote invoice URL delivered by backUrl after OSSUtils uploads the picked photo; an errand
     * submission sends it as it stands.
     */
    private String balanceReceipt;
    private int mPage = 1;
    private OrderDetailDTO orderDetailDTO;
    private BaseQuickAdapter validateListAdapter;

    /**
     * The toast text is fixed, so the observed message is not shown; finishing returns to
     * whichever screen launched this one.
     */
    private void showSubmitSuccess(String message) {
        ToastUtils.show("提交成功");
        finish();
    }

    private void initAdapter() {
    }

    private void submit() {
    // Only the two roles "shop_user" and "errand_boy" lead to a submission; for any other role a
    // tap on confirm does nothing.
    if (UserSession.getPrimaryRole().equals("shop_user")) {  //商家签字
        if (StringUtils.isEmpty(fileName)){
            ToastUtils.show("请先签名");
            return;
        }

        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight, which are needed to build the upload name.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 只解析尺寸
        BitmapFactory.decodeFile(fileName,options);

        // The same name is used both as the OSS object key and, in onSuccess, as the suffix of the
        // public URL, so the two always match.
        String uploadFileName=  ActivityUtils.generateFileName(options.outWidth,options.outHeight,"shop");

        OSSCompletedCallback<PutObjectRequest, PutObjectResult> listener = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // OSS callbacks are not assumed to run on the main thread, so the URL is stored
                // here and the view-model call is posted with runOnUiThread.
                UploadProceduresActivity.this.signPhoto= AppConfig.baseUrl+uploadFileName;

                UploadProceduresActivity.this.runOnUiThread(() -> submitCheckConfirm());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                UploadProceduresActivity.this.runOnUiThread(() -> {
                    // On failure nothing is submitted and fileName is kept, so tapping confirm
                    // again retries the same signature file.
                    LoadingDialog.dismissDelayed();
                    ToastUtils.show("上传图片失败请稍后再试");
                });
            }

            private void submitCheckConfirm() {///提交
                // Sends the signature URL with the stage code "5"; the other text arguments are
                // passed as empty strings.
                viewModel.checkConfirm("",orderDetailDTO.id,"","",UploadProceduresActivity.this.signPhoto,"5");
            }
        };
        OssUpload.uploadFile(this,uploadFileName, fileName, listener);


    } else if (UserSession.getPrimaryRole().equals("errand_boy")){
        // The invoice is required only while the normal box is checked; with the no-invoice box
        // checked, balanceReceipt is sent whatever it holds.
        if (binding.cbNormal.isChecked()){
            if (StringUtils.isEmpty(balanceReceipt)){
                ToastUtils.show("请上传电子发票");
                    return;
            }
        }

        // No upload is needed here because balanceReceipt is already a remote URL; the errand
        // submission uses stage code "4".
        viewModel.checkConfirm("",orderDetailDTO.id,"","",balanceReceipt,"4");

     }
    }

    /**
     * The extra key "orderDetailDTO" must match the one read in resloveIntent, and the DTO travels
     * as a Serializable.
     */
    public static void toActivity(Context mContext, OrderDetailDTO orderDetailDTO) {
        Intent bild = new Intent(mContext, UploadProceduresActivity.class);
        bild.putExtra("orderDetailDTO", orderDetailDTO);
        mContext.startActivity(bild);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    /**
     * OSSUtils calls back with the uploaded photo's URL; it is both kept for submit and shown in
     * imgPhoto.
     */
    @Override
    public void backUrl(String balanceReceipt) {
        this.balanceReceipt=balanceReceipt;
        ImageLoader.load(this,balanceReceipt,binding.imgPhoto,1,0);
    }

    @Override
    public void initView() {

        // Registered before any submit can run, so a successful response always closes the screen.
        viewModel.addCheckItemMutable.observe(this, this::showSubmitSuccess);

        if (UserSession.getPrimaryRole().equals("shop_user")) {   //商家端展示 要签字，禁止点击

            binding.tvTip.setVisibility(View.VISIBLE);
            binding.imgSign.setVisibility(View.VISIBLE);
            // A shop user only views: the photo and both checkboxes are disabled, although
            // imgPhoto is re-enabled below when an invoice exists.
            binding.imgPhoto.setEnabled(false);
            binding.cbNormal.setEnabled(false);
            binding.cbNofapiao.setEnabled(false);

            int status = orderDetailDTO.orderStatus;
            // The unbraced if covers only the next line, so statuses 7 and 8 hide just the confirm
            // button.
            if (status==7||status==8)
            binding.confirm.setVisibility(View.GONE);

             // With an invoice on the order, imgPhoto is enabled again so tapping it opens the
             // zoom viewer, and the normal box is shown checked.
             if (!StringUtils.isEmpty(orderDetailDTO.invoiceUrl)){
                 binding.cbNormal.setChecked(true);
                 binding.cbNofapiao.setChecked(false);

                 binding.imgPhoto.setEnabled(true);
                 ImageLoader.load(UploadProceduresActivity.this, orderDetailDTO.invoiceUrl, binding.imgPhoto, 1, 0);
              }else{
                 binding.cbNormal.setChecked(false);
                 binding.cbNofapiao.setChecked(true);
              }

        } else if (UserSession.getPrimaryRole().equals("errand_boy")) { //代办跑腿 可以编辑
            binding.imgSign.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);

            // For an errand user, status 6 hides the confirm button; the other controls stay
            // editable.
            if (orderDetailDTO.orderStatus==6)
              binding.confirm.setVisibility(View.GONE);
         }

        // The two boxes act as a radio pair: each click forces its own box on and the other off,
        // whatever state the click left them in.
        binding.cbNormal.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                binding.cbNormal.setChecked(true);
                binding.cbNofapiao.setChecked(false);
            }
        });

        binding.cbNofapiao.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                binding.cbNormal.setChecked(false);
                binding.cbNofapiao.setChecked(true);
            }
        });

        binding.imgPhoto.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // A shop user's tap opens the invoice at index 0 in the zoom viewer, and does
                // nothing if there is no invoice. Anyone else gets the single-photo picker, whose
                // result returns as a SelectSinglePhotoEvent in loadImage.
                if (UserSession.getPrimaryRole().equals("shop_user")){

                    if (!StringUtils.isEmpty(orderDetailDTO.invoiceUrl)){
                        ArrayList<KeyValueBean> list = new ArrayList<>();
                        list.add(new KeyValueBean(orderDetailDTO.invoiceUrl));
                        ZoomImageActivity.toActivity(UploadProceduresActivity.this, list, 0);
                    }
                } else {
                    ImgSingleSelectActivity.startActivity(UploadProceduresActivity.this);
                }

            }
        });

        // Needed for loadImage and payStatus to receive events; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);


        binding.confirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {  ////确认完成

                   submit();
            }
        });

        // Opens the signature pad; the saved file comes back as a SignBitmpa event in payStatus.
        binding.imgSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutographActivity.toActivity(UploadProceduresActivity.this);
            }
        });


        initAdapter();
    }

    /**
     * Runs on the main thread and hands the picked image to OSSUtils with this activity as the URL
     * callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadImage(ImgSingleSelectActivity.SelectSinglePhotoEvent event) {
        OSSUtils.uploadPhoto(this,event.img,this);
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {

        // Any role other than the two known ones leaves the title empty.
        String title="";
        if (UserSession.getPrimaryRole().equals("shop_user")){
             title="手续签字确认";
        }else if (UserSession.getPrimaryRole().equals("errand_boy")){
             title="移交手续";
        }
        builder.setTitle(title);
        return builder.build();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onRefreshView() {
    }

    /**
     * Decodes the full bitmap only for the preview and remembers the path; submit later uploads
     * from this path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(AutographActivity.SignBitmpa bitmpa) {
        Bitmap bitmap = BitmapFactory.decodeFile(bitmpa.fileName);
        binding.imgSign.setImageBitmap(bitmap);
        fileName=bitmpa.fileName;
    }

    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        // initView dereferences orderDetailDTO, so this must have run before it.
        orderDetailDTO = (OrderDetailDTO) intent.getSerializableExtra("orderDetailDTO");
    }

    @Override
    protected ActivityProceduresBinding bindingView() {
        return ActivityProceduresBinding.inflate(getLayoutInflater());
    }
}
