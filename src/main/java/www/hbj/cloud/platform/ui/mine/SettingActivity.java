/*
 * Settings screen: opens the user and privacy protocol pages in a WebViewActivity, dials a help
 * line, opens the about screen, and offers an update when UpdateUtils already holds version-check
 * data. Logging out removes the user's push alias, clears the session, the cached car data and the
 * logged-in flag, then opens the login screen and closes every other activity. The logout row and
 * the update row are both decided once, in initView, from state read at that moment.
 */
package www.hbj.cloud.platform.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import www.hbj.cloud.baselibrary.ngr_library.ActivityStack;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.WebViewActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.config.AppConfig;
import www.hbj.cloud.baselibrary.ngr_library.cache.LoginState;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.platform.UpdateUtils;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.databinding.ActivitySettingsBinding;
import www.hbj.cloud.platform.ui.user.LoginActivity;
import www.hbj.cloud.platform.utils.CallPhoneUtils;

/**
 * 设置
 */
@Route(path = "/app/SettingActivity")
public class SettingActivity extends BaseTitleActivity<ActivitySettingsBinding, AddRemarkModel> {


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    public void initData() {

    }

    @Override
    protected Class VMClass() {
        return AddRemarkModel.class;
    }

    @Override
    public void initView() {
        // Debounced listeners, so a quick double tap opens a page only once.
        binding.llUserprotec.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                WebViewActivity.open(SettingActivity.this, AppConfig.userProtocolUrl, "用户协议");
            }
        });
        binding.llYinsi.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View view) {
                WebViewActivity.open(SettingActivity.this, AppConfig.privacyProtocolUrl, "隐私协议");
            }
        });
        // The logout row is shown only when a session user exists at the time the view is built.
        if (UserSession.getUser() == null) {
            binding.exitAccount.setVisibility(View.GONE);
        } else {
            binding.exitAccount.setVisibility(View.VISIBLE);
        }
        binding.exitAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session may already be cleared by an earlier tap, so nothing is left to do.
                if (UserSession.getUser() == null) {
                    return;
                }
                // The alias is the user's phonenumber under AppConfig.sceneTag. The result
                // callback is ignored, and the steps below run without waiting for it.
                PushAgent mPushAgent = PushAgent.getInstance(SettingActivity.this);
                mPushAgent.deleteAlias(UserSession.getUser().phonenumber, AppConfig.sceneTag, new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String s) {

                    }
                });
                // Must come after the alias call, which reads the phone number from the session
                // user.
                UserSession.clearSession();
                AppDataCache.clearCarBean();
                LoginState.setLoggedIn(false);
                // Login is started before the other activities are finished, so the login screen
                // is the one left on the stack.
                LoginActivity.toActivity(SettingActivity.this);
                ActivityStack.finishAllExceptLogin();

            }
        });

        binding.rlHelp.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // Dials a fixed number through CallPhoneUtils.
                CallPhoneUtils.calPhone(SettingActivity.this, "12345678901");
            }
        });
        binding.rlAbout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                SettingActivity.this.startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });
        // A non-null check bean means an update was found earlier. Its versionNo goes into the
        // label, and tapping the row opens the update dialog for it.
        if (UpdateUtils.mVersionCheckBean != null) {
            binding.tvVersion.setText("有新版本可用 v" + UpdateUtils.mVersionCheckBean.versionNo);
            binding.imgVersion.setVisibility(View.VISIBLE);
            binding.llVersion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UpdateUtils.showUpdateDialog(SettingActivity.this, UpdateUtils.mVersionCheckBean, true);
                }
            });
        } else {
            // With no update, the version icon is removed and the click arrow is hidden but keeps
            // its space. The row gets no click listener.
            binding.imgVersion.setVisibility(View.GONE);
            binding.imgVersionClick.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    protected ActivitySettingsBinding bindingView() {
        return ActivitySettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("设置");
        return builder.build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
