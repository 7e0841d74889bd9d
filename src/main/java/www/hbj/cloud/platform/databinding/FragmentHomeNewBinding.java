/*
 * Binds the views of the fragment_home_new layout to typed, final fields so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up all 36 required child views by ID, one after another, and
 * throws as soon as one is absent. Only when every lookup succeeds does bind call the private
 * constructor, and no field changes after that.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundLinearLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundRelativeLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

/**
 * Instances come only from bind, since the constructor is private; inflate reaches it through bind
 * too.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
    /**
     * The top view of the layout: bind casts the view it receives to RelativeLayout, so this is
     * both what getRoot returns and the view every findViewById search starts from.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView chargeRule;

    @NonNull
    public final RecyclerView evaluateRecyclerView;

    @NonNull
    public final RoundRelativeLayout lineView;

    @NonNull
    public final RoundLinearLayout lineView2;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    @NonNull
    public final RoundTextView lockUserEvaluate;

    @NonNull
    public final RecyclerView optimizationRecyclerView;

    /**
     * The layout holds three RecyclerViews, each found under its own ID, so each of them must be
     * present for bind to succeed.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relTitleView;

    /**
     * The view under rel_view must be a LinearLayout and the one under rel_view_4 an ImageView;
     * findViewById casts to the declared type on assignment, so a different widget type in the
     * layout raises ClassCastException in bind rather than the missing-view exception.
     */
    @NonNull
    public final LinearLayout relView;

    @NonNull
    public final RoundRelativeLayout relView2;

    @NonNull
    public final ImageView relView4;

    @NonNull
    public final RoundRelativeLayout rondRhino;

    /**
     * A NestedScrollView found inside the root, not the root itself; here the root is a
     * RelativeLayout.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvEvalute;

    @NonNull
    public final RoundTextView tvOptimizationList;

    @NonNull
    public final TextView tvPrice1;

    @NonNull
    public final TextView tvPrice2;

    @NonNull
    public final TextView tvPrice3;

    @NonNull
    public final TextView tvPrice4;

    @NonNull
    public final TextView tvPrice5;

    @NonNull
    public final TextView tvPrice6;

    @NonNull
    public final TextView tvPrice7;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final RoundTextView tvRhinocerosQuestions;

    @NonNull
    public final TextView tvSell;

    @NonNull
    public final TextView tvStand;

    @NonNull
    public final TextView tvYouxuan;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Stores each found view as given; bind passes them in this exact positional order, and since
     * many parameters share a type, such as the seven TextView price views, swapping two arguments
     * would compile and silently bind the wrong views.
     */
    private FragmentHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView chargeRule,
            @NonNull RecyclerView evaluateRecyclerView, @NonNull RoundRelativeLayout lineView,
            @NonNull RoundLinearLayout lineView2, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull RoundTextView lockUserEvaluate,
            @NonNull RecyclerView optimizationRecyclerView, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relTitleView, @NonNull LinearLayout relView,
            @NonNull RoundRelativeLayout relView2, @NonNull ImageView relView4,
            @NonNull RoundRelativeLayout rondRhino, @NonNull NestedScrollView scrollView,
            @NonNull TextView titleView, @NonNull TextView tvBuy, @NonNull TextView tvEvalute,
            @NonNull RoundTextView tvOptimizationList, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
            @NonNull TextView tvPrice3, @NonNull TextView tvPrice4, @NonNull TextView tvPrice5,
            @NonNull TextView tvPrice6, @NonNull TextView tvPrice7, @NonNull TextView tvQuestion,
            @NonNull RoundTextView tvRhinocerosQuestions, @NonNull TextView tvSell, @NonNull TextView tvStand,
            @NonNull TextView tvYouxuan, @NonNull View viewLine1, @NonNull View viewLine2,
            @NonNull View viewLine3) {
        this.rootView = rootView;
        this.chargeRule = chargeRule;
        this.evaluateRecyclerView = evaluateRecyclerView;
        this.lineView = lineView;
        this.lineView2 = lineView2;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.lockUserEvaluate = lockUserEvaluate;
        this.optimizationRecyclerView = optimizationRecyclerView;
        this.recyclerView = recyclerView;
        this.relTitleView = relTitleView;
        this.relView = relView;
        this.relView2 = relView2;
        this.relView4 = relView4;
        this.rondRhino = rondRhino;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.tvBuy = tvBuy;
        this.tvEvalute = tvEvalute;
        this.tvOptimizationList = tvOptimizationList;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
        this.tvPrice5 = tvPrice5;
        this.tvPrice6 = tvPrice6;
        this.tvPrice7 = tvPrice7;
        this.tvQuestion = tvQuestion;
        this.tvRhinocerosQuestions = tvRhinocerosQuestions;
        this.tvSell = tvSell;
        this.tvStand = tvStand;
        this.tvYouxuan = tvYouxuan;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, typed narrower than the View that
     * ViewBinding declares so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no LayoutParams are generated for the root and it is not
     * attached anywhere; the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code calls parent.addView
     * on it directly.
     */
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here: with true, LayoutInflater.inflate would return parent
        // rather than the inflated root, and bind needs the layout's own root; parent is still
        // used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
        // Attaching by hand after inflation gives the same tree as attachToRoot true while keeping
        // root pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing-view exception is thrown with the root already
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains the required IDs; the view itself must be a
     * RelativeLayout, or the cast at construction throws ClassCastException. Each lookup calls
     * findViewById on rootView, which searches rootView and all its descendants.
     */
    @NonNull
    public static FragmentHomeNewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // of the lookup that failed.
        int id;
        // Each failed lookup breaks out of this block to the error path below; the block itself
        // can only end in the return, so the code after it runs only on a failure.
        missingId: {
            // Every step sets id before its lookup, so the lookup order decides which ID is
            // reported: if tv_price3 and view_line1 were both missing, 23 lookups succeed, the
            // 24th (tv_price3) breaks, and view_line1 is never checked.
            id = R.id.charge_rule;
            TextView chargeRule = rootView.findViewById(id);
            // findViewById returns null when no view in the subtree has the ID, and that is the
            // only condition tested here; a view of the wrong type is not caught by this check.
            if (chargeRule == null) {
                break missingId;
            }

            id = R.id.evaluate_recycler_view;
            RecyclerView evaluateRecyclerView = rootView.findViewById(id);
            if (evaluateRecyclerView == null) {
                break missingId;
            }

            id = R.id.line_view;
            RoundRelativeLayout lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.line_view_2;
            RoundLinearLayout lineView2 = rootView.findViewById(id);
            if (lineView2 == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayout ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayout ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            LinearLayout ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll_4;
            LinearLayout ll4 = rootView.findViewById(id);
            if (ll4 == null) {
                break missingId;
            }

            id = R.id.lock_user_evaluate;
            RoundTextView lockUserEvaluate = rootView.findViewById(id);
            if (lockUserEvaluate == null) {
                break missingId;
            }

            id = R.id.optimization_recycler_view;
            RecyclerView optimizationRecyclerView = rootView.findViewById(id);
            if (optimizationRecyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_title_view;
            RelativeLayout relTitleView = rootView.findViewById(id);
            if (relTitleView == null) {
                break missingId;
            }

            id = R.id.rel_view;
            LinearLayout relView = rootView.findViewById(id);
            if (relView == null) {
                break missingId;
            }

            id = R.id.rel_view_2;
            RoundRelativeLayout relView2 = rootView.findViewById(id);
            if (relView2 == null) {
                break missingId;
            }

            id = R.id.rel_view_4;
            ImageView relView4 = rootView.findViewById(id);
            if (relView4 == null) {
                break missingId;
            }

            id = R.id.rond_rhino;
            RoundRelativeLayout rondRhino = rootView.findViewById(id);
            if (rondRhino == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_evalute;
            TextView tvEvalute = rootView.findViewById(id);
            if (tvEvalute == null) {
                break missingId;
            }

            id = R.id.tv_optimization_list;
            RoundTextView tvOptimizationList = rootView.findViewById(id);
            if (tvOptimizationList == null) {
                break missingId;
            }

            id = R.id.tv_price1;
            TextView tvPrice1 = rootView.findViewById(id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_price2;
            TextView tvPrice2 = rootView.findViewById(id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_price3;
            TextView tvPrice3 = rootView.findViewById(id);
            if (tvPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_price4;
            TextView tvPrice4 = rootView.findViewById(id);
            if (tvPrice4 == null) {
                break missingId;
            }

            id = R.id.tv_price5;
            TextView tvPrice5 = rootView.findViewById(id);
            if (tvPrice5 == null) {
                break missingId;
            }

            id = R.id.tv_price6;
            TextView tvPrice6 = rootView.findViewById(id);
            if (tvPrice6 == null) {
                break missingId;
            }

            id = R.id.tv_price7;
            TextView tvPrice7 = rootView.findViewById(id);
            if (tvPrice7 == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = rootView.findViewById(id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_rhinoceros_questions;
            RoundTextView tvRhinocerosQuestions = rootView.findViewById(id);
            if (tvRhinocerosQuestions == null) {
                break missingId;
            }

            id = R.id.tv_sell;
            TextView tvSell = rootView.findViewById(id);
            if (tvSell == null) {
                break missingId;
            }

            id = R.id.tv_stand;
            TextView tvStand = rootView.findViewById(id);
            if (tvStand == null) {
                break missingId;
            }

            id = R.id.tv_youxuan;
            TextView tvYouxuan = rootView.findViewById(id);
            if (tvYouxuan == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = rootView.findViewById(id);
            if (viewLine3 == null) {
                break missingId;
            }

            // Reached only when all 36 lookups returned non-null, which is what lets every
            // @NonNull field hold.
            return new FragmentHomeNewBinding((RelativeLayout) rootView, chargeRule,
                    evaluateRecyclerView, lineView, lineView2, ll1, ll2, ll3, ll4, lockUserEvaluate,
                    optimizationRecyclerView, recyclerView, relTitleView, relView, relView2,
                    relView4, rondRhino, scrollView, titleView, tvBuy, tvEvalute,
                    tvOptimizationList, tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvPrice5, tvPrice6,
                    tvPrice7, tvQuestion, tvRhinocerosQuestions, tvSell, tvStand, tvYouxuan,
                    viewLine1, viewLine2, viewLine3);
        }
        // getResourceName turns the numeric ID into its full resource name, of the form
        // package:id/entry, so the message names the view rather than a raw integer; it throws
        // Resources.NotFoundException if the ID cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException here, at bind time, instead of later
        // when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
