/*
 * Shows a ranked list of cars fetched through CarModel.getCarRanking: the first three cars fill
 * three fixed header slots, and every car after them goes into a RecyclerView below. initView
 * wires the back button, row clicks and pull-to-refresh (load-more is disabled), observes
 * hotCarListMut and calls getRefreshData for the first load. Each result reaches showHotCars,
 * which resets everything when pageNum is 1 and otherwise appends. pageNum is only ever set to 1
 * here, so each delivery replaces what was shown. Tapping a header slot or a list row opens
 * BayCarDetailsActivity with that car's id.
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
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.model.CarConfigBean;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.platform.databinding.ActivityHotcarnewBinding;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.car.data.CarListItemAdapter;

/**
 * 描述:热点车系
 */
public class HotCarBrandActivity extends BaseBarActivity<ActivityHotcarnewBinding, CarModel> {

    private CarListItemAdapter userDiscussAdapter;
    private TitleBar mHeader = null;
    /**
     * Page being requested; showHotCars treats 1 as a fresh load that clears mList and the header
     * slots before adding the new cars.
     */
    private int pageNum = 1;
    /**
     * Every car received since the last page-1 load. Indexes 0 to 2 feed the header slots and
     * index 3 onward feeds the adapter; the slot click listeners read it at click time, not when
     * they were set.
     */
    private List<CarItemBean> mList = new ArrayList<>();
    private CarConfigBean carConfigBean = new CarConfigBean();

    /**
     * Resetting to page 1 before fetching makes showHotCars discard the old cars instead of
     * appending to them.
     */
    private void getRefreshData() {
        pageNum = 1;
        carConfigBean.setPageNum(pageNum);
        getCarListData();
    }

    /**
     * Blanks all nine header text views so that slots a shorter result cannot refill do not keep
     * the previous cars.
     */
    private void clearHotSlots() {
        binding.tvName1.setText("");
        binding.tvType1.setText("");
        binding.tvPrice1.setText("");
        binding.tvName2.setText("");
        binding.tvType2.setText("");
        binding.tvPrice2.setText("");
        binding.tvName3.setText("");
        binding.tvType3.setText("");
        binding.tvPrice3.setText("");
    }

    private void initAdapter() {
        userDiscussAdapter = new CarListItemAdapter(this);
    }

    /**
     * position indexes the adapter's data, which holds mList from index 3 on, so row 0 is the
     * fourth car. The id is joined with "" to pass it as a String.
     */
    private void openCarDetail(BaseQuickAdapter baseQuickAdapter, View view, int position) {

        CarItemBean carItemBean = (CarItemBean) baseQuickAdapter.getData().get(position);
        BayCarDetailsActivity.toActivity(this, carItemBean.id + "");
    }

    private void refreshCarList(RefreshLayout refreshLayout) {
        getRefreshData();
    }

    private void showHotCars(List carItemBeanList) {

        // Both spinners are stopped before any check, so the refresh animation ends even when the
        // result is null.
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();

        // A null result leaves the list and the header exactly as they were.
        if (carItemBeanList == null) {
            return;
        }
        List<CarItemBean> list = carItemBeanList;
        if (pageNum == 1) {
            mList.clear();
            clearHotSlots();
            // An empty first page shows the empty-view message over an empty adapter list; the
            // header is already blank from clearHotSlots.
            if (!ListUtils.isNotEmpty(list)) {
                userDiscussAdapter.setEmptyView(EmptyViewUtil.createEmptyView(this, "还没有发布新的车辆哟！", ""));
                userDiscussAdapter.setNewInstance(new ArrayList());
                userDiscussAdapter.notifyDataSetChanged();
            }
        }
        if (ListUtils.isNotEmpty(list)) {
            mList.addAll(list);
            // 前三辆单独展示，其余的进入列表
            if (mList.size() > 3) {
                List<CarItemBean> moreCarList = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    if (i > 2) {
                        moreCarList.add(mList.get(i));
                    }
                }
                userDiscussAdapter.setNewInstance(moreCarList);
                userDiscussAdapter.notifyDataSetChanged();
            } else {
                ArrayList list1 = new ArrayList();
                userDiscussAdapter.setNewInstance(list1);
                userDiscussAdapter.notifyDataSetChanged();
            }
            try {
                binding.tvName1.setText(mList.get(0).carTypeName);
                binding.tvType1.setText(mList.get(0).carSpecsName + "/" + mList.get(0).carOutColorName + "/" + mList.get(0).carInColorName);
                // The price gets a "万" suffix, or is left blank when carPrice is empty.
                binding.tvPrice1.setText("" + (StringUtils.isEmpty(mList.get(0).carPrice) ? "" : "" + mList.get(0).carPrice + "万"));
                //热点车系
                binding.llNumber1.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        // Each size check guards its index, because the click can come after mList
                        // has been refilled with fewer cars.
                        if (mList.size() > 0) {
                            BayCarDetailsActivity.toActivity(HotCarBrandActivity.this, mList.get(0).id);
                        }
                    }
                });
                binding.llNumber2.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        if (mList.size() > 1) {
                            BayCarDetailsActivity.toActivity(HotCarBrandActivity.this, mList.get(1).id);
                        }
                    }
                });
                binding.llNumber3.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onClickInternal(View v) {
                        if (mList.size() > 2) {
                            BayCarDetailsActivity.toActivity(HotCarBrandActivity.this, mList.get(2).id);
                        }
                    }
                });

                binding.tvName2.setText(mList.get(1).carTypeName);
                binding.tvType2.setText(mList.get(1).carSpecsName + "/" + mList.get(1).carOutColorName + "/" + mList.get(1).carInColorName);
                binding.tvPrice2.setText("" + (StringUtils.isEmpty(mList.get(1).carPrice) ? "" : "" + mList.get(1).carPrice + "万"));

                binding.tvName3.setText(mList.get(2).carTypeName);
                binding.tvType3.setText(mList.get(2).carSpecsName + "/" + mList.get(2).carOutColorName + "/" + mList.get(2).carInColorName);
                binding.tvPrice3.setText("" + (StringUtils.isEmpty(mList.get(2).carPrice) ? "" : "" + mList.get(2).carPrice + "万"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, HotCarBrandActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    public void getCarListData() {
        viewModel.getCarRanking(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.imgBack.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                finish();
            }
        });
        // A vertical manager that refuses horizontal scrolling.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        initAdapter();
        binding.recyclerView.setAdapter(userDiscussAdapter);
        userDiscussAdapter.setOnItemClickListener((adapter, view, position) -> {
            openCarDetail(adapter, view, position);
        });
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshCarList(refreshLayout);
        });
        // Only pull-to-refresh is enabled, which matches pageNum never moving past 1.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(true);

        viewModel.hotCarListMut.observe(this, list -> {
            showHotCars(list);
        });
        getRefreshData();
    }

    @Override
    protected ActivityHotcarnewBinding bindingView() {
        return ActivityHotcarnewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //按返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity directly and returns false, so the superclass's key
        // handling is skipped for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
