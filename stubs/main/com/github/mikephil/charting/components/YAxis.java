// Replacement for MPAndroidChart's YAxis, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The axis a data set's values are drawn against. */
    public enum AxisDependency { LEFT, RIGHT }

    /** Room above the highest value, in percent of the value range, while the maximum is not set. */
    public float mSpacePercentTop = 10f;
    /** Room below the lowest value, in percent of the value range, while the minimum is not set. */
    protected float mSpacePercentBottom = 10f;

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }
}
