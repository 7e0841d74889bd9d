/*
 * Helpers that style TextView text in a few ways: place one compound drawable on a chosen side,
 * build HTML with a colored or struck-through name, make the title between 《 and 》 colored and
 * clickable, and enlarge a trailing part of the text. Each static method is independent and
 * applies its result directly to the given view. Colors, resources and the drawable are read
 * through BaseApplication.mContext.
 */
package www.hbj.cloud.baselibrary.ngr_library.component.textview;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import www.hbj.cloud.baselibrary.R;
import www.hbj.cloud.baselibrary.ngr_library.BaseApplication;
import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * 描述 : 动态TextView显示html
 */
public class TextSpan {
    //普通动态图文混排

    /**
     * 动态添加图片显示类型 --只支持单个 --多个坐标位置不好控制
     */
    public enum TextContentEnum {
        /**
         * LIFT maps to the left compound-drawable slot in setCompoundDrawable.
         */
        LIFT, RIGHT, TOP, BOTTOM
    }

    /**
     * 动态显示图片
     *
     * @param textView 控件
     * @param resId    资源id
     * @param type     显示方位监测
     */
    public static void setCompoundDrawable(TextView textView, int resId, TextContentEnum type) {
        Drawable drawable = null;
        // When resId is 0 the drawable stays null, so the chosen side is cleared instead of
        // filled.
        if (resId != 0) {
            drawable = (BaseApplication.mContext.getResources().getDrawable(resId));
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Each branch passes all four sides, so any drawable already on another side is removed. A
        // null type matches no branch and leaves the view unchanged.
        if (TextContentEnum.LIFT == type) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (TextContentEnum.RIGHT == type) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (TextContentEnum.TOP == type) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else if (TextContentEnum.BOTTOM == type) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        }
    }

    /**
     * 使用html显示用户自定义名称
     *
     * @param view      控制名字控件
     * @param main      主要显示的提示文字
     * @param name      自定义名称
     * @param unReadNum 可为空
     */
    public static void setColoredHtmlText(AppCompatTextView view, String main, String name,
                                          @Nullable String unReadNum) {
        // Same as the strike variant with strike set to false.
        setColoredHtmlTextStrike(view, main, name, unReadNum, false);
    }

    /**
     * 使用html显示用户自定义名称 带删除线
     *
     * @param view      控件
     * @param main      主要
     * @param name      需要造型的文字
     * @param unReadNum 需要添加颜色 可选
     * @param strike    是否添加删除线
     */
    public static void setColoredHtmlTextStrike(AppCompatTextView view, String main, String name,
                                                @Nullable String unReadNum, boolean strike) {
        // The strings are concatenated into HTML without escaping, so markup inside main or name
        // is interpreted. A null unReadNum becomes the literal text "null" in the color attribute.
        if (strike) {
            view.setText(Html.fromHtml(main + "<font color=" +
                    unReadNum + "><del>" + name + "<del/></font>"));
        } else {
            view.setText(Html.fromHtml(main + "<font color=" +
                    unReadNum + ">" + name + "</font>"));
        }
    }


    /**
     * 动态显示传入的颜色的标题 会显示书名号和高亮文字 不带下划线
     *
     * @param textView      传入TextView
     * @param color         颜色 色值
     * @param clickCallback 点击回调
     */

    public static void setClickableBookTitle(TextView textView, int color, final ClickCallback clickCallback) {
        String string = textView.getText().toString().trim();
        SpannableString spannableString = new SpannableString(string);
        // The click is forwarded to the caller's callback. clickCallback is not checked, so it
        // must be non-null by the time the span is tapped.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                clickCallback.onClick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Super is not called, so the default link color is not applied and the color
                // comes only from the ForegroundColorSpan below.
                ds.setUnderlineText(false);
            }
        };
        // For "看《书》", indexOf("《") is 1 and lastIndexOf("》") is 3. The background and clickable
        // spans cover [2,3), which is just "书", while the foreground span covers [1,4), which
        // includes both brackets.
        spannableString.setSpan(new BackgroundColorSpan(BaseApplication.mContext.getResources().getColor(R.color.white))
                , string.indexOf("《") + 1, string.lastIndexOf("》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, string.indexOf("《") + 1, string.lastIndexOf("》"), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(color), string.indexOf("《"), string.lastIndexOf("》") + 1,
                Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 动态显示蓝色的标题 会显示书名号和高亮文字 -- 默认蓝色
     *
     * @param textView      传入TextView
     * @param clickCallback 点击回调
     */
    public static void setDefaultColorClickableBookTitle(TextView textView, final ClickCallback clickCallback) {
        // Uses the c_0077ff color resource as the highlight color.
        setClickableBookTitle(textView, BaseApplication.mContext.getResources().getColor(R.color
                .c_0077ff), clickCallback);
    }

    /**
     * 局部字体大小展示
     */
    public static void setPartialTextSize(TextView textView, String main, String other, int size) {
        SpannableString spannableString = new SpannableString(main + other);
        // The span covers only the appended part. For main "12" and other "元" the range is [2,3).
        // size is converted through DensityUtil.dp2px because AbsoluteSizeSpan's int constructor
        // takes pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(size)),
                main.length(), main.length() + other.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }


    /**
     * 点击事件的回调
     */
    public interface ClickCallback {
        void onClick();
    }
}
