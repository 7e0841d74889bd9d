/*
 * Sets up the one-tap login page on the PhoneNumberAuthHelper held by BaseUIConfig. configAuthPage
 * clears earlier registrations, registers the custom_full_port layout with its click handlers,
 * then applies an AuthUIConfig with texts, offsets, colours, drawables and orientation.
 * AuthLoginUtils calls configAuthPage before each token request, so the page is rebuilt every
 * time.
 */
package www.hbj.cloud.platform.auth;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.ui.user.LoginPhoneCodeActivity;
import www.hbj.cloud.platform.wxapi.WXApiUtils;

public class CustomXmlConfig extends BaseUIConfig {
    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }

    @Override
    public void configAuthPage() {
        // Clearing both registrations first means repeated configAuthPage calls start from none
        // rather than adding another copy.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // On API level 26 only, BEHIND is used, taking the orientation of the activity underneath;
        // every other level gets sensor-driven portrait.
        int screenAbsPort = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == 26) {
            screenAbsPort = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // Registers custom_full_port as the page layout; the delegate wires its views once they
        // are created.
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port,new AbstractPnsViewDelegate(){
                    @Override
                    public void onViewCreated(View view) {
                        ((TextView)findViewById(R.id.title_view)).setText("一键登录");
                        // back closes the auth page without opening another login screen.
                        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mAuthHelper.quitLoginPage();
                            }
                        });
                        findViewById(R.id.iv_ali_pay_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        findViewById(R.id.iv_w_x_login).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The auth page is closed before WXApiUtils.wxAuthLogin starts the
                                // other login.
                                mAuthHelper.quitLoginPage();
                                WXApiUtils.wxAuthLogin();
                            }
                        });
                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens LoginPhoneCodeActivity without calling quitLoginPage,
                                // unlike the back and iv_w_x_login handlers.
                                LoginPhoneCodeActivity.toActivity(mActivity);
                            }
                        });
                    }
                }).build());
        // Drawables are loaded from mActivity before the builder so they can be passed in;
        // returnImgDrawable is the back icon of the privacy web page.
        Drawable returnImgDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.icon_back);
        //授权页登录按钮
        Drawable loginBtnBg = ContextCompat.getDrawable(mActivity,R.drawable.button_okbackground);
        //checkBox选中状态
        Drawable cbImgDrawable = ContextCompat.getDrawable(mActivity, R.drawable.select_status_icon);
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                    //设置协议详情页
                    .setAppPrivacyOne("《用户隐私协议》", "http://203.0.113.10:9080/privacyProtocol.html")
                    .setAppPrivacyColor(Color.GRAY, Color.parseColor("#2e2222"))
                    // 导航栏是否隐藏
                    .setNavHidden(true)
                    // logo是否隐藏
                    .setLogoHidden(true)
                    //标题
                    .setSloganHidden(false)
                    .setSwitchAccHidden(false)
                    //协议框默认不勾选
                    .setPrivacyState(false)
                    // 导航栏返回按钮是否隐藏
                    .setNavReturnHidden(false)
                    // 勾选框是否被隐藏
                    .setCheckboxHidden(false)
                    .setLightColor(true)
                    //手机号偏移量
                    .setNumFieldOffsetY(175)
                    //标题偏移量
                    .setSloganOffsetY(210)
                    //设置登录按钮偏移量
                    .setLogBtnOffsetY(260)
                    //设置其他登录方式偏移量
                    .setSwitchOffsetY(330)
                    // 设置协议栏相对于屏幕底部的Y偏移量
                    .setPrivacyOffsetY_B(30)
                    // 设置登录按钮背景图片drawable
                    .setLogBtnBackgroundDrawable(loginBtnBg)
                    .setLogBtnText("本机号码一键登录")
                    .setLogBtnHeight(45)
                    .setLogBtnTextSizeDp(14)
                    .setSwitchAccText("其它方式登录")
                    .setSwitchAccTextColor(Color.parseColor("#0077ff"))
                    .setSwitchAccTextSizeDp(14)
                    // 状态栏颜色
                    .setStatusBarColor(Color.WHITE)
                    // 状态栏显示模式
                    .setStatusBarUIFlag(0)
                    //网页导航栏标题字体大小
                    .setWebNavTextSizeDp(20)
                    //网页导航栏颜色
                    .setWebNavColor(Color.parseColor("#ffffff"))
                    //网页标题颜色
                    .setWebNavTextColor(Color.parseColor("#2e2222"))
                    .setWebNavReturnImgDrawable(returnImgDrawable)
                    .setWebSupportedJavascript(true)
                    .setNumberSizeDp(16)//设置手机号字体大小
                    .setNumberColor(Color.parseColor("#2e2222"))
                    // 设置授权页弹出时进入动画
                    .setAuthPageActIn("in_activity", "out_activity")
                    // 设置授权页关闭时退出动画
                    .setAuthPageActOut("in_activity", "out_activity")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setPrivacyTextSize(12)
                    .setPrivacyMargin(30)
                    .setCheckBoxWidth(20)
                    .setCheckBoxHeight(20)
                    .setCheckedImgDrawable(cbImgDrawable)
                    .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#0077FF"))
                    .setPageBackgroundPath("page_background_color")
                    .setLogoImgPath("mytel_app_launcher")
                    .setLogBtnBackgroundPath("login_btn_bg")
                    // 屏幕方向
                    .setScreenOrientation(screenAbsPort)
                    .create());
    }
}
