package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentDriverAdditionalInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCardView btnNext;

    @NonNull
    public final TextInputEditText etManagerName;

    @NonNull
    public final TextInputEditText etNote;

    @NonNull
    public final TextInputEditText etReportsTo;

    public FragmentDriverAdditionalInfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCardView btnNext, @NonNull TextInputEditText etManagerName,
            @NonNull TextInputEditText etNote, @NonNull TextInputEditText etReportsTo) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.etManagerName = etManagerName;
        this.etNote = etNote;
        this.etReportsTo = etReportsTo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
