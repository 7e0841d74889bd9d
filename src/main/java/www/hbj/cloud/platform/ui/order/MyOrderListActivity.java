/*
 * Shows the user's orders as three swipeable tabs, each a MyOrderListNewFragment given its status
 * code through a Bundle, with a styled tab strip bound to the ViewPager. When a tab is selected,
 * its status is written into that tab's fragment, which is then asked to reload. The screen also
 * receives payment results over EventBus. It shows a success popup only while PayUtil.wxAppId
 * still names this class, which onResume sets. The subscription is registered in initView and
 * removed in onDestroy.
 */
package www.hbj.cloud.platform.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.adapter.TabFragmentAdapter;
import www.hbj.cloud.baselibrary.ngr_library.pay.PayUtil;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityMyorderlistBinding;
import www.hbj.cloud.platform.ui.bean.OrderDTO;
import www.hbj.cloud.platform.ui.car.CarModel;

public class MyOrderListActivity extends BaseTitleActivity<ActivityMyorderlistBinding, CarModel> {

    private String mOrderStatus;
    /**
     * Index of the selected tab. It starts at 0, so the first tab opens first, and onPageSelected
     * updates it.
     */
    private int mSelectPositon;
    /**
     * Tab titles, index-aligned with mCateStatusList, so the title at index 1 pairs with status
     * "1".
     */
    private ArrayList<String> mCate1List = new ArrayList<>();
    private ArrayList<String> mCateStatusList = new ArrayList<>();
    ArrayList<Class<? extends Fragment>> fragmentClass;
    TabFragmentAdapter adapter;

    /**
     * Has no fields, so an instance carries nothing beyond its type.
     */
    public static class OrderDataChange implements Serializable {

    }

    /**
     * Runs before the adapter exists. It only styles the strip and registers the listener, which
     * reads adapter later, on selection.
     */
    private void initTab() {
        binding.pagerStrip.setShowIndicator(true);
        binding.pagerStrip.setAllCaps(false);
        binding.pagerStrip.setTextStyle(Typeface.NORMAL);//设置标题字体样式
        binding.pagerStrip.setTextColor(getResources().getColor(R.color.color_17));//设置标题颜色
        binding.pagerStrip.setTextSelectedColor(getResources().getColor(R.color.a0077FF));

        binding.pagerStrip.setTabPaddingLeftRight(0);//标题间距
        binding.pagerStrip.setTabWidth(30 * 3);
        binding.pagerStrip.setTextSize(16);//设置标题大小
        binding.pagerStrip.setUnderlineHeight(1);//文字下方下划线
        binding.pagerStrip.setDividerColor(Color.TRANSPARENT);//标题分割线
        binding.pagerStrip.setIndicatorHeight(8);//指示器高度
        binding.pagerStrip.setIndicatorColor(getResources().getColor(R.color.transparent));//指示器颜色
        binding.pagerStrip.setIndicatorColor(getResources().getColor(R.color.a0077FF));//指示器颜色
        binding.pagerStrip.setUnderlineColor(getResources().getColor(R.color.gray));//文字下方下划线颜色
        binding.pagerStrip.setShouldExpand(true);
        binding.pagerStrip.setRightDrawableResId(-1);//标题右边添加图标
        binding.pagerStrip.setIndicatorWidthOffset(10);//指示器左右偏移

        binding.pagerStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // If the adapter's fragment at this index is missing or is not a
                // MyOrderListNewFragment, the exception is printed and the page still changes,
                // just without a reload.
                try {
                    mSelectPositon = position;
                    // Maps the page to its status: position 2 gives "-1" and position 0 gives "".
                    mOrderStatus = mCateStatusList.get(position);
                    MyOrderListNewFragment myOrderListFragment = (MyOrderListNewFragment) adapter.fragments.get(position);
                    // Set before the refresh so the reload queries the newly selected status.
                    myOrderListFragment.mOrderStatus = mOrderStatus;
                    myOrderListFragment.getRefreshOrderData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts the screen with no extras, so the "mType" lookup in initView returns null.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, MyOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusReceive(PayUtil.PayStatus payStatus) {//接收支付结果
        // wxAppId holds the name of the screen that last resumed. A result is shown
        // here only if no other screen has overwritten it since this screen's onResume.
        if (!MyOrderListActivity.class.getName().equals(PayUtil.wxAppId)) {
            return;
        }
        // Only status 1 counts as success. A failure is toasted by the tab shown
        // (MyOrderListNewFragment), not here as well.
        if (payStatus.status == 1) {
            // Shown only on success. The confirm callback does nothing, so the popup just informs.
            BuycarTipPopupWindow.getInstance().init(this, true).setConfirmListener((OrderDTO item) -> {
                // nothing to do on confirm
            }).showPop();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Registered before the tabs are built and paired with unregister in onDestroy, so results
        // are received for the whole life of the screen.
        EventBus.getDefault().register(this);
        initTab();
        mCate1List.add("全部");
        mCate1List.add("待支付");
        mCate1List.add("已完成");
        // The empty status belongs to the first, all-orders tab.
        mCateStatusList.add("");
        mCateStatusList.add("1");
        mCateStatusList.add("-1");
        fragmentClass = new ArrayList<>();
        ArrayList<Bundle> bundles = new ArrayList<>();
        // Builds one page class and one Bundle per status, in the same order as the titles, so
        // page i gets title i and status i.
        for (int i = 0; i < mCateStatusList.size(); i++) {
            fragmentClass.add(MyOrderListNewFragment.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderStatus", mCateStatusList.get(i));
            bundles.add(bundle);
        }
        adapter = new TabFragmentAdapter(getSupportFragmentManager(), binding.viewpager, fragmentClass, mCate1List);
        adapter.setBundles(bundles);
        binding.viewpager.setAdapter(adapter);
        // A limit equal to the page count keeps all three tab fragments alive when off-screen
        // instead of destroying them.
        binding.viewpager.setOffscreenPageLimit(fragmentClass.size());
        mOrderStatus = getIntent().getStringExtra("mType");
        // mSelectPositon is still 0 here, so the first tab is selected before the strip is
        // attached.
        binding.viewpager.setCurrentItem(mSelectPositon);
        // Attached last, after the adapter is set, so the strip can read the page titles.
        binding.pagerStrip.setViewPager(binding.viewpager);
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitle("订单列表");
        titleBarBuilder.setRightIcon(R.drawable.search_order, new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                // The search icon opens the separate order search screen from this activity.
                SearchOrderListActivity.startActivity(MyOrderListActivity.this);
            }
        });
        return titleBarBuilder.build();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen directly rather than passing the key to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Claims the shared PayUtil.wxAppId on every resume, so a result arriving after another
        // screen resumes is ignored by eventBusReceive.
        PayUtil.wxAppId = MyOrderListActivity.class.getName();
    }

    @Override
    protected ActivityMyorderlistBinding bindingView() {
        return ActivityMyorderlistBinding.inflate(getLayoutInflater());
    }
}
