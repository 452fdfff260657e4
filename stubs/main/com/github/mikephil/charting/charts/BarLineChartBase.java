// Replacement for MPAndroidChart's BarLineChartBase (the base of the charts with axes), written for this project because
// the registry does not serve the library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * A chart with an x axis and a left and right y axis: each axis spans its set minimum and maximum, or else the data's
 * range (with room above and below for y); the data is drawn scaled into the area inside the axis labels.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDrawGridBackground = false;
    protected boolean mDrawBarShadow = false;
    protected boolean mDrawValueAboveBar = true;

    // the area and the axis ranges of the drawing under way
    private RectF mArea = new RectF();
    private float mXMin, mXMax;
    private final float[] mLeftRange = new float[2];
    private final float[] mRightRange = new float[2];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Zooming is not offered; the setting is kept. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** The bar data this chart draws, or null. */
    protected abstract BarData getBarDataToDraw();

    /** Draws the data sets with the mapping of the drawing under way. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        BarData bars = getBarDataToDraw();
        float xSpace = bars != null && bars.hasEntries(null) ? bars.getBarWidth() / 2f : 0f;
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - xSpace;
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + xSpace;
        if (!(mXMax > mXMin)) {
            mXMin -= 0.5f;
            mXMax = mXMin + 1f;
        }
        yRange(mAxisLeft, YAxis.AxisDependency.LEFT, bars != null, mLeftRange);
        yRange(mAxisRight, YAxis.AxisDependency.RIGHT, bars != null, mRightRange);
        List<Float> xLabels = mXAxis.computeLabelValues(mXMin, mXMax);
        List<Float> leftLabels = mAxisLeft.computeLabelValues(mLeftRange[0], mLeftRange[1]);
        List<Float> rightLabels = mAxisRight.computeLabelValues(mRightRange[0], mRightRange[1]);

        // room for the labels
        if (mAxisLeft.isEnabled()) area.left += labelsWidth(mAxisLeft, leftLabels) + dp(4f);
        if (mAxisRight.isEnabled()) area.right -= labelsWidth(mAxisRight, rightLabels) + dp(4f);
        if (mAxisLeft.isEnabled() || mAxisRight.isEnabled()) area.top += dp(6f);
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (mXAxis.isEnabled()) {
            float height = xLabelsHeight(xLabels) + dp(4f);
            if (xOnTop) area.top += height;
            else area.bottom -= height;
        }
        if (area.width() <= 0 || area.height() <= 0) return;
        mArea = area;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f);
        if (mXAxis.isEnabled()) {
            mPaint.setColor(Color.GRAY);
            float y = xOnTop ? area.top : area.bottom;
            canvas.drawLine(area.left, y, area.right, y, mPaint);
            mPaint.setColor(Color.LTGRAY);
            if (mXAxis.mDrawGridLines) for (float v : xLabels) canvas.drawLine(mapX(v), area.top, mapX(v), area.bottom, mPaint);
            drawXLabels(canvas, xLabels, xOnTop);
        }
        drawYAxis(canvas, mAxisLeft, YAxis.AxisDependency.LEFT, leftLabels);
        drawYAxis(canvas, mAxisRight, YAxis.AxisDependency.RIGHT, rightLabels);

        canvas.save();
        canvas.clipRect(area.left, area.top - dp(16f), area.right, area.bottom);
        drawData(canvas);
        canvas.restore();
    }

    /** The range of an axis: set, or the values drawn against it (the other axis's if none) with its room added. */
    private void yRange(YAxis axis, YAxis.AxisDependency side, boolean withZero, float[] out) {
        boolean own = mData.hasEntries(side);
        float min = own ? mData.getYMin(side) : mData.getYMin();
        float max = own ? mData.getYMax(side) : mData.getYMax();
        if (withZero) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        float range = max - min;
        if (range <= 0f) range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
        out[0] = axis.isAxisMinCustom() ? axis.getAxisMinimum() : min - range * axis.getSpaceBottom() / 100f;
        out[1] = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : max + range * axis.getSpaceTop() / 100f;
        if (withZero && !axis.isAxisMinCustom() && min >= 0f) out[0] = 0f;
        if (!(out[1] > out[0])) out[1] = out[0] + 1f;
    }

    protected float mapX(float x) {
        return mArea.left + (x - mXMin) / (mXMax - mXMin) * mArea.width();
    }

    protected float mapY(float y, YAxis.AxisDependency side) {
        float[] range = side == YAxis.AxisDependency.RIGHT ? mRightRange : mLeftRange;
        return mArea.bottom - (y - range[0]) / (range[1] - range[0]) * mArea.height();
    }

    private void useLabelPaint(AxisBase axis) {
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(dp(axis.getTextSize()));
    }

    private float labelsWidth(AxisBase axis, List<Float> values) {
        useLabelPaint(axis);
        float width = 0f;
        for (float v : values) {
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            if (label != null) width = Math.max(width, mTextPaint.measureText(label));
        }
        return width;
    }

    private float xLabelsHeight(List<Float> values) {
        float width = labelsWidth(mXAxis, values);
        float height = mTextPaint.descent() - mTextPaint.ascent();
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        return (float) (Math.abs(Math.sin(angle)) * width + Math.abs(Math.cos(angle)) * height);
    }

    private void drawXLabels(Canvas canvas, List<Float> values, boolean onTop) {
        useLabelPaint(mXAxis);
        float angle = mXAxis.getLabelRotationAngle();
        float anchorY = onTop ? mArea.top - dp(4f) : mArea.bottom + dp(4f);
        float centerShift = -(mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        for (float v : values) {
            if (v < mXMin || v > mXMax) continue;
            String label = mXAxis.getValueFormatter().getFormattedValue(v, mXAxis);
            if (label == null) continue;
            float x = mapX(v);
            if (angle == 0f) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, onTop ? anchorY - mTextPaint.descent() : anchorY - mTextPaint.ascent(), mTextPaint);
            } else {
                canvas.save();
                canvas.rotate(angle, x, anchorY);
                mTextPaint.setTextAlign(onTop ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(label, x, anchorY + centerShift, mTextPaint);
                canvas.restore();
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, YAxis.AxisDependency side, List<Float> values) {
        if (!axis.isEnabled()) return;
        boolean left = side == YAxis.AxisDependency.LEFT;
        float x = left ? mArea.left : mArea.right;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.GRAY);
        canvas.drawLine(x, mArea.top, x, mArea.bottom, mPaint);
        useLabelPaint(axis);
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float centerShift = -(mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        for (float v : values) {
            float y = mapY(v, side);
            if (axis.mDrawGridLines) {
                mPaint.setColor(Color.LTGRAY);
                canvas.drawLine(mArea.left, y, mArea.right, y, mPaint);
            }
            String label = axis.getValueFormatter().getFormattedValue(v, axis);
            if (label != null) canvas.drawText(label, left ? x - dp(4f) : x + dp(4f), y + centerShift, mTextPaint);
        }
    }

    private void drawValue(Canvas canvas, IDataSet<?> set, float value, float x, float y) {
        if (!set.isDrawValuesEnabled() || set.getValueTextSize() <= 0f) return;
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(Utils.formatNumber(value), x, y, mTextPaint);
    }

    /** Each entry as a bar of the bar width around its x, from zero to its value, with its value above. */
    protected void drawBars(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e == null) continue;
                float left = mapX(e.getX() - half), right = mapX(e.getX() + half);
                float top = mapY(Math.max(e.getY(), 0f), set.getAxisDependency());
                float bottom = mapY(Math.min(e.getY(), 0f), set.getAxisDependency());
                mPaint.setStyle(Paint.Style.FILL);
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, mArea.top, right, mArea.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, mPaint);
                float valueY = mDrawValueAboveBar ? top - dp(3f) : top + dp(3f) + dp(set.getValueTextSize());
                drawValue(canvas, set, e.getY(), (left + right) / 2f, valueY);
            }
        }
    }

    /** Each data set as a line (straight or curved) through circles at its entries, filled below if set. */
    protected void drawLines(Canvas canvas, LineData data) {
        for (LineDataSet set : data.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            float[] xs = new float[n], ys = new float[n];
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = mapX(e.getX());
                ys[i] = mapY(e.getY(), set.getAxisDependency());
            }
            Path path = new Path();
            path.moveTo(xs[0], ys[0]);
            for (int i = 1; i < n; i++) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float cx = (xs[i - 1] + xs[i]) / 2f;
                    path.cubicTo(cx, ys[i - 1], cx, ys[i], xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xs[n - 1], mArea.bottom);
                fill.lineTo(xs[0], mArea.bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);
            mPaint.setStrokeWidth(1f);
            mPaint.setStyle(Paint.Style.FILL);
            float radius = dp(set.getCircleRadius()), hole = dp(set.getCircleHoleRadius());
            for (int i = 0; i < n; i++) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, mPaint);
                if (hole < radius) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(xs[i], ys[i], hole, mPaint);
                }
                drawValue(canvas, set, set.getEntryForIndex(i).getY(), xs[i], ys[i] - radius - dp(3f));
            }
        }
    }
}
