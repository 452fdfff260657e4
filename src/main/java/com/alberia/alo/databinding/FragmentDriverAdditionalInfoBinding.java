/*
 * Binds the fragment_driver_additional_info layout's next button and three text inputs to typed
 * fields. inflate creates the tree and passes its root to bind. bind resolves the four children by
 * id in order and throws on the first one missing, so no field is ever null.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentDriverAdditionalInfoBinding implements ViewBinding {
    /**
     * Top view of the layout, private and exposed through getRoot.
     */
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

  @NonNull
  public static FragmentDriverAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, reaches bind. Attaching
    // afterwards throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_driver_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverAdditionalInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup lets the failure path report the exact id that was not
      // found.
      id = R.id.btnNext;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etManagerName;
      TextInputEditText etManagerName = ViewBindings.findChildViewById(rootView, id);
      if (etManagerName == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.etReportsTo;
      TextInputEditText etReportsTo = ViewBindings.findChildViewById(rootView, id);
      if (etReportsTo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat.
      return new FragmentDriverAdditionalInfoBinding((LinearLayoutCompat) rootView, btnNext, etManagerName, etNote, etReportsTo);
    }
    // For example, a layout lacking etNote passes the first two checks, stops at the third, and
    // the message names etNote's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
