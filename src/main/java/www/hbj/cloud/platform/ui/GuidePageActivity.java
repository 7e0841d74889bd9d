/*
 * Shows a three-page swipeable introduction and lets the user finish it from the last page.
 * initView inflates the three page layouts into views, hands that list to the inner PagerAdapter
 * and then calls initDots. initDots builds one indicator dot per page and registers a page-change
 * listener. That listener keeps the title, message, selected dot and confirm button in step with
 * the current page. Tapping confirm records the guide flag in UserSession and routes to the main
 * activity.
 */
package www.hbj.cloud.platform.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.GuidePageLayBinding;

public class GuidePageActivity extends BaseBarActivity<GuidePageLayBinding, LoadVideoModel> {
    private View guidePageView1;
    private View guidePageView2;
    private View guidePageView3;
    /**
     * Owned by this activity and shared by reference with the adapter and initDots; its order
     * fixes which layout sits at each page index.
     */
    private List<View> views=new ArrayList<>();

    private void initDots(List<View> comIvSpots) {
        // All dots share this one set of 20 by 20 pixel params with 10 pixel margins on the left
        // and right.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(20, 20);
        lp.setMargins(10, 0, 10, 0);

        // Kept so the listener below can update every dot's selected state; its length equals the
        // page count, which is 3 here.
        final ImageView[] dotViews = new ImageView[comIvSpots.size()];
        for (int i = 0; i < comIvSpots.size(); i++) {
            // 创建底部指示器(小圆点)
            ImageView view = new ImageView(this);
            view.setLayoutParams(lp);
            view.setImageResource(R.drawable.dot_selector);
            if (i == 0) {
                // 默认选中第一个圆点
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            dotViews[i] = view;
            // Copied into a final local because the click listener captures it; for example,
            // tapping dot 1 moves the pager to page 1.
            final int finalI = i;
            dotViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.guideVp.setCurrentItem(finalI);
                }
            });
            binding.docPoint.addView(view);
        }
        // The listener runs only on page changes, so before the first swipe the title, message and
        // confirm visibility are whatever the layout holds.
        binding.guideVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position==0){
                    binding.tvTitle.setText("购车用户");
                    binding.tvMsg.setText("在我们平台有专业的小哥为您服务");
                }else if (position==1){
                    binding.tvTitle.setText("商家用户");
                    binding.tvMsg.setText("入驻平台成为商家后，发布您的车辆信息");
                }else if (position==2){
                    binding.tvTitle.setText("犀牛小哥");
                    binding.tvMsg.setText("入驻平台小哥后，全心全意服务你的客户");
                }
                for (int i = 0; i < dotViews.length; i++) {
                    if (position == i) {
                        dotViews[i].setSelected(true);
                    } else {
                        dotViews[i].setSelected(false);
                    }
                    // With 3 dots, only position 2 shows the confirm button and every other
                    // position hides it; the check is repeated on each pass but gives the same
                    // result.
                    if (position==dotViews.length-1){

                        binding.tvConfirm.setVisibility(View.VISIBLE);
                    }else {
                        binding.tvConfirm.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvConfirm.setOnClickListener(v->{
            // Stores "1" as the guide-page flag before opening the main activity through its
            // ARouter route.
            UserSession.setGuidePage("1");
            ARouter.getInstance().build("/app/MainActivity").navigation();
        });

    }


    public static void toActivity(Context context) {
        Intent intent = new Intent(context, GuidePageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<LoadVideoModel> VMClass() {
        return LoadVideoModel.class;
    }

    @Override
    public void initView() {
        guidePageView1=LayoutInflater.from(GuidePageActivity.this).inflate(R.layout.guide_page_item_1_lay,null);
        guidePageView2=LayoutInflater.from(GuidePageActivity.this).inflate(R.layout.guide_page_item_2_lay,null);
        guidePageView3=LayoutInflater.from(GuidePageActivity.this).inflate(R.layout.guide_page_item_3_lay,null);
        views.add(guidePageView1);
        views.add(guidePageView2);
        views.add(guidePageView3);
        // Set before initDots, which attaches its dot clicks and page listener to this same pager.
        binding.guideVp.setAdapter(
                new viewpageAdapter(views)
        );
        initDots(views);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected GuidePageLayBinding bindingView() {
        return GuidePageLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }
    class viewpageAdapter extends PagerAdapter {
        private List<View>list_view;
        public viewpageAdapter(List<View> list_view) {
            this.list_view = list_view;
        }
        @Override
        public int getCount() {
            return list_view.size();
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Comparing by identity works because instantiateItem returns the page view itself as
            // the key.
            return arg0 == arg1;
        }
        //页面被销毁时，将其视图从容器中移除
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The three views are reused and never re-inflated, so a page must leave its container
            // before it can be added again. The modulo changes nothing here because positions stay
            // below 3, for example 2 % 3 = 2.
            container.removeView(list_view.get(position % list_view.size()));
        }

        //页面需要显示时，将其视图加入容器并返回
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(list_view.get(position % list_view.size()));
            return list_view.get(position % list_view.size());
        }
    }
}
