/*
 * Shows a vertical list of questions fetched through UserDiscussModel, where tapping a row expands
 * or collapses its answer. initView sets up the RecyclerView and adapter, observes the view
 * model's questionMuti LiveData and asks for page 1. Each result replaces mList and is given to
 * the adapter, so the activity's click handler and the adapter's convert work on the same list.
 * The click handler flips an item's close flag and redraws. convert reads that flag to pick the
 * arrow drawable and to show or hide the answer.
 */
package www.hbj.cloud.platform.ui.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.base.TitleBar;
import www.hbj.cloud.baselibrary.ngr_library.base.activity.BaseTitleActivity;
import www.hbj.cloud.baselibrary.ngr_library.component.refreshlistview.DividerItemDecoration;
import www.hbj.cloud.platform.R;
import www.hbj.cloud.platform.databinding.ActivityRhinocerosQuestionsBinding;
import www.hbj.cloud.platform.ui.bean.QuestionBean;
import www.hbj.cloud.platform.ui.evaluate.UserDiscussModel;

public class RhinocerosQuestionsListActivity extends BaseTitleActivity<ActivityRhinocerosQuestionsBinding, UserDiscussModel> {
    /**
     * Starts empty so the adapter has a non-null list before the first result arrives.
     * updateQuestionList replaces it rather than appending to it.
     */
    private List<QuestionBean.QuestionDTO> mList = new ArrayList<>();

    /**
     * The raw List is stored as it arrives, and the same list goes to the adapter, so later close
     * toggles are seen by convert. If setNewInstance throws, the exception is only printed and
     * mList already points to the new list.
     */
    private void updateQuestionList(List mList) {
        try {
            this.mList = mList;
            questionsAdapter.setNewInstance(mList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Class<UserDiscussModel> VMClass() {
        return UserDiscussModel.class;
    }

    @Override
    public void initData() {

    }

    private RhinocerosListAdapter questionsAdapter;

    @Override
    public void initView() {
        // Returning false from canScrollHorizontally keeps the list vertical-only, even when a row
        // is wider than the screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // 禁止水平滚动
                return false;
            }
        };

        //设置分隔线
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        questionsAdapter = new RhinocerosListAdapter();
        binding.recyclerView.setAdapter(questionsAdapter);

        // The observer is tied to this activity's lifecycle. Every emission, including later pages
        // if they are requested, replaces the whole list.
        viewModel.questionMuti.observe(this, quest -> updateQuestionList(quest));
        viewModel.getQuestionList(1);
        // Shows the current list, which is empty here, until the observer delivers data.
        questionsAdapter.setNewInstance(mList);
        questionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                 // position indexes mList directly, which is valid only because the adapter holds
                 // this same list. A false close becomes true, so the answer shows, and a second
                 // tap hides it again. notifyDataSetChanged then rebinds every row.
                 mList.get(position).close=!mList.get(position).close;

                questionsAdapter.notifyDataSetChanged();
            }
        });


    }


    @Override
    public TitleBar onCreateHeader(TitleBar.TitleBarBuilder builder) {
        builder.setTitle("犀牛问答");
        return builder.build();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity itself. It returns false instead of passing the key
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static class RhinocerosListAdapter extends BaseQuickAdapter<QuestionBean.QuestionDTO, BaseViewHolder> {


        public RhinocerosListAdapter() {
            super(R.layout.rhinocerosquestion_item);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, QuestionBean.QuestionDTO item) {

            TextView  title= baseViewHolder.getView(R.id.tv_title);
            TextView  content= baseViewHolder.getView(R.id.tv_content);
            ImageView  close= baseViewHolder.getView(R.id.img_close);

            // The answer text gets two full-width spaces in front of it as a first-line indent.
            content.setText("　　"+item.answerContent);

            // close false means collapsed: the expand arrow shows and the answer is removed from
            // layout with GONE, so the row shrinks.
            if(!item.close){
                close.setBackgroundResource(R.drawable.zhankai);
                content.setVisibility(View.GONE);
            }else {
                close.setBackgroundResource(R.drawable.zhankai_close);
                content.setVisibility(View.VISIBLE);
            }

            // int addition runs before the string joins, so numbering starts at 1. For example,
            // position 2 with title "Q" gives 2+1 → 3, then "3.Q".
            title.setText(baseViewHolder.getLayoutPosition()+1+"."+item.title);
        }
    }

    @Override
    protected ActivityRhinocerosQuestionsBinding bindingView() {
        return ActivityRhinocerosQuestionsBinding.inflate(getLayoutInflater());
    }
}
