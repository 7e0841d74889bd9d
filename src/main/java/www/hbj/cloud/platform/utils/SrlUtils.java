/*
 * Ends a SmartRefreshLayout's refresh or load-more animation, but only when the layout is non-null
 * and actually in that state, so other calls are no-ops.
 */
package www.hbj.cloud.platform.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class SrlUtils {
    /**
     * 关闭刷新
     */
    public static void finishRefresh(SmartRefreshLayout srl, boolean success) {
        if (srl != null && srl.getState() == RefreshState.Refreshing) {
            srl.finishRefresh(success);
        }
    }

    /**
     * 关闭加载更多
     */
    public static void finishLoadMore(SmartRefreshLayout srl, boolean success) {
        if (srl != null && srl.getState() == RefreshState.Loading) {
            srl.finishLoadMore(success);
        }
    }
}
