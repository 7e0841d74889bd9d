/*
 * Draws the image through three matrices. baseMatrix fits the image into the view, suppMatrix
 * holds the user's zoom and pan, and drawMatrix is their product. Every pinch, double tap or
 * zoomed drag changes suppMatrix and then calls applyMatrix, which clamps the position and shows
 * the image. A new drawable or a new view size rebuilds baseMatrix and resets the zoom.
 */
package www.hbj.cloud.baselibrary.ngr_library.photo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：图片先按比例居中铺进 View；双指缩放（1~4 倍），放大后可单指拖动，双击在原始大小和 2 倍间切换。
 * 放大时不让外层 ViewPager 抢走拖动；拖到图片边缘后才交还给它翻页。
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Zooms in only below the maximum and out only above 1. The factor is clamped so
                // the new scale stays within 1..4; for example at scale 3.5 a factor of 1.5
                // becomes 4/3.5, about 1.14.
                if ((scale < MAX_SCALE && factor > 1f) || (scale > 1f && factor < 1f)) {
                    factor = Math.max(1f / scale, Math.min(factor, MAX_SCALE / scale));
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above the fit returns to the fitted view. Otherwise the view zooms to
                // 2x around the tap, and applyMatrix then pulls the image back inside the edges.
                if (getScale() > 1f) {
                    suppMatrix.reset();
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags while unzoomed or during a pinch are not handled here.
                if (getScale() <= 1f || scaleDetector.isInProgress()) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                // At the left or right edge the pager may take the drag over.
                RectF rect = getDisplayRect();
                // applyMatrix has just clamped the image. So rect.left >= 0 means the left edge is
                // reached while dragging right (distanceX < 0), and rect.right <= width means the
                // right edge is reached while dragging left.
                boolean atEdge = rect != null && ((distanceX < 0 && rect.left >= 0)
                        || (distanceX > 0 && rect.right <= getWidth()));
                if (atEdge && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set a drawable before the matrices exist.
        if (baseMatrix != null) {
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    /**
     * Fits the image inside the view, centred, and drops any zoom.
     */
    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        // Before layout, or without a drawable, there is nothing to fit; onSizeChanged calls this
        // again once the size is known.
        if (d == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        baseMatrix.reset();
        if (dw > 0 && dh > 0) {
            // For example a 2000x1000 image in a 1000x1000 view is scaled by 0.5 to 1000x500 and
            // placed 250px from the top.
            baseMatrix.setRectToRect(new RectF(0, 0, dw, dh), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        suppMatrix.reset();
        applyMatrix();
    }

    /**
     * Scale X of suppMatrix is the zoom relative to the fitted image, so 1 means unzoomed.
     */
    private float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /**
     * Keeps the image from being dragged away from the view's edges, then shows it.
     */
    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = getDisplayRect();
        if (rect != null) {
            float dx = 0;
            float dy = 0;
            // A dimension smaller than the view is centred; a larger one only closes a gap at an
            // edge. For example, in a view 1000 wide, an image 600 wide at left 100 gets dx = 200
            // - 100 = 100.
            if (rect.width() <= getWidth()) {
                dx = (getWidth() - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < getWidth()) {
                dx = getWidth() - rect.right;
            }
            if (rect.height() <= getHeight()) {
                dy = (getHeight() - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < getHeight()) {
                dy = getHeight() - rect.bottom;
            }
            // The correction goes into suppMatrix so that later gestures start from the clamped
            // position.
            suppMatrix.postTranslate(dx, dy);
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
        }
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Each new gesture starts by letting the pager intercept only when the image is not
        // zoomed.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        }
        if (event.getPointerCount() > 1 && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
