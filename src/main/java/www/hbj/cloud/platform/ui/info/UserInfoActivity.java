/*
 * Profile screen that shows the logged-in user from UserSession and lets them change avatar and
 * nickname, reach phone, email and password screens, and open role verification. For the avatar,
 * row 1 opens ImgSingleSelectActivity. The chosen photo comes back as an EventBus event to
 * loadImage, which uploads it through OSSUtils. The OSSUtils callback backUrl shows the image and
 * sends its URL to UserInfoModel. A nickname typed in the popup goes through updateNickname to the
 * model. Both updates return a UserLoginBean on updateUserMulti, which refreshUserLogin saves to
 * the session before the screen is redrawn.
 */
package www.hbj.cloud.platform.ui.info;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.MessagePopupWindow;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.model.UserLoginBean;
import www.hbj.cloud.baselibrary.ngr_library.photo.ImgSingleSelectActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.LogUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.UserInfoLayBinding;
import www.hbj.cloud.platform.ui.verify.SellerVerifyActivity;
import www.hbj.cloud.platform.ui.verify.XiaogeVerifyActivity;
import www.hbj.cloud.platform.utils.OSSUtils;

public class UserInfoActivity extends BaseTitleActivity<UserInfoLayBinding, UserInfoModel> implements View.OnClickListener, OSSUtils.OSSImageUrlBack {

    /**
     * The session is replaced first because initUserInfo reads only from UserSession.
     */
    private void refreshUserLogin(UserLoginBean userLoginBean) {
        UserSession.setUser(userLoginBean);
        initUserInfo();
    }

    /**
     * Nickname, phone and avatar are written only when non-empty, so an empty value leaves the
     * previous display. The name is set every time. The user's roles list needs at least one
     * entry, because its first entry is read directly.
     */
    private void initUserInfo() {
        if (!TextUtils.isEmpty(UserSession.getUser().nickName)) {
            binding.userNickName.setText(UserSession.getUser().nickName);
        }
            if(!TextUtils.isEmpty(UserSession.getUser().phonenumber)){
                    binding.userPhoneNum.setText(StringUtils.formatPhoneNumber(UserSession.getUser().phonenumber));
            }


        if (!TextUtils.isEmpty(UserSession.getUser().avatar)) {
            ImageLoader.loadImage(this, UserSession.getUser().avatar, binding.imageHead);

        }
        binding.userName.setText(UserSession.getUser().name);
        // The first role picks the verification label: "errand_boy" shows 小哥认证, "merchant" shows
        // 商家认证, and any other role hides the verification row.
        if ("errand_boy".equals(UserSession.getUser().roles.get(0))) {
            binding.verifyTitle.setText("小哥认证");
        } else if ("merchant".equals(UserSession.getUser().roles.get(0))) {
            binding.verifyTitle.setText("商家认证");
        }else {
            binding.relView6.setVisibility(View.GONE);
        }


    }

    /**
     * The updated user comes back asynchronously through updateUserMulti, not as a return value.
     */
    private void updateNickname(String nickName) {

        viewModel.updateUserInfo(nickName);

    }

    @Override
    protected Class VMClass() {
        return UserInfoModel.class;
    }

    /**
     * The new avatar is shown right away, before the server confirms. The server's reply then
     * refreshes the session through updateUserMulti.
     */
    @Override
    public void backUrl(String imageUrl) {
        ImageLoader.displayImage(this, imageUrl, binding.imageHead);
        viewModel.updateUserHeadImage(imageUrl);
        LogUtils.log("url == " + imageUrl);
    }

    @Override
    public void initData() {
        // Tied to the activity lifecycle, so replies that arrive while the screen is stopped are
        // delivered when it starts again.
        viewModel.updateUserMulti.observe(this, userLogin -> refreshUserLogin(userLogin));
    }

    @Override
    public void initView() {
        // Registration here is paired with the unregister in onDestroy. Without it, loadImage
        // would never receive the selected photo.
        EventBus.getDefault().register(this);
        binding.relView2.setOnClickListener(this);
        binding.relView3.setOnClickListener(this);
        binding.relView4.setOnClickListener(this);
        binding.relView5.setOnClickListener(this);
        binding.relView6.setOnClickListener(this);
        binding.relView1.setOnClickListener(this);
        initUserInfo();
    }
    /**
     * Runs on the main thread. Passing this as the callback means the upload result returns to
     * backUrl.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadImage(ImgSingleSelectActivity.SelectSinglePhotoEvent event) {
        OSSUtils.uploadPhoto(this, event.img, this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rel_view_1:
                ImgSingleSelectActivity.startActivity(this);
                break;
            case R.id.rel_view_2:
                // The popup is a shared instance that is reconfigured on each click. Its result
                // goes to updateNickname.
                MessagePopupWindow inputWind2= MessagePopupWindow.getInstance();
                inputWind2.setup(this,"5",true);
                inputWind2.setTitle("修改昵称");
                inputWind2.setConfirmText("修改");
                inputWind2.setTip("昵称不能超过15个汉字");
                inputWind2.setResultListener(this::updateNickname);
                inputWind2.toggle();
                break;
            case R.id.rel_view_3:
                // ARouter resolves these paths to screens in the base library, so there is no
                // direct class reference here.
                ARouter.getInstance().build("/baselibrary/BindPhoneActivity").navigation();
                break;
            case R.id.rel_view_4:
                ARouter.getInstance().build("/baselibrary/BindEmailActivity").navigation();
                break;
            case R.id.rel_view_5:
                ARouter.getInstance().build("/baselibrary/UpDatePwdNextActivity").navigation();
                break;
            case R.id.rel_view_6:
                 // Uses the session's primary role rather than roles.get(0). If the role is
                 // neither value, the tap does nothing.
                 if("errand_boy".equals(UserSession.getPrimaryRole())){
                     XiaogeVerifyActivity.toActivity(this);
                 }else if("merchant".equals(UserSession.getPrimaryRole())){
                     SellerVerifyActivity.toActivity(this);
                 }

                break;
        }
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitleRes(R.string.user_info_title);
        return builder.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected UserInfoLayBinding bindingView() {
        return UserInfoLayBinding.inflate(getLayoutInflater());
    }
}
