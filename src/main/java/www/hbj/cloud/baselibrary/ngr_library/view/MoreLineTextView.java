/*
 * Shows text cut to a few lines and a tappable row with an icon and label that expands or
 * collapses it. setText resets to the collapsed state and flags a measure; the next onMeasure
 * sizes the text view to its collapsed line count and, after layout, shows the row only when the
 * text has more lines. A click rotates the icon and animates the text view's height between the
 * collapsed and full line counts.
 */
package www.hbj.cloud.baselibrary.ngr_library.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import www.hbj.cloud.baselibrary.R;

public class MoreLineTextView extends LinearLayout implements View.OnClickListener {
    // views
    private AlignTextView contentView;
    private LinearLayout expandLayout;
    private ImageView expandIcon;
    private TextView expandText;

    // internals
    private boolean needsMeasure;
    /**
     * The state the last click moved to; setText resets it to false.
     */
    private boolean expanded;

    // settings
    private int animDuration;
    private int collapsedLines;

    // attributes
    private Drawable expandDrawable;
    private float textSize;
    private int textColor;
    /**
     * When true, initViews also lets a tap on the text toggle.
     */
    private boolean expandClickable;

    /**
     * Builds the views at once, since a view made in code gets no onFinishInflate call.
     */
    public MoreLineTextView(Context context) {
        this(context, null);
        initViews();
    }

    /**
     * A layout file builds the views in onFinishInflate. Three lines show collapsed, in 14sp dark
     * text, with the down arrow.
     */
    public MoreLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animDuration = 300;
        collapsedLines = 3;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        textColor = getResources().getColor(R.color.color_33);
        expandDrawable = getResources().getDrawable(R.mipmap.arrow_down);
    }

    protected void applyStyle() {
        contentView.setTextColor(textColor);
        contentView.getPaint().setTextSize(textSize);
        expandIcon.setImageDrawable(expandDrawable);
        // The row always carries the click listener; the text joins in only when expandClickable
        // is set.
        expandLayout.setOnClickListener(this);
    }

    protected void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.more_expand_shrink, this);
        contentView = root.findViewById(R.id.tv_content);
        expandLayout = root.findViewById(R.id.ll_expand);
        expandText = root.findViewById(R.id.tv_expand);
        expandIcon = root.findViewById(R.id.iv_expand);
        if (expandClickable) {
            contentView.setOnClickListener(this);
        }
        applyStyle();
    }

    @Override
    public void onClick(View v) {
        // Text that fits in the collapsed lines ignores clicks.
        if (contentView.getLineCount() <= collapsedLines) {
            return;
        }
        expanded = !expanded;
        // Stops a running height animation so getHeight below is the current height.
        contentView.clearAnimation();
        final int deltaValue;
        if (expanded) {
            // Target is line height times line count; 40 px lines, 7 lines and a 120 px view give
            // a delta of 160, growing to 280.
            deltaValue = contentView.getLineHeight() * contentView.getLineCount() - contentView.getHeight();
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(animDuration);
            // fillAfter keeps the icon turned after the animation ends.
            rotateAnimation.setFillAfter(true);
            expandIcon.startAnimation(rotateAnimation);
            expandText.setText("收起");
        } else {
            // Back to collapsedLines rows, so the delta is negative when shrinking.
            deltaValue = contentView.getLineHeight() * collapsedLines - contentView.getHeight();
            RotateAnimation rotateAnimation = new RotateAnimation(180f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(animDuration);
            rotateAnimation.setFillAfter(true);
            expandIcon.startAnimation(rotateAnimation);
            expandText.setText("展开");
        }
        final int startHeight = contentView.getHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame sets an exact height, interpolated from the start height.
                contentView.setHeight((int) (startHeight + deltaValue * interpolatedTime));
            }
        };

        animation.setDuration(animDuration);
        contentView.startAnimation(animation);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass always runs; the rest runs once after each setText.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!needsMeasure || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        needsMeasure = false;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fixes the height to collapsedLines rows, or to the line count when the text has fewer.
        contentView.setHeight(contentView.getLineHeight() * (collapsedLines > contentView.getLineCount() ?
                contentView.getLineCount() : collapsedLines));

        // Posted so the visibility is set after layout, when the line count is known.
        expandLayout.post(new Runnable() {
            @Override
            public void run() {
                expandLayout.setVisibility(contentView.getLineCount() > collapsedLines
                        ? VISIBLE : GONE);
            }
        });
    }

    public void setText(String text) {
        needsMeasure = true;
        expanded = false;
        // Clears both animations so a new text starts collapsed with the icon unturned.
        contentView.clearAnimation();
        expandIcon.clearAnimation();
        expandText.setText("展开");
        contentView.setText(text);
        // Empty or null text hides the whole view.
        setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
