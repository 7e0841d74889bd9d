/*
 * Single-method callback that receives a tapped page's position together with the BannerBean shown
 * on it.
 */
package www.hbj.cloud.platform.banner;

import www.hbj.cloud.baselibrary.ngr_library.model.BannerBean;

/**
 * 轮播图点击：被点的页序号和该页的数据。
 */
public interface BannerClickListener {
    void bannerListener(int position, BannerBean data);
}
