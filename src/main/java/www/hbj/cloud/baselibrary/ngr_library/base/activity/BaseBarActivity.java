/*
 * Base activity that subclasses parameterise with a ViewBinding and a ViewModel type. onCreate
 * creates the binding and an activity-scoped ViewModel, makes the binding's root the content view,
 * and then runs the subclass hooks initView and initData in that order. onPostCreate switches the
 * status bar to a transparent, content-under-status-bar mode. getErrorView inflates an error
 * layout and keeps its image and title views. setTitleTxt and setTipContent write to those kept
 * views, so getErrorView must be called first.
 */
package www.hbj.cloud.baselibrary.ngr_library.base.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.listener.RetryListener;
import www.hbj.cloud.baselibrary.ngr_library.utils.StatusBarUtil;

public abstract class BaseBarActivity<T extends ViewBinding, VM extends ViewModel> extends BaseActivity {
    private View view;
    ImageView imageView;
    TextView textView;


    // 加载布局,创建控件对象
    public abstract void initView();

    // 初始化数据及操作
    public abstract void initData();

    /**
     * initView runs before initData, so the data code can rely on views that initView has already
     * set up.
     */
    private void addView() {
        // 初始化View
        initView();
        // 初始化数据及操作
        initData();
    }

    public int getColorResources(int colorRes) {
        return getResources().getColor(colorRes);
    }

    public View getErrorView() {
        // Each call inflates a fresh error view and overwrites the kept image and title fields, so
        // later setters affect only the most recent view. It is inflated with a null parent.
        view = LayoutInflater.from(this).inflate(R.layout.error_view_layout, null);
        imageView = view.findViewById(R.id.error_image);
        textView = view.findViewById(R.id.error_title);
        return view;
    }

    /**
     * 创建页面的ViewBinding
     *
     * @return
     */
    protected abstract T bindingView();

    protected abstract Class<VM> VMClass();

    protected T binding;
    protected VM viewModel;
    private BitmapFactory.Options options = new BitmapFactory.Options();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The binding must exist before setContentView, because its root becomes the content.
        // ViewModelProvider(this) returns the same ViewModel instance for this activity across
        // configuration changes.
        binding = bindingView();
        viewModel = new ViewModelProvider(this).get(VMClass());
        setContentView(binding.getRoot());
        options.inJustDecodeBounds = true;
        addView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Status bar styling runs after onCreate and the subclass hooks have finished.
        setStatusInvaded();
    }

    public void setBgColor(int color) {
        // Zero means a transparent status bar; any other value is treated as a colour resource id.
        if (color == 0) {
            StatusBarUtil.getInstance().setStatusBarColor(this, getResources().getColor(R.color.transparent));
        } else {
            StatusBarUtil.getInstance().setStatusBarColor(this, getResources().getColor(color));
        }
    }

    public void setPaddingTop(View view) {
        StatusBarUtil.getInstance().setPaddingTop(this, view);
    }

    public void setStatusInvaded() {
        StatusBarUtil.getInstance().setStatusInvaded(this);
        setBgColor(0);
    }

    public void setTitleTxt(String title) {
        if (!TextUtils.isEmpty(title)) {
            textView.setText(title);
        }

    }

    /**
     * An empty tip keeps the current text, and a res of 0 keeps the current image. Tapping the
     * image calls onRetry.
     */
    public void setTipContent(int res, String tip, RetryListener retryListener) {
        if (!TextUtils.isEmpty(tip)) {
            textView.setText(tip);
        }
        if (res != 0) {
            imageView.setImageResource(res);
        }
        imageView.setOnClickListener(v -> retryListener.onRetry());
    }

}
