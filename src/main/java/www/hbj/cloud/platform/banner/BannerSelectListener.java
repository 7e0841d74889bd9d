/*
 * Single-method callback that receives only the new page's position, with no page data.
 */
package www.hbj.cloud.platform.banner;

/**
 * 轮播翻到某一页时回调该页序号。
 */
public interface BannerSelectListener {
    void bannerListener(int position);
}
