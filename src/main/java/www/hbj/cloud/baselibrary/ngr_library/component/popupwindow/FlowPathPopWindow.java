/*
 * Shows a full-screen bottom popup that lists key/value steps in a RecyclerView, dimming the host
 * activity while it is visible. Callers get the single shared instance from getInstance, then call
 * attach to bind an activity and data list and build the views, then optionally setTitle, then
 * toggle to show or hide. The activity stored by attach is used by every later show and dismiss to
 * change the window alpha. The shared instance is cleared through destroyWatcher, but only if it
 * still points at this object.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import www.hbj.cloud.baselibrary.R;

public class FlowPathPopWindow extends PopupWindow{

    /**
     * Lazily created shared popup, reused across calls until the watcher callback resets it to
     * null.
     */
    private static FlowPathPopWindow instance;
    /**
     * Host whose window alpha is dimmed and restored; it must be set by attach before initView,
     * toggle or dismiss run.
     */
    private Activity activity;
    /**
     * 内容的view
     */
    private View contentView;
    /**
     * 标题字段
     */
    private TextView titleView;
    /**
     * 关闭弹窗的icon
     */
    private ImageView closeView;

    private RecyclerView recyclerView;

    private List<DataBean> dataList;
    BaseQuickAdapter adapter;

    /**
     * Inside this field-initializer lambda, this is the enclosing popup, so the check only clears
     * the singleton when it is still this same object and never a newer one.
     */
    private final ActivityDestroyWatcher destroyWatcher = new ActivityDestroyWatcher(() -> {
        synchronized (FlowPathPopWindow.class) {
            if (instance == this) {
                instance = null;
            }
        }
    });
    /**
     * Double-checked creation: the outer null test skips locking in the common case, and the inner
     * one stops two threads that both saw null from each creating a popup.
     */
    public static FlowPathPopWindow getInstance(){
        if(instance == null){
            synchronized (FlowPathPopWindow.class){
                if(instance == null){
                    instance = new FlowPathPopWindow();
                }
            }
        }
        return instance;
    }

    private void initAdapter() {
        // Binds each DataBean's key to the title text and its value to the tip text, then picks a
        // per-position icon.
        adapter = new BaseQuickAdapter<DataBean, BaseViewHolder>(R.layout.lay_pop_flow_path_item) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, DataBean dataBean) {
                baseViewHolder.setText(R.id.tv_title_view,dataBean.getDataKey());
                baseViewHolder.setText(R.id.tv_tip_view,dataBean.getDataValue());
                // A list with exactly one entry hides the row's rel_item_view; a list of three
                // gets the three icons in order for positions 0, 1 and 2.
                if(getData().size()==1){
                    baseViewHolder.setVisible(R.id.rel_item_view,false);
                }else {
                    if(0==baseViewHolder.getLayoutPosition()){//第一个
                        baseViewHolder.setImageResource(R.id.iv_flow_icon, R.mipmap.car_right_icon);
                    }else if(1==baseViewHolder.getLayoutPosition()){//第二个
                        baseViewHolder.setImageResource(R.id.iv_flow_icon, R.mipmap.car_source_icon);
                    }else if(2==baseViewHolder.getLayoutPosition()){//第三个
                        // Positions past the third get no icon set here.
                        baseViewHolder.setImageResource(R.id.iv_flow_icon, R.mipmap.bay_money_car);
                    }
                }
            }
        };
    }

    /**
     * 设置展示弹窗信息
     * @param activity
     */
    public FlowPathPopWindow attach(Activity activity,List<DataBean> dataList){
        // Registers the activity with the watcher whose callback clears the singleton.
        destroyWatcher.watch(activity);
        this.activity = activity;
        this.dataList = dataList;
        // Rebuilds every view and a new adapter on each attach, so earlier views and the earlier
        // adapter are replaced.
        initView();
        return this;
    }

    /**
     * 初始化布局
     */
    public void initView(){
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, since the popup sizes itself through setWidth and setHeight
        // below.
        contentView = inflater.inflate(R.layout.lay_pop_flow_path, null);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.pop_anim_style);

        titleView = contentView.findViewById(R.id.tv_title_view);
        closeView = contentView.findViewById(R.id.iv_close);
        recyclerView = contentView.findViewById(R.id.recycler_view);

        initAdapter();

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Hands the caller's list to the adapter as its data.
        adapter.setNewInstance(dataList);

        closeView.setOnClickListener(view -> { onCloseClicked(view);});
        // Tapping anywhere on the full-screen content, not only the close icon, dismisses the
        // popup.
        contentView.setOnClickListener(view -> { onContentClicked(view);});
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onContentClicked(View view) {
        dismiss();
    }


    @Override
    public void dismiss() {
        // Guarded so that restoring the alpha to 1 only happens when the popup was actually on
        // screen.
        if(isShowing()) {
            super.dismiss();
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 1f;
            activity.getWindow().setAttributes(params);
        }
    }

    /**
     * 更改主要提示文本内容
     */
    public FlowPathPopWindow setTitle(String tip){
        if(TextUtils.isEmpty(tip)){
            titleView.setText("温馨提示");
        }else {
            titleView.setText(tip);
        }
        return this;
    }

    /**
     * Dims the activity to alpha 0.7 before showing at the bottom of the decor view with offsets
     * 30 and 30; if it is already showing, dismiss restores the alpha to 1.
     */
    public void toggle(){
        if(!isShowing()){
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.alpha = 0.7f;
            activity.getWindow().setAttributes(params);
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM,30,30);
        }else {
            dismiss();
        }
    }
}
