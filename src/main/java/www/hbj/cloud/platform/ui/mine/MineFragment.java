/*
 * Drives the "mine" tab: it fills the profile header from UserSession and routes row clicks to the
 * matching screens. The header is refreshed in onResume and whenever the tab becomes visible to
 * the user. The primary role picks the label text and whether the vehicle row or the orders row is
 * shown. OrderNumber events posted on EventBus toggle the order badge, so the fragment registers
 * in init and unregisters in onDestroy. Most rows open their screen only when UserSession has a
 * valid token; otherwise they start the AuthLoginUtils login flow.
 */
package www.hbj.cloud.platform.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.fragment.BaseVmDbFragment;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.auth.AuthLoginUtils;
import www.hbj.cloud.platform.databinding.FragmentMineBinding;
import www.hbj.cloud.platform.ui.MainActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussNoSearchListActivity;
import www.hbj.cloud.platform.ui.info.UserInfoActivity;
import www.hbj.cloud.platform.ui.order.MyOrderListActivity;
import www.hbj.cloud.platform.ui.verify.VerifyPageActivity;
import www.hbj.cloud.platform.ui.verify.VertifyCarListActivity;

public class MineFragment extends BaseVmDbFragment<FragmentMineBinding, MineModel> implements View.OnClickListener {


    /**
     * With a user present, each field is written only when non-empty, so a blank value leaves the
     * view's existing text. Roles other than the three mapped ones leave the role label unchanged.
     * With no user, every field is reset to the login placeholder.
     */
    private void showViewContent() {
        if (UserSession.getUser() != null) {
            if (!TextUtils.isEmpty(UserSession.getUser().nickName)) {
                binding.nickName.setText(UserSession.getUser().nickName);
            }
            if (!TextUtils.isEmpty(UserSession.getUser().phonenumber)) {
                binding.tvPhoneNum.setText(StringUtils.formatPhone(UserSession.getUser().phonenumber));
            }

            if (!TextUtils.isEmpty(UserSession.getPrimaryRole())) {
                if ("merchant".equals(UserSession.getPrimaryRole())) {
                    binding.tvRole.setText("角色：商家");
                } else if ("errand_boy".equals(UserSession.getPrimaryRole())) {
                    binding.tvRole.setText("角色：小哥");
                } else if ("shop_user".equals(UserSession.getPrimaryRole())) {
                    binding.tvRole.setText("角色：购车用户");
                }
            }

            if (!TextUtils.isEmpty(UserSession.getUser().avatar)) {
                ImageLoader.loadImage(getActivity(), UserSession.getUser().avatar, binding.imageHead);
            }

        } else {
            binding.nickName.setText("请登录");
            binding.tvPhoneNum.setText("");
            binding.tvRole.setText("");
            binding.imageHead.setImageResource(R.mipmap.img_head);
        }
    }

    @Override
    protected Class VMClass() {
        return MineModel.class;
    }

    /**
     * The badge is hidden for a null event, an empty number or "0"; any other string, such as "3",
     * shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBusMessage(MainActivity.OrderNumber event) {
        if (event != null) {
            if (StringUtils.isEmpty(event.number) || event.number.equals("0")) {
                binding.imgOrdericon.setVisibility(View.GONE);
            } else {
                binding.imgOrdericon.setVisibility(View.VISIBLE);
            }
        } else {
            binding.imgOrdericon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // Registration lasts until the fragment's onDestroy, not just its view lifetime.
        EventBus.getDefault()
                .register(this);

        binding.relView1.setOnClickListener(this);
        binding.relMineFeedback.setOnClickListener(this);
        binding.relMineEvaluate.setOnClickListener(this);
        binding.relMineServiceTel.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);
        binding.relMineOrder.setOnClickListener(this);
        binding.relMineCar.setOnClickListener(this);

        binding.relCollectionCar.setOnClickListener(this);
        binding.relHistoryCar.setOnClickListener(this);


    }

    /**
     * Called when the tab is paged into or out of view; content is refreshed only on becoming
     * visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showViewContent();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rel_view_1: {
                // Token-guarded rows follow one pattern: open the screen when logged in, otherwise
                // start the login flow from the host activity.
                if (UserSession.hasValidToken()) {
                    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                    startActivity(intent);
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
            }
            break;

            case R.id.rel_mine_feedback: {
                //我的反馈
                if (UserSession.hasValidToken()) {
                    Intent intent1 = new Intent(getActivity(), AddRemarkActivity.class);
                    startActivity(intent1);
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
            }
            break;

            case R.id.rel_mine_service_tel: {

                try {
                    Intent intentTel = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL only opens the dialer with the number filled in, so no
                    // call-phone permission is needed. The catch covers devices where no app
                    // handles the intent.
                    Uri data = Uri.parse("tel:" + "12345678900");
                    intentTel.setData(data);
                    startActivity(intentTel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

            case R.id.rel_mine_evaluate: {
                //我的评价
                if (UserSession.hasValidToken()) {
                    UserDiscussNoSearchListActivity.toActivity(getActivity(), "");
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
            }
            break;
            // Settings opens without a login check, unlike most other rows.
            case R.id.img_setting: {
                //设置
                Intent intent1 = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent1);
            }
            break;

            case R.id.rel_mine_order: {
                //商城订单
                if (UserSession.hasValidToken()) {
                    Intent intent1 = new Intent(getActivity(), MyOrderListActivity.class);
                    startActivity(intent1);
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;
            }

            case R.id.rel_mine_car:
                //我的车辆
                if (UserSession.hasValidToken()) {
                    Intent intent = new Intent(getActivity(), VertifyCarListActivity.class);
                    startActivity(intent);
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;

            case R.id.tv_verify:
                //认证中心
                VerifyPageActivity.toActivity(getActivity());
                break;

            case R.id.rel_collection_car:
                //收藏的车辆
                if (UserSession.hasValidToken()) {
                    MyCollectionCarlistActivity.startActivity(getActivity());
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;

            case R.id.rel_history_car:
                //历史浏览
                if (UserSession.hasValidToken()) {
                    MyhistoryScanActivity.startActivity(getActivity());
                } else {
                    AuthLoginUtils.getInstance().initAuth(getActivity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    @Override
    protected FragmentMineBinding bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        showViewContent();

        // Merchants see the vehicle row instead of the orders row; every other role sees orders.
        if (UserSession.getPrimaryRole().equals("merchant")) {
            binding.relMineCar.setVisibility(View.VISIBLE);
            binding.relMineOrder.setVisibility(View.GONE);
        } else {
            binding.relMineCar.setVisibility(View.GONE);
            binding.relMineOrder.setVisibility(View.VISIBLE);
        }
    }
}
