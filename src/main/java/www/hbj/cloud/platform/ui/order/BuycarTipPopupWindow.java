/*
 * Shows a full-screen tip popup over an activity, with a title and a confirm button that closes
 * it. It dims the activity window while it is in use and restores full alpha on dismissal. One
 * shared instance comes from getInstance, and init binds it to an activity, inflates a fresh
 * content view, and watches that activity so the shared reference is cleared when the activity is
 * destroyed. Callers chain init, then setters such as setTitleTxt, then showPop or
 * showPopViewBottom. Each show call toggles, dismissing the popup if it is already visible.
 */
package www.hbj.cloud.platform.ui.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.ActivityDestroyWatcher;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DictKeyValueBean;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.ui.bean.OrderDTO;

/**
 * Process-wide popup until its activity is destroyed. init must be called with the current activity before showing, because the
 * content view and the host window come from it.
 */
public class BuycarTipPopupWindow extends PopupWindow {


    private static BuycarTipPopupWindow instance = null;

    /**
     * When the watched activity is destroyed, the shared reference is cleared only if it still
     * points to this object, so a newer instance is kept. The next getInstance call then builds a
     * new popup.
     */
    private final ActivityDestroyWatcher destroyWatcher = new ActivityDestroyWatcher(() -> {
        synchronized (BuycarTipPopupWindow.class) {
            if (instance == this) {
                instance = null;
            }
        }
    });
    private View mView;
    private Activity mContext;
    private String isShowType = "";
    private boolean isFocusable = true;
    List<DictKeyValueBean> carAreaList = new ArrayList<>();
    List<DictKeyValueBean> carStageList = new ArrayList<>();

    private CancelListener cancelListener;
    private ConfirmListener confirmListener;
    private EditText edContent;
    private ResultDataListener resultDListener;
    private TextView tvTitle;
    private TextView tvTip;
    private TextView tvAllMoney;
    private TextView tvDeposit;

    /**
     * Creation is double-checked under the class lock, so concurrent first calls get one instance.
     */
    public static BuycarTipPopupWindow getInstance() {
        if (instance == null) {
            synchronized (BuycarTipPopupWindow.class) {
                if (instance == null) {
                    instance = new BuycarTipPopupWindow();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when hidden; otherwise it closes the popup and sets the activity window's alpha
     * back to 1.
     */
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
            WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
            params.alpha = 1f;
            mContext.getWindow().setAttributes(params);
        }
    }

    /**
     * isFocusable must be stored before initView runs, because initView reads it for focus and
     * outside-touch behaviour.
     */
    public BuycarTipPopupWindow init(Activity activity, boolean isFocusable) {
        this.isFocusable = isFocusable;
        destroyWatcher.watch(activity);
        this.mContext = activity;
        initView();
        return this;
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated again on every init, so setTitleTxt must be called after init;
        // otherwise the title lands on a discarded view.
        mView = inflater.inflate(R.layout.lay_pop_buycartip, null);
        tvTitle = mView.findViewById(R.id.tv_title);
        mView.findViewById(R.id.confirm).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                dismiss();
            }
        });

        //设置背景透明度的渐变
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        // Alpha 0.6 and FLAG_DIM_BEHIND darken the activity as soon as init runs, before any show
        // call; showPop later changes the alpha to 0.7.
        params.alpha = 0.6f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(params);


        setContentView(mView);
        // Matching the parent in both directions makes the popup cover the whole host window.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置宽高
        setFocusable(isFocusable);//获得焦点
        // With isFocusable false, touches outside do not close the popup, so only the confirm
        // button or a dismiss call does.
        setOutsideTouchable(isFocusable);//设置点击外部可关闭
        setAnimationStyle(R.style.pop_anim_style);
        // A background drawable is set so that outside touches and focus handling apply to the
        // popup window; it is transparent so the dimmed activity stays visible.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));//设置背景，显示窗口外的部分变成透明

    }

    public BuycarTipPopupWindow setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public BuycarTipPopupWindow setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public BuycarTipPopupWindow setResultDataListener(ResultDataListener resultDListener) {
        this.resultDListener = resultDListener;
        return this;
    }

    /**
     * Null or empty input falls back to the default title text. tvTitle exists only after init, so
     * calling this earlier throws.
     */
    public BuycarTipPopupWindow setTitleTxt(String titlestr) {
        if (!TextUtils.isEmpty(titlestr))
            tvTitle.setText(titlestr);
        else
            tvTitle.setText("温馨提示");
        return this;
    }

    public void showPop() {
        if (!isShowing()) {
            WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
            params.alpha = 0.7f;
            mContext.getWindow().setAttributes(params);
            // The popup is centred on the decor view, with x and y offsets of 30 pixels added to
            // the centred position.
            showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 30, 30);
        } else {
            dismiss();
        }
    }

    /**
     * Anchors the popup below the given view and leaves the window alpha as init set it.
     */
    public void showPopViewBottom(View view) {
        if (!isShowing()) {
            showAsDropDown(view);
        } else {
            dismiss();
        }
    }


    public interface CancelListener {
        void back(OrderDTO data);
    }

    public interface ConfirmListener {
        void back(OrderDTO data);
    }

    public interface ResultDataListener {
        void resultData(String data);
    }

    /**
     * Same as the two-argument init, but isFocusable keeps its previous value, which starts as
     * true.
     */
    public BuycarTipPopupWindow init(Activity activity) {
        destroyWatcher.watch(activity);
        this.mContext = activity;
        initView();
        return this;
    }
}
