/*
 * Binds the activity_gas_sniffer_settings layout: a LinearLayoutCompat root with six children,
 * namely backButton, a progress bar, a Spinner, a MaterialCardView save control, and a
 * TextInputEditText with a TextInputLayout. inflate builds the tree and calls bind. bind finds
 * each child by id and throws NullPointerException naming the first missing one. Unlike the field
 * order, the constructor takes the root fourth, so the call in bind follows that parameter list.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityGasSnifferSettingsBinding implements ViewBinding {
    /**
     * Private; returned by getRoot and assigned from the fourth constructor argument.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnSave;

    /**
     * etPPM and ppmLayout are found separately by id; bind does not check that one contains the
     * other.
     */
    @NonNull
    public final TextInputEditText etPPM;

    @NonNull
    public final TextInputLayout ppmLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Spinner spinnerTrackerList;

    /**
     * Parameters run backButton, progressBar, spinnerTrackerList, rootView, btnSave, etPPM,
     * ppmLayout, which differs from the field order. Callers must follow this list. The types all
     * differ, so a misplaced argument fails to compile rather than miswiring a field.
     */
    public ActivityGasSnifferSettingsBinding(@NonNull ImageView backButton,
            @NonNull ProgressBar progressBar, @NonNull Spinner spinnerTrackerList,
            @NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView btnSave,
            @NonNull TextInputEditText etPPM, @NonNull TextInputLayout ppmLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnSave = btnSave;
        this.etPPM = etPPM;
        this.ppmLayout = ppmLayout;
        this.progressBar = progressBar;
        this.spinnerTrackerList = spinnerTrackerList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityGasSnifferSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for parent.addView.
   */
  @NonNull
  public static ActivityGasSnifferSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_gas_sniffer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is backButton, progressBar, spinnerTrackerList, btnSave, etPPM, then
   * ppmLayout. If both progressBar and btnSave are absent, only progressBar is reported.
   */
  @NonNull
  public static ActivityGasSnifferSettingsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // After the block, id always names the first child whose lookup returned null.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialCardView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etPPM;
      TextInputEditText etPPM = ViewBindings.findChildViewById(rootView, id);
      if (etPPM == null) {
        break missingId;
      }

      id = R.id.ppmLayout;
      TextInputLayout ppmLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppmLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order; the cast throws
      // ClassCastException if the root has another type.
      return new ActivityGasSnifferSettingsBinding(backButton, progressBar, spinnerTrackerList, (LinearLayoutCompat) rootView, btnSave, etPPM, ppmLayout);
    }
    // Gives a package:id/entry name, such as package:id/etPPM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
