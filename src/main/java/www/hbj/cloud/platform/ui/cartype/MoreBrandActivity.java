/*
 * Brand picker screen. initView starts the brand request and builds the adapter over contactList,
 * and initData observes carBrandList. Each non-empty update runs getPinyinList, which converts
 * brands to pinyin entries on an io thread, sorts them and appends them to contactList on the main
 * thread. The RecyclerView shows sticky letter headers and a side letter index; picking a letter
 * scrolls to the first brand with that letter. The subscription is released in onDestroy.
 */
package www.hbj.cloud.platform.ui.cartype;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.InsetDividerDecoration;
import www.hbj.cloud.platform.databinding.MoreBrandLayBinding;
import www.hbj.cloud.platform.ui.CarBrandBean;
import www.hbj.cloud.platform.ui.cartype.adapter.ContactAdapter;
import www.hbj.cloud.platform.ui.cartype.adapter.StickyHeaderDecoration;
import www.hbj.cloud.platform.ui.cartype.cn.CNPinyin;
import www.hbj.cloud.platform.ui.cartype.cn.CNPinyinFactory;
import www.hbj.cloud.platform.ui.cartype.view.CharIndexView;

/**
 * 类描述:车辆品牌选择
 */
public class MoreBrandActivity extends BaseTitleActivity<MoreBrandLayBinding, MoreBrandModel> {

    /**
     * Held so onDestroy can cancel a pinyin conversion that is still running.
     */
    private Subscription subscription;
    /**
     * Backing list of the adapter, also scanned by the letter index. It is only modified in onNext
     * on the main thread.
     */
    private ArrayList<CNPinyin<CarBrandBean>> contactList = new ArrayList<>();
    private ContactAdapter adapter;

    @Override
    protected Class<MoreBrandModel> VMClass() {
        return MoreBrandModel.class;
    }

    @Override
    public void initData() {
        // Observing with the activity as lifecycle owner stops updates once the activity is
        // destroyed.
        viewModel.carBrandList.observe(this, this::onBrandListChanged);
    }

    @Override
    public void initView() {
        // Starts the network request; the results arrive later through carBrandList.
        viewModel.getBrandList();
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvMain.setLayoutManager(manager);
        binding.rvMain.addItemDecoration(new InsetDividerDecoration(this, LinearLayoutManager.VERTICAL));
        binding.ivMain.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char c) {
                // The linear scan relies on contactList being sorted, so the first match is the
                // top of that letter's group. A letter with no brand leaves the scroll position
                // unchanged.
                for (int i = 0; i < contactList.size(); i++) {
                    if (contactList.get(i).getFirstChar() == c) {
                        // An offset of 0 puts the matching row at the top of the list, not just
                        // somewhere on screen.
                        manager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String charIndex) {
                // A null value hides the large letter overlay; any other value shows it with that
                // text.
                if (charIndex == null) {
                    binding.tvIndex.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvIndex.setVisibility(View.VISIBLE);
                    binding.tvIndex.setText(charIndex);
                }
            }
        });

        adapter = new ContactAdapter(this, contactList);
        binding.rvMain.setAdapter(adapter);
        // The sticky header decoration takes its group headers from the adapter.
        binding.rvMain.addItemDecoration(new StickyHeaderDecoration(adapter));
    }

    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("车辆品牌");
        return builder.build();
    }

    /**
     * 品牌列表变化
     */
    private void onBrandListChanged(List<CarBrandBean> list) {
        // Null or empty lists are ignored, so whatever is already shown stays.
        if (list != null && list.size() > 0) {
            getPinyinList(list);
        }
    }

    private void getPinyinList(List<CarBrandBean> list) {
        // Conversion and sorting run on an io thread. The result is observed on the main thread,
        // where contactList and the adapter are touched.
        subscription = Observable.create(new Observable.OnSubscribe<List<CNPinyin<CarBrandBean>>>() {
            @Override
            public void call(Subscriber<? super List<CNPinyin<CarBrandBean>>> subscriber) {
                // Skips the conversion if the subscriber has already unsubscribed.
                if (!subscriber.isUnsubscribed()) {
                    ArrayList<CNPinyin<CarBrandBean>> cnPinyins = CNPinyinFactory.createCNPinyinList(list);
                    // Sorts by CNPinyin's natural order, which the letter scan in initView depends
                    // on.
                    Collections.sort(cnPinyins);
                    subscriber.onNext(cnPinyins);
                    subscriber.onCompleted();
                }
            }
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CNPinyin<CarBrandBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<CNPinyin<CarBrandBean>> cnPinyins) {
                        // Appends rather than replaces, so each non-empty emission adds to the
                        // rows already shown.
                        contactList.addAll(cnPinyins);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a pending onNext from touching the adapter after the activity is
        // gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    public static void toActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, MoreBrandActivity.class));
    }

    @Override
    protected MoreBrandLayBinding bindingView() {
        return MoreBrandLayBinding.inflate(getLayoutInflater());
    }
}
