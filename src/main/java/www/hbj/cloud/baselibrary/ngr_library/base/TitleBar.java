package www.hbj.cloud.baselibrary.ngr_library.base;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * Builds a header bar inside a caller-supplied RelativeLayout. TitleBarBuilder creates each
 * element as a new view in the activity's context and stores it in a shared TitleBarHolder. Its
 * constructor always installs a back icon that finishes the activity. build then clears the
 * layout, adds every stored view with its positioning rules, and wraps the holder in a TitleBar.
 * Builder setters must run before build, because only build places views into the layout. The
 * resulting TitleBar keeps the same holder and can later change the title text in place.
 */
public class TitleBar {
    /**
     * This is the same holder the builder filled, so the views reached here are the ones build
     * added to the layout.
     */
    TitleBarHolder holder;

    protected TitleBar(TitleBarHolder holder) {
        this.holder = holder;
    }

    public RelativeLayout getLayout() {
        return holder.layout;
    }

    public void setTitle(String title) {
        // The title view exists only if setTitle or setTitleRes ran on the builder; otherwise this
        // call does nothing.
        if (holder.title != null)
            holder.title.setText(title);
    }

    /**
     * Holds one slot per bar element, and a slot left null is skipped during layout. Calling a
     * builder setter again replaces the view in its slot.
     */
    private static class TitleBarHolder {
        private RelativeLayout layout;
        private ImageView backIcon;
        private TextView title;
        private ImageView rightIcon;
        private TextView leftText;
        private TextView rightText;

        TitleBarHolder() {

        }

        void layoutViews() {
            // Clearing first means a second build call does not add the same views twice. It also
            // drops any children the layout already held.
            layout.removeAllViews();
            RelativeLayout.LayoutParams params;
            if (backIcon != null) {
                // The back icon spans the full bar height and is vertically centred. It has no
                // horizontal rule, so it sits at the layout's left edge.
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                layout.addView(backIcon, params);
            }
            if (title != null) {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The -1 is RelativeLayout's TRUE value. The title is centred on the whole bar,
                // independent of the side views.
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                title.setGravity(Gravity.CENTER);
                layout.addView(title, params);
            }
            if (leftText != null) {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                // The left margin is a raw pixel count, not converted from dp.
                params.leftMargin = 15;

                layout.addView(leftText, params);
            }
            if (rightIcon != null) {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Anchored to the right edge and centred vertically, like rightText below.
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                layout.addView(rightIcon, params);
            }
            if (rightText != null) {
                params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                layout.addView(rightText, params);
            }
        }

    }


    public static class TitleBarBuilder {
        TitleBarHolder holder;
        public Activity activity;

        /**
         * The bar background is painted white, and a default back icon is installed immediately.
         * So every bar has a back button unless setBackIcon is called again with another listener.
         */
        public TitleBarBuilder(Activity activity, RelativeLayout layout) {
            this.activity = activity;
            holder = new TitleBarHolder();
            holder.layout = layout;
            holder.layout.setBackgroundColor(activity.getResources().getColor(
                    R.color.white));
            setBackIcon(null);
        }



        /**
         * Builds the wrapper, then lays out whatever views the holder contains at this moment.
         */
        public TitleBar build() {
            TitleBar bar = new TitleBar(holder);
            holder.layoutViews();
            return bar;
        }


        /**
         * With a null listener, a tap finishes the hosting activity. Either way, the icon replaces
         * any earlier back icon.
         */
        public TitleBarBuilder setBackIcon(@Nullable OnClickListener onClickListener) {
            ImageView view = new ImageView(activity);
            view.setImageResource(R.mipmap.icon_back);
            if (onClickListener != null) {
                view.setOnClickListener(onClickListener);
            } else {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });
            }
            holder.backIcon = view;
            return this;

        }


        public TitleBarBuilder setRightIcon(int res, OnClickListener listener) {
            ImageView view = new ImageView(activity);
            view.setImageResource(res);
            view.setOnClickListener(listener);
            // A 10 dp padding, converted to pixels, enlarges the tap area around the image on
            // every side.
            int padding = DensityUtil.dp2px(10.0F);
            view.setPadding(padding, padding, padding, padding);
            holder.rightIcon = view;
            return this;
        }


        /**
         * colorId is a colour resource id resolved through the activity, and size is in sp.
         */
        public TitleBarBuilder setRightText(String content, int colorId,
                                            int size, OnClickListener listener) {
            TextView view = new TextView(activity);
            view.setText(content);
            view.setOnClickListener(listener);
            int padding = DensityUtil.dp2px(10.0F);
            view.setPadding(padding, padding, padding, padding);
            view.setTextColor(activity.getResources().getColor(colorId));
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setMaxEms(12);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            holder.rightText = view;
            return this;

        }

        /**
         * Same styling as setRightText, but with a fixed colour resource and a 14 sp text size.
         */
        public TitleBarBuilder setRightTextDefault(String content, OnClickListener listener) {
            TextView view = new TextView(activity);
            view.setText(content);
            view.setOnClickListener(listener);
            int padding = DensityUtil.dp2px(10.0F);
            view.setPadding(padding, padding, padding, padding);
            view.setTextColor(activity.getResources().getColor(R.color.c_053ce4));
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setMaxEms(12);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            holder.rightText = view;
            return this;

        }

        public TitleBarBuilder setTitleRes(int resId) {
            // Resolves the string resource, then delegates, so both title setters produce
            // identical views.
            return setTitle(activity.getResources().getString(resId));
        }

        public TitleBarBuilder setTitle(String title) {
            // A new TextView is made on every call, replacing any earlier title. It is styled at
            // 18 sp, single-line, at most 12 ems wide, and ellipsized at the end.
            TextView view = new TextView(activity);
            view.setText(title);
            int colorRes =R.color.color_33;

            view.setTextColor(ContextCompat.getColor(activity, colorRes));
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setMaxEms(12);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            holder.title = view;
            return this;
        }

    }
}
