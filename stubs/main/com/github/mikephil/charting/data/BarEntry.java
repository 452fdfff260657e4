// Replacement for MPAndroidChart's BarEntry, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.data;

/** One bar: its position on the x axis and its height. */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
