// Replacement for MPAndroidChart's IBarDataSet, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
