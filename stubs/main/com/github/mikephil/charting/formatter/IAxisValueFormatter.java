// Replacement for MPAndroidChart's IAxisValueFormatter, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns a value on an axis into its label; a null label is not drawn. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
