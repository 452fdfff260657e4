// Replacement for MPAndroidChart's IDataSet, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/** What a chart reads from a data set to scale and draw it. */
public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    /** Recomputes the ranges below from the entries. */
    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    int getColor(int index);

    float getValueTextSize();

    int getValueTextColor();

    boolean isDrawValuesEnabled();

    YAxis.AxisDependency getAxisDependency();
}
