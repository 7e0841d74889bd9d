/*
 * Shows a single-choice list of generic data beans at the bottom of a dimmed activity window,
 * hands the tapped bean to a listener and closes. bind stores the activity, list, title and width
 * mode, and initView builds a full-width check-mark layout or a wrap-width filled-background
 * layout. A non-empty title is written into the tag view and also added as an extra first row
 * built from the title. setSelectedValue only stores the value the adapter compares rows against,
 * and toggle shows or hides the popup.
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
 * 通用数据单选弹窗
 */
public class DataChoosePopup extends PopupWindow {

    private Activity activity;

    private DataSelectListener listener;

    private View contentView;//弹窗内容布局
    private RecyclerView recyclerView;
    private TextView tagView;
    private TextView bottomView;
    /**
     * Kept as given; when a title is set, the adapter gets a new list with the title row in front
     * instead.
     */
    private List<DataBean> items = new ArrayList<>();
    private DataAdapter adapter;
    private boolean fullWidth;//为false的时候就是宽度自适应

    private String title;
    /**
     * Compared with each row's getDataValue as it is drawn. Nothing redraws rows when it changes,
     * so set it before the rows are first shown.
     */
    private String selectedValue;

    /**
     * Here this is the popup, so the instance is cleared only while it still points to this popup.
     */
    private final ActivityDestroyWatcher destroyWatcher = new ActivityDestroyWatcher(() -> {
        synchronized (DataChoosePopup.class) {
            if (instance == this) {
                instance = null;
            }
        }
    });

    // 单例对象
    private static DataChoosePopup instance = null;

    // 私有构造器
    private DataChoosePopup() {
        fullWidth = true;
    }

    /**
     * One popup is shared by the whole process until its bound activity is destroyed. Call bind before toggle, because the activity,
     * views and adapter are only set up there.
     */
    public static DataChoosePopup getInstance() {
        if (instance == null) {
            synchronized (DataChoosePopup.class) {
                if (instance == null) {
                    instance = new DataChoosePopup();
                }
            }
        }
        return instance;
    }


    /**
     * item点击：通知监听并关闭弹窗
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With a title, position 0 is the title row and original item i sits at position i + 1;
        // tapping the title row delivers that header bean.
        DataBean item = (DataBean) adapter.getData().get(position);
        // Without a listener the tap does nothing and the popup stays open.
        if (listener == null) {
            return;
        }
        // 对外通知
        listener.onSingleItemClick(item);
        dismiss();
    }

    /**
     * 底部按钮点击关闭弹窗
     *
     * @param view
     */
    private void onBottomClick(View view) {
        DataChoosePopup.this.dismiss();
    }

    public interface DataSelectListener {
        void onSingleItemClick(DataBean dataBean);
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            // Removes the popup, then restores full opacity over toggle's 0.7 dim; no effect if
            // already hidden.
            super.dismiss();
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * 绑定数据并初始化弹窗
     */
    public DataChoosePopup bind(Activity activity, List<DataBean> items, String title, boolean isFull) {
        // Title and fullWidth are stored before initView because it reads both; each call builds
        // new views and a new adapter.
        this.fullWidth = isFull;
        this.activity = activity;
        destroyWatcher.watch(activity);
        this.items = items;
        this.title = title;
        initView();
        setListeners();
        return this;
    }

    public void setListeners() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        bottomView.setOnClickListener(view -> onBottomClick(view));
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (fullWidth) {
            contentView = inflater.inflate(R.layout.lay_pop_single_choose, null);
            adapter = new DataAdapter(activity, true);
            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            contentView = inflater.inflate(R.layout.lay_pop_single_choose2, null);
            adapter = new DataAdapter(activity, false);
            this.setContentView(contentView);
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_anim_style);
        this.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_1)));

        tagView = contentView.findViewById(R.id.tv_tag);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.lv_list);
        bottomView = contentView.findViewById(R.id.tv_buttom);
        // An empty title leaves the tag view's text and visibility as the layout defines them.
        if (!TextUtils.isEmpty(title)) {
            tagView.setText(title);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this.activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // With a title the rows are [title row, item 0, item 1, ...]; without one the list is
        // shown as given.
        if (TextUtils.isEmpty(title)) {
            adapter.setNewInstance(items);
        } else {
            adapter.setNewInstance(prependHeader(items, title));
        }
    }


    public DataChoosePopup setListener(DataSelectListener listener) {
        this.listener = listener;
        return this;
    }


    public DataChoosePopup setSelectedValue(String selectedValue) {
        // Stored only; it affects rows drawn after this call, so call it before toggle.
        this.selectedValue = selectedValue;
        return this;
    }


    /**
     * 显示弹窗，已显示时则关闭
     */
    public void toggle() {
        if (!isShowing()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.7f;
            activity.getWindow().setAttributes(lp);
            // Shown at the bottom of the decor view with no offset, after the window is dimmed to
            // 0.7.
            this.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    // 在列表最前面插入以标题为值的一项
    private List<DataBean> prependHeader(List<DataBean> body, String header) {
        // Always builds a new list and leaves the caller's list unchanged, e.g. body [A, B] gives
        // [header, A, B], and null gives [header] alone.
        ArrayList<DataBean> ret = new ArrayList<>();
        if (body == null) {
            ret.add(new DataBean(header, ""));
            return ret;
        }
        ret.add(new DataBean(header, ""));
        ret.addAll(body);
        return ret;
    }


    /**
     * 单选列表适配器
     */
    class DataAdapter extends BaseQuickAdapter<DataBean,BaseViewHolder> {

        private Context context;
        private boolean checkStyle = true;//默认样式是打勾的样式，还有一种实心背景颜色

        public DataAdapter(Context context, boolean checkStyle) {
            super(checkStyle ? R.layout.item_singel_choose_lay : R.layout.item_singel_choose_lay2);
            this.context = context;
            this.checkStyle = checkStyle;
        }

        @Override
        protected void convert(BaseViewHolder helper, DataBean item) {
            helper.setText(R.id.item_tv_view, item.getDataValue());
            // With no selection only the text is set. Otherwise a row whose getDataValue equals
            // selectedValue gets the check image or the c_ffc134 background, and other rows get
            // the plain image or white.
            if (selectedValue != null) {
                //勾选
                if (checkStyle) {
                    if (item.getDataValue().equals(selectedValue)) {
                        helper.setImageResource(R.id.item_iv_view, R.mipmap.img_right);
                    } else {
                        //普通选择
                        helper.setImageResource(R.id.item_iv_view, R.mipmap.img_no_select);
                    }
                } else {
                    if (item.getDataValue().equals(selectedValue)) {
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
