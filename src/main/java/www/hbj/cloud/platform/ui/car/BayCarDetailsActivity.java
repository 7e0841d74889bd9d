/*
 * Shows one car for sale and lets the user collect it, browse its media, read reviews and start a
 * purchase. initView asks the view model for the car by the id in the launch intent, and initData
 * subscribes to the view model's data; when the car arrives, bindCarDetails fills the screen and
 * builds the banner. The banner fragment, the three tabs tv1, tv2 and tv3, and selectedPosition
 * all share one page layout: an optional VR page, then a video page, then the photos. The helper
 * list is fetched once into AppDataCache and later shown in a popup that can replace the chosen
 * helper. An order is created only when an AgreementContact event arrives on the EventBus, using
 * the OrderDTO saved by the pay popup.
 */
package www.hbj.cloud.platform.ui.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import www.hbj.cloud.baselibrary.ngr_library.base.BaseObjectBean;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar.TitleBarBuilder;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.cache.UserSession;
import www.hbj.cloud.baselibrary.ngr_library.component.TagFlowHelper;
import www.hbj.cloud.baselibrary.ngr_library.component.toast.ToastUtils;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.BoyChoosePopup;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.BoyDataBean;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.DataBean;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.FlowPathPopWindow;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.KeyValueBean;
import www.hbj.cloud.baselibrary.ngr_library.component.popupwindow.TipPopup;
import www.hbj.cloud.baselibrary.ngr_library.component.startbar.StarBar;
import www.hbj.cloud.baselibrary.ngr_library.component.textview.TextSpan;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.model.AddOrderBean;
import www.hbj.cloud.baselibrary.ngr_library.model.BannerBean;
import www.hbj.cloud.baselibrary.ngr_library.net.HttpObserver;
import www.hbj.cloud.baselibrary.ngr_library.net.RetrofitClient;
import www.hbj.cloud.baselibrary.ngr_library.net.RxUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ImageLoader;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.banner.BannerClickListener;
import www.hbj.cloud.platform.banner.BannerSelectListener;
import www.hbj.cloud.platform.cache.AppDataCache;
import www.hbj.cloud.platform.databinding.BayCarDetailsLayBinding;
import www.hbj.cloud.platform.service.ApiService;
import www.hbj.cloud.platform.ui.ZoomImageActivity;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.bean.EvaluateBean;
import www.hbj.cloud.platform.ui.bean.LaddieItemBean;
import www.hbj.cloud.platform.ui.bean.OrderDTO;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussDetailActivity;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussNoSearchListActivity;
import www.hbj.cloud.platform.ui.home.HBJBannerFragment;
import www.hbj.cloud.platform.ui.home.LaddieDetailsActivity;
import www.hbj.cloud.platform.ui.order.MyOrderDetailActivity;
import www.hbj.cloud.platform.ui.user.LoadingVideoActivity;
import www.hbj.cloud.platform.utils.CallPhoneUtils;
import www.hbj.cloud.platform.utils.FormatListUtils;
import www.hbj.cloud.platform.utils.ImageViewUrlUtils;

/**
 * 买车详情
 */

public class BayCarDetailsActivity extends BaseTitleActivity<BayCarDetailsLayBinding, CarModel> implements View.OnClickListener {


    /**
     * Null until the details LiveData delivers a car, which is why onClick and onMoreEvaluateClick
     * return early while it is null.
     */
    private CarItemBean carItemBean;
    /**
     * Review list adapter, built in initAdapter and attached in initUserEvaluateView, so
     * initAdapter has to run first.
     */
    BaseQuickAdapter adapter;

    /**
     * Banner fragment created in initBanner; the tab click handlers in setView call setCurrentPage
     * on it.
     */
    HBJBannerFragment fragment;
    /**
     * Set in initBanner from the car; whether it is empty decides whether page 0 is the VR page,
     * and every index mapping in the banner code depends on it.
     */
    String carVrUrl;
    /**
     * Starts as the car's helper id and is replaced when the user picks another helper; it is
     * copied into the order and passed to the helper details screen.
     */
    private String boyId;
    /**
     * Every banner page in display order: optional VR, video or placeholder image, then the
     * photos. It is handed to the banner fragment and used for the page counter.
     */
    ArrayList<BannerBean> urlList = new ArrayList<>();

    /**
     * Only the photo pages, in the same order as in urlList, handed to the zoom viewer so a banner
     * position minus the leading non-photo pages is a valid index here.
     */
    ArrayList<BannerBean> bannerList = new ArrayList<>();


    /**
     * Opens the full review screen for the tapped row, taking the bean from the adapter's current
     * data at that position.
     */
    private void onEvaluateItemClick(BaseQuickAdapter adapter, View view, int position) {
        EvaluateBean evaluateBean = (EvaluateBean) adapter.getData().get(position);
        UserDiscussDetailActivity.startActivity(BayCarDetailsActivity.this,evaluateBean);
    }

    /**
     * Starts as the car helper's number and is replaced by onBoySelected; used by the call button.
     */
    private String phoneNum;


    /**
     * Opens the helper picker with an empty search keyword.
     */
    private void getBoyInfo() {
        showPopupWindow("");
    }

    /**
     * Empty event type; receiving one on the EventBus triggers order creation in agreeContact.
     */
    public static class AgreementContact implements Serializable {

    }

    private boolean aggreContact = false;


    /**
     * Builds the review row adapter; each row creates its own nested image grid adapter every time
     * it is bound.
     */
    private void initAdapter() {
        adapter = new BaseQuickAdapter<EvaluateBean, BaseViewHolder>(R.layout.home_recy_item) {
            @Override
            protected void convert(BaseViewHolder helper, EvaluateBean item) {
                // Tags come from the review's label string, split by StringListUtils.
                FlowLayout flowLayout2 = helper.getView(R.id.lltag_history);
                TagFlowHelper.setTags(flowLayout2, StringListUtils.toLabelList(item.appraiseLabel));


                StarBar starBar = helper.getView(R.id.star_bar);
                starBar.setClickAble(false);
                starBar.setStarMark(item.appraiseScore);
                // Hides the text view when a review has no text, so empty reviews take no space.
                if (TextUtils.isEmpty(item.appraiseContent)) {
                    helper.setGone(R.id.tv_content, true);
                } else {
                    helper.setGone(R.id.tv_content, false);
                }
                helper.setText(R.id.tv_content, item.appraiseContent);
                helper.setText(R.id.tv_time, item.createTime);
                helper.setText(R.id.tv_address_user, item.nickName);
                helper.setText(R.id.tv_car_type, item.carInfo);
                List<String> list = StringListUtils.toImageList(item.appraiseUrl);
                // Nested adapter for review photos, shown in a three-column grid.
                BaseQuickAdapter<String, BaseViewHolder> myAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_recy_iamge_item) {
                    /**
                     * 放大图片
                     */
                    private void openImage(String url, View view) {
                        // The zoom viewer takes a list, so the single tapped URL is wrapped in a
                        // one-item list.
                        ArrayList<KeyValueBean> list = new ArrayList<>();
                        KeyValueBean bean = new KeyValueBean(url);
                        list.add(bean);
                        ZoomImageActivity.toActivity(BayCarDetailsActivity.this, list);
                    }

                    @Override
                    public int getItemCount() {
                        // Caps the grid at three images: with 5 URLs only the first 3 are shown,
                        // with 2 the library's default count is used.
                        if (getData().size() > 3) {
                            return 3;
                        }
                        return getDefItemCount();
                    }

                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, String s) {
                        ImageView car_img = helper.getView(R.id.car_img);
                        ImageLoader.load(BayCarDetailsActivity.this, s, car_img);
                        car_img.setOnClickListener(v -> {
                            openImage(s, v);
                        });
                    }
                };
                // The layout manager and adapter are set again on every bind because the row view
                // may be recycled from another review.
                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                recyclerView.setLayoutManager(new GridLayoutManager(BayCarDetailsActivity.this, 3));
                recyclerView.setAdapter(myAdapter);
                myAdapter.setNewInstance(list);
                // Hides the divider under the last review only; every other row shows it.
                if (helper.getLayoutPosition() == getData().size() - 1) {
                    helper.setVisible(R.id.line, false);
                } else {
                    helper.setVisible(R.id.line, true);
                }
            }

        };
        // Row taps open that review's detail screen.
        adapter.setOnItemClickListener((adapter, view, position) -> onEvaluateItemClick(adapter, view, position));
    }

    /**
     * Fills urlList and bannerList from the car, wires the banner callbacks and puts the fragment
     * into banner_view.
     */
    private void initBanner(CarItemBean carItemBean) {

        // Assigns carVrUrl while testing it; with a VR URL the VR page comes first and tab tv1 is
        // shown, otherwise tv1 is hidden and tv2 (video) starts highlighted.
        if (!TextUtils.isEmpty(carVrUrl = carItemBean.carVrUrl)) {
            urlList.add(new BannerBean(carVrUrl));
            binding.tv1.setVisibility(View.VISIBLE);
        } else {
            binding.tv1.setVisibility(View.GONE);
            binding.tv2.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_0077ff));
            binding.tv2.setTextColor(getResources().getColor(R.color.white));
        }
        // The video page always exists: a placeholder image stands in when the car has no video
        // URL, which keeps the video page at a fixed index.
        if (!TextUtils.isEmpty(carItemBean.carVideoUrl))
            urlList.add(new BannerBean(carItemBean.carVideoUrl));
        else
            urlList.add(new BannerBean(R.mipmap.car_video_img));


        // Each photo that is set goes into both lists in the same order: front, behind, flank,
        // front 45, behind 45, then the extra photos.
        if (!TextUtils.isEmpty(carItemBean.carFrontUrl)) {
            urlList.add(new BannerBean(carItemBean.carFrontUrl));
            bannerList.add(new BannerBean(carItemBean.carFrontUrl));
        }
        if (!TextUtils.isEmpty(carItemBean.carBehindUrl)) {
            urlList.add(new BannerBean(carItemBean.carBehindUrl));
            bannerList.add(new BannerBean(carItemBean.carBehindUrl));
        }
        if (!TextUtils.isEmpty(carItemBean.carFlankUrl)) {
            urlList.add(new BannerBean(carItemBean.carFlankUrl));
            bannerList.add(new BannerBean(carItemBean.carFlankUrl));
        }
        if (!TextUtils.isEmpty(carItemBean.carFront45Url)) {
            urlList.add(new BannerBean(carItemBean.carFront45Url));
            bannerList.add(new BannerBean(carItemBean.carFront45Url));
        }
        if (!TextUtils.isEmpty(carItemBean.carBehind45Url)) {
            urlList.add(new BannerBean(carItemBean.carBehind45Url));
            bannerList.add(new BannerBean(carItemBean.carBehind45Url));
        }
        // Extra photos arrive as one string that stringToList splits into separate pages.
        String carOtherUrl = carItemBean.carOtherUrl;
        if (!TextUtils.isEmpty(carOtherUrl)) {
            List<BannerBean> bannerBeans = stringToList(carOtherUrl);
            urlList.addAll(bannerBeans);
            bannerList.addAll(bannerBeans);
        }

        fragment = HBJBannerFragment.newInstance();
        // Page changes in the fragment drive the tab highlight and page counter.
        fragment.setBannerSelectListener(new BannerSelectListener() {
            @Override
            public void bannerListener(int position) {
                selectedPosition(position);
            }
        });
        // Maps a tapped banner position back to its content. Without VR, 0 is the video and p maps
        // to photo p - 1; with VR, 0 is VR, 1 is the video and p maps to photo p - 2. For example,
        // with VR, tapping position 3 opens the zoom viewer on bannerList index 1.
        fragment.setBannerClickListener(new BannerClickListener() {
            @Override
            public void bannerListener(int position, BannerBean bean) {
                //视频点击跳转
                if (TextUtils.isEmpty(carVrUrl)) {
                    if (position == 0) {
                        RhinocerCarVideoDescriptionActivity.startActivity(BayCarDetailsActivity.this, carItemBean.carType + "");

                    } else {
                        //  图片
                        ZoomImageActivity.toActivity(BayCarDetailsActivity.this, FormatListUtils.getImageUrl(bannerList), position - 1);
                    }
                } else {
                    //vr click
                    if (position == 0) {
                        //vr的视频
                        LoadingVideoActivity.toActivity(BayCarDetailsActivity.this, carItemBean.carVrUrl,
                                "");
                    } else {

                        if (position == 1) {
                            RhinocerCarVideoDescriptionActivity.startActivity(BayCarDetailsActivity.this, carItemBean.carType + "");

                        } else if (position > 1) {
                            ZoomImageActivity.toActivity(BayCarDetailsActivity.this, FormatListUtils.getImageUrl(bannerList), position - 2);
                        }
                    }
                }
            }
        });
        // The fragment reads its pages from the "list" argument, so the bundle must be set before
        // the transaction commits.
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", urlList);
        fragment.setArguments(bundle);
        //获取碎片管理器
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace rather than add, so banner_view holds only this fragment.
        transaction.replace(R.id.banner_view, fragment);//传入跟布局id,fragment对象
        transaction.commit();
    }


    /**
     * Routes all detail, document, price, flow, fee, helper and status views to onClick.
     */
    private void initListener() {
        binding.tvDetailsUser.setOnClickListener(this);
        binding.tvDetailsCar.setOnClickListener(this);
        binding.tvDetailsSite.setOnClickListener(this);
        binding.tvPhoneZX.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);

        binding.tvGDNum.setOnClickListener(this);
        binding.tvSXView.setOnClickListener(this);
        binding.tvYZXZSView.setOnClickListener(this);
        binding.tvHBXXView.setOnClickListener(this);
        binding.tvYJZSView.setOnClickListener(this);
        binding.tvSYXView1.setOnClickListener(this);
        binding.tvSYXView2.setOnClickListener(this);
        binding.tvBayFlowPath.setOnClickListener(this);
        binding.llServiceCommitment.setOnClickListener(this);
        binding.tvCostNorm.setOnClickListener(this);
        //价格详情
        binding.lineBaseMarket.setOnClickListener(this);
        binding.lineLuxuryMarket.setOnClickListener(this);

        //跑腿详情
        binding.itemImageView.setOnClickListener(this);

        binding.tvMoney.setOnClickListener(this);
        binding.tvStatus.setOnClickListener(this);

    }


    /**
     * Links "more reviews" to the review list screen and attaches the review adapter created by
     * initAdapter.
     */
    private void initUserEvaluateView() {
        binding.moreUserEvaluate.setOnClickListener(v -> {
            onMoreEvaluateClick(v);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

    }

    /**
     * Called by the review LiveData; a null result leaves the current list as it is.
     */
    private void showEvaluateList(BaseListBean<EvaluateBean> bean) {
        if (bean == null) return;
        adapter.setNewInstance(bean.list);
    }

    /**
     * Shows the collected icon when true and the not-collected icon when false, matching the start
     * state set in setView.
     */
    private void updateCollectIcon(Boolean b) {
        if (b) {
            binding.ivTopRight.setImageResource(R.drawable.collect_car);
        } else {
            binding.ivTopRight.setImageResource(R.drawable.collect_carcancel);
        }
    }

    /**
     * Stores the car and fills the screen through setView, then takes the helper's phone and id.
     */
    private void bindCarDetails(@Nullable CarItemBean carItemBean) {
        if (carItemBean == null) return;
        this.carItemBean = carItemBean;
        // If errandBoy is null, reading its fields throws and the catch leaves phoneNum and boyId
        // unchanged; setView has already run by then and hides the bottom bar in that case.
        try {
            setView();
            LaddieItemBean laddieItemBean = this.carItemBean.errandBoy;
            phoneNum = laddieItemBean.phonenumber;
            boyId = laddieItemBean.userId;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Highlights the tab for the current banner page and updates the page counter, using the same
     * layout as initBanner.
     */
    private void selectedPosition(int position) {
        // Without VR there are two tabs: tv2 for page 0 (video) and tv3 for every photo page.
        if (TextUtils.isEmpty(carVrUrl)) {
            binding.tv1.setVisibility(View.GONE);
            if (position == 0) {
                binding.tvPageNum.setVisibility(View.GONE);
                binding.tv2.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_0077ff));
                binding.tv3.getDelegate().setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tv2.getDelegate().setCornerRadius(15);
                binding.tv2.setTextColor(getResources().getColor(R.color.white));
                binding.tv3.setTextColor(getResources().getColor(R.color.c_2e22));
            } else {
                // Counter counts only photos: with 3 photos urlList has 4 items, so position 2
                // reads "2/3".
                binding.tvPageNum.setText(position + "/" + (urlList.size() - 1));
                binding.tvPageNum.setVisibility(View.VISIBLE);
                binding.tv3.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_0077ff));
                binding.tv2.getDelegate().setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tv3.getDelegate().setCornerRadius(15);
                binding.tv2.setTextColor(getResources().getColor(R.color.c_2e22));
                binding.tv3.setTextColor(getResources().getColor(R.color.white));
            }
        } else {
            // With VR there are three tabs: tv1 for page 0, tv2 for page 1 and tv3 for pages 2 and
            // up.
            binding.tv1.setVisibility(View.VISIBLE);
            if (position == 0) {
                binding.tvPageNum.setVisibility(View.GONE);
                binding.tv1.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_0077ff));
                binding.tv2.getDelegate().setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tv3.getDelegate().setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tv1.getDelegate().setCornerRadius(15);
                binding.tv1.setTextColor(getResources().getColor(R.color.white));
                binding.tv2.setTextColor(getResources().getColor(R.color.c_2e22));
                binding.tv3.setTextColor(getResources().getColor(R.color.c_2e22));
            } else if (position == 1) {
                binding.tvPageNum.setVisibility(View.GONE);
                binding.tv1.getDelegate().setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tv3.getDelegate().setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tv2.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_0077ff));
                binding.tv2.getDelegate().setCornerRadius(15);
                binding.tv1.setTextColor(getResources().getColor(R.color.c_2e22));
                binding.tv2.setTextColor(getResources().getColor(R.color.white));
                binding.tv3.setTextColor(getResources().getColor(R.color.c_2e22));
            } else {
                // Both the VR and video pages are subtracted: with VR and 3 photos urlList has 5
                // items, so position 3 reads "2/3".
                binding.tvPageNum.setText((position - 1) + "/" + (urlList.size() - 2));
                binding.tvPageNum.setVisibility(View.VISIBLE);
                binding.tv1.getDelegate().setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tv2.getDelegate().setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.tv3.getDelegate().setBackgroundColor(getResources().getColor(R.color.c_0077ff));
                binding.tv3.getDelegate().setCornerRadius(15);
                binding.tv1.setTextColor(getResources().getColor(R.color.c_2e22));
                binding.tv2.setTextColor(getResources().getColor(R.color.c_2e22));
                binding.tv3.setTextColor(getResources().getColor(R.color.white));
            }
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for AgreementContact events; onDestroy unregisters so the bus holds no
        // reference after the activity ends.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and creates the order from orderDTO, which the pay popup's confirm
     * callback fills; the result comes back through addOrderBeanMutableLiveData to onOrderAdded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agreeContact(AgreementContact agreementContact) {
        viewModel.orderAdd(orderDTO);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Fills every view from carItemBean; it needs the binding and view model to be ready and
     * carItemBean to be set.
     */
    private void setView() {
        // Sets the starting collect icon; later changes come from collectMutable through
        // updateCollectIcon.
        if (carItemBean.isCollect) {
            binding.ivTopRight.setImageResource(R.drawable.collect_car);
        } else {
            binding.ivTopRight.setImageResource(R.drawable.collect_carcancel);
        }
        // Debounced so quick taps don't send repeated collect toggles; the car id is read back
        // from the launch intent.
        binding.ivTopRight.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                viewModel.collectEdit(getIntent().getStringExtra(""), BayCarDetailsActivity.this);
            }
        });
        binding.ivTopRight.setVisibility(View.VISIBLE);
        // Reviews are requested by car type, and the result arrives in dataEvaluate.
        viewModel.getCarDetailsEvaluate(carItemBean.carType + "");
        if (TextUtils.isEmpty(carItemBean.carHighlights)) {
            //为空的时候隐藏
            binding.llFunctionLightSpot.setVisibility(View.GONE);
        } else {
            //不为空的时候显示
            binding.llFunctionLightSpot.setVisibility(View.VISIBLE);
        }
        TagFlowHelper.setTagsWithHint(binding.flView, StringListUtils.toLabelList(carItemBean.carHighlights), "");
        // The banner is built here, so the fragment exists before any tab is tapped.
        initBanner(carItemBean);
        binding.tv1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                binding.tvPageNum.setVisibility(View.GONE);
                fragment.setCurrentPage(0);
            }
        });
        // The video page is 0 without VR and 1 with VR.
        binding.tv2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                binding.tvPageNum.setVisibility(View.GONE);
                if (TextUtils.isEmpty(carVrUrl)) {
                    fragment.setCurrentPage(0);
                } else {
                    fragment.setCurrentPage(1);
                }
            }
        });
        // Jumps to the first photo page: 1 without VR, 2 with VR.
        binding.tv3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onClickInternal(View v) {
                binding.tvPageNum.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(carVrUrl)) {
                    fragment.setCurrentPage(1);
                } else {
                    fragment.setCurrentPage(2);
                }
            }
        });
        // Each config row is hidden when its text is empty but still gets its text set below.
        if (TextUtils.isEmpty(carItemBean.carModelParam)) {
            binding.selectItem1.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(carItemBean.baseConfig)) {
            binding.selectItem2.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(carItemBean.optionConfig)) {
            binding.selectItem3.setVisibility(View.GONE);
        }
        binding.selectItem1.setText(carItemBean.carModelParam);
        binding.selectItem2.setText(carItemBean.baseConfig);
        binding.selectItem3.setText(carItemBean.optionConfig);


        binding.tvCarModel.setText(carItemBean.carTypeName);
        binding.tvCarOutTime.setText(getString(R.string.car_out_time, carItemBean.deliveryTime));
        binding.tvCarSpecs.setText(carItemBean.carSpecsName + "");
        // Market prices are drawn struck through and rebate prices plain, for both the base and
        // luxury versions.
        TextSpan.setColoredHtmlTextStrike(binding.tvBaseMarketPrice, getString(R.string.car_market_price), carItemBean.baseMarketPrice + "", "", true);
        TextSpan.setColoredHtmlText(binding.tvBaseRebatePrice, getString(R.string.car_discount_price), carItemBean.baseRebatePrice + "", "");
        TextSpan.setColoredHtmlTextStrike(binding.tvLuxuryMarketPrice, getString(R.string.car_market_price), carItemBean.luxuryMarketPrice + "", "", true);
        TextSpan.setColoredHtmlText(binding.tvLuxuryRebatePrice, getString(R.string.car_discount_price), carItemBean.luxuryRebatePrice + "", "");

        // Status "2" or "3" hides the purchase bar and shows the status tip instead of the price;
        // any other status shows the price and the bar.
        if ("2".equals(carItemBean.status) || "3".equals(carItemBean.status)) {
            binding.tvCarPrice.setText("");
            binding.relBottomView.setVisibility(View.GONE);
            binding.showView.setVisibility(View.VISIBLE);
            binding.showView.setText(carItemBean.statusTips);
        } else {
            binding.showView.setVisibility(View.INVISIBLE);
            binding.relBottomView.setVisibility(View.VISIBLE);
            TextSpan.setPartialTextSize(binding.tvCarPrice, carItemBean.carPrice + "", "", 12);
        }

        //商家端，跑腿端隐藏
        if ("merchant".equals(UserSession.getPrimaryRole()) ||
                "errand_boy".equals(UserSession.getPrimaryRole())) {
            binding.relBottomView.setVisibility(View.GONE);
            binding.showView.setVisibility(View.INVISIBLE);
        }

        //设置跑腿相关信息
        LaddieItemBean laddieItemBean = carItemBean.errandBoy;
        // No assigned helper means no one to contact, so the purchase bar is hidden.
        if (laddieItemBean != null) {
            ImageLoader.loadAvatar(this, laddieItemBean.avatar, binding.itemImageView);
            binding.tvNickName.setText(carItemBean.errandBoy.name);
        } else {
            //为空就隐藏
            binding.relBottomView.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the helper list from the cache filled in initData; if that request has not finished,
     * the list may be empty. It is anchored to the bottom bar.
     */
    private void showPopupWindow(String keyword) {
        BoyChoosePopup popup = BoyChoosePopup.getInstance();
        popup.bind(this, getBoyList(AppDataCache.getLaddieList()));
        popup.setListener(dataBean -> onBoySelected(dataBean));
        popup.setSearchKeyword(keyword);
        popup.toggle(binding.relBottomView);
    }


    /**
     * Splits the extra photo string into banner pages; an empty input gives an empty list.
     */
    private List<BannerBean> stringToList(String carOtherUrl) {
        List<BannerBean> bannerBeans = new ArrayList<>();
        if (TextUtils.isEmpty(carOtherUrl)) {
            return new ArrayList<>();
        }
        // A comma-separated value becomes one page per piece; a value that neither split branch
        // handles is kept whole as one page.
        if (carOtherUrl.contains(",")) {
            String[] split = carOtherUrl.split(",");
            for (int i = 0; i < split.length; i++) {
                bannerBeans.add(new BannerBean(split[i]));
            }
        } else if (carOtherUrl.contains("")) {
            String[] split = carOtherUrl.split("");
            for (int i = 0; i < split.length; i++) {
                bannerBeans.add(new BannerBean(split[i]));
            }
        } else {
            bannerBeans.add(new BannerBean(carOtherUrl));
        }
        return bannerBeans;
    }


    /**
     * Order draft saved by the pay popup and sent by agreeContact.
     */
    private OrderDTO orderDTO;

    @Override
    protected Class<CarModel> VMClass() {
        return CarModel.class;
    }

    /**
     * Starts the helper list request and subscribes to the view model's data streams.
     */
    @Override
    public void initData() {
        // Requests up to 1000 helpers in one page and caches them for the picker; a failed request
        // is ignored, so the picker falls back to whatever is cached.
        RetrofitClient.getInstance().createService(ApiService.class)
                .getLaddieList(1000, 1, "")
                .compose(RxUtils.applySchedulersWithRetry())
                .subscribe(new HttpObserver<BaseListBean<LaddieItemBean>>() {
                    @Override
                    protected void onSuccess(BaseObjectBean<BaseListBean<LaddieItemBean>> response) {
                        BaseListBean<LaddieItemBean> data = response.data;
                        if (data != null) {
                            AppDataCache.cacheLaddieList(data.list);
                        }
                    }

                    @Override
                    protected void onFailure(String message) {

                    }
                });
        viewModel.dataEvaluate.observe(this, bean -> showEvaluateList(bean));
        viewModel.collectMutable.observe(this, b -> updateCollectIcon(b));
        // Each emission of car details refills the whole screen through bindCarDetails.
        viewModel.detailsBean.observe(this, item -> bindCarDetails(item));

        // 订单创建
        viewModel.addOrderBeanMutableLiveData.observe(this, data -> onOrderAdded(data));


    }


    /**
     * After an order is created, opens its detail screen and closes this one, so Back doesn't
     * return to the car.
     */
    private void onOrderAdded(AddOrderBean data) {
        MyOrderDetailActivity.toActivity(this, data.id);
        finish();
    }

    /**
     * Asks the view model for the car, then wires the views. initAdapter must come before
     * initUserEvaluateView, which attaches the adapter.
     */
    @Override
    public void initView() {
        binding.llback.setOnClickListener(v -> {
            onBackClick(v);
        });
        viewModel.getCarDetails(getIntent().getStringExtra(""), this);
        // A null listener leaves the bottom bar's empty space with no tap action; its child
        // buttons keep their own listeners.
        binding.relBottomView.setOnClickListener(null);
        binding.selectItem1.setTitleText("");
        binding.selectItem3.setTitleText("");
        binding.selectItem2.setTitleText("");
        binding.tvPhoneZX.setText("");
        initListener();
        initAdapter();
        initUserEvaluateView();

    }

    /**
     * Launches the screen with the car id under the same extra key that initView and the collect
     * button read.
     */
    public static void toActivity(Context context, String value) {
        Intent intent = new Intent(context, BayCarDetailsActivity.class);
        intent.putExtra("", value);
        context.startActivity(intent);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Taps before the car details load are ignored, since every branch reads carItemBean.
        if (carItemBean == null) return;
        switch (v.getId()) {
            // The three detail fields show their text in a tip popup above the view and do nothing
            // when the value is empty.
            case R.id.tv_details_user:
                if (TextUtils.isEmpty(carItemBean.carPerson)) {
                    return;
                }
                TipPopup tipPopup = TipPopup.getInstance();
                tipPopup.bind(this, carItemBean.carPerson);
                tipPopup.showAbove(binding.tvDetailsUser);
                break;
            case R.id.tv_details_car:
                if (TextUtils.isEmpty(carItemBean.carFrameNo)) {
                    return;
                }
                TipPopup tipPopup2 = TipPopup.getInstance();
                // The frame number is formatted by StringUtils before it is shown.
                String s = StringUtils.formatFrameNo(carItemBean.carFrameNo);
                tipPopup2.bind(this, s);
                tipPopup2.showAboveOffset(binding.tvDetailsCar);
                break;
            case R.id.tv_details_site:
                if (TextUtils.isEmpty(carItemBean.carLocation)) {
                    return;
                }
                TipPopup tipPopup3 = TipPopup.getInstance();
                tipPopup3.bind(this, carItemBean.carLocation);
                tipPopup3.showAboveOffset(binding.tvDetailsSite);
                break;
            // Calls whichever helper is current, the car's own or the one picked in the popup.
            case R.id.tv_phone_z_x://拨打跑腿小哥电话
                CallPhoneUtils.calPhone(this, phoneNum);

                break;
            // The confirm callback only stores the order draft with car, merchant and helper ids;
            // the order itself is sent when an AgreementContact event arrives.
            case R.id.tv_pay://我要支付
                BuycarPopupWindow.getInstance().init(this, true).setTitleTxt("")
                        .setConfirmListener(new BuycarPopupWindow.ConfirmListener() {
                            @Override
                            public void back(OrderDTO dto) {
                                if (carItemBean == null) {
                                    ToastUtils.showToast("");
                                    return;
                                }
                                orderDTO = dto;
                                orderDTO.carId = carItemBean.id;
                                orderDTO.merchantId = carItemBean.merchantId;
                                orderDTO.errandId = boyId;
                            }
                        }).showPop();
                break;
            // Each document link turns the stored value into URLs for the zoom viewer.
            case R.id.tv_g_d_num://关单编号
                ZoomImageActivity.toActivity(this, ImageViewUrlUtils.getUrl(carItemBean.customsDeclaration));
                break;
            case R.id.tv_s_x_view://商业险
                ZoomImageActivity.toActivity(this, ImageViewUrlUtils.getUrl(carItemBean.businessInsurance));
                break;
            case R.id.tv_y_z_x_z_s_view://一致性证书
                ZoomImageActivity.toActivity(this, ImageViewUrlUtils.getUrl(carItemBean.consistenceCertificate));

                break;
            case R.id.tv_h_b_x_x_view://环保相关信息
                ZoomImageActivity.toActivity(this, ImageViewUrlUtils.getUrl(carItemBean.environmentInfo));

                break;
            case R.id.tv_y_j_z_s_view://验车追溯
                RetrospectiveReportActivity.toActivity(this, carItemBean);
                break;
            // Base price row and first warranty row open the normal warranty page; the two luxury
            // ones open the high-tier page.
            case R.id.line_base_market://标准版价格
            case R.id.tv_s_y_x_view_1://质保信息
                CarInsuranceActivity.toActivity(this, CarInsuranceActivity.CARINSURANCE_NORMAL);
                break;
            case R.id.line_luxury_market://高配版
            case R.id.tv_s_y_x_view_2://高配
                CarInsuranceActivity.toActivity(this, CarInsuranceActivity.CARINSURANCE_HIGH);
                break;
            // Shows the three-step buying flow from getSubmitMessage in a popup.
            case R.id.tv_bay_flow_path://买车流程
                FlowPathPopWindow flowPathPopWindow = FlowPathPopWindow.getInstance();
                flowPathPopWindow.attach(this, getSubmitMessage());
                flowPathPopWindow.setTitle("");
                flowPathPopWindow.toggle();
                break;
            // Shows the service fee rule from getMoney in the same kind of popup.
            case R.id.tv_cost_norm://服务费规则
                FlowPathPopWindow flowPathPopWindow2 = FlowPathPopWindow.getInstance();
                flowPathPopWindow2.attach(this, getMoney());
                flowPathPopWindow2.setTitle("");
                flowPathPopWindow2.toggle();
                break;

            //默认跑腿小哥
            case R.id.item_image_view:
                LaddieDetailsActivity.startActivity(this, boyId);
                break;
            // Opens the helper picker so the user can pick another helper.
            case R.id.tv_status:
                getBoyInfo();
                break;
            default:
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the full review list for this car type; ignored until the car has loaded.
     */
    private void onMoreEvaluateClick(View view) {
        if (carItemBean == null) return;
        UserDiscussNoSearchListActivity.toActivity(this, carItemBean.carType);
    }

    /**
     * Makes the picked helper the current one: the name, avatar, id and phone all change, so later
     * calls and orders use this helper.
     */
    private void onBoySelected(BoyDataBean boyDataBean) {
        // 跟新当前默认跑腿小哥的name
        binding.tvNickName.setText(boyDataBean.name);
        boyId = boyDataBean.userId;
        phoneNum = boyDataBean.phonenumber;
        ImageLoader.loadAvatar(this, boyDataBean.avatar, binding.itemImageView);

    }

    /**
     * Copies the cached helpers into the popup's bean type field by field; a null input gives an
     * empty list.
     */
    public List<BoyDataBean> getBoyList(List<LaddieItemBean> bean) {
        List<BoyDataBean> list = new ArrayList<>();

        if (bean != null) {
            for (LaddieItemBean item : bean) {
                BoyDataBean boyDataBean = new BoyDataBean();
                boyDataBean.userId = item.userId;
                boyDataBean.name = item.name;
                boyDataBean.phonenumber = item.phonenumber;
                boyDataBean.avatar = item.avatar;
                boyDataBean.workYear = item.workYear;
                list.add(boyDataBean);
            }
        }
        return list;
    }


    /**
     * One fixed entry holding the service fee rule text, where the fee depends on the car price.
     */
    public List<DataBean> getMoney() {
        List<DataBean> mData = new ArrayList<>();

        DataBean dataBean1 = new DataBean();
        dataBean1.setDataKey("");
        dataBean1.setDataValue("示例平台另收取2000元购车服务费（根据车款进行服务费的收取100万以内的收取2000元的服务费，100万以上的收取3000元的服务费）");
        mData.add(dataBean1);

        return mData;
    }

    /**
     * Builds exactly three entries in order, one per loop index; the first has an empty value.
     */
    public List<DataBean> getSubmitMessage() {
        List<DataBean> mData = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            DataBean dataBean = new DataBean();
            if (i == 0) {
                dataBean.setDataKey("");
                dataBean.setDataValue("");
            } else if (1 == i) {
                dataBean.setDataKey("");
                dataBean.setDataValue("示例平台专属的服务跑腿小哥按照您的需求，为您寻找符合条件的车辆。");

            } else if (2 == i) {
                dataBean.setDataKey("");
                dataBean.setDataValue("客户线上支付定金，实地看车完毕符合您的购车需求，线下支付车辆尾款。");
            }
            mData.add(dataBean);
        }
        return mData;
    }

    @Override
    protected BayCarDetailsLayBinding bindingView() {
        return BayCarDetailsLayBinding.inflate(getLayoutInflater());
    }

    @Override
    public TitleBar onCreateHeader(TitleBarBuilder builder) {
        return null;
    }

}
