/*
 * Applies a page of list results to a BaseQuickAdapter and ends the SmartRefreshLayout's refresh
 * and load-more states to match, or ends them after a failed request.
 */
package www.hbj.cloud.platform.utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ViewUtil {
    /**
     * 处理刷新视图加载后的数据结果(只支持比如分页的接口)
     *
     * @param pageNo 页码
     * @param data 每次传来的分页数据
     */
    public static <T>  void updateRefreshView(SmartRefreshLayout refreshLayout, int pageNo, List<T> data,BaseQuickAdapter quickAdapter) {
        if(quickAdapter==null){
            return;
        }
        refreshLayout.finishRefresh(0);

        // Page 1 replaces the adapter's list and later pages append. For example, page 2 with 7
        // items is appended and, being under 10, turns off further loading.
        if (pageNo == 1) {
            quickAdapter.setNewInstance(data);

        } else {
            quickAdapter.addData(data);
        }
        //数据是否已经加载完毕,如果一页请求为10个要看服务端的pageSize
        if (data.size() < 10) {
            //加载完毕显示没有更多数据
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            //恢复上拉状态
            refreshLayout.finishLoadMore(0);
        }
    }

    public static void refreshFailed(SmartRefreshLayout refreshLayout, int pageNo){
        refreshLayout.finishRefresh(0);
        refreshLayout.finishLoadMore();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
