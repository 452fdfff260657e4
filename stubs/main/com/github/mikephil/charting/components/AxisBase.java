// Replacement for MPAndroidChart's AxisBase, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** The settings of an axis, and the values it puts labels at. */
public abstract class AxisBase extends ComponentBase {

    private static final IAxisValueFormatter DEFAULT_FORMATTER = (value, axis) -> Utils.formatNumber(value);

    public IAxisValueFormatter mAxisValueFormatter;
    public boolean mDrawGridLines = true;
    public boolean mGranularityEnabled = false;
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected boolean mCenterAxisLabels = false;
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** The smallest step between two labels, used while granularity is enabled. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    /** The callers' form without a value: a step of one. */
    public void setGranularity() {
        setGranularity(1f);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** About how many labels to draw; forced, exactly that many, evenly spread over the axis. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(1, count);
        mForceLabels = force;
    }

    /** Labels between two steps instead of on them (for grouped bars). */
    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public boolean isAxisMinCustom() {
        return mCustomAxisMin;
    }

    public boolean isAxisMaxCustom() {
        return mCustomAxisMax;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mAxisValueFormatter != null ? mAxisValueFormatter : DEFAULT_FORMATTER;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    /** The values between min and max that get a label (and a grid line). */
    public List<Float> computeLabelValues(float min, float max) {
        List<Float> values = new ArrayList<>();
        double range = max - min;
        if (!(range > 0) || Double.isInfinite(range)) {
            if (!Float.isNaN(min) && !Float.isInfinite(min)) values.add(min);
            return values;
        }
        if (mForceLabels) {
            int count = Math.max(2, mLabelCount);
            for (int i = 0; i < count; i++) values.add((float) (min + range * i / (count - 1)));
            return values;
        }
        double interval = niceStep(range / mLabelCount);
        if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
        double first = Math.ceil(min / interval) * interval;
        double offset = 0;
        if (mCenterAxisLabels) {
            first -= interval;
            offset = interval / 2;
        }
        double end = max + interval * 1e-4;
        for (double v = first; v <= end && values.size() < 1000; v += interval) {
            double at = v + offset;
            if (at >= min - interval * 1e-4 && at <= end) values.add((float) at);
        }
        return values;
    }

    /** The step of 1, 2 or 5 times a power of ten next above raw. */
    private static double niceStep(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        if (residual > 5) return 10 * magnitude;
        if (residual > 2) return 5 * magnitude;
        if (residual > 1) return 2 * magnitude;
        return magnitude;
    }
}
