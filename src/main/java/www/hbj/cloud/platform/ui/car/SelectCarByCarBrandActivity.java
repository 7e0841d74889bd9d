/*
 * Lists the cars of one brand, passed in as a CarBrandBean extra, with pull-to-refresh and paged
 * loading. The brand id and the page number are written into carConfigBean, the single query
 * object that getCarListData hands to CarModel. Replies come back through the carList LiveData to
 * showCarList. pageNum is shared between the request side and showCarList, which uses it to decide
 * whether to replace or append mList and steps it back after a failed load-more.
 */
package www.hbj.cloud.platform.ui.car;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.platform.databinding.ActivitySelectcarbybrandBinding;
import www.hbj.cloud.platform.ui.CarBrandBean;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.car.data.CarListItemAdapter;

public class SelectCarByCarBrandActivity extends BaseTitleActivity<ActivitySelectcarbybrandBinding, CarModel> {
  /**
   * Built in onCreateHeader. initView writes the brand name into it, so the header must exist
   * before initView runs.
   */
  private TitleBar mHeader = null;
  private CarListItemAdapter userDiscussAdapter;
  private int pageNum = 1;
  private List<CarItemBean> mList = new ArrayList<>();
  private CarBrandBean mCarBrandBean;
  /**
   * Query sent with every request. Its carBrand stays fixed and only its page number changes.
   */
  private CarConfigBean carConfigBean=new CarConfigBean();
  public static void toActivity(Context context, CarBrandBean carBrandBean) {
    Intent intent = new Intent(context, SelectCarByCarBrandActivity.class);
    intent.putExtra("carBrandBean", carBrandBean);
    context.startActivity(intent);
  }

  @Override
  protected Class<CarModel> VMClass() {
    return CarModel.class;
  }

  @Override
  protected ActivitySelectcarbybrandBinding bindingView() {
    return ActivitySelectcarbybrandBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initData() {
  }

  /**
   * 获取车列表数据
   */
  public void getCarListData() {
    // The request is asynchronous; its result reaches showCarList through the carList observer set
    // in initView.
    viewModel.getRhinoCarList(carConfigBean,null);
  }

  @Override
  public void initView() {
    // Requires the carBrandBean extra from toActivity; the title and the query both come from it.
    mCarBrandBean = (CarBrandBean) getIntent().getSerializableExtra("carBrandBean");
    mHeader.setTitle(mCarBrandBean.brandName);
    carConfigBean.carBrand = mCarBrandBean.id;
    LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
      @Override
      public boolean canScrollHorizontally() {
        //禁用横向滑动
        return false;
      }
    };
    binding.recyclerView.setLayoutManager(layoutManager);
    initAdapter();
    binding.recyclerView.setAdapter(userDiscussAdapter);
    userDiscussAdapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
    binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
    binding.smartRefreshLayout.setEnableLoadMore(true);
    binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRequested(refreshLayout));
    // Every page of results arrives through this observer.
    viewModel.carList.observe(this, result -> showCarList(result));
    getRefreshData();
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    BayCarDetailsActivity.toActivity(this, "" + ((CarItemBean) adapter.getData().get(i)).id);
  }

  @Override
  public TitleBar onCreateHeader(TitleBar.TitleBarBuilder headerBuilder) {
    headerBuilder.setTitle("品牌");
    mHeader = headerBuilder.build();
    return mHeader;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key finishes the screen directly and reports the event as unhandled.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      return false;  //返回真表示返回键被屏蔽掉
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }


  /**
   * 获取刷新数据
   */
  private void getRefreshData() {
    // Restarts at page 1 and turns load-more back on, for both the first load and pull-to-refresh.
    binding.smartRefreshLayout.setEnableLoadMore(true);
    pageNum=1;
    carConfigBean.setPageNum(pageNum);
    getCarListData();
  }

  /**
   * 初始化适配器
   */
  private void initAdapter() {
    userDiscussAdapter = new CarListItemAdapter(this);
  }



  /**
   * 刷新
   *
   * @param refreshLayout
   */
  private void onRefreshRequested(RefreshLayout refreshLayout) {
    getRefreshData();
  }

  /**
   * 加载数据的请求
   *
   * @param refreshLayout
   */
  private void onLoadMoreRequested(RefreshLayout refreshLayout) {
    // The page is raised before it is written, so after page 1 this requests page 2.
    carConfigBean.setPageNum(++pageNum);
    getCarListData();
  }

  private void showCarList(BaseListBean Rlt) {
    binding.smartRefreshLayout.finishLoadMore();
    binding.smartRefreshLayout.finishRefresh();

    // A null result still stops the refresh and load indicators above, but changes no list data;
    // a failed load-more steps the page back so the same page is requested again.
    if (Rlt == null) {
      if (pageNum > 1) {
        pageNum--;
      }
      return;
    }

    // Page 1 replaces the list. An empty first page also sets the empty view and then falls
    // through to mark no more data.
    if (pageNum == 1) {
      mList.clear();
      if (!ListUtils.isNotEmpty(Rlt.list)) {
        userDiscussAdapter.setEmptyView(EmptyViewUtil.getEmptyView(this, "还没有发布新的车辆哟！", null));
      }
    }

    // A non-empty page is appended. An empty page, whatever its number, ends loading with no more
    // data.
    if (ListUtils.isNotEmpty(Rlt.list)) {
      mList.addAll(Rlt.list);
    }else{
      binding.smartRefreshLayout.finishLoadMore();
      binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    // The adapter is given mList itself on every reply.
    userDiscussAdapter.setNewInstance(mList);
    userDiscussAdapter.notifyDataSetChanged();
  }
}
