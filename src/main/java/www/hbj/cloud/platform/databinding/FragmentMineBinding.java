/*
 * Binds the views of the fragment_mine layout, whose root is a NestedScrollView, to typed final
 * fields. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * looks up the 16 required child views in a fixed order and throws, naming the first one it cannot
 * find. Only a full set reaches the private constructor, so every field is non-null once an
 * instance exists.
 */
package www.hbj.cloud.platform.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundLinearLayout;
import www.hbj.cloud.platform.R;

/**
 * Created only through bind, directly or via inflate, since the constructor is private.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The NestedScrollView at the top of the layout; bind casts its argument to this type, so
     * binding a view of another class throws ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final ImageView imgOrdericon;

    @NonNull
    public final ImageView imgSetting;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RelativeLayout relCollectionCar;

    @NonNull
    public final RelativeLayout relHistoryCar;

    @NonNull
    public final RelativeLayout relMineCar;

    @NonNull
    public final RelativeLayout relMineEvaluate;

    @NonNull
    public final RelativeLayout relMineFeedback;

    @NonNull
    public final RelativeLayout relMineOrder;

    @NonNull
    public final RelativeLayout relMineServiceTel;

    /**
     * relView1 and relView2 use different container classes, LinearLayoutCompat and
     * RoundLinearLayout. The layout must declare rel_view_1 and rel_view_2 with matching types, or
     * the assignments in bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat relView1;

    @NonNull
    public final RoundLinearLayout relView2;

    @NonNull
    public final TextView tvFeedbacks;

    @NonNull
    public final TextView tvPhoneNum;

    @NonNull
    public final TextView tvRole;

    /**
     * Arguments are stored positionally; seven parameters are RelativeLayout and four are
     * TextView, so reordering the call in bind would still compile while binding the wrong views.
     */
    private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageHead,
            @NonNull ImageView imgOrdericon, @NonNull ImageView imgSetting,
            @NonNull TextView nickName, @NonNull RelativeLayout relCollectionCar,
            @NonNull RelativeLayout relHistoryCar, @NonNull RelativeLayout relMineCar,
            @NonNull RelativeLayout relMineEvaluate, @NonNull RelativeLayout relMineFeedback,
            @NonNull RelativeLayout relMineOrder, @NonNull RelativeLayout relMineServiceTel,
            @NonNull LinearLayoutCompat relView1, @NonNull RoundLinearLayout relView2,
            @NonNull TextView tvFeedbacks, @NonNull TextView tvPhoneNum, @NonNull TextView tvRole) {
        this.rootView = rootView;
        this.imageHead = imageHead;
        this.imgOrdericon = imgOrdericon;
        this.imgSetting = imgSetting;
        this.nickName = nickName;
        this.relCollectionCar = relCollectionCar;
        this.relHistoryCar = relHistoryCar;
        this.relMineCar = relMineCar;
        this.relMineEvaluate = relMineEvaluate;
        this.relMineFeedback = relMineFeedback;
        this.relMineOrder = relMineOrder;
        this.relMineServiceTel = relMineServiceTel;
        this.relView1 = relView1;
        this.relView2 = relView2;
        this.tvFeedbacks = tvFeedbacks;
        this.tvPhoneNum = tvPhoneNum;
        this.tvRole = tvRole;
    }

    /**
     * Returns the root typed as NestedScrollView, so its scroll methods can be used without
     * casting.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the root is returned unattached and without parent-generated
     * LayoutParams.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's root, which bind
        // requires, instead of parent; parent still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // With attachToParent true, parent must not be null; addView runs before bind, so a
        // missing view still throws with the root already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById on rootView searches rootView and all its descendants, so nested views are
     * found regardless of depth.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so on a break it names the failed one: if tv_role
        // were the only view missing, the first 15 lookups succeed and the 16th breaks with id
        // equal to R.id.tv_role.
        missingId: {
            id = R.id.image_head;
            ImageView imageHead = rootView.findViewById(id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.img_ordericon;
            ImageView imgOrdericon = rootView.findViewById(id);
            if (imgOrdericon == null) {
                break missingId;
            }

            id = R.id.img_setting;
            ImageView imgSetting = rootView.findViewById(id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.rel_collection_car;
            RelativeLayout relCollectionCar = rootView.findViewById(id);
            if (relCollectionCar == null) {
                break missingId;
            }

            id = R.id.rel_history_car;
            RelativeLayout relHistoryCar = rootView.findViewById(id);
            if (relHistoryCar == null) {
                break missingId;
            }

            id = R.id.rel_mine_car;
            RelativeLayout relMineCar = rootView.findViewById(id);
            if (relMineCar == null) {
                break missingId;
            }

            id = R.id.rel_mine_evaluate;
            RelativeLayout relMineEvaluate = rootView.findViewById(id);
            if (relMineEvaluate == null) {
                break missingId;
            }

            id = R.id.rel_mine_feedback;
            RelativeLayout relMineFeedback = rootView.findViewById(id);
            if (relMineFeedback == null) {
                break missingId;
            }

            id = R.id.rel_mine_order;
            RelativeLayout relMineOrder = rootView.findViewById(id);
            if (relMineOrder == null) {
                break missingId;
            }

            id = R.id.rel_mine_service_tel;
            RelativeLayout relMineServiceTel = rootView.findViewById(id);
            if (relMineServiceTel == null) {
                break missingId;
            }

            id = R.id.rel_view_1;
            LinearLayoutCompat relView1 = rootView.findViewById(id);
            if (relView1 == null) {
                break missingId;
            }

            id = R.id.rel_view_2;
            RoundLinearLayout relView2 = rootView.findViewById(id);
            if (relView2 == null) {
                break missingId;
            }

            id = R.id.tv_feedbacks;
            TextView tvFeedbacks = rootView.findViewById(id);
            if (tvFeedbacks == null) {
                break missingId;
            }

            id = R.id.tv_phone_num;
            TextView tvPhoneNum = rootView.findViewById(id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = rootView.findViewById(id);
            if (tvRole == null) {
                break missingId;
            }

            // Reached only when all 16 lookups succeeded.
            return new FragmentMineBinding((NestedScrollView) rootView, imageHead, imgOrdericon,
                    imgSetting, nickName, relCollectionCar, relHistoryCar, relMineCar,
                    relMineEvaluate, relMineFeedback, relMineOrder, relMineServiceTel, relView1,
                    relView2, tvFeedbacks, tvPhoneNum, tvRole);
        }
        // The numeric ID is resolved to its full resource name, such as package:id/tv_role, and
        // the failure is reported as NullPointerException at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
