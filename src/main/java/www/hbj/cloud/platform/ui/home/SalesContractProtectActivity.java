/*
 * Shows a contract page in a Tencent X5 WebView and keeps the agree button disabled during a
 * countdown. A Handler ticks once per second and updates the button text. When the count reaches
 * zero, enableGetCodeBtn enables the button. Tapping it closes the screen and posts
 * BayCarDetailsActivity.AgreementContact on EventBus. The URL arrives as an intent extra, read in
 * resloveIntent, and initData loads it, including on every onStart. The back press is swallowed,
 * so the agree button is the exit path shown here.
 */
package www.hbj.cloud.platform.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.platform.databinding.ActivityZhihuixingjiaprotectBinding;
import www.hbj.cloud.platform.ui.car.BayCarDetailsActivity;
import www.hbj.cloud.platform.ui.car.CarModel;

public class SalesContractProtectActivity extends BaseTitleActivity<ActivityZhihuixingjiaprotectBinding, CarModel> {

    /**
     * Seconds left on the countdown. enableGetCodeBtn resets it to 10.
     */
    private int leftSecond = 10;
    private String url;
    private static final int MSG_REVERT_STATUS = 0;
    /**
     * Each MSG_REVERT_STATUS shows the current count, decrements it and schedules the next tick.
     * Traced from initView: at 1 s it shows 10 and goes to 9; at 10 s it shows 1 and goes to 0; at
     * 11 s the zero branch enables the button. So the button unlocks about 11 seconds after
     * initView.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REVERT_STATUS:
                    if (leftSecond != 0) {
                        binding.tvAgaree.setText("( " + leftSecond + " )  已阅读并同意协议内容)");
                        leftSecond--;
                        mHandler.sendEmptyMessageDelayed(MSG_REVERT_STATUS, 1000);
                    } else {
                        enableGetCodeBtn();
                    }
                    break;
            }
        }
    };
    /**
     * Removing pending messages stops any further ticks once the button is enabled. The count is
     * also reset, so a new countdown would start from 10.
     */
    private void enableGetCodeBtn() {
        leftSecond = 10;
        binding.tvAgaree.setText("已阅读并同意协议内容");
        binding.tvAgaree.setEnabled(true);
        mHandler.removeMessages(MSG_REVERT_STATUS);
    }
    /**
     * The extra key "url" must match the key read in resloveIntent.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, SalesContractProtectActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    /**
     * Loads nothing while url is null or empty. Because onStart also calls this, the page reloads
     * each time the screen becomes visible again.
     */
    @Override
    public void initData() {
        if (!TextUtils.isEmpty(url))
            binding.fullWebWebview.loadUrl(url);
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        // Shows the starting count and schedules the first tick one second later. The button stays
        // disabled until the countdown ends.
        binding.tvAgaree.setText("(" + leftSecond + ")已阅读并同意协议内容)");
        mHandler.sendEmptyMessageDelayed(MSG_REVERT_STATUS, 1000);
        binding.tvAgaree.setEnabled(false);
        binding.tvAgaree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes first, then posts the AgreementContact event. Any subscriber to that
                // event is told the contract was accepted.
                finish();
                EventBus.getDefault().post(new BayCarDetailsActivity.AgreementContact());
            }
        });
        // Some settings are set twice below, and the later call wins. The cache mode ends as
        // LOAD_CACHE_ELSE_NETWORK, so cached copies are used before the network, and the app cache
        // size ends at 10 MB, not 32 MB.
        WebSettings webSettings = binding.fullWebWebview.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 允许 JS 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm (WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setAllowFileAccess (true);
        webSettings.setAppCacheMaxSize(32 * 1024 * 1024);
        webSettings.setAppCachePath(getFilesDir().getPath() + "/cache");
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode (WebSettings.LOAD_DEFAULT);
        webSettings.setDatabaseEnabled (true);
        webSettings.setDatabasePath (this .getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled (true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setRenderPriority (WebSettings.RenderPriority. HIGH);
        webSettings.setMixedContentMode(-1);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        //支持缓存
        webSettings.setAppCacheEnabled(true);
        //支持本地缓存
        webSettings.setDomStorageEnabled(true);
        //设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置缓存大小
        webSettings.setAppCacheMaxSize(10 * 1024 * 1024);
        webSettings.setAllowFileAccess(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 允许 JS 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);


        binding.fullWebWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            // Returning false lets the WebView follow links itself inside this screen.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }
        });
        // onJsConfirm only defers to the default handling. It is a hook for changing how page
        // confirm dialogs are answered.
        binding.fullWebWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {

                return super.onJsConfirm(webView, s, s1, jsResult);
            }
        });


    }

    /**
     * Left empty so the system back press does not close the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("犀牛找车订单合同");
        return builder.build();
    }

    /**
     * Calls initData on every start, which reloads the URL.
     */
    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }

    /**
     * Stores the extra for initData. If initData runs before this, the url is still null and no
     * page loads.
     */
    @Override
    public void resloveIntent(Intent intent) {
        super.resloveIntent(intent);
        url = intent.getStringExtra("url");
    }

    @Override
    protected ActivityZhihuixingjiaprotectBinding bindingView() {
        return ActivityZhihuixingjiaprotectBinding.inflate(getLayoutInflater());
    }
}
