// Replacement for MPAndroidChart's Description, written for this project because the registry does not serve the library.
package com.github.mikephil.charting.components;

/** The text a chart draws in its bottom right corner. */
public class Description extends ComponentBase {

    private String mText = "";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }
}
