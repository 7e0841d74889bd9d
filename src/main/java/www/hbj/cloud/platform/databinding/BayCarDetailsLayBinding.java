/*
 * Holds direct references to the views of the bay_car_details_lay layout, so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree to bind directly.
 * bind looks up each required id in a fixed order under the root. Only when every id is present
 * does it pass the views to the private constructor, which stores them in final fields. The first
 * absent id stops the search and becomes a NullPointerException naming that id's resource name, so
 * a constructed binding never holds a null view.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.baselibrary.ngr_library.view.ExpandableTextView;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;
import www.hbj.cloud.baselibrary.ngr_library.view.HBJLineChart;
import www.hbj.cloud.platform.R;

/**
 * Implements ViewBinding so code written against that interface can ask any binding for its root.
 * Every field is final and set once, so the view references cannot change after construction.
 */
public final class BayCarDetailsLayBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the view it was given to
     * RelativeLayout before storing it here, so the layout's top element must be a RelativeLayout
     * or a subclass.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is filled once by bind from the id whose snake_case name maps to the
     * field's camelCase name, for example banner_view to bannerView. None of them can be null once
     * the constructor has run.
     */
    @NonNull
    public final LinearLayout bannerView;

    /**
     * Declared as the library FlowLayout, so the view under fl_view must be that class or a
     * subclass. bind casts findViewById's generic result at the assignment, and a different class
     * fails there with ClassCastException rather than with the missing-id error.
     */
    @NonNull
    public final FlowLayout flView;

    @NonNull
    public final ImageView itemImageTopView;

    @NonNull
    public final ImageView itemImageView;

    @NonNull
    public final ImageView ivTopRight;

    /**
     * lblcenter and lblright keep the exact spelling of their ids, because those ids have no
     * underscores to split into camelCase parts.
     */
    @NonNull
    public final TextView lblcenter;

    @NonNull
    public final TextView lblright;

    @NonNull
    public final LinearLayout lineBaseMarket;

    @NonNull
    public final LinearLayout lineLuxuryMarket;

    /**
     * Typed as HBJLineChart, while line_view_4 and line_view_5 below are a plain LinearLayout and
     * RelativeLayout, so the similar names do not mean the same view class.
     */
    @NonNull
    public final HBJLineChart lineView;

    @NonNull
    public final LinearLayout lineView4;

    @NonNull
    public final RelativeLayout lineView5;

    @NonNull
    public final LinearLayout llFunctionLightSpot;

    @NonNull
    public final LinearLayout llServiceCommitment;

    @NonNull
    public final LinearLayout llback;

    /**
     * Named with the exact spelling of its id, R.id.llrigtht; code that refers to this field must
     * use that spelling.
     */
    @NonNull
    public final LinearLayout llrigtht;

    @NonNull
    public final TextView moreUserEvaluate;

    /**
     * Stored exactly as found; bind sets no adapter or layout manager on it, so the caller has to
     * attach those before the list can show items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relBottomView;

    @NonNull
    public final RelativeLayout rltop;

    /**
     * The three ExpandableTextView fields come from select_item_1 to select_item_3, and the number
     * in each field name is the trailing number of its id.
     */
    @NonNull
    public final ExpandableTextView selectItem1;

    @NonNull
    public final ExpandableTextView selectItem2;

    @NonNull
    public final ExpandableTextView selectItem3;

    @NonNull
    public final TextView showView;

    @NonNull
    public final ScrollView sllView;

    @NonNull
    public final RoundTextView tv1;

    @NonNull
    public final RoundTextView tv2;

    @NonNull
    public final RoundTextView tv3;

    /**
     * The four price fields are typed AppCompatTextView, so the view inflated for each of these
     * ids must be an AppCompatTextView or a subclass, or bind throws ClassCastException at the
     * assignment.
     */
    @NonNull
    public final AppCompatTextView tvBaseMarketPrice;

    @NonNull
    public final AppCompatTextView tvBaseRebatePrice;

    @NonNull
    public final TextView tvBayFlowPath;

    @NonNull
    public final TextView tvCarModel;

    @NonNull
    public final TextView tvCarOutTime;

    @NonNull
    public final TextView tvCarPrice;

    @NonNull
    public final RoundTextView tvCarSpecs;

    @NonNull
    public final TextView tvCostNorm;

    @NonNull
    public final TextView tvDetailsCar;

    @NonNull
    public final TextView tvDetailsSite;

    @NonNull
    public final TextView tvDetailsUser;

    @NonNull
    public final RoundTextView tvEmission;

    @NonNull
    public final TextView tvFunctionLightSpotTitle;

    /**
     * Ids with single-letter parts map the same way as the others: in tv_g_d_num each
     * underscore-separated part after the first is capitalised and joined, giving tvGDNum.
     */
    @NonNull
    public final RoundTextView tvGDNum;

    @NonNull
    public final RoundTextView tvHBXXView;

    @NonNull
    public final AppCompatTextView tvLuxuryMarketPrice;

    @NonNull
    public final AppCompatTextView tvLuxuryRebatePrice;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final RoundTextView tvPageNum;

    @NonNull
    public final RoundTextView tvPay;

    @NonNull
    public final RoundTextView tvPhoneZX;

    @NonNull
    public final RoundTextView tvSXView;

    /**
     * Declared as ImageView despite the tv prefix, since the id tv_s_y_x_view_1 is read as an
     * ImageView. Only ImageView methods are available on this field and on tvSYXView2.
     */
    @NonNull
    public final ImageView tvSYXView1;

    @NonNull
    public final ImageView tvSYXView2;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final RoundTextView tvYJZSView;

    @NonNull
    public final RoundTextView tvYZXZSView;

    /**
     * Private so instances come only from bind, which has already checked every argument against
     * null. The arguments arrive in the same order as the field declarations, which is also the
     * order bind looks the views up.
     */
    private BayCarDetailsLayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bannerView,
            @NonNull FlowLayout flView, @NonNull ImageView itemImageTopView, @NonNull ImageView itemImageView,
            @NonNull ImageView ivTopRight, @NonNull TextView lblcenter, @NonNull TextView lblright,
            @NonNull LinearLayout lineBaseMarket, @NonNull LinearLayout lineLuxuryMarket,
            @NonNull HBJLineChart lineView, @NonNull LinearLayout lineView4, @NonNull RelativeLayout lineView5,
            @NonNull LinearLayout llFunctionLightSpot, @NonNull LinearLayout llServiceCommitment,
            @NonNull LinearLayout llback, @NonNull LinearLayout llrigtht, @NonNull TextView moreUserEvaluate,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relBottomView, @NonNull RelativeLayout rltop,
            @NonNull ExpandableTextView selectItem1, @NonNull ExpandableTextView selectItem2,
            @NonNull ExpandableTextView selectItem3, @NonNull TextView showView, @NonNull ScrollView sllView,
            @NonNull RoundTextView tv1, @NonNull RoundTextView tv2, @NonNull RoundTextView tv3,
            @NonNull AppCompatTextView tvBaseMarketPrice, @NonNull AppCompatTextView tvBaseRebatePrice,
            @NonNull TextView tvBayFlowPath, @NonNull TextView tvCarModel, @NonNull TextView tvCarOutTime,
            @NonNull TextView tvCarPrice, @NonNull RoundTextView tvCarSpecs, @NonNull TextView tvCostNorm,
            @NonNull TextView tvDetailsCar, @NonNull TextView tvDetailsSite, @NonNull TextView tvDetailsUser,
            @NonNull RoundTextView tvEmission, @NonNull TextView tvFunctionLightSpotTitle,
            @NonNull RoundTextView tvGDNum, @NonNull RoundTextView tvHBXXView,
            @NonNull AppCompatTextView tvLuxuryMarketPrice, @NonNull AppCompatTextView tvLuxuryRebatePrice,
            @NonNull TextView tvMoney, @NonNull TextView tvNickName, @NonNull RoundTextView tvPageNum,
            @NonNull RoundTextView tvPay, @NonNull RoundTextView tvPhoneZX, @NonNull RoundTextView tvSXView,
            @NonNull ImageView tvSYXView1, @NonNull ImageView tvSYXView2, @NonNull TextView tvStatus,
            @NonNull RoundTextView tvYJZSView, @NonNull RoundTextView tvYZXZSView) {
        // Each assignment copies a reference only. The views stay in the inflated tree and are
        // neither detached nor duplicated here.
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.flView = flView;
        this.itemImageTopView = itemImageTopView;
        this.itemImageView = itemImageView;
        this.ivTopRight = ivTopRight;
        this.lblcenter = lblcenter;
        this.lblright = lblright;
        this.lineBaseMarket = lineBaseMarket;
        this.lineLuxuryMarket = lineLuxuryMarket;
        this.lineView = lineView;
        this.lineView4 = lineView4;
        this.lineView5 = lineView5;
        this.llFunctionLightSpot = llFunctionLightSpot;
        this.llServiceCommitment = llServiceCommitment;
        this.llback = llback;
        this.llrigtht = llrigtht;
        this.moreUserEvaluate = moreUserEvaluate;
        this.recyclerView = recyclerView;
        this.relBottomView = relBottomView;
        this.rltop = rltop;
        this.selectItem1 = selectItem1;
        this.selectItem2 = selectItem2;
        this.selectItem3 = selectItem3;
        this.showView = showView;
        this.sllView = sllView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvBaseMarketPrice = tvBaseMarketPrice;
        this.tvBaseRebatePrice = tvBaseRebatePrice;
        this.tvBayFlowPath = tvBayFlowPath;
        this.tvCarModel = tvCarModel;
        this.tvCarOutTime = tvCarOutTime;
        this.tvCarPrice = tvCarPrice;
        this.tvCarSpecs = tvCarSpecs;
        this.tvCostNorm = tvCostNorm;
        this.tvDetailsCar = tvDetailsCar;
        this.tvDetailsSite = tvDetailsSite;
        this.tvDetailsUser = tvDetailsUser;
        this.tvEmission = tvEmission;
        this.tvFunctionLightSpotTitle = tvFunctionLightSpotTitle;
        this.tvGDNum = tvGDNum;
        this.tvHBXXView = tvHBXXView;
        this.tvLuxuryMarketPrice = tvLuxuryMarketPrice;
        this.tvLuxuryRebatePrice = tvLuxuryRebatePrice;
        this.tvMoney = tvMoney;
        this.tvNickName = tvNickName;
        this.tvPageNum = tvPageNum;
        this.tvPay = tvPay;
        this.tvPhoneZX = tvPhoneZX;
        this.tvSXView = tvSXView;
        this.tvSYXView1 = tvSYXView1;
        this.tvSYXView2 = tvSYXView2;
        this.tvStatus = tvStatus;
        this.tvYJZSView = tvYJZSView;
        this.tvYZXZSView = tvYZXZSView;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's concrete
     * class without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
     * layout_ attributes on the layout's root element, so the caller must supply layout params
     * when adding the root to a container later.
     */
    @NonNull
    public static BayCarDetailsLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the given parent so the parent's layout params apply to the root, and
     * attaches the root separately instead of passing attachToParent on to LayoutInflater.
     */
    @NonNull
    public static BayCarDetailsLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here matters: LayoutInflater.inflate with attachToRoot set to true returns
        // the parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.bay_car_details_lay, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id or a wrong view class surfaces here through bind even though the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any tree whose root is a RelativeLayout and which contains every id below with a
     * matching view class; nothing else about where the tree came from is checked.
     */
    @NonNull
    public static BayCarDetailsLayBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // lookup that failed.
        int id;
        // This labelled block works as a forward jump. A failed lookup breaks out of it, skipping
        // every later lookup and the return, and goes straight to the error code after the block.
        missingId: {
            // Setting id before each lookup is what keeps the error message accurate. For example,
            // if fl_view were absent, id would still equal R.id.fl_view when the break runs.
            id = R.id.banner_view;
            // findViewById searches rootView itself and all of its descendants and returns the
            // first match in tree order. If the same id appears twice in the tree, the first view
            // found is the one bound.
            LinearLayout bannerView = rootView.findViewById(id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.fl_view;
            FlowLayout flView = rootView.findViewById(id);
            if (flView == null) {
                break missingId;
            }

            id = R.id.item_image_top_view;
            ImageView itemImageTopView = rootView.findViewById(id);
            if (itemImageTopView == null) {
                break missingId;
            }

            id = R.id.item_image_view;
            ImageView itemImageView = rootView.findViewById(id);
            if (itemImageView == null) {
                break missingId;
            }

            id = R.id.iv_top_right;
            ImageView ivTopRight = rootView.findViewById(id);
            if (ivTopRight == null) {
                break missingId;
            }

            id = R.id.lblcenter;
            TextView lblcenter = rootView.findViewById(id);
            if (lblcenter == null) {
                break missingId;
            }

            id = R.id.lblright;
            TextView lblright = rootView.findViewById(id);
            if (lblright == null) {
                break missingId;
            }

            id = R.id.line_base_market;
            LinearLayout lineBaseMarket = rootView.findViewById(id);
            if (lineBaseMarket == null) {
                break missingId;
            }

            id = R.id.line_luxury_market;
            LinearLayout lineLuxuryMarket = rootView.findViewById(id);
            if (lineLuxuryMarket == null) {
                break missingId;
            }

            // The chart lookup is checked like every other one. A missing chart aborts the bind
            // even though the views found before it exist, and none of them are returned.
            id = R.id.line_view;
            HBJLineChart lineView = rootView.findViewById(id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.line_view_4;
            LinearLayout lineView4 = rootView.findViewById(id);
            if (lineView4 == null) {
                break missingId;
            }

            id = R.id.line_view_5;
            RelativeLayout lineView5 = rootView.findViewById(id);
            if (lineView5 == null) {
                break missingId;
            }

            id = R.id.ll_function_light_spot;
            LinearLayout llFunctionLightSpot = rootView.findViewById(id);
            if (llFunctionLightSpot == null) {
                break missingId;
            }

            id = R.id.ll_service_commitment;
            LinearLayout llServiceCommitment = rootView.findViewById(id);
            if (llServiceCommitment == null) {
                break missingId;
            }

            id = R.id.llback;
            LinearLayout llback = rootView.findViewById(id);
            if (llback == null) {
                break missingId;
            }

            id = R.id.llrigtht;
            LinearLayout llrigtht = rootView.findViewById(id);
            if (llrigtht == null) {
                break missingId;
            }

            id = R.id.more_user_evaluate;
            TextView moreUserEvaluate = rootView.findViewById(id);
            if (moreUserEvaluate == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_bottom_view;
            RelativeLayout relBottomView = rootView.findViewById(id);
            if (relBottomView == null) {
                break missingId;
            }

            id = R.id.rltop;
            RelativeLayout rltop = rootView.findViewById(id);
            if (rltop == null) {
                break missingId;
            }

            // The three select_item lookups run in numeric order, so when several are absent the
            // error names select_item_1 first.
            id = R.id.select_item_1;
            ExpandableTextView selectItem1 = rootView.findViewById(id);
            if (selectItem1 == null) {
                break missingId;
            }

            id = R.id.select_item_2;
            ExpandableTextView selectItem2 = rootView.findViewById(id);
            if (selectItem2 == null) {
                break missingId;
            }

            id = R.id.select_item_3;
            ExpandableTextView selectItem3 = rootView.findViewById(id);
            if (selectItem3 == null) {
                break missingId;
            }

            id = R.id.show_view;
            TextView showView = rootView.findViewById(id);
            if (showView == null) {
                break missingId;
            }

            id = R.id.sll_view;
            ScrollView sllView = rootView.findViewById(id);
            if (sllView == null) {
                break missingId;
            }

            id = R.id.tv_1;
            RoundTextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            RoundTextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            RoundTextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_base_market_price;
            AppCompatTextView tvBaseMarketPrice = rootView.findViewById(id);
            if (tvBaseMarketPrice == null) {
                break missingId;
            }

            id = R.id.tv_base_rebate_price;
            AppCompatTextView tvBaseRebatePrice = rootView.findViewById(id);
            if (tvBaseRebatePrice == null) {
                break missingId;
            }

            id = R.id.tv_bay_flow_path;
            TextView tvBayFlowPath = rootView.findViewById(id);
            if (tvBayFlowPath == null) {
                break missingId;
            }

            id = R.id.tv_car_model;
            TextView tvCarModel = rootView.findViewById(id);
            if (tvCarModel == null) {
                break missingId;
            }

            id = R.id.tv_car_out_time;
            TextView tvCarOutTime = rootView.findViewById(id);
            if (tvCarOutTime == null) {
                break missingId;
            }

            id = R.id.tv_car_price;
            TextView tvCarPrice = rootView.findViewById(id);
            if (tvCarPrice == null) {
                break missingId;
            }

            id = R.id.tv_car_specs;
            RoundTextView tvCarSpecs = rootView.findViewById(id);
            if (tvCarSpecs == null) {
                break missingId;
            }

            id = R.id.tv_cost_norm;
            TextView tvCostNorm = rootView.findViewById(id);
            if (tvCostNorm == null) {
                break missingId;
            }

            id = R.id.tv_details_car;
            TextView tvDetailsCar = rootView.findViewById(id);
            if (tvDetailsCar == null) {
                break missingId;
            }

            id = R.id.tv_details_site;
            TextView tvDetailsSite = rootView.findViewById(id);
            if (tvDetailsSite == null) {
                break missingId;
            }

            id = R.id.tv_details_user;
            TextView tvDetailsUser = rootView.findViewById(id);
            if (tvDetailsUser == null) {
                break missingId;
            }

            id = R.id.tv_emission;
            RoundTextView tvEmission = rootView.findViewById(id);
            if (tvEmission == null) {
                break missingId;
            }

            id = R.id.tv_function_light_spot_title;
            TextView tvFunctionLightSpotTitle = rootView.findViewById(id);
            if (tvFunctionLightSpotTitle == null) {
                break missingId;
            }

            id = R.id.tv_g_d_num;
            RoundTextView tvGDNum = rootView.findViewById(id);
            if (tvGDNum == null) {
                break missingId;
            }

            id = R.id.tv_h_b_x_x_view;
            RoundTextView tvHBXXView = rootView.findViewById(id);
            if (tvHBXXView == null) {
                break missingId;
            }

            id = R.id.tv_luxury_market_price;
            AppCompatTextView tvLuxuryMarketPrice = rootView.findViewById(id);
            if (tvLuxuryMarketPrice == null) {
                break missingId;
            }

            id = R.id.tv_luxury_rebate_price;
            AppCompatTextView tvLuxuryRebatePrice = rootView.findViewById(id);
            if (tvLuxuryRebatePrice == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_page_num;
            RoundTextView tvPageNum = rootView.findViewById(id);
            if (tvPageNum == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            RoundTextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_phone_z_x;
            RoundTextView tvPhoneZX = rootView.findViewById(id);
            if (tvPhoneZX == null) {
                break missingId;
            }

            id = R.id.tv_s_x_view;
            RoundTextView tvSXView = rootView.findViewById(id);
            if (tvSXView == null) {
                break missingId;
            }

            // This id and the next one are read as ImageView, so the views under them in the
            // layout must be ImageView or a subclass.
            id = R.id.tv_s_y_x_view_1;
            ImageView tvSYXView1 = rootView.findViewById(id);
            if (tvSYXView1 == null) {
                break missingId;
            }

            id = R.id.tv_s_y_x_view_2;
            ImageView tvSYXView2 = rootView.findViewById(id);
            if (tvSYXView2 == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_y_j_z_s_view;
            RoundTextView tvYJZSView = rootView.findViewById(id);
            if (tvYJZSView == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all 56 required views were
            // found.
            id = R.id.tv_y_z_x_z_s_view;
            RoundTextView tvYZXZSView = rootView.findViewById(id);
            if (tvYZXZSView == null) {
                break missingId;
            }

            // The cast of rootView to RelativeLayout happens only after every lookup succeeds. A
            // root of another class therefore fails here with ClassCastException rather than with
            // the missing-id message.
            return new BayCarDetailsLayBinding((RelativeLayout) rootView, bannerView, flView, itemImageTopView,
                    itemImageView, ivTopRight, lblcenter, lblright, lineBaseMarket, lineLuxuryMarket, lineView,
                    lineView4, lineView5, llFunctionLightSpot, llServiceCommitment, llback, llrigtht, moreUserEvaluate,
                    recyclerView, relBottomView, rltop, selectItem1, selectItem2, selectItem3, showView, sllView, tv1,
                    tv2, tv3, tvBaseMarketPrice, tvBaseRebatePrice, tvBayFlowPath, tvCarModel, tvCarOutTime,
                    tvCarPrice, tvCarSpecs, tvCostNorm, tvDetailsCar, tvDetailsSite, tvDetailsUser, tvEmission,
                    tvFunctionLightSpotTitle, tvGDNum, tvHBXXView, tvLuxuryMarketPrice, tvLuxuryRebatePrice, tvMoney,
                    tvNickName, tvPageNum, tvPay, tvPhoneZX, tvSXView, tvSYXView1, tvSYXView2, tvStatus, tvYJZSView,
                    tvYZXZSView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name and throws Resources.NotFoundException if these resources do not
        // know the id. The String named missingId lives in a separate namespace from the block
        // label of the same name, so both can exist together.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails here at bind time instead of later, at the first use of a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
