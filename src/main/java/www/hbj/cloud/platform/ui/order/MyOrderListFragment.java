/*
 * Builds the same three-tab order list as MyOrderListActivity, but as an embeddable fragment that
 * inflates the activity's layout. Pages are created through the child fragment manager, so they
 * belong to this fragment. It also shows the top bar llTop with rounded corners. It has no
 * EventBus or payment-result handling, and its selection listener only passes the chosen status to
 * the tab's fragment and reloads it.
 */
package www.hbj.cloud.platform.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import www.hbj.cloud.baselibrary.ngr_library.base.fragment.BaseVmDbFragment;
import www.hbj.cloud.baselibrary.ngr_library.component.adapter.TabFragmentAdapter;
import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ViewRadiusUtil;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityMyorderlistBinding;
import www.hbj.cloud.platform.ui.car.CarModel;

public class MyOrderListFragment extends BaseVmDbFragment<ActivityMyorderlistBinding, CarModel> {

    private String mOrderStatus;
    /**
     * Selected tab index. It stays 0 until a page is selected, so init opens the first tab.
     */
    private int mSelectPositon;
    private ArrayList<String> mCate1List = new ArrayList<>();
    /**
     * Status codes "", "1", "-1", index-aligned with the titles in mCate1List.
     */
    private ArrayList<String> mCateStatusList = new ArrayList<>();
    ArrayList<Class<? extends Fragment>> fragmentClass;
    TabFragmentAdapter adapter;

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

        // Only onPageSelected acts. The scroll callbacks are left empty.
        binding.pagerStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // A missing or differently typed fragment at this index only prints the exception,
                // and the page change still goes ahead.
                try {
                    mSelectPositon = position;
                    mOrderStatus = mCateStatusList.get(position);
                    MyOrderListNewFragment myOrderListFragment = (MyOrderListNewFragment) adapter.fragments.get(position);
                    // Assigned before getRefreshOrderData so the reload uses the chosen status.
                    myOrderListFragment.mOrderStatus = mOrderStatus;
                    myOrderListFragment.getRefreshOrderData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts MyOrderListActivity, not this fragment, with no extras.
     */
    public static void toActivity(Context context) {
        Intent intent = new Intent(context, MyOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    /**
     * Calls initTab first so the strip is styled and has its listener before setViewPager binds
     * it.
     */
    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        initTab();
        mCate1List.add("全部");
        mCate1List.add("待支付");
        mCate1List.add("已完成");
        mCateStatusList.add("");
        mCateStatusList.add("1");
        mCateStatusList.add("-1");
        fragmentClass = new ArrayList<>();
        ArrayList<Bundle> bundles = new ArrayList<>();
        // Gives each status its own page class entry and a Bundle under "orderStatus", so the
        // adapter gets three pages in title order.
        for (int i = 0; i < mCateStatusList.size(); i++) {
            fragmentClass.add(MyOrderListNewFragment.class);
            Bundle bundle = new Bundle();
            bundle.putString("orderStatus", mCateStatusList.get(i));
            bundles.add(bundle);
        }
        // The child manager makes the nested tab fragments part of this fragment's lifecycle
        // rather than the host activity's.
        adapter = new TabFragmentAdapter(getChildFragmentManager(), binding.viewpager, fragmentClass, mCate1List);
        adapter.setBundles(bundles);
        binding.viewpager.setAdapter(adapter);
        // Keeps every tab fragment retained off-screen, since the limit equals the page count.
        binding.viewpager.setOffscreenPageLimit(fragmentClass.size());
        binding.viewpager.setCurrentItem(mSelectPositon);
        binding.pagerStrip.setViewPager(binding.viewpager);
        // The shared layout's top bar is made visible here, and its corner radius of 17 dp is
        // converted to pixels for the current density.
        binding.llTop.setVisibility(View.VISIBLE);
        ViewRadiusUtil.setViewRadius(getActivity(), binding.llTop, DensityUtil.dp2px(17f));
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected ActivityMyorderlistBinding bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ActivityMyorderlistBinding.inflate(inflater, container, false);
    }
}
