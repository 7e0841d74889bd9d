/*
 * Full-screen image viewer that pages through images, with pinch zoom provided by ZoomImageView.
 * Callers start it with toActivity, passing a list of KeyValueBean and optionally a start page.
 * initView reads both, builds a ViewPager with BannerAdapter, and keeps an "n/total" counter that
 * shows only when there is more than one image. BannerAdapter creates a ZoomImageView for each
 * page and loads the image whose source is each bean's getDictLabel value.
 */
package www.hbj.cloud.platform.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.KeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.photo.ZoomImageView;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.databinding.ActivityViewPagerImageBinding;

public class ZoomImageActivity extends BaseBarActivity<ActivityViewPagerImageBinding, MainModel> {
    /**
     * Shared by initView, the page listener and, through the constructor, BannerAdapter. Its size
     * drives both the page count and the counter text.
     */
    ArrayList<KeyValueBean> urlList;
    private int pageTab;

    @Override
    protected Class<MainModel> VMClass() {
        return MainModel.class;
    }

    @Override
    public void initView() {

        // The two-argument toActivity never puts "tab", so that path always opens on page 0.
        pageTab = getIntent().getIntExtra("tab", 0);
     ((ActivityViewPagerImageBinding)binding).back.setOnClickListener(v -> onBackClicked(v));
        urlList = (ArrayList<KeyValueBean>) getIntent().getSerializableExtra("urlList");
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((ActivityViewPagerImageBinding)binding).bannerVp.getLayoutParams();
        // A value of -1 equals MATCH_PARENT, so the pager fills its RelativeLayout parent.
        layoutParams.width = -1;
        layoutParams.height = -1;
        ((ActivityViewPagerImageBinding)binding).bannerVp.setLayoutParams(layoutParams);
        ((ActivityViewPagerImageBinding)binding).bannerVp.setAdapter(new BannerAdapter(urlList));
        ((ActivityViewPagerImageBinding)binding).bannerVp.setCurrentItem(pageTab);

        // Java evaluates the expression from left to right, so pageTab + 1 is added as an int
        // before it is joined to the text. With pageTab 2 and 5 images, the counter reads "3/5".
        if (urlList.size() > 1) {
          ((ActivityViewPagerImageBinding)binding).pageTab.setText(pageTab + 1 + "/" + urlList.size());
          ((ActivityViewPagerImageBinding)binding).pageTab.setVisibility(View.VISIBLE);
        } else {
          ((ActivityViewPagerImageBinding)binding).pageTab.setVisibility(View.GONE);
        }

        ((ActivityViewPagerImageBinding)binding).bannerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Uses the same rule as initView. Page i shows as i + 1, so moving to the last of
                // 4 images shows "4/4".
                if (urlList.size() > 1) {
                  ((ActivityViewPagerImageBinding)binding).pageTab.setVisibility(View.VISIBLE);
                  ((ActivityViewPagerImageBinding)binding).pageTab.setText(i + 1 + "/" + urlList.size());
                } else {
                  ((ActivityViewPagerImageBinding)binding).pageTab.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void toActivity(Context context, ArrayList<KeyValueBean> urlList) {
        Intent intent = new Intent(context, ZoomImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("urlList", urlList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    public static void toActivity(Context context, ArrayList<KeyValueBean> urlList, int pageTab) {
        Intent intent = new Intent(context, ZoomImageActivity.class);
        intent.putExtra("tab", pageTab);
        Bundle bundle = new Bundle();
        bundle.putSerializable("urlList", urlList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected ActivityViewPagerImageBinding bindingView() {
        return ActivityViewPagerImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    /**
     * Builds page views on demand and does not recycle them. instantiateItem adds a new view to
     * the container and returns that view as the page key.
     */
    class BannerAdapter extends PagerAdapter {
        private List<KeyValueBean> bannerList;

        public BannerAdapter(List<KeyValueBean> bannerList) {
            this.bannerList = bannerList;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object object) {
            // The key given by instantiateItem is the view itself, so removing the key removes the
            // page.
            viewGroup.removeView((View) object);
        }
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Uses identity comparison, which matches how instantiateItem returns the added view
            // as the key.
            return view == o;
        }

        @Override
        public int getCount() {
            return bannerList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
            ZoomImageView showImageView = new ZoomImageView(viewGroup.getContext());
            showImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // The image source for each page is the label of its KeyValueBean, not its key.
            ImageLoader.load(ZoomImageActivity.this, bannerList.get(i).getDictLabel(), showImageView);
            viewGroup.addView(showImageView);
            return showImageView;
        }
    }
}
