/*
 * A VideoView that fills whatever space its parent gives it, ignoring the video's aspect ratio.
 */
package www.hbj.cloud.baselibrary.ngr_library.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * 铺满父布局的 VideoView：不按视频宽高比缩小，直接占满给定的区域。
 */
public class FullWindowVideoView extends VideoView {

    public FullWindowVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with a default of 0 takes the size from the spec, and gives 0 only when
        // the spec is UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
