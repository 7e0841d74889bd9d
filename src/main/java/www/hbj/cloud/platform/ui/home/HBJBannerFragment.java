/*
 * Hosts an HBJBannerView that pages through banners passed in the fragment's arguments.
 * onCreateView inflates the layout. initView then reads the "list" and "type" arguments, sets
 * looping and the indicator from the type, and installs pages built by one shared
 * BannerViewHolder. Page selections go to an optional BannerSelectListener, and image taps reach
 * an optional BannerClickListener through the holder. Autoplay follows the fragment lifecycle,
 * starting in onResume and pausing in onPause.
 */
package www.hbj.cloud.platform.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.model.BannerBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.banner.BannerClickListener;
import www.hbj.cloud.platform.banner.BannerSelectListener;
import www.hbj.cloud.platform.banner.HBJBannerView;

public class HBJBannerFragment extends Fragment  {

    private HBJBannerView mHBJBanner;
    private String type;

    /**
     * Copied into the holder only inside initView, so it must be set before the view is created to
     * take effect.
     */
    private BannerClickListener bannerClickListener;
    /**
     * Read on every page selection, so it may be set or changed at any time.
     */
    private BannerSelectListener bannerSelectListener;

    private BannerViewHolder bannerViewHolder;
    /**
     * Supplies the holder to setPages and returns the same instance on every call.
     */
    private BannerViewHolder getBannerViewHolder() {
        return bannerViewHolder;
    }

    private void initView(View view){
        bannerViewHolder = new HBJBannerFragment.BannerViewHolder();
        /*******************初始化数据******************/
        List bannerList =  (List) getArguments().getSerializable("list");
        type = getArguments().getString("type");
        mHBJBanner = (HBJBannerView) view.findViewById(R.id.banner);
        mHBJBanner.setUseDefaultDuration(false);
        mHBJBanner.addPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                if(bannerSelectListener != null){
                    bannerSelectListener.bannerListener(position);
                }
            }
        });

        // Type "1" loops and shows the indicator, "2" neither loops nor shows it, and any other
        // value, including null, loops without the indicator.
        if("1".equals(type)){
            mHBJBanner.setCanLoop(true);
            mHBJBanner.setIndicatorVisible(true);
        }else if("2".equals(type)){
            mHBJBanner.setCanLoop(false);
            mHBJBanner.setIndicatorVisible(false);
        }else{
            mHBJBanner.setCanLoop(true);
            mHBJBanner.setIndicatorVisible(false);
        }
        mHBJBanner.setPages(bannerList, this::getBannerViewHolder);
        if(bannerClickListener != null){
            bannerViewHolder.setBannerClickListener(bannerClickListener);
        }
    }

    public static HBJBannerFragment newInstance() {
        return new HBJBannerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banner_view, null);
        initView(view);
        return view;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Pauses autoplay while the fragment is not in the foreground; onResume starts it again.
        mHBJBanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mHBJBanner.start();
    }

    public void setBannerClickListener(BannerClickListener listener){
        this.bannerClickListener = listener;
    }
    public void setBannerSelectListener(BannerSelectListener listener){
        this.bannerSelectListener = listener;
    }
    /**
     * Moves the inner ViewPager directly, so it works only after onCreateView has set mHBJBanner.
     */
    public void setCurrentPage(int pos){
        mHBJBanner.mViewPager.setCurrentItem(pos);
    }
    /**
     * Builds one banner page view, binds a BannerBean to it and reports taps to its own listener.
     */
    public static class BannerViewHolder implements MZViewHolder<BannerBean> {

        private ImageView mImageView;
        private BannerClickListener bannerClickListener;
        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerBean data) {
            // 数据绑定
            if(TextUtils.isEmpty(data.bannerUrl)){
                mImageView.setImageResource(data.img);
            }else {
                ImageLoader.displayUrlImage(context,data.bannerUrl,mImageView);
            }
            // The listener captures this page's position and data, so a tap reports the banner
            // that was shown.
            mImageView.setOnClickListener(v -> onBannerClick(position,data,v));

        }

        private void onBannerClick(int position, BannerBean data, View v) {
            // Taps are ignored when the fragment passed on no listener.
            if(bannerClickListener != null){
                bannerClickListener.bannerListener(position,data);
            }
        }

        private void setBannerClickListener(BannerClickListener listener){
            this.bannerClickListener = listener;
        }
    }
}
