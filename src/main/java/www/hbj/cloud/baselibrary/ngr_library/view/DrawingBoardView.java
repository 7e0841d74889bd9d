/*
 * Adds each touch stroke to one Path that only grows; onTouchEvent appends segments and
 * invalidates, and onDraw repaints the white ground and the whole path every frame.
 */
package www.hbj.cloud.baselibrary.ngr_library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import www.hbj.cloud.baselibrary.ngr_library.utils.DensityUtil;

/**
 * 签名板：白底上用黑色笔迹画出手指滑过的路径。签字页把整个 View 截成图片保存。
 */
public class DrawingBoardView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds all strokes since the view was created; each new touch starts a subpath with moveTo
     * rather than clearing the path.
     */
    private final Path path = new Path();
    private float lastX;
    private float lastY;

    public DrawingBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // A 3 dp stroke converted to pixels, so the line looks equally thick on any screen
        // density.
        paint.setStrokeWidth(DensityUtil.dp2px(3));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The white is painted on every draw, so the view's pixels are never transparent, whatever
        // its background.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
    }

    /**
     * Each stroke starts where the finger goes down; moves are smoothed with quadratic curves
     * through the midpoints.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture, so vertical strokes are
                // not lost to scrolling.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                // A tap alone leaves a dot.
                path.lineTo(x + 0.1f, y + 0.1f);
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point becomes the control point and the curve ends halfway to the
                // new one; for example, last (0,0) and now (10,20) curve to (5,10).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(x, y);
                break;
            default:
                // Other actions, such as CANCEL, are not consumed and leave the path and the last
                // point unchanged.
                return false;
        }
        // Kept as the control point for the next MOVE.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
