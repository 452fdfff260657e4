// Replacement for MPAndroidChart's Entry, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.data;

/** One point of a data set. */
public class Entry {

    private float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
