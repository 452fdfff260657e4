// Replacement for MPAndroidChart's XAxis, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    public XAxisPosition mPosition = XAxisPosition.BOTTOM;
    protected float mLabelRotationAngle = 0f;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    /** Degrees the labels are turned by (270: reading upwards). */
    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }
}
