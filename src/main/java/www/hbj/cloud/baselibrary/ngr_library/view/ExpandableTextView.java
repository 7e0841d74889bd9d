/*
 * Shows a block of text clipped to a set number of lines, with a button that animates the view
 * between clipped and full height. A call to setText flags a new measure. The next onMeasure
 * measures the text at full length and hides the button when the text fits; otherwise it records
 * the full text height and, when clipped, this layout's clipped height. A click then toggles the
 * state and drives a ValueAnimator that rewrites both the text's max height and this layout's own
 * height on every frame, blocking child touches until it ends and then notifying the listener.
 */
package www.hbj.cloud.baselibrary.ngr_library.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * Text view that shows a limited number of lines and expands or collapses with an animation on click.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    /**
     * Line limit in the clipped state when the maxCollapsedLines attribute is absent; animDuration
     * falls back to the next value, in milliseconds.
     */
    private static final int MAX_COLLAPSED_LINES = 5;
    private static final int DEFAULT_ANIM_DURATION = 350;

    protected AlignTextView contentView;
    protected TextView expandButton;
    /**
     * Set by setText and cleared by the next onMeasure, so the multi-pass measure runs once per
     * new text.
     */
    private boolean needsMeasure;
    private boolean collapsed = true;
    private int position;


    /**
     * collapsedHeight is this layout's height in the clipped state and the target of a collapse;
     * contentHeight is the full text height including compound padding.
     */
    private int collapsedHeight, contentHeight;
    /**
     * Height of everything in this layout except the text view, so a frame's layout height minus
     * this gives the text's max height.
     */
    private int textPaddingOffset;
    private int maxCollapsedLines;
    private int animDuration;
    private boolean animating;
    private boolean allClickable;
    private OnExpandStateChangeListener stateChangeListener;
    /**
     * Clipped state per position key, written on every click; stays null in edit mode.
     */
    private SparseBooleanArray expandStates;
    private int contentTextColor, collapseExpandTextColor;
    private float contentTextSize, collapseExpandTextSize;
    private Drawable expandDrawable, collapseDrawable;
    private String titleText;


    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    /**
     * Takes the top of the line after the last, which is the height of all lines, and adds top and
     * bottom compound padding; it needs a text layout, so it runs only after a measure pass.
     */
    private static int measureTextHeight(TextView textView) {
        Layout mLayout = textView.getLayout();
        return mLayout.getLineTop(textView.getLineCount()) + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
    }

    private void initAttributes(AttributeSet attributeSet) {
        // In the layout preview only a plain TextView is added and every other field keeps its
        // default, so the click and measure code must not run there.
        if (isInEditMode()) {
            TextView previewText = new TextView(getContext());
            previewText.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(previewText);
            return;
        }

        expandStates = new SparseBooleanArray();
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.ExpandableTextView);
        maxCollapsedLines = typedArray.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, MAX_COLLAPSED_LINES);
        animDuration = typedArray.getInt(R.styleable.ExpandableTextView_animDuration, DEFAULT_ANIM_DURATION);

        expandDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
        collapseDrawable = typedArray.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);

        // Both icons fall back to the same resource when their attributes are absent.
        if (null == expandDrawable) {
            expandDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.arrow_down);
        }
        if (null == collapseDrawable) {
            collapseDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.arrow_down);
        }

        contentTextColor = typedArray.getColor(R.styleable.ExpandableTextView_contentTextColor, ContextCompat.getColor(getContext(), R.color.color_99));
        contentTextSize = typedArray.getDimension(R.styleable.ExpandableTextView_contentTextSize, DensityUtil.sp2px(12.0F));

        collapseExpandTextColor = typedArray.getColor(R.styleable.ExpandableTextView_collapseExpandTextColor, ContextCompat.getColor(getContext(), R.color.c_2e22));
        collapseExpandTextSize = typedArray.getDimension(R.styleable.ExpandableTextView_collapseExpandTextSize, DensityUtil.sp2px(16.0F));


        // read but not applied
        typedArray.getInt(R.styleable.ExpandableTextView_collapseExpandGrarity, 3);

        allClickable = typedArray.getBoolean(R.styleable.ExpandableTextView_allClickable, false);
        typedArray.getBoolean(R.styleable.ExpandableTextView_isDisplayIcon, true);


        typedArray.recycle();
        setOrientation(VERTICAL);
        // Starts hidden; setText makes it visible only for non-empty text.
        setVisibility(GONE);
    }

    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the item layout into this view; this runs from onFinishInflate, so the children
        // exist only when the view comes from a layout file.
        inflater.inflate(R.layout.item_expand_collapse, this);
        contentView = findViewById(R.id.expandable_text);
        // With allClickable the text itself toggles too, sharing onClick with the button.
        if (allClickable) {
            contentView.setOnClickListener(this);
        }
        expandButton = findViewById(R.id.tv_expand);

        contentView.setTextColor(contentTextColor);
        contentView.getPaint().setTextSize(contentTextSize);


        expandButton.setTextColor(collapseExpandTextColor);
        expandButton.getPaint().setTextSize(collapseExpandTextSize);

        expandButton.setOnClickListener(this);
    }

    public CharSequence getText() {
        if (contentView == null) {
            return "";
        }
        return contentView.getText();
    }

    /**
     * Flips the state first, so collapsed already names the target state below.
     */
    public void onClick(View view) {
        collapsed = !collapsed;
        if (expandStates != null) {
            expandStates.put(position, collapsed);
        }
        animating = true;
        ValueAnimator valueAnimator;

        if (collapsed) {
            // Collapsing shrinks back to the height recorded by the last measure or the last
            // expand.
            valueAnimator = ValueAnimator.ofInt(getHeight(), collapsedHeight);
        } else {
            // Expanding saves the current clipped height, then targets the full text height plus
            // the non-text part of this layout; a 200 px layout holding a 160 px text view with
            // contentHeight 400 grows to 440.
            collapsedHeight = getHeight();
            valueAnimator = ValueAnimator.ofInt(getHeight(), contentHeight + getHeight() - contentView.getHeight());
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animator) {
                int animatedValue = (Integer) animator.getAnimatedValue();
                // Each frame caps the text height and fixes this layout's height, then requests a
                // layout so both apply.
                contentView.setMaxHeight(animatedValue - textPaddingOffset);

                getLayoutParams().height = animatedValue;
                requestLayout();
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {

            public void onAnimationEnd(Animator animator) {
                animating = false;
                if (stateChangeListener != null) {
                    // Reports true when the view ended expanded, the opposite of collapsed.
                    stateChangeListener.onExpandStateChanged(contentView, !collapsed);
                }
            }

            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }
        });
        valueAnimator.setDuration((long) animDuration);
        valueAnimator.start();
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * While animating, every touch is taken by this layout, so children cannot start a second
     * toggle mid-animation.
     */
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return animating;
    }

    protected void onMeasure(int i, int i2) {
        // Plain measure unless new text is waiting and the view is shown.
        if (!needsMeasure || getVisibility() == View.GONE) {
            super.onMeasure(i, i2);
            return;
        }
        needsMeasure = false;
        // Lifts the line cap so the first pass counts all lines of the new text.
        contentView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(i, i2);
        // Text that fits needs no button; measure again since the button's visibility changed.
        if (contentView.getLineCount() <= maxCollapsedLines) {
            expandButton.setVisibility(View.GONE);
            super.onMeasure(i, i2);
            return;
        }
        expandButton.setVisibility(View.VISIBLE);
        // Full height, taken while the line cap is still lifted.
        contentHeight = measureTextHeight(contentView);
        // An expanded view keeps all lines; only the clipped state reapplies the cap before the
        // final pass.
        if (collapsed) {
            contentView.setMaxLines(maxCollapsedLines);
        }

        super.onMeasure(i, i2);
        if (collapsed) {
            // The offset is read after layout, when both real heights are set.
            contentView.post(new Runnable() {
                public void run() {
                    textPaddingOffset = getHeight() - contentView.getHeight();
                }
            });
            collapsedHeight = getMeasuredHeight();
        }
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener onExpandStateChangeListener) {
        this.stateChangeListener = onExpandStateChangeListener;
    }

    public void setOrientation(int i) {
        if (LinearLayout.HORIZONTAL == i) {
            throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
        }
        super.setOrientation(i);
    }

    public void setText(CharSequence charSequence) {
        needsMeasure = true;
        // Drops the fixed pixel height left by an earlier animation so the new text can size the
        // view; the params are null before the view joins a parent.
        if (getLayoutParams() != null) {
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // contentView exists only after inflation, so this call needs the view built from a layout
        // file.
        contentView.setText(charSequence);
        setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        expandButton.setText(titleText);
    }

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean z);
    }
}
