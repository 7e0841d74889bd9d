/*
 * Draws a two-series line chart on a grid of text labels. onMeasure accepts only exact sizes and
 * sets the horizontal spacing: columns start 135 px in and step by a fifth of the width less 180.
 * onDraw lays out the Y labels top to bottom, the X labels along the bottom, shaded stripes
 * between columns, then each series as dots joined by lines. Each series maps an X index to a Y
 * index, so a point sits on the row of the Y label it names; the setters store the given arrays
 * and maps directly.
 */
package www.hbj.cloud.baselibrary.ngr_library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

public class HBJLineChart extends View {


    // X 坐标的数据
    private String[] xItems = {};
    // Y 坐标的数据
    private String[] yItems = {};
    // 需要显示的点
    private HashMap<Integer, Integer> firstData;
    /**
     * Keys are X indexes 0 to xItems.length - 1 and values are Y indexes into yItems, as in
     * firstData.
     */
    private HashMap<Integer, Integer> secondData;
    /**
     * Label size in pixels; it also sets the top offset of the first Y row.
     */
    private float textSize = 42;
    // 一根折线的颜色
    private int lineColor1 = Color.parseColor("#0077FF");
    private int fillColor1 = Color.parseColor("#120077FF");
    private int lineColor2 = Color.parseColor("#FA4740");
    private int fillColor2 = Color.parseColor("#12FA4740");

    private float strokeWidth = 6;
    private float pointRadius = 10;

    // 当无数据时显示的文字
    private String emptyText = "no data";

    // 保存 X 坐标中点的横坐标
    int[] xPositions;
    /**
     * Values from the last onMeasure, read by onDraw.
     */
    int specWidth;
    int specHeight;
    int xOffset;
    int xStep;
    int widthMode;
    int heightMode;
    private int viewWidth;
    private int viewHeight;

    /**
     * Redraws at once; a null or empty map shows the empty text instead of the chart.
     */
    public void setOneData(HashMap<Integer, Integer> data) {
        this.firstData = data;
        invalidate();
    }


    /**
     * Labels replace the old ones without a redraw, so they show on the next draw.
     */
    public void setOneXItem(String[] xItems) {
        this.xItems = xItems;
    }


    public void setContext(Context context) {
    }

    /**
     * Second series; once firstData is non-empty it must be set and cover every X index, since
     * both series are drawn together.
     */
    public void setTowData(HashMap<Integer, Integer> data) {
        this.secondData = data;
        invalidate();
    }


    public void setOneYItem(String[] yItems) {
        this.yItems = yItems;
    }

    public HBJLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HBJLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both label arrays must be non-empty before any draw.
        if (xItems.length == 0 || yItems.length == 0) {
            throw new IllegalArgumentException("X or Y items is null");
        }

        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#2e2222"));
        if (null == firstData || firstData.size() == 0) {
            int emptyTextWidth = (int) textPaint.measureText(emptyText);
            // Centers the message horizontally with its baseline at mid height.
            canvas.drawText(emptyText, viewWidth / 2 - emptyTextWidth / 2, viewHeight / 2, textPaint);

        } else {
            int yLen = yItems.length;
            // 轴 Y 对应的像素坐标
            int[] yPix = new int[yLen];
            // Splits the height below one text line into equal rows; height 600, text size 42 and
            // four Y labels give rows of 139 px, Y baselines at 42, 181, 320 and 459, and X labels
            // at 42 + 4 × 139 = 598.
            int itemH = (int) ((viewHeight - textSize - 2) / yLen);
            // 轴 X 对应的像素坐标
            xPositions = new int[xItems.length];
            int xOffsetFor = (int) (textSize + yLen * itemH);
            // 画 X 坐标
            for (int i = 0; i < xItems.length; i++) {
                String s = xItems[i];
                // Text starts 25 px left of its column point.
                canvas.drawText(s, xOffset - 25 + xStep * i, xOffsetFor, textPaint);
                xPositions[i] = xOffset + xStep * i;
            }

            // 画 Y 坐标
            for (int i = 0; i < yItems.length; i++) {
                String s = yItems[i];
                canvas.drawText(s, 0, textSize + i * itemH, textPaint);
                // Row index i maps to this pixel, so a smaller Y index draws higher.
                yPix[i] = (int) (textSize + i * itemH);
            }

            Paint paintBack1 = new Paint();
            Paint paintBack2 = new Paint();
            // One stripe fills each gap between neighbouring columns, alternating two gradients;
            // stripes stop 50 px above the bottom.
            for (int i = 0; i < xItems.length - 1; i++) {
                if (i % 2 == 0) {
                    LinearGradient linearGradient = new LinearGradient(140, 0,
                            xOffset + xStep * (i + 1), specHeight, new int[]{
                            Color.parseColor("#FFFBFDFF"), Color.parseColor("#FFE6F4FF")},
                            null, Shader.TileMode.REPEAT);
                    paintBack1.setShader(linearGradient);
                    canvas.drawRect(xOffset + xStep * i, 0, xOffset + xStep * (i + 1),
                            specHeight - 50, paintBack1);
                } else {
                    LinearGradient linearGradient = new LinearGradient(xOffset + xStep * i, 0,
                            xOffset + xStep * (i + 1), specHeight, new int[]{
                            Color.parseColor("#FFFBFDFF"), Color.parseColor("#FFF4F4FF")},
                            null, Shader.TileMode.REPEAT);
                    paintBack2.setShader(linearGradient);
                    canvas.drawRect(xOffset + xStep * i, 0, xOffset + xStep * (i + 1),
                            specHeight - 50, paintBack2);
                }
            }

            Paint paintPoint = new Paint();
            paintPoint.setColor(lineColor1);
            Paint paintline = new Paint();
            paintline.setColor(fillColor1);
            paintline.setAntiAlias(true);
            paintline.setStrokeWidth(strokeWidth);
            paintline.setStyle(Paint.Style.FILL);
            // A missing X index throws; each value must lie in 0 to yItems.length - 1 to index
            // yPix.
            for (int i = 0; i < xItems.length; i++) {
                if (firstData.get(i) == null) {
                    throw new IllegalArgumentException("PointMap has incomplete data!");
                }

                canvas.drawCircle(xPositions[i], yPix[firstData.get(i)], pointRadius, paintPoint);
                // From the second point on, a line joins each point to the one before.
                if (i > 0) {
                    canvas.drawLine(xPositions[i - 1], yPix[firstData.get(i - 1)], xPositions[i],
                            yPix[firstData.get(i)], paintline);
                }
            }

            Paint paintPoint2 = new Paint();
            paintPoint2.setColor(lineColor2);
            Paint paintline2 = new Paint();
            paintline2.setColor(fillColor2);
            paintline2.setAntiAlias(true);
            paintline2.setStrokeWidth(strokeWidth);
            paintline2.setStyle(Paint.Style.FILL);
            for (int i = 0; i < xItems.length; i++) {
                if (secondData.get(i) == null) {
                    throw new IllegalArgumentException("PointMap has incomplete data!");
                }

                canvas.drawCircle(xPositions[i], yPix[secondData.get(i)], pointRadius, paintPoint2);
                if (i > 0) {
                    canvas.drawLine(xPositions[i - 1], yPix[secondData.get(i - 1)], xPositions[i],
                            yPix[secondData.get(i)], paintline2);
                }
            }


        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec 用来测量 View
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
        specWidth = MeasureSpec.getSize(widthMeasureSpec);
        specHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Fixed left offset and step; width 1080 gives xStep 180 and columns at 135, 315 and so on
        // up to 1035.
        xOffset = 135;
        xStep = (specWidth - 180) / 5;

        // An AT_MOST spec throws; under UNSPECIFIED the size keeps its last value, 0 at first.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = specWidth;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            throw new IllegalArgumentException("width must be EXACTLY,you should set like android:width=\"200dp\"");
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = specHeight;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            throw new IllegalArgumentException("height must be EXACTLY,you should set like android:height=\"200dp\"");
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
