package www.hbj.cloud.platform.ui.listener;

/**
 * 导航按钮的点击监听器
 */
public interface OnTabItemSelectedListener {

    /**
     * 选中tab
     *
     * @param index
     */
    void onSelected(int index,int previous);

    /**
     * 重复选中tab
     *
     * @param index
     */
    void onRepeat(int index);
}
