// Replacement for MPAndroidChart's ComponentBase (the settings every chart part shares), written for this project
// because the registry does not serve the library.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public boolean mEnabled = true;
    /** Text size in dp. */
    protected float mTextSize = 10f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }
}
