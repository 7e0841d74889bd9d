package www.hbj.cloud.baselibrary.ngr_library.base.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.listener.RetryListener;

/**
 * BaseBarActivity with a title bar above the content. BaseBarActivity.onCreate hands the binding
 * root to setContentView before initView runs, so onCreateHeader has run by the time initView
 * starts.
 */
public abstract class BaseTitleActivity<T extends ViewBinding, VM extends ViewModel> extends BaseBarActivity<T, VM> implements RetryListener {
    private RelativeLayout barLayout;
    private FrameLayout contentLayout;
    private View contentView;

    /**
     * Fills the bar through the builder and returns builder.build(). Returning null hides the bar.
     */
    public abstract TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder);

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        barLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.base_bar_title_lay, root, false);
        root.addView(barLayout);
        contentLayout = new FrameLayout(this);
        root.addView(contentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        contentView = view;
        contentLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.setContentView(root);
        if (onCreateHeader(new TitleBar.TitleBarBuilder(this, barLayout)) == null) {
            barLayout.setVisibility(View.GONE);
        }
        // The status bar is made transparent in onPostCreate, so the bar keeps clear of it.
        setPaddingTop();
    }

    public void setPaddingTop() {
        setPaddingTop(barLayout);
    }

    /**
     * Shows the content view again in place of the empty view.
     */
    public void setContentView() {
        contentLayout.removeAllViews();
        contentLayout.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Replaces the content with the error view; tapping its image calls onRetry.
     */
    public void setEmptyView() {
        View errorView = getErrorView();
        setTipContent(0, "暂无数据", this);
        contentLayout.removeAllViews();
        contentLayout.addView(errorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onRetry() {
    }
}
