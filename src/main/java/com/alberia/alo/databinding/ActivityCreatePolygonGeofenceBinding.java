/*
 * Binds the polygon geofence creation screen's layout, giving typed access to its
 * LinearLayoutCompat root and fifteen child views. These include the map controls, three plain
 * buttons, a name input with its layout wrapper, and two LinearLayout sections. Either inflate
 * method produces the tree and calls bind. bind resolves every id in declaration order and builds
 * the object only when all fifteen are present. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and public, and after a successful bind all of them are non-null; there are no
 * getters apart from getRoot.
 */
public final class ActivityCreatePolygonGeofenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addInstruction;

  @NonNull
  public final CardView autocompleteFragmentCont;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final MaterialCardView btnSubmit;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final FloatingActionButton fabButtonMapLayer;

  /**
   * The text field itself, as distinct from geoFenceNameLayout below, which is the TextInputLayout
   * wrapper around it.
   */
  @NonNull
  public final TextInputEditText geoFenceName;

  @NonNull
  public final TextInputLayout geoFenceNameLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout submissionForm;

  @NonNull
  public final TextView tvSelectedLocation;

  @NonNull
  public final MaterialCardView tvSelectedLocationContainer;

  @NonNull
  public final LinearLayout userSelections;

  /**
   * Performs only assignment. Several parameters share a type, namely three Button, two TextView,
   * two MaterialCardView and two LinearLayout, so the compiler cannot catch a misordered call.
   */
  public ActivityCreatePolygonGeofenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addInstruction, @NonNull CardView autocompleteFragmentCont,
      @NonNull ImageView backButton, @NonNull Button btnContinue, @NonNull Button btnReset,
      @NonNull MaterialCardView btnSubmit, @NonNull Button btnUndo,
      @NonNull FloatingActionButton fabButtonMapLayer, @NonNull TextInputEditText geoFenceName,
      @NonNull TextInputLayout geoFenceNameLayout, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout submissionForm, @NonNull TextView tvSelectedLocation,
      @NonNull MaterialCardView tvSelectedLocationContainer,
      @NonNull LinearLayout userSelections) {
    this.rootView = rootView;
    this.addInstruction = addInstruction;
    this.autocompleteFragmentCont = autocompleteFragmentCont;
    this.backButton = backButton;
    this.btnContinue = btnContinue;
    this.btnReset = btnReset;
    this.btnSubmit = btnSubmit;
    this.btnUndo = btnUndo;
    this.fabButtonMapLayer = fabButtonMapLayer;
    this.geoFenceName = geoFenceName;
    this.geoFenceNameLayout = geoFenceNameLayout;
    this.progressBar = progressBar;
    this.submissionForm = submissionForm;
    this.tvSelectedLocation = tvSelectedLocation;
    this.tvSelectedLocationContainer = tvSelectedLocationContainer;
    this.userSelections = userSelections;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePolygonGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is detached and has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePolygonGeofenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent, if any, only supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_create_polygon_geofence, parent, false);
    // When this branch runs, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePolygonGeofenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field declaration order, so when several views are missing, the one
    // reported is the earliest in that order.
    missingId: {
      id = R.id.addInstruction;
      TextView addInstruction = ViewBindings.findChildViewById(rootView, id);
      if (addInstruction == null) {
        break missingId;
      }

      id = R.id.autocomplete_fragment_cont;
      CardView autocompleteFragmentCont = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteFragmentCont == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // Looked up as a plain Button, so a layout that declares a subclass of Button for this id
      // still satisfies the lookup.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialCardView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      Button btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.fabButtonMapLayer;
      FloatingActionButton fabButtonMapLayer = ViewBindings.findChildViewById(rootView, id);
      if (fabButtonMapLayer == null) {
        break missingId;
      }

      id = R.id.geoFenceName;
      TextInputEditText geoFenceName = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceName == null) {
        break missingId;
      }

      id = R.id.geoFenceNameLayout;
      TextInputLayout geoFenceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (geoFenceNameLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submissionForm;
      LinearLayout submissionForm = ViewBindings.findChildViewById(rootView, id);
      if (submissionForm == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocation;
      TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocationContainer;
      MaterialCardView tvSelectedLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocationContainer == null) {
        break missingId;
      }

      id = R.id.userSelections;
      LinearLayout userSelections = ViewBindings.findChildViewById(rootView, id);
      if (userSelections == null) {
        break missingId;
      }

      // Needs the root element to be a LinearLayoutCompat; btnContinue, btnReset and btnUndo, and
      // also submissionForm and userSelections, must keep this exact positional order to land in
      // the right fields.
      return new ActivityCreatePolygonGeofenceBinding((LinearLayoutCompat) rootView, addInstruction, autocompleteFragmentCont, backButton, btnContinue, btnReset, btnSubmit, btnUndo, fabButtonMapLayer, geoFenceName, geoFenceNameLayout, progressBar, submissionForm, tvSelectedLocation, tvSelectedLocationContainer, userSelections);
    }
    // Uses a local name equal to the label, which Java permits because labels are a separate
    // namespace; it converts the id left after the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
