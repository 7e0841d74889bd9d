/*
 * Recomputes the frame from the current size on every draw, paints the dim mask as four rectangles
 * around it, then the corner marks and the scan line, and schedules its own next frame, so the
 * animation runs for as long as the view keeps being drawn.
 */
package www.hbj.cloud.baselibrary.ngr_library.zxing.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * 扫码取景框：框外半透明遮罩，框的四角画蓝色角标，框内一条扫描线上下往复移动。
 * 框为居中的正方形，边长取宽度的 2/3。
 */
public class ViewfinderView extends View {
    /**
     * 16 ms between frames, about 60 per second; each frame moves the line by laserStep.
     */
    private static final long ANIMATION_DELAY = 16L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final int cornerLength = DensityUtil.dp2px(16);
    private final int cornerWidth = DensityUtil.dp2px(3);
    private final int laserStep = DensityUtil.dp2px(2);
    /**
     * Current top of the scan line; it starts at 0 and is reset to frame.top by the first draw
     * whenever the frame starts lower.
     */
    private int laserTop;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Example: a 1080 x 1920 view gives side 720, left 180 and top 600, so the frame spans
        // (180,600) to (900,1320).
        int side = width * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        frame.set(left, top, left + side, top + side);

        // Translucent black; the four rectangles cover the band above, the left side, the right
        // side and the band below, without overlapping.
        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(Color.parseColor("#0077FF"));
        // Corner marks: a horizontal and a vertical bar at each corner.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // A zero-width view draws no scan line and schedules no further frame, so the animation
        // stops until something else invalidates the view.
        if (side <= 0) {
            return;
        }
        // Wraps to the top when the line lies above the frame (first draw, or after a resize) or
        // when one more step would reach past the bottom.
        if (laserTop < frame.top || laserTop >= frame.bottom - laserStep) {
            laserTop = frame.top;
        } else {
            laserTop += laserStep;
        }
        // Inset by the corner bar width on both sides so it does not draw over the vertical corner
        // bars.
        canvas.drawRect(frame.left + cornerWidth, laserTop, frame.right - cornerWidth, laserTop + laserStep, paint);
        // Only the frame area is redrawn for the moving line.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
