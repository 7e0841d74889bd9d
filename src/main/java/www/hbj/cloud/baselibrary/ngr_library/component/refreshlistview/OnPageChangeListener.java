package www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview;

/**
 * {@link MyLayoutManager2} 的整页翻动回调。
 */
public interface OnPageChangeListener {

    /**
     * 第一次布局完成，第一页已显示。
     */
    void onInitComplete();

    /**
     * 某页移出屏幕；isNext 为 true 表示是向下一页翻动时移出的。
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * 翻动停下后选中的页；isBottom 表示是最后一页。
     */
    void onPageSelected(int position, boolean isBottom);
}
