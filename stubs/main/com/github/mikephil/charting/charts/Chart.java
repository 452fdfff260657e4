// Replacement for MPAndroidChart's Chart (the base of the chart views), written for this project because the registry
// does not serve the library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that draws its data: a text while it has no entries, otherwise the chart itself (drawn by the subclass), the
 * legend of its data sets and the description.
 */
public abstract class Chart<T extends ChartData<?>> extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected boolean mTouchEnabled = true;
    /** Extra room below the chart, in dp. */
    protected float mExtraBottomOffset = 0f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    /** Removes the data; the chart then shows that it has none. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** Shows the data as it is now; there is no animation. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the data into area, the part of the view left after the legend and the outer offsets. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || !mData.hasEntries(null)) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(5f), getPaddingTop() + dp(5f),
                getWidth() - getPaddingRight() - dp(5f), getHeight() - getPaddingBottom() - dp(5f) - dp(mExtraBottomOffset));
        if (mLegend.isEnabled()) drawLegend(canvas, area);
        drawChart(canvas, area);
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5f),
                    getHeight() - getPaddingBottom() - dp(5f), mTextPaint);
        }
    }

    /** Draws a color square and the label of each data set, and takes the room it needs from area unless inside. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<IDataSet<?>> sets = new ArrayList<>();
        for (IDataSet<?> set : mData.getDataSets()) {
            if (set != null && set.getLabel() != null && !set.getLabel().isEmpty()) sets.add(set);
        }
        if (sets.isEmpty()) return;
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float square = dp(8f), gap = dp(4f), space = dp(10f);
        float lineHeight = Math.max(square, mTextPaint.getFontSpacing());
        // lay the entries out in lines
        List<List<IDataSet<?>>> lines = new ArrayList<>();
        List<Float> widths = new ArrayList<>();
        List<IDataSet<?>> line = new ArrayList<>();
        float width = 0f;
        for (IDataSet<?> set : sets) {
            float w = square + gap + mTextPaint.measureText(set.getLabel());
            boolean newLine = !line.isEmpty() && (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                    || (mLegend.isWordWrapEnabled() && width + space + w > area.width()));
            if (newLine) {
                lines.add(line);
                widths.add(width);
                line = new ArrayList<>();
                width = 0f;
            }
            width += (line.isEmpty() ? 0f : space) + w;
            line.add(set);
        }
        lines.add(line);
        widths.add(width);
        float height = lines.size() * lineHeight;
        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float y = top ? area.top : area.bottom - height;
        for (int i = 0; i < lines.size(); i++) {
            float x;
            switch (mLegend.getHorizontalAlignment()) {
                case CENTER: x = area.centerX() - widths.get(i) / 2f; break;
                case RIGHT: x = area.right - widths.get(i); break;
                default: x = area.left;
            }
            float middle = y + lineHeight / 2f;
            for (IDataSet<?> set : lines.get(i)) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                canvas.drawRect(x, middle - square / 2f, x + square, middle + square / 2f, mPaint);
                x += square + gap;
                canvas.drawText(set.getLabel(), x, middle - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
                x += mTextPaint.measureText(set.getLabel()) + space;
            }
            y += lineHeight;
        }
        if (!mLegend.isDrawInsideEnabled()) {
            if (top) area.top += height + dp(4f);
            else area.bottom -= height + dp(4f);
        }
    }
}
