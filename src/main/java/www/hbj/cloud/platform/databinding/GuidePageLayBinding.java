/*
 * Holds typed references to the views of the guide_page_lay layout, whose root must be a
 * RelativeLayout. Both inflate methods end in bind, and bind can also take a root inflated
 * elsewhere. bind finds each child once by ID, so the final public fields then point straight at
 * those views.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.platform.R;

public final class GuidePageLayBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout docPoint;

    @NonNull
    public final ViewPager guideVp;

    @NonNull
    public final RoundTextView tvConfirm;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    private GuidePageLayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout docPoint,
                                @NonNull ViewPager guideVp, @NonNull RoundTextView tvConfirm,
                                @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.docPoint = docPoint;
        this.guideVp = guideVp;
        this.tvConfirm = tvConfirm;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuidePageLayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuidePageLayBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params. Attaching is done
        // below by addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.guide_page_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuidePageLayBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it still names the missing view; e.g.
        // with doc_point and guide_vp present but tv_confirm absent, the block exits holding
        // R.id.tv_confirm and only that ID is reported.
        int id;
        missingId:
        {
            id = R.id.doc_point;
            LinearLayout docPoint = rootView.findViewById(id);
            if (docPoint == null) {
                break missingId;
            }

            id = R.id.guide_vp;
            ViewPager guideVp = rootView.findViewById(id);
            if (guideVp == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            RoundTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all five children were found.
            return new GuidePageLayBinding((RelativeLayout) rootView, docPoint, guideVp, tvConfirm,
                    tvMsg, tvTitle);
        }
        // getResourceName turns the numeric ID into its resource name, so the message shows the
        // layout ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
