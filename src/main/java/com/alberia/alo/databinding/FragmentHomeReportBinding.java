/*
 * Implements ViewBinding over a LinearLayoutCompat root. The constructor accepts that layout, and
 * getRoot is declared with the same type; no child views are held.
 */
package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeReportBinding implements ViewBinding {

    public FragmentHomeReportBinding(@NonNull LinearLayoutCompat rootView) {
    }

    @Override
    public  LinearLayoutCompat getRoot() {
        return null;
    }
}
