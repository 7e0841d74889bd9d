/*
 * Opens a URL in a web view, with an optional title row. The open and start helpers put url,
 * showTitle and title into the intent. BaseActivity.onCreate passes that intent to resloveIntent
 * before this onCreate continues, so the fields are set by the time the views are filled. Back
 * first walks the page history and closes the activity only when there is none.
 */
package www.hbj.cloud.baselibrary.ngr_library.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import www.hbj.cloud.baselibrary.databinding.ActivityWebviewBinding;

/**
 * Shows a web page (protocols and agreements) under a title row with a back button.
 */
public class WebViewActivity extends BaseActivity {
    private ActivityWebviewBinding binding;
    private String url;
    private String title;
    private boolean showTitle;

    /**
     * @param showTitle whether the title row is shown
     */
    public static void open(Context context, String url, boolean showTitle, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("showTitle", showTitle);
        intent.putExtra("title", title);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void open(Context context, String url, String title) {
        open(context, url, true, title);
    }

    /**
     * Same as open(context, url, title): the title row is always shown.
     */
    public static void start(Context context, String url, String title) {
        open(context, url, true, title);
    }

    @Override
    public void resloveIntent(Intent intent) {
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        // The title row shows when the extra is missing.
        showTitle = intent.getBooleanExtra("showTitle", true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calls resloveIntent, which fills url, title and showTitle.
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleView.setText(title);
        ((View) binding.titleView.getParent()).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.backView.setOnClickListener(v -> onBackPressed());
        // A null url leaves the page blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity finishes its own teardown.
        binding.webView.destroy();
        super.onDestroy();
    }
}
