// Replacement for MPAndroidChart's PieData, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.data;

import java.util.Collections;

/** The one data set a pie chart draws. */
public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
