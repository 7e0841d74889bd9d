/*
 * Shows a single-choice list of dictionary entries at the bottom of a dimmed activity window and
 * reports each tapped entry to a listener without closing. bind stores the activity, list and
 * width mode, then initView picks full-width check-mark rows or wrap-width filled rows. setTitle
 * shows or hides the header, and setSelectedValue redraws the rows so the one with a matching
 * label is marked. toggle saves the window's current alpha before dimming so that dismiss can
 * restore that exact value. The bottom button closes the popup.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.R;

/**
 * 通用字典数据选择
 */
public class DictChoosePopup extends PopupWindow {

    private Activity activity;

    private DictSelectListener listener;

    private View contentView;//弹窗内容布局
    private RecyclerView recyclerView;
    private TextView tagView;
    private TextView bottomView;
    private List<DictKeyValueBean> items = new ArrayList<>();
    private DictAdapter adapter;
    private boolean fullWidth;//为false的时候就是宽度自适应

    private String title;
    /**
     * Matched against each row's dictLabel, the same text the row displays.
     */
    private String selectedValue;

    // 单例对象
    private static DictChoosePopup instance = null;

    /**
     * Here this is the popup, so the instance is cleared only while it still points to this popup.
     */
    private final ActivityDestroyWatcher destroyWatcher = new ActivityDestroyWatcher(() -> {
        synchronized (DictChoosePopup.class) {
            if (instance == this) {
                instance = null;
            }
        }
    });

    // 私有构造器
    private DictChoosePopup() {
        fullWidth = true;
    }

    /**
     * One popup is shared by the whole process until its bound activity is destroyed. Call bind before setTitle, setSelectedValue or
     * toggle, because tagView and the adapter are created there.
     */
    public static DictChoosePopup getInstance() {
        if (instance == null) {
            synchronized (DictChoosePopup.class) {
                if (instance == null) {
                    instance = new DictChoosePopup();
                }
            }
        }
        return instance;
    }


    /**
     * item点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The popup stays open, and the mark does not move until the caller calls
        // setSelectedValue.
        DictKeyValueBean item = (DictKeyValueBean) adapter.getData().get(position);
        if (listener == null) {
            return;
        }
        // 对外通知
        listener.onSelected(item);
    }

    /**
     * 底部按钮点击关闭弹窗
     *
     * @param view
     */
    private void onBottomClick(View view) {
        DictChoosePopup.this.dismiss();
    }

    public interface DictSelectListener {
        void onSelected(DictKeyValueBean dataBean);
    }

    /**
     * The window's alpha before toggle dimmed it; dismiss puts it back.
     */
    private float alphaBefore = 1.0f;

    @Override
    public void dismiss() {
        // Only while showing: the popup is removed first, then the alpha saved by toggle is
        // restored.
        if (isShowing()) {
            super.dismiss();
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alphaBefore;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * 绑定数据并初始化弹窗
     */
    public DictChoosePopup bind(Activity activity, List<DictKeyValueBean> items, boolean isFull) {
        // fullWidth must be set before initView, which picks the layout, width and adapter style
        // from it.
        this.fullWidth = isFull;
        destroyWatcher.watch(activity);
        this.activity = activity;
        this.items = items;
        initView();
        setListeners();
        return this;
    }

    public void setListeners() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // Both views come from initView, so this must run after it.
        bottomView.setOnClickListener(view -> onBottomClick(view));
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (fullWidth) {
            contentView = inflater.inflate(R.layout.lay_pop_single_choose, null);
            adapter = new DictAdapter(activity, true);
            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            contentView = inflater.inflate(R.layout.lay_pop_single_choose2, null);
            adapter = new DictAdapter(activity, false);
            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_anim_style);
        this.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_1)));

        // Both layouts are searched by the same ids, so each must contain tv_tag, lv_list and
        // tv_buttom.
        tagView = contentView.findViewById(R.id.tv_tag);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.lv_list);
        bottomView = contentView.findViewById(R.id.tv_buttom);
        LinearLayoutManager manager = new LinearLayoutManager(this.activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        adapter.setNewInstance(items);
    }


    public DictChoosePopup setListener(DictSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public DictChoosePopup setTitle(String title) {
        this.title = title;
        // Null or empty hides the tag view with GONE; tagView exists only after bind.
        if (!TextUtils.isEmpty(title)) {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(this.title);
        } else {
            tagView.setVisibility(View.GONE);
        }
        return this;
    }

    public DictChoosePopup setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
        //设置了选中数据就调用适配器的notifydatachange
        adapter.notifyDataSetChanged();
        return this;
    }


    /**
     * 显示弹窗，已显示时则关闭
     */
    public void toggle() {
        if (!isShowing()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Saved before dimming so dismiss returns the exact earlier value, e.g. a window
            // already at 0.9 goes back to 0.9, not 1.
            alphaBefore = lp.alpha;
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
            this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }


    /**
     * 单选列表适配器
     */
    class DictAdapter extends BaseQuickAdapter<DictKeyValueBean,BaseViewHolder> {

        private Context context;
        private boolean checkStyle = true;//默认样式是打勾的样式，还有一种实心背景颜色

        public DictAdapter(Context context, boolean checkStyle) {
            super(checkStyle ? R.layout.item_singel_choose_lay : R.layout.item_singel_choose_lay2);
            this.context = context;
            this.checkStyle = checkStyle;
        }

        @Override
        protected void convert(BaseViewHolder helper, DictKeyValueBean item) {
            helper.setText(R.id.item_tv_view, item.dictLabel);
            // Only the text is set when nothing is selected. selectedValue is the receiver of
            // equals, so a row with a null label simply counts as unselected.
            if (selectedValue != null) {
                //勾选
                if (checkStyle) {
                    if (selectedValue.equals(item.dictLabel)) {
                        helper.setImageResource(R.id.item_iv_view, R.mipmap.img_right);
                    } else {
                        //普通选择
                        helper.setImageResource(R.id.item_iv_view, R.mipmap.img_no_select);
                    }
                } else {
                    if (selectedValue.equals(item.dictLabel)) {
                        helper.setBackgroundColor(R.id.item_tv_view, context.getResources().getColor(R.color.c_ffc134));
                    } else {
                        //普通选择
                        helper.setBackgroundColor(R.id.item_tv_view, context.getResources().getColor(R.color.white));
                    }
                }
            }
        }
    }

}
