/*
 * Gives typed access to the views of the fragment_home layout. A caller either inflates the layout
 * through inflate, which hands the new tree to bind, or passes an existing tree to bind directly.
 * bind looks up each required child by id and wraps the two nested item sections in their own
 * binding objects. Only when every lookup succeeds does it call the private constructor; a missing
 * child aborts binding with an exception that names the first absent id in lookup order. Once
 * built, the object only holds references, and every field is final and points into the single
 * tree returned by getRoot.
 */
package www.hbj.cloud.platform.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundLinearLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundRelativeLayout;
import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.platform.R;

/**
 * Instances exist only through bind, so a caller holding one knows that every public field below
 * refers to a view present in that tree.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Same object as llTopView; it is kept separately so getRoot can return it with its
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundLinearLayout bannerView;

    @NonNull
    public final RecyclerView evaluateRecyclerView;

    @NonNull
    public final FlowLayout flView;

    @NonNull
    public final ImageView imgNominate;

    @NonNull
    public final ImageView ivLogoIcon;

    /**
     * Not a view but a nested binding over the lay_item_1 subtree; its own fields are reached as
     * layItem1.view1 and so on, and its getRoot returns that subtree's root.
     */
    @NonNull
    public final FragmentHomeItem1Binding layItem1;

    @NonNull
    public final FragmentHomeItem2Binding layItem2;

    @NonNull
    public final RoundLinearLayout lineView;

    @NonNull
    public final RoundLinearLayout lineView2;

    @NonNull
    public final LinearLayout lineView5;

    @NonNull
    public final RelativeLayout llRecomend;

    @NonNull
    public final RoundLinearLayout llSearch;

    /**
     * Unlike the other views, this one is not found by id: bind takes the root view itself, so
     * this field and getRoot return the same object.
     */
    @NonNull
    public final LinearLayout llTopView;

    @NonNull
    public final RecyclerView optimizationRecyclerView;

    @NonNull
    public final RecyclerView recyclBrandrecommend;

    @NonNull
    public final RecyclerView recyclFunction;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relPJCar;

    @NonNull
    public final RoundLinearLayout relView2;

    @NonNull
    public final RelativeLayout relWDCar;

    @NonNull
    public final RelativeLayout relYXCar;

    @NonNull
    public final RoundLinearLayout rlBrandrecommend;

    @NonNull
    public final RoundRelativeLayout rondRhino;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvCarNominateTitle;

    @NonNull
    public final RoundTextView tvNominate;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvStand;

    @NonNull
    public final TextView tvWDMore;

    private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RoundLinearLayout bannerView,
            @NonNull RecyclerView evaluateRecyclerView, @NonNull FlowLayout flView,
            @NonNull ImageView imgNominate, @NonNull ImageView ivLogoIcon,
            @NonNull FragmentHomeItem1Binding layItem1, @NonNull FragmentHomeItem2Binding layItem2,
            @NonNull RoundLinearLayout lineView, @NonNull RoundLinearLayout lineView2,
            @NonNull LinearLayout lineView5, @NonNull RelativeLayout llRecomend,
            @NonNull RoundLinearLayout llSearch, @NonNull LinearLayout llTopView,
            @NonNull RecyclerView optimizationRecyclerView, @NonNull RecyclerView recyclBrandrecommend,
            @NonNull RecyclerView recyclFunction, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relPJCar, @NonNull RoundLinearLayout relView2,
            @NonNull RelativeLayout relWDCar, @NonNull RelativeLayout relYXCar,
            @NonNull RoundLinearLayout rlBrandrecommend, @NonNull RoundRelativeLayout rondRhino,
            @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvCarNominateTitle, @NonNull RoundTextView tvNominate,
            @NonNull TextView tvQuestion, @NonNull TextView tvStand, @NonNull TextView tvWDMore) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.evaluateRecyclerView = evaluateRecyclerView;
        this.flView = flView;
        this.imgNominate = imgNominate;
        this.ivLogoIcon = ivLogoIcon;
        this.layItem1 = layItem1;
        this.layItem2 = layItem2;
        this.lineView = lineView;
        this.lineView2 = lineView2;
        this.lineView5 = lineView5;
        this.llRecomend = llRecomend;
        this.llSearch = llSearch;
        this.llTopView = llTopView;
        this.optimizationRecyclerView = optimizationRecyclerView;
        this.recyclBrandrecommend = recyclBrandrecommend;
        this.recyclFunction = recyclFunction;
        this.recyclerView = recyclerView;
        this.relPJCar = relPJCar;
        this.relView2 = relView2;
        this.relWDCar = relWDCar;
        this.relYXCar = relYXCar;
        this.rlBrandrecommend = rlBrandrecommend;
        this.rondRhino = rondRhino;
        this.scrollView = scrollView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCarNominateTitle = tvCarNominateTitle;
        this.tvNominate = tvNominate;
        this.tvQuestion = tvQuestion;
        this.tvStand = tvStand;
        this.tvWDMore = tvWDMore;
    }

    /**
     * Returns the outermost view of fragment_home, the one to hand to a fragment or add to a
     * container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment, so the new tree gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_home and binds it; when attachToParent is true, parent must be non-null
     * because it is dereferenced for addView.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching afterwards lets parent still supply layout params for the
        // root while inflate returns the layout's own root, which bind needs; with true, inflate
        // would return parent instead.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when the block is left early it still names
        // the view that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the error code after it, and a full run
        // returns from inside, so that code runs only on failure. Lookups go in a fixed order and
        // the first absent id wins; for example, if banner_view and evaluate_recycler_view exist
        // but fl_view does not, id equals R.id.fl_view at the break and that name is reported.
        missingId: {
            id = R.id.banner_view;
            // findViewById checks rootView itself and all its descendants; the assignment to a
            // typed local casts the result, so a view of another class under this id fails with
            // ClassCastException, not with the missing-view error.
            RoundLinearLayout bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.evaluate_recycler_view;
            RecyclerView evaluateRecyclerView = rootView.findViewById(id);
            if (evaluateRecyclerView == null) {
                break missingId;
            }

            id = R.id.fl_view;
            FlowLayout flView = rootView.findViewById(id);
            if (flView == null) {
                break missingId;
            }

            id = R.id.img_nominate;
            ImageView imgNominate = rootView.findViewById(id);
            if (imgNominate == null) {
                break missingId;
            }

            id = R.id.iv_logo_icon;
            ImageView ivLogoIcon = rootView.findViewById(id);
            if (ivLogoIcon == null) {
                break missingId;
            }

            id = R.id.lay_item_1;
            // Looked up as a plain View because only its subtree is needed, to be handed to the
            // item binding.
            View layItem1 = rootView.findViewById(id);
            if (layItem1 == null) {
                break missingId;
            }
            // Binding the child section can itself throw for ids missing inside lay_item_1; that
            // exception passes straight out of this method and names the child's id, not one of
            // this layout's.
            FragmentHomeItem1Binding binding_layItem1 = FragmentHomeItem1Binding.bind(layItem1);

            id = R.id.lay_item_2;
            View layItem2 = rootView.findViewById(id);
            if (layItem2 == null) {
                break missingId;
            }
            FragmentHomeItem2Binding binding_layItem2 = FragmentHomeItem2Binding.bind(layItem2);

            id = R.id.line_view;
            RoundLinearLayout lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.line_view_2;
            RoundLinearLayout lineView2 = rootView.findViewById(id);
            if (lineView2 == null) {
                break missingId;
            }

            id = R.id.line_view_5;
            LinearLayout lineView5 = rootView.findViewById(id);
            if (lineView5 == null) {
                break missingId;
            }

            id = R.id.ll_recomend;
            RelativeLayout llRecomend = rootView.findViewById(id);
            if (llRecomend == null) {
                break missingId;
            }

            id = R.id.ll_search;
            RoundLinearLayout llSearch = rootView.findViewById(id);
            if (llSearch == null) {
                break missingId;
            }

            // No null check: the root is cast directly, which throws ClassCastException if the
            // layout root is not a LinearLayout.
            LinearLayout llTopView = (LinearLayout) rootView;

            id = R.id.optimization_recycler_view;
            RecyclerView optimizationRecyclerView = rootView.findViewById(id);
            if (optimizationRecyclerView == null) {
                break missingId;
            }

            id = R.id.recycl_brandrecommend;
            RecyclerView recyclBrandrecommend = rootView.findViewById(id);
            if (recyclBrandrecommend == null) {
                break missingId;
            }

            id = R.id.recycl_function;
            RecyclerView recyclFunction = rootView.findViewById(id);
            if (recyclFunction == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_p_j_car;
            RelativeLayout relPJCar = rootView.findViewById(id);
            if (relPJCar == null) {
                break missingId;
            }

            id = R.id.rel_view_2;
            RoundLinearLayout relView2 = rootView.findViewById(id);
            if (relView2 == null) {
                break missingId;
            }

            id = R.id.rel_w_d_car;
            RelativeLayout relWDCar = rootView.findViewById(id);
            if (relWDCar == null) {
                break missingId;
            }

            id = R.id.rel_y_x_car;
            RelativeLayout relYXCar = rootView.findViewById(id);
            if (relYXCar == null) {
                break missingId;
            }

            id = R.id.rl_brandrecommend;
            RoundLinearLayout rlBrandrecommend = rootView.findViewById(id);
            if (rlBrandrecommend == null) {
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

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_car_nominate_title;
            TextView tvCarNominateTitle = rootView.findViewById(id);
            if (tvCarNominateTitle == null) {
                break missingId;
            }

            id = R.id.tv_nominate;
            RoundTextView tvNominate = rootView.findViewById(id);
            if (tvNominate == null) {
                break missingId;
            }

            id = R.id.tv_question;
            TextView tvQuestion = rootView.findViewById(id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.tv_stand;
            TextView tvStand = rootView.findViewById(id);
            if (tvStand == null) {
                break missingId;
            }

            id = R.id.tv_w_d_more;
            TextView tvWDMore = rootView.findViewById(id);
            if (tvWDMore == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root appears twice among the arguments,
            // once as rootView and once as llTopView.
            return new FragmentHomeBinding((LinearLayout) rootView, bannerView, evaluateRecyclerView,
                    flView, imgNominate, ivLogoIcon, binding_layItem1, binding_layItem2, lineView,
                    lineView2, lineView5, llRecomend, llSearch, llTopView, optimizationRecyclerView,
                    recyclBrandrecommend, recyclFunction, recyclerView, relPJCar, relView2,
                    relWDCar, relYXCar, rlBrandrecommend, rondRhino, scrollView, smartRefreshLayout,
                    tvCarNominateTitle, tvNominate, tvQuestion, tvStand, tvWDMore);
        }
        // getResourceName gives the full name in package:type/entry form, ending in id/fl_view for
        // the example above, and throws Resources.NotFoundException if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as NullPointerException, so a caller that wants to handle a missing view must
        // catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
