/*
 * Launch screen that runs a consent gate on every resume and then sends the user to the next
 * screen. initView refreshes user info, calls EaseUtil.loginSDK and sets the push alias when a
 * valid token exists, then finishes early if the activity is not the root of its task. onResume
 * calls showProtectDialog, and continueGo runs only when that method returns false, meaning
 * consent is already stored. Confirming the dialog stores consent, runs
 * PaotuiApplication.initConfig and continues. Cancelling exits the app. continueGo picks the next
 * screen from the guide-page value, the token, the auth status and the primary role, then finishes
 * the splash.
 */
package www.hbj.cloud.platform.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.message.PushAgent;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.WebViewActivity;

import www.hbj.cloud.baselibrary.ngr_library.ActivityStack;
import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.CustomAlertDialog;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.Permissions;
import www.hbj.cloud.baselibrary.ngr_library.utils.SpUtils;
import www.hbj.cloud.platform.PaotuiApplication;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.SplashLayBinding;
import www.hbj.cloud.platform.ui.notifications.SplashViewModel;
import www.hbj.cloud.platform.ui.verify.SellerVerifyActivity;
import www.hbj.cloud.platform.ui.verify.XiaogeVerifyActivity;
import www.hbj.cloud.platform.utils.EaseUtil;

public class SplashActivity extends BaseTitleActivity<SplashLayBinding, LoadVideoModel> {

    private SplashViewModel mSplashViewModel;

    /**
     * Action run when a highlighted span in the consent text is tapped.
     */
    public interface Callback {
        public void click();

    }

    /**
     * Span that draws its text in the app's blue without an underline and forwards taps to a
     * Callback. When built without a callback, taps do nothing.
     */
    class MyClickText extends ClickableSpan {

        private Context context;
        private Callback callback;

        public MyClickText(Context context, Callback callback) {
            this.context = context;
            this.callback = callback;
        }

        public MyClickText(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View view) {
            // A null callback comes from the one-argument constructor, so the tap is ignored.
            if (callback != null)
                callback.click();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Colouring is applied here rather than by a style because spans control their own
            // paint when drawn.
            ds.setColor(getResources().getColor(R.color.ngr_blueColor));
            ds.setUnderlineText(false);//false是不需要下划线 ，true是需要下划线
        }

    }

    @Override
    protected Class<LoadVideoModel> VMClass() {
        return LoadVideoModel.class;
    }

    /**
     * Set to true once the user is sent to the app settings screen from the permission dialog.
     */
    boolean isGoSetting;

    @Override
    public void initView() {
        mSplashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        // Login-related work only runs with a valid token, because the phone number is read from
        // the current user.
        if (UserSession.hasValidToken()) {
            viewModel.updateUserInfo();
            EaseUtil.loginSDK(this, this, this, UserSession.getUser().phonenumber);
            // The alias is the user's phone number under AppConfig.sceneTag. The callback only
            // logs whether it succeeded.
            PushAgent.getInstance(BaseApplication.mContext).setAlias(UserSession.getUser().phonenumber, AppConfig.sceneTag, (isSuccess, message) -> LogUtils.log("setAlias " + isSuccess + " " + message));
        }

        // The token work above has already run when this check finishes a splash that is not the
        // task root, so that work also happens for an instance that closes at once.
        if (!isTaskRoot()) {
            finish();
            return;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs again after a protocol web page is closed, so this check runs on each
        // return. Navigation goes on only once consent has been stored.
        if (!showProtectDialog()) {
            continueGo();
        }


    }

    /**
     * Kept in a field, so the showing check below sees a dialog shown by an earlier resume.
     */
    private AlertDialog dialog;

    /**
     * Returns false only when the consent flag "yinsitag" in the "MainActivity" store is true.
     * Otherwise it returns true, either because the dialog is already up or because it has just
     * been built and shown, and the caller then waits for a button.
     */
    private boolean showProtectDialog() {
        if (SpUtils.getBoolean("MainActivity", "yinsitag", false)) {
            return false;
        }
        // 协议弹窗已在显示时（如从协议页面返回）不再重复弹出
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        View view = LayoutInflater.from(SplashActivity.this).inflate(R.layout.view_protocol_dialog, null);
        // The span offsets below are character indices into this exact text, with the end
        // excluded. For example, 37 to 43 covers the first 《用户协议》, which starts at index 37 and
        // ends with 》 at 42. Any edit to the wording means recomputing all four ranges.
        SpannableString spanText = new SpannableString("感谢您使用示例平台服务，为了让您更加放心的使用示例平台及服务，请您仔细阅读《用户协议》和《隐私协议》。点击同意即表示您已阅读并同意《用户协议》和《隐私协议》");
        spanText.setSpan(new MyClickText(SplashActivity.this, () -> {
            WebViewActivity.open(SplashActivity.this, AppConfig.userProtocolUrl, true, "示例平台用户协议");
        }), 37, 43, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new MyClickText(SplashActivity.this, () -> {
            WebViewActivity.open(SplashActivity.this, AppConfig.privacyProtocolUrl, true, "示例平台隐私协议");
        }), 44, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new MyClickText(SplashActivity.this, () -> {
            WebViewActivity.open(SplashActivity.this, AppConfig.userProtocolUrl, true, "示例平台用户协议");
        }), 65, 71, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new MyClickText(SplashActivity.this, () -> {
            WebViewActivity.open(SplashActivity.this, AppConfig.privacyProtocolUrl, true, "示例平台隐私协议");
        }), 72, 78, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tvContent = view.findViewById(R.id.tv_content);
        // ClickableSpan taps only reach onClick when the TextView uses LinkMovementMethod.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight colour of 0 is fully transparent, so a tapped span shows no highlight box.
        tvContent.setHighlightColor(0);
        tvContent.setText(spanText);
        CustomAlertDialog.CustomAlertBuilder builder = new CustomAlertDialog.CustomAlertBuilder(this, R.style.Herily_Theme_Dialog_Alert);
        builder.setCancelableOption(false);
        dialog = builder.create();
        dialog.setView(view);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
        view.findViewById(R.id.tv_yinsi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.open(SplashActivity.this, AppConfig.privacyProtocolUrl, true, "示例平台隐私协议");

            }
        });
        view.findViewById(R.id.tv_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.open(SplashActivity.this, AppConfig.userProtocolUrl, true, "示例平台用户协议");
            }
        });

        // The order of steps matters. Consent is saved first, so the next onResume skips the
        // dialog. initConfig then runs before continueGo leaves this screen.
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SpUtils.put("MainActivity", "yinsitag", true);
                PaotuiApplication.initConfig();
                continueGo();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Declining closes the whole app, so nothing past the splash is reachable without
                // consent.
                ActivityStack.exitApp();
            }
        });
        Window window = dialog.getWindow();
        // Size is a fraction of the default display. On a 1080×2000 display, the dialog becomes
        // 918 wide (1080×0.85) and 1800 high (2000×0.9), after int truncation.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.height = (int) (d.getHeight() * 0.9);//高度设置为屏幕的0.9
        p.width = (int) (d.getWidth() * 0.85);//宽度设置为屏幕的0.85
        window.setGravity(Gravity.CENTER);//设置居中
        window.setAttributes(p);     //设置生效
        return true;
    }

    private void checkGoSetting() {
        // Checks the group Permissions.REQUIRED as a whole, and shows the settings prompt if any
        // of it is not granted.
        boolean b = com.yanzhenjie.permission.AndPermission.hasPermission(this, Permissions.REQUIRED);
        if (!b) {
            goSetting();

        }
    }

    /**
     * Dialog that cannot be cancelled and offers two choices. One opens this app's system details
     * page with request code 400. The other dismisses the dialog and finishes the splash.
     */
    private void goSetting() {
        com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.permission_title_permission_failed)
                .setMessage(R.string.permission_message_permission_failed)
                .setPositiveButton(R.string.permission_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Context context = SplashActivity.this;
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        startActivityForResult(intent, 400);
                        isGoSetting = true;
                    }
                })
                .setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                })
                .show();
    }

    /**
     * With an empty guide-page value, it opens GuidePageActivity and returns before finish(), so
     * the splash stays in the stack. In every other branch it navigates and then finishes. Users
     * with no token, users whose authStatus is "2" and users with an unknown role go to
     * /app/MainActivity. An unverified "merchant" goes to SellerVerifyActivity, and an unverified
     * "errand_boy" goes to XiaogeVerifyActivity.
     */
    private void continueGo() {
        LogUtils.log("UserCache.getUserRole()" + UserSession.getPrimaryRole());
        if (TextUtils.isEmpty(UserSession.getGuidePage())) {
            GuidePageActivity.toActivity(this);
            return;
        } else {
            if (!UserSession.hasValidToken()) {
                ARouter.getInstance().build("/app/MainActivity").navigation();

            } else {
                if ("2".equals(UserSession.getUser().authStatus)) {
                    ARouter.getInstance().build("/app/MainActivity").navigation();

                } else {
                    if ("merchant".equals(UserSession.getPrimaryRole())) {
                        SellerVerifyActivity.toActivity(this);
                    } else if ("errand_boy".equals(UserSession.getPrimaryRole()))
                        XiaogeVerifyActivity.toActivity(this);
                    else {
                        ARouter.getInstance().build("/app/MainActivity").navigation();

                    }
                }
            }
        }
        finish();
    }

    @Override
    protected SplashLayBinding bindingView() {
        return SplashLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        // Returns null, so no header is built for the splash.
        return null;
    }
}
