// Replacement for MPAndroidChart's ColorTemplate, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {

    private ColorTemplate() {
    }

    /** The opaque color of a "#rrggbb" text. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return color | 0xFF000000;
    }
}
