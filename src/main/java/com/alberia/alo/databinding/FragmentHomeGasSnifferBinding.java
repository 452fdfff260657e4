/*
 * Implements ViewBinding over a ConstraintLayout root. The constructor takes that layout, and
 * getRoot is declared to return a ConstraintLayout; there are no child view fields.
 */
package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeGasSnifferBinding implements ViewBinding {

    public FragmentHomeGasSnifferBinding(@NonNull ConstraintLayout rootView) {
    }

    @Override
    public  ConstraintLayout getRoot() {
        return null;
    }
}
