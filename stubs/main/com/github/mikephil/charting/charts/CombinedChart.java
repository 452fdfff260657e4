// Replacement for MPAndroidChart's CombinedChart, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;

/** Bars and lines in one chart, drawn in the draw order (the later over the earlier). */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder { BAR, LINE }

    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean mHighlightFullBarEnabled = false;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length == 0) return;
        mDrawOrder = order;
        invalidate();
    }

    /** Highlighting (by touch) is not offered; the setting is kept. */
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    /** A grey bar of the chart's full height behind each bar. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    @Override
    protected BarData getBarDataToDraw() {
        return mData.getBarData();
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (DrawOrder part : mDrawOrder) {
            if (part == DrawOrder.BAR && mData.getBarData() != null) drawBars(canvas, mData.getBarData());
            if (part == DrawOrder.LINE && mData.getLineData() != null) drawLines(canvas, mData.getLineData());
        }
    }
}
