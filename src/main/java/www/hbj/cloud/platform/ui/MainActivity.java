package www.hbj.cloud.platform.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hyphenate.easeui.model.EaseEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

import im.common.bus.LiveDataBus;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.component.adapter.TabFragmentAdapter;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityMainBinding;
import www.hbj.cloud.platform.ui.car.RhinocerCarListFragment;
import www.hbj.cloud.platform.ui.home.HomeFragment;
import www.hbj.cloud.platform.ui.mine.MineFragment;
import www.hbj.cloud.platform.ui.notifications.NotificationsFragment;

/**
 * 主页面：four tabs in a pager that only the bottom bar switches. Pages by index: 0 home, 1
 * messages, 2 car list (the centre icon tab; HomeFragment's "优新车" opens it with setTab(2)),
 * 3 mine. Loads the reference data the other screens read from AppDataCache, and checks for a
 * new app version.
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseBarActivity<ActivityMainBinding, MainModel> {
    private static final int TAB_MESSAGE = 1;
    /**
     * The clickable views of each page, in page order.
     */
    private View[][] tabs;

    /**
     * Posted after the user was reloaded from the server; the home tab re-reads UserSession.
     */
    public static class UserDataRefresh {
    }

    /**
     * The number of the user's open orders; the mine tab shows its badge unless it is empty or "0".
     */
    public static class OrderNumber {
        public String number;
    }

    @Override
    protected ActivityMainBinding bindingView() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected Class<MainModel> VMClass() {
        return MainModel.class;
    }

    @Override
    public void initView() {
        List<Class<? extends Fragment>> fragmentClass = Arrays.<Class<? extends Fragment>>asList(
                HomeFragment.class, NotificationsFragment.class, RhinocerCarListFragment.class, MineFragment.class);
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), binding.vpContent,
                fragmentClass, Arrays.asList("首页", "消息", "优新车", "我的"));
        binding.vpContent.setAdapter(adapter);
        // All pages stay alive: the fragments subscribe to this activity's events while attached.
        binding.vpContent.setOffscreenPageLimit(fragmentClass.size());

        tabs = new View[][]{{binding.homeTv, binding.imgTabHome}, {binding.massageTv},
                {binding.tabLine2, binding.notificationTv}, {binding.mineTv}};
        ColorStateList textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{getColorResources(R.color.c_0077ff), getColorResources(R.color.color_33)});
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            for (View view : tabs[i]) {
                view.setOnClickListener(v -> setTab(index));
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(textColor);
                }
            }
        }
        binding.newMsg.setVisibility(View.GONE);
        setTab(0);
    }

    @Override
    public void initData() {
        viewModel.getUserInfoSuccess.observe(this, success -> {
            if (success) {
                EventBus.getDefault().post(new UserDataRefresh());
            }
        });
        viewModel.orderNumber.observe(this, number -> {
            OrderNumber event = new OrderNumber();
            event.number = number;
            EventBus.getDefault().post(event);
        });
        // A new message shows the badge unless the messages tab is open.
        LiveDataBus.get().with("message_change", EaseEvent.class).observe(this, event -> {
            if (binding.vpContent.getCurrentItem() != TAB_MESSAGE) {
                binding.newMsg.setVisibility(View.VISIBLE);
            }
        });

        viewModel.licensing_area();
        viewModel.is_stage();
        viewModel.carConfig("", null, null);
        viewModel.getLaddieList(1, "");
        refreshUser();
        try {
            int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            viewModel.appVersion(String.valueOf(versionCode), this);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the user only when logged in: the server answers 401 without a token, which would
     * open the login screen.
     */
    private void refreshUser() {
        if (UserSession.hasValidToken()) {
            viewModel.getUserInfo();
        }
    }

    /**
     * A login elsewhere navigates back here, so the new user is loaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        refreshUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserSession.hasValidToken()) {
            viewModel.orderNumber();
        }
    }

    /**
     * Shows the page at index (0 home, 1 messages, 2 car list, 3 mine) and marks its tab.
     */
    public void setTab(int index) {
        if (index < 0 || index >= tabs.length) {
            return;
        }
        binding.vpContent.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            for (View view : tabs[i]) {
                view.setSelected(i == index);
            }
        }
        if (index == TAB_MESSAGE) {
            binding.newMsg.setVisibility(View.GONE);
        }
    }
}
