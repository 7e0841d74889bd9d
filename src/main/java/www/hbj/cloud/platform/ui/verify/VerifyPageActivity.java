/*
 * Lists identity verification requests and opens the detail screen for the item that is tapped.
 * Each time the activity resumes it asks VerifyModel for page 1. The model publishes the result
 * through identityAuthList, which updateList places into a BaseQuickAdapter. The adapter builds
 * each row from the item's authType and name.
 */
package www.hbj.cloud.platform.ui.verify;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.utils.ListUtils;
import www.hbj.cloud.baselibrary.ngr_library.utils.EmptyViewUtil;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.SrlRecyLayBinding;
import www.hbj.cloud.platform.ui.bean.IdentityAuthBean;

public class VerifyPageActivity extends BaseTitleActivity<SrlRecyLayBinding, VerifyModel> {
    /**
     * Raw-typed adapter. Its data is always IdentityAuthBean, so the click handler casts each item
     * back to that type.
     */
    BaseQuickAdapter mAdapter;

    @Override
    public void initView() {
        // The adapter must be built before it is attached to the RecyclerView on the next lines.
        initAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
    }

    private void initAdapter() {
        (mAdapter = new BaseQuickAdapter<IdentityAuthBean, BaseViewHolder>(R.layout.verify_list_item_lay) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, IdentityAuthBean item) {
                // Picks one of two labels. Only an authType equal to "1" gets the first label, and
                // any other value, including null, gets the second.
                helper.setText(R.id.tv_type, "1".equals(item.authType) ? "小哥认证" : "商家认证");
                helper.setText(R.id.tv_name, item.name);

            }
        }).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped item is read from the adapter's current data, and its id is passed to
                // the detail activity.
                IdentityAuthBean auth = (IdentityAuthBean) adapter.getData().get(position);
                XGVerifyDetailsPageActivity.toActivity(VerifyPageActivity.this, auth.id);
            }
        });
    }

    public static void toActivity(Context ctx) {
        Intent intent = new Intent(ctx, VerifyPageActivity.class);
        ctx.startActivity(intent);
    }


    @Override
    protected Class<VerifyModel> VMClass() {
        return VerifyModel.class;
    }

    @Override
    public void initData() {
        // Observing here is separate from loading. Requests start in onResume, and each response
        // replaces the adapter data.
        viewModel.identityAuthList.observe(this, list -> {
            updateList(list);
        });
    }

    private void updateList(List<IdentityAuthBean> list) {
        // A null or empty result clears the adapter data and sets the empty view.
        if (ListUtils.isNotEmpty(list)) {
            // The result list itself becomes the adapter's data, so only page 1 is ever shown.
            mAdapter.setNewInstance(list);
        } else {
            mAdapter.setEmptyView(EmptyViewUtil.getEmptyView(this, "数据为空", ""));
            mAdapter.setNewInstance(null);
        }

    }


    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder titleBarBuilder) {
        titleBarBuilder.setTitle("认证列表");
        return titleBarBuilder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads whenever the activity resumes, including on return from the detail
        // screen.
        viewModel.getIdentityAuthList(1);
    }

    @Override
    protected SrlRecyLayBinding bindingView() {
        return SrlRecyLayBinding.inflate(getLayoutInflater());
    }
}
