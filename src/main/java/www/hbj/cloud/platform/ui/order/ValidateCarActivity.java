/*
 * Shows an order's vehicle check items as a list. An errand user marks each item normal or
 * exception with a remark and submits them all through addCheck. A shop user signs and submits
 * through checkConfirm using the uploaded signature URL. initView requests getCheckItem, and the
 * result reaches applyCheckItems, which swaps mList and rebuilds the adapter. The adapter's
 * convert writes checkbox and remark input straight into the ValicateCarDataBean objects held in
 * mList, so the list the errand user submits is those same edited objects. Rows are editable only
 * at orderStatus 1 and never for shop users. Success reported on addCheckItemMutable closes the
 * screen.
 */
package www.hbj.cloud.platform.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.AccentDividerDecoration;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.ossupload.OssUpload;
import www.hbj.cloud.baselibrary.ngr_library.utils.ActivityUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityValicatecarBinding;
import www.hbj.cloud.platform.ui.bean.AddValicateCarDataBean;
import www.hbj.cloud.platform.ui.bean.OrderDetailDTO;
import www.hbj.cloud.platform.ui.bean.ValicateCarDataBean;
import www.hbj.cloud.platform.ui.car.CarModel;

public class ValidateCarActivity extends BaseTitleActivity<ActivityValicatecarBinding, CarModel> implements EmptyViewUtil.OnRefreshViewListener {

    private String fileName;
    private String signPhoto;
    private AddValicateCarDataBean addValicateCarDataBean;
    private int mPage = 1;
    private OrderDetailDTO orderDetailDTO;
    /**
     * Shared by the adapter and the errand submission; items are edited in place rather than
     * copied.
     */
    private List<ValicateCarDataBean> mList = new ArrayList<>();
    private BaseQuickAdapter validateListAdapter;

    /**
     * Replaces the list with the one delivered by getCheckItemMutable and builds a fresh adapter
     * around it.
     */
    private void applyCheckItems(List mList) {
        this.mList = mList;
        initAdapter();
    }

    private void initAdapter() {
        (validateListAdapter = new BaseQuickAdapter<ValicateCarDataBean, BaseViewHolder>(R.layout.validatecar_item) {
            @Override
            protected void convert(BaseViewHolder helper, ValicateCarDataBean item) {

                EditText edt_reason = helper.getView(R.id.edt_reason);
                // Rows are recycled, so the watcher from the row's previous binding is kept in a
                // tag and removed first; otherwise typing would also overwrite the remark of the
                // item the row showed before.
                Object oldWatcher = edt_reason.getTag(R.id.edt_reason);
                if (oldWatcher instanceof TextWatcher) {
                    edt_reason.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Writes the remark into the item on each keystroke, so no separate save
                        // step is needed before submitting.
                        item.remark = edt_reason.getText().toString();
                     }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                edt_reason.addTextChangedListener(watcher);
                // Stored under the EditText's own id as the tag key so the next bind of this view
                // can find and remove it.
                edt_reason.setTag(R.id.edt_reason, watcher);


                ((TextView) helper.getView(R.id.tv_name)).setText(item.checkItem);
                CheckBox cb_normal = helper.getView(R.id.cb_normal);
                CheckBox cb_exception = helper.getView(R.id.cb_exception);

                // Status 1 enables the row; the shop_user check below then disables it again, so a
                // shop user never edits regardless of status.
                if (orderDetailDTO.orderStatus == 1) { //仅此状态可编辑
                    cb_normal.setEnabled(true);
                    cb_exception.setEnabled(true);
                    edt_reason.setEnabled(true);
                } else {
                    cb_normal.setEnabled(false);
                    cb_exception.setEnabled(false);
                    edt_reason.setEnabled(false);
                }

                //商家端禁止修改
                if (UserSession.getPrimaryRole().equals("shop_user")){
                    cb_normal.setEnabled(false);
                    cb_exception.setEnabled(false);
                    edt_reason.setEnabled(false);
                }


                // Listeners are cleared before setChecked so setting the state in code does not
                // fire a listener bound to the item this row showed before.
                cb_normal.setOnCheckedChangeListener(null);
                cb_exception.setOnCheckedChangeListener(null);
                // checkResult true shows normal checked and hides the reason field; false shows
                // exception checked and the reason field visible.
                if (item.checkResult) {
                    cb_normal.setChecked(true);
                    cb_exception.setChecked(false);
                    edt_reason.setVisibility(View.GONE);
                } else {
                    cb_normal.setChecked(false);
                    cb_exception.setChecked(true);
                    edt_reason.setVisibility(View.VISIBLE);
                }

                // Fires on any state change and forces this box back on, so tapping a box that is
                // already checked leaves it checked. After updating the item, the whole list is
                // reset and rebound, which unchecks the partner box and shows or hides the reason
                // field. Example: a row with checkResult true whose exception box is tapped gets
                // checkResult false, and the rebind shows edt_reason.
                cb_normal.setOnCheckedChangeListener((compoundButton, b) -> {
                    cb_normal.setChecked(true);
                    item.checkResult = true;
                    validateListAdapter.setNewInstance(mList);
                    binding.recyclerView.setAdapter(validateListAdapter);
                    validateListAdapter.notifyDataSetChanged();

                });

                cb_exception.setOnCheckedChangeListener((compoundButton, b) -> {
                    cb_exception.setChecked(true);
                    item.checkResult = false;
                    validateListAdapter.setNewInstance(mList);
                    binding.recyclerView.setAdapter(validateListAdapter);
                    validateListAdapter.notifyDataSetChanged();
                });

                // Runs after the watcher is attached, so it fires the watcher, which writes the
                // same text back; a null remark therefore becomes an empty string.
                edt_reason.setText(item.remark);

            }
        }).setNewInstance(mList);
        // On the first call from initView mList is still empty, so the list stays blank until
        // applyCheckItems runs.
        binding.recyclerView.setAdapter(validateListAdapter);
        validateListAdapter.notifyDataSetChanged();
    }

    private void showSubmitSuccess(String message) {
        ToastUtils.show("提交成功");

        finish();
    }

    /**
     * Called only after the signature upload succeeds; sends signPhoto with stage code "1".
     */
    private void submit() {  ///提交校验结果
        viewModel.checkConfirm("", orderDetailDTO.id, "", "", signPhoto, "1");
    }


    public static void toActivity(Context mContext, OrderDetailDTO orderDetailDTO) {
        Intent bild = new Intent(mContext, ValidateCarActivity.class);
        bild.putExtra("orderDetailDTO", orderDetailDTO);
        mContext.startActivity(bild);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    @Override
    public void initView() {

        // A shop user sees the signature area unless the status is 3. An existing checkCarSign is
        // loaded into imgSign for display, but it does not set fileName.
        if (UserSession.getPrimaryRole().equals("shop_user")) {   //商家端展示 要签字

            binding.tvTip.setVisibility(View.VISIBLE);
            binding.imgSign.setVisibility(View.VISIBLE);

            int status = orderDetailDTO.orderStatus;

            if (status==3){
                binding.imgSign.setEnabled(false);
                binding.imgSign.setVisibility(View.GONE);
            }

             if (!StringUtils.isEmpty(orderDetailDTO.checkCarSign)){
                 ImageLoader.load(ValidateCarActivity.this, orderDetailDTO.checkCarSign, binding.imgSign, 1, 0);
             }

        } else if (UserSession.getPrimaryRole().equals("errand_boy")) { //代办跑腿 可以编辑
            binding.imgSign.setVisibility(View.GONE);
            binding.tvTip.setVisibility(View.GONE);

            int status = orderDetailDTO.orderStatus;

            // For an errand user, confirm shows only at status 1; for a shop user this code leaves
            // the button's layout visibility unchanged.
            if (status == 1) {
                binding.confirm.setVisibility(View.VISIBLE);  ///显示确认完成按钮
            } else {    ///其它状态不能编辑
                binding.confirm.setVisibility(View.GONE);
            }
        }

        EventBus.getDefault().register(this);

        // LiveData hands its current value to an observer when it becomes active, so observing
        // after the request still receives the result.
        viewModel.getCheckItem(orderDetailDTO.id);
        viewModel.getCheckItemMutable.observe(this, this::applyCheckItems);
        viewModel.addCheckItemMutable.observe(this, this::showSubmitSuccess);


        binding.confirm.setOnClickListener(new DebouncedClickListener() {   //跑腿，商家都会触发此事件
            @Override
            public void onClickInternal(View v) {


                if (UserSession.getPrimaryRole().equals("shop_user")){   //商家点击

                    // Only a signature drawn on this screen counts, since fileName is set by
                    // payStatus alone, so the shop user must sign again even if checkCarSign was
                    // loaded.
                    if (StringUtils.isEmpty(fileName)){
                        ToastUtils.show("请先签名");
                        return;
                    }

                    // Reads only the image bounds; the width and height feed the generated upload
                    // name, which also forms the end of signPhoto.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true; // 只解析尺寸
                    BitmapFactory.decodeFile(fileName,options);

                    String uploadFileName=  ActivityUtils.generateFileName(options.outWidth,options.outHeight,"shop");

                    OSSCompletedCallback<PutObjectRequest, PutObjectResult> listener = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // Stored on the callback thread before submit is posted to the main
                            // thread, so submit always sees the new URL.
                            signPhoto= AppConfig.baseUrl+uploadFileName;

                            ValidateCarActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submit();
                                }
                            });
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            ValidateCarActivity.this.runOnUiThread(() -> {
                                // On failure nothing is submitted and fileName is kept, so tapping
                                // confirm again retries the upload.
                                LoadingDialog.dismissDelayed();
                                ToastUtils.show("上传图片失败请稍后再试");
                            });
                        }

                    };
                    OssUpload.uploadFile(ValidateCarActivity.this,uploadFileName, fileName, listener);


                } else if (UserSession.getPrimaryRole().equals("errand_boy")){  //跑腿点击
                    // The errand submission sends the whole edited mList as checkRecordVOS
                    // together with the order id; nothing is uploaded first.
                    addValicateCarDataBean = new AddValicateCarDataBean();
                    addValicateCarDataBean.orderId = ValidateCarActivity.this.orderDetailDTO.id;
                    addValicateCarDataBean.checkRecordVOS = mList;
                    viewModel.addCheck(addValicateCarDataBean);
                }
            }
        });

        // Opens the signature pad; the saved file comes back through payStatus.
        binding.imgSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutographActivity.toActivity(ValidateCarActivity.this);
            }
        });


        // The layout manager and divider are set before the first initAdapter so the RecyclerView
        // can lay out rows as soon as data arrives.
        binding.recyclerView.addItemDecoration(new AccentDividerDecoration(this, LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        getData();
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {

        // The title is the same for both roles.
        builder.setTitle("签字");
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
        mPage = 1;
        getData();
    }

    private void getData() {

    }

    /**
     * Shows the drawn signature and remembers its path for the upload in the confirm handler.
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
        // initView reads orderDetailDTO immediately and the adapter reads its orderStatus during
        // binding, so this must have run before initView.
        orderDetailDTO = (OrderDetailDTO) intent.getSerializableExtra("orderDetailDTO");
    }

    @Override
    protected ActivityValicatecarBinding bindingView() {
        return ActivityValicatecarBinding.inflate(getLayoutInflater());
    }
}
