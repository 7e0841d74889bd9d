/*
 * Searches cars by keyword, shows the matches page by page, and keeps a list of recent searches
 * next to hot words from the server. The keyword can come from the start intent, a tapped tag or
 * typing. Typing is debounced through a Handler. Each of these paths ends in getData, which saves
 * the term to shared preferences, redraws the history tags and asks CarModel for one page. Results
 * come back through the searchCarList LiveData to handleSearchResult, which uses the shared mPage
 * to decide whether to replace or append mList.
 */
package www.hbj.cloud.platform.ui.car;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseBarActivity;
import www.hbj.cloud.baselibrary.ngr_library.listener.DebouncedClickListener;
import www.hbj.cloud.baselibrary.ngr_library.component.dialog.LoadingDialog;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.baselibrary.ngr_library.utils.JsonUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.SpUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.StringUtils;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivitySearchCarlistBinding;
import www.hbj.cloud.platform.ui.bean.BaseListBean;
import www.hbj.cloud.platform.ui.bean.CarItemBean;
import www.hbj.cloud.platform.ui.car.data.CarListItemAdapter;

/**
 * 搜索界面页面
 */
public class SearchRhinocerCarListActivity extends BaseBarActivity<ActivitySearchCarlistBinding, CarModel> implements EmptyViewUtil.OnRefreshViewListener {
  /**
   * Preferences key for the history map. The preferences name is this class's full name, which
   * getData, initHistory and the clear button all use.
   */
  public static final String HISTORY_KEY_WORD = "history_key_word";
  /**
   * Page number sent with each search, starting at 1. It is reset to 1 for a new keyword or a
   * refresh, raised for load-more, and stepped back when a later page returns null.
   */
  private int mPage = 1;
  private BaseQuickAdapter<CarItemBean, BaseViewHolder> userDiscussAdapter;
  /**
   * History terms in display order, newest first, rebuilt from preferences on every initHistory
   * call.
   */
  private List<String> mHistoryList = new ArrayList<>();
  /**
   * Created on the thread that builds the activity, so delayRun runs on that thread and can touch
   * the views.
   */
  private Handler handler=new Handler();

  /**
   * Debounced search step posted by the text watcher. It takes the edit text as the new keyword,
   * restarts at page 1 and turns load-more back on after an earlier keyword may have ended it.
   */
  private Runnable delayRun=new Runnable() {
    @Override
    public void run() {
      mPage = 1;
      binding.smartRefreshLayout.setEnableLoadMore(true);
      carTypeName = binding.edContent.getText().toString();
      getData();
    }
  };
  /**
   * Current search keyword, set from the intent and later only by delayRun. A null or empty value
   * means no search is made.
   */
  private String carTypeName;

  /**
   * Opens the screen with an initial keyword under the extra that resloveIntent reads. A null or
   * empty keyword opens it on the empty hint.
   */
  public static void startActivity(Context context, String carTypeName) {
    Intent intent = new Intent(context, SearchRhinocerCarListActivity.class);
    intent.putExtra("carTypeName", carTypeName);
    context.startActivity(intent);
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    setBgColor(R.color.white);
  }

  @Override
  protected Class<CarModel> VMClass() {
    return CarModel.class;
  }

  @Override
  public void initData() {
    // Every search reply, for the first page and later pages alike, arrives through this observer.
    viewModel.searchCarList.observe(this, this::handleSearchResult);
  }

  private List<CarItemBean> mList = new ArrayList<>();

  @Override
  public void initView() {
    //热词模型
    viewModel.hotTypeTitle();
    // Hot words are drawn into lltag with the same tag builder as the history, so tapping one also
    // starts a search.
    viewModel.hotTypeTitleMuti.observe(this, this::showHotTags);
    initHistory();
    // The field is filled before the text watcher is added below, so this keyword does not
    // schedule a debounced search. The direct getData call further down runs that search instead.
    binding.edContent.setText(carTypeName);
    binding.tvClear.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onClickInternal(View v) {
        // Clears the whole preferences file named after this class. initHistory then finds nothing
        // and hides both history views.
        SpUtils.clear(SearchRhinocerCarListActivity.class.getName());
        initHistory();
      }
    });
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    initAdapter();
    binding.recyclerView.setAdapter(userDiscussAdapter);
    userDiscussAdapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
    binding.back.setOnClickListener(this::onBackClick);
    initListener();
    mPage = 1;
    // First search, for the intent keyword; when that keyword is empty, this only shows the empty
    // hint.
    getData();
    binding.tvCancel.setOnClickListener(this::onClearClick);
    binding.edContent.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change cancels the pending search and schedules a new one, so a search runs only
        // after 600 ms without changes. Typing "abc" quickly searches once, for "abc".
        if(delayRun!=null){
          handler.removeCallbacks(delayRun);
        }
        handler.postDelayed(delayRun,600);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }



  /**
   * 显示热词
   *
   * @param strings
   */
  public void llFlowLayoutForHotTag(FlowLayout flowLayout, List<String> strings) {
    // Builds one rounded, clickable tag per string, replacing whatever the layout held. A null
    // list leaves the layout empty.
    if (flowLayout == null)
      return;
    flowLayout.removeAllViews();
    Context context = flowLayout.getContext();
    if (strings != null) {
      int len = strings.size();
      for (int i = 0; i < len; i++) {
        final String tag = strings.get(i);
        RoundTextView textView = new RoundTextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.color_17));
        textView.getDelegate().setCornerRadius(10);
        textView.setText(tag);
        textView.getDelegate().setBackgroundColor(Color.parseColor("#F7F7F7"));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = DensityUtil.dp2px(5);
        layoutParams.bottomMargin = DensityUtil.dp2px(14);
        // The tag text is stored on the view and read back by the click listener.
        textView.setTag(R.id.init_key,tag);
        textView.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onClickInternal(View v) {
            String targetTag= (String) v.getTag(R.id.init_key);
            // Setting the text fires the watcher, so a tapped tag searches after the same 600 ms
            // delay as typed text.
            binding.edContent.setText(targetTag);
            binding.edContent.setSelection(binding.edContent.length());
          }
        });
        textView.setLayoutParams(layoutParams);
        textView.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(5), DensityUtil.dp2px(10), DensityUtil.dp2px(5));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.textsize_20));
        InputFilter maxLengthFilter = new InputFilter.LengthFilter(15); // 设置最大长度为15个字符
        textView.setFilters(new InputFilter[]{maxLengthFilter});
        flowLayout.addView(textView);
      }
    }
  }


  @Override
  public void onRefreshView() {
    mPage = 1;
    getData();
  }


  /**
   * 根据品牌名称去获取品牌模型
   */
  private void getData() {
    // An empty keyword shows the empty hint and hides the list instead of searching, and it is not
    // added to history.
    if (StringUtils.isEmpty(carTypeName)) {
      binding.llEmptytag.setVisibility(View.VISIBLE);
      binding.smartRefreshLayout.setVisibility(View.GONE);
    } else {
      binding.llEmptytag.setVisibility(View.GONE);
      binding.smartRefreshLayout.setVisibility(View.VISIBLE);
      // History is stored as JSON for a map of term to term, ordered from oldest to newest by
      // insertion. A null result starts an empty map.
      LinkedHashMap<String, String> hashMap = JsonUtils.toLinkedHashMap(SpUtils.getString(SearchRhinocerCarListActivity.class.getName(), HISTORY_KEY_WORD, ""));
      if (null == hashMap) {
        hashMap = new LinkedHashMap<>();
      }

      if (!hashMap.isEmpty()) {
        // Holds history to at most 10 terms by dropping the oldest entry before adding. With 10
        // stored and a term not yet saved, the first key goes and the new term makes 10 again.
        if (hashMap.size() >= 10 && !hashMap.containsKey(carTypeName)) {
          hashMap.remove(hashMap.entrySet().iterator().next().getKey());
        }
        boolean isCache = false;
        Set<Map.Entry<String, String>> set = hashMap.entrySet();
        // Checks whether the term is already saved.
        for (Map.Entry<String, String> myMap : set) {
          if (myMap.getKey().equals(carTypeName)) {
            isCache = true;
            break;
          }
        }
        // Removing before putting moves a saved term to the newest end, because a plain put on an
        // existing key keeps its old place. With a, b, c saved, searching a gives b, c, a.
        if (isCache) {
          hashMap.remove(carTypeName);
          hashMap.put(carTypeName, carTypeName);
        } else {
          hashMap.put(carTypeName, carTypeName);
        }
      } else {
        hashMap.put(carTypeName, carTypeName);
      }
      // History is saved on every getData call with a keyword, including refresh and load-more,
      // and the tags are redrawn right away.
      SpUtils.put(SearchRhinocerCarListActivity.class.getName(), HISTORY_KEY_WORD, hashMap);
      initHistory();
    }

    // With no keyword the list is emptied, so results for the previous term disappear.
    if (StringUtils.isEmpty(carTypeName)) {
      mList.clear();
      userDiscussAdapter.notifyDataSetChanged();
      return;
    }
    // The page number is sent as a string. The reply arrives later in handleSearchResult.
    viewModel.searchCarList(carTypeName, mPage + "", this);
  }


  /**
   * 初始化适配器
   */
  private void initAdapter() {

    userDiscussAdapter = new CarListItemAdapter(this);
  }

  /**
   * Reads the saved map and lists its values newest first. When nothing is saved, both history
   * containers are hidden.
   */
  private void initHistory() {
    LinkedHashMap<String, String> hashMap = JsonUtils.toLinkedHashMap(SpUtils.getString(SearchRhinocerCarListActivity.class.getName(), HISTORY_KEY_WORD, ""));
    if (null != hashMap && hashMap.size() > 0) {
      mHistoryList.clear();
      binding.lltagHistory.setVisibility(View.VISIBLE);
      Set<Map.Entry<String, String>> set = hashMap.entrySet();
      for (Map.Entry<String, String> entry : set) {
        String key = entry.getKey();
        String valueKey = entry.getValue();
        mHistoryList.add(valueKey);
      }
    } else {
      mHistoryList.clear();
    }

    if (ListUtils.isNotEmpty(mHistoryList)) {
      binding.lltagHistory.setVisibility(View.VISIBLE);
      binding.llHistory.setVisibility(View.VISIBLE);
      // Reversal turns the oldest-first storage order into newest-first display: stored b, c, a
      // shows as a, c, b.
      Collections.reverse(mHistoryList);
      llFlowLayoutForHotTag(binding.lltagHistory, mHistoryList);
    } else {
      binding.lltagHistory.setVisibility(View.GONE);
      binding.llHistory.setVisibility(View.GONE);
    }
  }


  /**
   * 模型适配器的条目点击
   *
   * @param adapter
   * @param view
   * @param i
   */

  private void onItemClick(BaseQuickAdapter adapter, View view, int i) {
    // Opens the details screen for the tapped car, passing its id as a string.
    BayCarDetailsActivity.toActivity(this, "" + ((CarItemBean) adapter.getData().get(i)).id);
  }

  private void onBackClick(View view) {
    finish();
  }

  /**
   * 下拉刷新
   */
  private void initListener() {
    binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        getData();
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page. If that reply is null, handleSearchResult steps mPage back so
        // the next attempt asks for the same page.
        mPage++;
        getData();
      }
    });

  }

  @Override
  protected ActivitySearchCarlistBinding bindingView() {
    return ActivitySearchCarlistBinding.inflate(getLayoutInflater());
  }

  /**
   * Dismisses the loading dialog and stops both indicators first. On page 1 the list is cleared,
   * and a null or empty reply sets the empty view and stops there. On a later page, an empty reply
   * marks no more data and a non-empty one is appended. In both cases the adapter is then given
   * mList again.
   */
  private void handleSearchResult(BaseListBean Rlt) {
    LoadingDialog.dismissDelayed();
    binding.smartRefreshLayout.finishLoadMore();
    binding.smartRefreshLayout.finishRefresh();


    if (mPage == 1) {
      mList.clear();
      userDiscussAdapter.notifyDataSetChanged();
      if (Rlt == null || !ListUtils.isNotEmpty(Rlt.list)) {
        userDiscussAdapter.setEmptyView(EmptyViewUtil.getEmptyView(this, "没有搜索到您想要的车哟!", null));
        return;
      }
    }

    // A missing later page leaves the current list as it is and steps the page back.
    if (Rlt == null) {
      mPage--;
      return;
    }

    if (ListUtils.isNotEmpty(Rlt.list)) {
      mList.addAll(Rlt.list);
    } else {
      binding.smartRefreshLayout.finishLoadMore();
      binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }
    userDiscussAdapter.setNewInstance(mList);
    userDiscussAdapter.notifyDataSetChanged();
  }

  /**
   * 显示热点
   *
   * @param result
   */
  private void showHotTags(List result) {

    // Copies the raw list into a String list for the tag builder.
    List<String> mVoHotWords = new ArrayList<>();
    mVoHotWords.addAll(result);

    llFlowLayoutForHotTag(binding.lltag, mVoHotWords);
  }

  /**
   * 清除文本
   *
   * @param view
   */
  private void onClearClick(View view) {
    // The field is cleared only when it has text, so the watcher fires and, after 600 ms, the
    // empty keyword shows the empty hint.
    if (!TextUtils.isEmpty(binding.edContent.getText().toString())) {
      binding.edContent.setText("");
    }
  }

  @Override
  public void resloveIntent(Intent intent) {
    super.resloveIntent(intent);
    // Reads the keyword that startActivity puts into the intent.
    carTypeName = intent.getStringExtra("carTypeName");
  }

  @Override
  protected void onDestroy() {
    // Cancels a pending debounced search so it cannot run after the activity is destroyed.
    handler.removeCallbacks(delayRun);
    super.onDestroy();
  }
}
