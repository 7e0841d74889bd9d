/*
 * Shows a searchable single-choice list of people near the bottom of a dimmed activity window and
 * reports the picked entry to a listener. A caller gets the shared instance and calls bind, which
 * stores the activity and list and builds the views and the adapter. The caller then sets a
 * listener and calls toggle to show or hide the popup. Each edit in the search box reschedules a
 * delayed filter task on a handler, and that task swaps the adapter's data between the full list
 * and a filtered copy.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;

/**
 * 带搜索的人员单选弹窗
 */
public class BoyChoosePopup extends PopupWindow {

    private Activity activity;

    private BoySelectListener listener;

    private View contentView;//弹窗内容布局
    private EditText searchEdit;
    private RecyclerView recyclerView;
    /**
     * The full list from bind; the search task filters from it and shows it again when the query
     * is cleared.
     */
    private List<BoyDataBean> boys = new ArrayList<>();
    private BoyAdapter adapter;

    // 单例对象
    private static BoyChoosePopup instance = null;

    /**
     * Inside this lambda, this is the popup, not the watcher. The instance is cleared only while
     * it still points to this popup, so a newer popup created after this one is left alone. It
     * locks on the class, the same lock getInstance uses.
     */
    private final ActivityDestroyWatcher destroyWatcher = new ActivityDestroyWatcher(() -> {
        synchronized (BoyChoosePopup.class) {
            if (instance == this) {
                instance = null;
            }
        }
    });

    /**
     * Made with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the popup. That is the first caller of getInstance, and the search task touches
     * views on that thread.
     */
    private Handler handler = new Handler();

    // 私有构造器
    private BoyChoosePopup() {
    }

    /**
     * One popup is shared by the whole process until its bound activity is destroyed. Call bind with the current activity before toggle,
     * because the activity, views and adapter are only set up there.
     */
    public static BoyChoosePopup getInstance() {
        if (instance == null) {
            synchronized (BoyChoosePopup.class) {
                if (instance == null) {
                    instance = new BoyChoosePopup();
                }
            }
        }
        return instance;
    }

    /**
     * 列表项点击：通知监听并关闭弹窗
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current data, which after a search is the filtered list, so
        // position counts visible rows, not rows of the full list.
        BoyDataBean item = (BoyDataBean) adapter.getData().get(position);
        // With no listener set, the tap is ignored and the popup stays open.
        if (listener == null) {
            return;
        }
        // 对外通知
        listener.onSelected(item);
        dismiss();
    }

    public interface BoySelectListener {
        void onSelected(BoyDataBean dataBean);
    }

    @Override
    public void dismiss() {
        // Does nothing while hidden; full opacity is restored before the popup is removed, undoing
        // toggle's 0.5 dim.
        if (isShowing()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
            super.dismiss();
        }
    }

    /**
     * 绑定数据并初始化弹窗
     */
    public BoyChoosePopup bind(Activity activity, List<BoyDataBean> boys) {
        destroyWatcher.watch(activity);
        this.activity = activity;
        this.boys = boys;
        // Each bind builds a new view tree and adapter, so setListeners must follow it to attach
        // the click handler to the new adapter.
        initView();
        setListeners();
        return this;
    }

    public void setListeners() {
        // Needs initView to have run, since adapter is only created there.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.srl_recy_pop_lay, null);
        adapter = new BoyAdapter(activity);
        this.setContentView(contentView);

        //计算高宽
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        // Width in pixels, e.g. a 1080-pixel-wide screen gives a 1040-pixel popup.
        this.setWidth(screenSize.x-40); // 屏幕宽度减40
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the search box can receive typing.
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setAnimationStyle(R.style.pop_anim_style);

        searchEdit = contentView.findViewById(R.id.ed_content);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this.activity);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(boys);
        searchEdit.requestFocus();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: each change cancels the pending search and schedules it again 400 ms
                // later, so keystrokes at 0 ms and 200 ms lead to one search at 600 ms.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 400);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    public BoyChoosePopup setListener(BoySelectListener listener) {
        this.listener = listener;
        return this;
    }

    public BoyChoosePopup setSearchKeyword(String keyword) {
        return this;
    }


    /**
     * A new list is made on each run, filled with the matches and handed to the adapter as its
     * data.
     */
    private List<BoyDataBean> filteredBoys = new ArrayList<>();
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // 执行搜索操作
            String text = searchEdit.getText().toString().trim();
            if (filteredBoys != null) {
                filteredBoys = new ArrayList<>();
            }
            // A blank query after trimming shows the full list again. Otherwise names are matched
            // by case-sensitive substring and kept in original order, e.g. query an keeps Dan but
            // not Ann.
            if (!TextUtils.isEmpty(text)) {
                for (BoyDataBean bean : boys) {
                    if (bean.name.contains(text)) {
                        filteredBoys.add(bean);
                    }
                }
                adapter.setNewInstance(filteredBoys);
            }else{
                adapter.setNewInstance(boys);
            }
        }
    };

    /**
     * 显示弹窗，已显示时则关闭
     */
    public void toggle(View dependView) {
        // Dims the activity window to half opacity, then shows the popup at the bottom, raised by
        // the anchor's height.
        if (!isShowing()) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = 0.5f;
            activity.getWindow().setAttributes(lp);
            this.showAtLocation(dependView, Gravity.BOTTOM, 0, dependView.getHeight());
        } else {
            dismiss();
        }
    }


    /**
     * 人员列表适配器
     */
    class BoyAdapter extends BaseQuickAdapter<BoyDataBean,BaseViewHolder> {

        private Context context;

        public BoyAdapter(Context context) {
            super(R.layout.choose_boy_item_lay);
            this.context = context;

        }

        @Override
        protected void convert(BaseViewHolder helper, BoyDataBean item) {
            ImageLoader.loadImage(context, item.avatar, (ImageView) helper.getView(R.id.iv_head_img));
            helper.setText(R.id.tv_name, item.name);
            helper.setText(R.id.tv_score, item.workYear);
            // The divider is hidden only on the last row of the current data, e.g. with three
            // rows, positions 0 and 1 show it and 2 does not.
            helper.setVisible(R.id.line_view, helper.getLayoutPosition() != getData().size() - 1);
        }
    }
}
