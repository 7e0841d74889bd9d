/*
 * A strip of tab titles for a ViewPager. setViewPager registers the inner PageListener and builds
 * one TextView per page from the adapter. While the pager scrolls, the listener updates the page
 * position and scroll fraction, scrolls the strip, and redraws. onDraw then draws the underline,
 * an indicator blended between two tabs, and the dividers. A page selection recolors the titles.
 * Every pager event is also forwarded to the optional delegate listener. Setters change a style
 * value and then either restyle the tabs or just redraw.
 */
package www.hbj.cloud.baselibrary.ngr_library.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * ViewPager 的标题栏：每页一个文字标签（取 adapter 的 getPageTitle），选中页的标签变色，
 * 下方有跟随滑动的指示条、整条底线和标签间的分割线。
 * 尺寸类的 setter（指示条高度、偏移、底线高度、标签宽度、左右内边距）单位是 px，字号单位是 sp。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    /**
     * A single instance, so it can be removed and added again without registering twice.
     */
    private final PageListener pageListener = new PageListener();
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager.OnPageChangeListener delegatePageListener;
    private ViewPager pager;

    private int tabCount;
    /**
     * The page at the left of the current scroll, as reported by onPageScrolled; the indicator is
     * drawn from this tab.
     */
    private int currentPosition;
    /**
     * The selected page, which alone gets tabTextSelectedColor.
     */
    private int selectedPosition;
    /**
     * How far the pager has scrolled from currentPosition toward the next page, from 0 up to 1.
     */
    private float currentPositionOffset;

    private boolean shouldExpand;
    private boolean showIndicator = true;
    private boolean textAllCaps = true;
    private int indicatorColor = Color.parseColor("#0077FF");
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight = DensityUtil.dp2px(2);
    private int indicatorWidthOffset;
    private int underlineHeight = 1;
    private int dividerPadding = DensityUtil.dp2px(12);
    private int tabPadding = DensityUtil.dp2px(12);
    /**
     * 0 or less lets each tab wrap its content.
     */
    private int tabWidth;
    private int tabTextSize = 14;
    private int tabTextColor = Color.parseColor("#666666");
    private int tabTextSelectedColor = Color.parseColor("#0077FF");
    private int tabTypefaceStyle = Typeface.BOLD;
    private int rightDrawableResId = -1;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the container to the strip's width when the tabs are narrower, which the
        // weighted layout for shouldExpand needs.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; without this the underline, indicator and dividers
        // would never draw.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);
        dividerPaint.setStrokeWidth(1);
    }

    /**
     * The pager must already have an adapter, because the tabs are built from it at once.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // Removing before adding keeps repeated calls from registering the listener twice.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        tabCount = adapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        // Both positions start at the pager's current page, with no scroll fraction, so the
        // indicator and the highlighted title agree.
        currentPosition = selectedPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
        // Posted so the scroll runs after layout, when the tabs' getLeft values are valid.
        post(() -> scrollToChild(currentPosition, 0));
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setFocusable(true);
        // A tap moves the pager to that page, which then fires onPageSelected to restyle the tabs.
        tab.setOnClickListener(v -> pager.setCurrentItem(position));
        tabsContainer.addView(tab, position);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            View v = tabsContainer.getChildAt(i);
            LinearLayout.LayoutParams lp;
            if (shouldExpand) {
                // Weight 1 with width 0 splits the strip into equal parts.
                lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
            } else {
                lp = new LinearLayout.LayoutParams(tabWidth > 0 ? tabWidth : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            }
            v.setLayoutParams(lp);
            v.setPadding(tabPadding, 0, tabPadding, 0);
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
                tab.setTypeface(null, tabTypefaceStyle);
                tab.setAllCaps(textAllCaps);
                tab.setTextColor(i == selectedPosition ? tabTextSelectedColor : tabTextColor);
                // Only a positive resource id adds a right-hand icon; otherwise the compound
                // drawables are cleared.
                tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawableResId > 0 ? rightDrawableResId : 0, 0);
            }
        }
    }

    /**
     * Scrolls so the tab at position (plus offset pixels) sits at the left edge, when the tabs are
     * wider than the strip.
     */
    private void scrollToChild(int position, int offset) {
        if (tabCount == 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        // For example, a tab at left 300 with offset 50 scrolls to 350; HorizontalScrollView
        // clamps the value to the scroll range, so near the end the strip stops at its right edge.
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0 || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        final int height = getHeight();
        rectPaint.setColor(underlineColor);
        // The underline spans the whole tab container, which can be wider than the visible strip.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        if (showIndicator) {
            // The indicator slides between the current and the next tab while the page scrolls.
            View currentTab = tabsContainer.getChildAt(currentPosition);
            float lineLeft = currentTab.getLeft();
            float lineRight = currentTab.getRight();
            if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
                View nextTab = tabsContainer.getChildAt(currentPosition + 1);
                // A linear blend of the two tabs' edges: with offset 0.25, a current left of 0 and
                // a next left of 200, lineLeft is 50.
                lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
                lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
            }
            rectPaint.setColor(indicatorColor);
            // A positive indicatorWidthOffset shortens the indicator by that many pixels at each
            // end.
            canvas.drawRect(lineLeft + indicatorWidthOffset, height - indicatorHeight,
                    lineRight - indicatorWidthOffset, height, rectPaint);
        }

        dividerPaint.setColor(dividerColor);
        // Dividers go at the right edge of every tab except the last, inset by dividerPadding at
        // the top and the bottom.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Skips positions that have no tab, such as pages the adapter added after the tabs
            // were built.
            if (position >= tabsContainer.getChildCount()) {
                return;
            }
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // The strip follows the drag: at 0.5 past a 200 px tab it scrolls 100 px beyond that
            // tab's left edge.
            scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Once scrolling stops, snaps the selected tab to the left edge.
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Restyles every tab so that only the new page's title has the selected color.
            selectedPosition = position;
            updateTabStyles();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        updateTabStyles();
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        invalidate();
    }

    public void setAllCaps(boolean textAllCaps) {
        this.textAllCaps = textAllCaps;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    public void setIndicatorWidthOffset(int indicatorWidthOffsetPx) {
        this.indicatorWidthOffset = indicatorWidthOffsetPx;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.tabTextColor = textColor;
        updateTabStyles();
    }

    public void setTextSelectedColor(int textSelectedColor) {
        this.tabTextSelectedColor = textSelectedColor;
        updateTabStyles();
    }

    public void setTextSize(int textSizeSp) {
        this.tabTextSize = textSizeSp;
        updateTabStyles();
    }

    public void setTextStyle(int style) {
        this.tabTypefaceStyle = style;
        updateTabStyles();
    }

    public void setTabWidth(int tabWidthPx) {
        this.tabWidth = tabWidthPx;
        updateTabStyles();
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPadding = paddingPx;
        updateTabStyles();
    }

    /**
     * Icon drawn to the right of every title; a value of 0 or below shows none.
     */
    public void setRightDrawableResId(int resId) {
        this.rightDrawableResId = resId;
        updateTabStyles();
    }
}
