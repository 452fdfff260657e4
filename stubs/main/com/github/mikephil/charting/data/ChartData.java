// Replacement for MPAndroidChart's ChartData (the base of the chart data), written for this project because the
// registry does not serve the library.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets a chart draws, and the range of their values (all 0 while no set has an entry). */
public class ChartData<T extends IDataSet<? extends Entry>> {

    protected final List<T> mDataSets;
    protected float mXMin, mXMax, mYMin, mYMax;
    protected float mLeftYMin, mLeftYMax, mRightYMin, mRightYMax;

    public ChartData() {
        this(new ArrayList<>());
    }

    public ChartData(List<T> dataSets) {
        mDataSets = dataSets != null ? new ArrayList<>(dataSets) : new ArrayList<>();
        calcMinMax();
    }

    /** Recomputes the ranges after the data sets or their entries changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    public void calcMinMax() {
        float[] all = emptyRange(), left = emptyRange(), right = emptyRange();
        for (T set : mDataSets) {
            if (set == null || set.getEntryCount() == 0) continue;
            include(all, set);
            include(set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left, set);
        }
        all = orZero(all);
        mXMin = all[0];
        mXMax = all[1];
        mYMin = all[2];
        mYMax = all[3];
        left = orZero(left);
        mLeftYMin = left[2];
        mLeftYMax = left[3];
        right = orZero(right);
        mRightYMin = right[2];
        mRightYMax = right[3];
    }

    private static float[] emptyRange() {
        return new float[]{Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
    }

    private static void include(float[] range, IDataSet<?> set) {
        range[0] = Math.min(range[0], set.getXMin());
        range[1] = Math.max(range[1], set.getXMax());
        range[2] = Math.min(range[2], set.getYMin());
        range[3] = Math.max(range[3], set.getYMax());
    }

    private static float[] orZero(float[] range) {
        return range[0] > range[1] ? new float[4] : range;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        if (dataSet == null) return;
        mDataSets.add(dataSet);
        calcMinMax();
    }

    /** Whether a data set drawn against axis (against either axis when null) has an entry. */
    public boolean hasEntries(YAxis.AxisDependency axis) {
        for (T set : mDataSets) {
            if (set != null && set.getEntryCount() > 0 && (axis == null || set.getAxisDependency() == axis)) return true;
        }
        return false;
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightYMin : mLeftYMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightYMax : mLeftYMax;
    }
}
