/*
 * Fills a FlowLayout with small tag chips, or with a row of digit cells; each call first clears
 * the layout.
 */
package www.hbj.cloud.baselibrary.ngr_library.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import www.hbj.cloud.baselibrary.ngr_library.component.roundview.RoundTextView;
import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;
import www.hbj.cloud.baselibrary.ngr_library.view.FlowLayout;

/**
 * 往 FlowLayout 里填标签：评价标签、车辆亮点，以及成交数的逐位数字格。每次先清空原有内容。
 */
public class TagFlowHelper {

    /**
     * 每个标签一个浅蓝底蓝字的圆角小块。列表为空时不显示任何东西。
     */
    public static void setTags(FlowLayout flowLayout, List<String> tags) {
        // With a null hint, nothing is shown when there are no tags.
        setTagsWithHint(flowLayout, tags, null);
    }

    /**
     * 同 setTags；列表为空且 hint 不为空时，改为显示一行灰色的 hint。
     */
    public static void setTagsWithHint(FlowLayout flowLayout, List<String> tags, String hint) {
        // A null layout is ignored instead of throwing.
        if (flowLayout == null) {
            return;
        }
        flowLayout.removeAllViews();
        Context context = flowLayout.getContext();
        // Records whether any tag was added, so the hint also appears when the list holds only
        // null or empty strings.
        boolean added = false;
        if (tags != null) {
            for (String tag : tags) {
                // Null and empty tags are skipped.
                if (TextUtils.isEmpty(tag)) {
                    continue;
                }
                RoundTextView tagView = new RoundTextView(context);
                tagView.setText(tag);
                tagView.setTextColor(Color.parseColor("#0077FF"));
                tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tagView.setSingleLine();
                tagView.setPadding(DensityUtil.dp2px(8), DensityUtil.dp2px(3), DensityUtil.dp2px(8), DensityUtil.dp2px(3));
                tagView.getDelegate().setCornerRadius(2);
                tagView.getDelegate().setBackgroundColor(Color.parseColor("#EBF4FF"));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only a right margin is set, so the chips are spaced apart horizontally.
                lp.rightMargin = DensityUtil.dp2px(8);
                flowLayout.addView(tagView, lp);
                added = true;
            }
        }
        // The hint appears only when no tag was added and the hint itself is not empty.
        if (!added && !TextUtils.isEmpty(hint)) {
            TextView hintView = new TextView(context);
            hintView.setText(hint);
            hintView.setTextColor(Color.parseColor("#999999"));
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            flowLayout.addView(hintView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 每个数字一个蓝底白字的方格，按顺序排成一行。
     */
    public static void showDigits(Context context, FlowLayout flowLayout, List<String> digits) {
        // A null layout is ignored; a null digit list just leaves the layout empty.
        if (flowLayout == null) {
            return;
        }
        flowLayout.removeAllViews();
        if (digits == null) {
            return;
        }
        // Unlike tags, digits are not filtered, so an empty string still gets its own cell.
        for (String digit : digits) {
            RoundTextView digitView = new RoundTextView(context);
            digitView.setText(digit);
            digitView.setGravity(Gravity.CENTER);
            digitView.setTextColor(Color.WHITE);
            digitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            digitView.setTypeface(Typeface.DEFAULT_BOLD);
            digitView.getDelegate().setCornerRadius(3);
            digitView.getDelegate().setBackgroundColor(Color.parseColor("#0077FF"));
            // Each cell is a fixed 24 × 30 dp with a 4 dp gap after it, so the row's width grows
            // with the number of digits.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dp2px(24), DensityUtil.dp2px(30));
            lp.rightMargin = DensityUtil.dp2px(4);
            flowLayout.addView(digitView, lp);
        }
    }
}
