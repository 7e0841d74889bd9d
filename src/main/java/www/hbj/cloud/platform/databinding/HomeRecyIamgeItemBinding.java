/*
 * Wraps the home_recy_iamge_item layout, whose root is a single ImageView exposed as carImg. The
 * inflate methods feed bind, which does no child lookup because the root is the only view.
 */
package www.hbj.cloud.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import www.hbj.cloud.platform.R;

public final class HomeRecyIamgeItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView carImg;

    private HomeRecyIamgeItemBinding(@NonNull ImageView rootView, @NonNull ImageView carImg) {
        this.rootView = rootView;
        this.carImg = carImg;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeRecyIamgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRecyIamgeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; attaching, when asked, happens through addView
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_recy_iamge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeRecyIamgeItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // carImg and rootView are the same object; the cast throws ClassCastException if the root
        // is not an ImageView.
        ImageView carImg = (ImageView) rootView;

        return new HomeRecyIamgeItemBinding((ImageView) rootView, carImg);
    }
}
