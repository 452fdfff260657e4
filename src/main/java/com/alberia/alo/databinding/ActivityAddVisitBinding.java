/*
 * Inflates the add-visit screen layout and gathers its LinearLayoutCompat root and thirteen child
 * views into final fields, so callers reach each widget without their own lookups. The
 * one-argument inflate passes a null parent to the three-argument inflate. That method inflates
 * the layout, attaches it to the parent if asked, then hands the root to bind. bind finds each
 * child by id in a fixed order, and the first id it cannot find aborts the binding with a
 * NullPointerException naming that id. Otherwise bind casts the root and builds the instance,
 * which then holds only view references.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder: every field is assigned once in the constructor, so one instance describes
 * exactly one inflated tree.
 */
public final class ActivityAddVisitBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot, which returns it typed as
     * LinearLayoutCompat rather than plain View.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final MaterialCardView btnAdd;

    @NonNull
    public final MaterialCardView btnUpload;

    @NonNull
    public final TextInputEditText etDate;

    @NonNull
    public final TextInputEditText etDetails;

    @NonNull
    public final TextInputEditText etLocation;

    @NonNull
    public final TextInputEditText etRemarks;

    @NonNull
    public final AppCompatImageView ivPhotoPickerImage;

    @NonNull
    public final TextInputLayout locationLayout;

    /**
     * A Material LinearProgressIndicator, a different widget from the platform ProgressBar in the
     * next field; each is found under its own id.
     */
    @NonNull
    public final LinearProgressIndicator pbProfilePic;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout remarksLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Checks nothing itself; bind is the path that guarantees every view was found, so a direct
     * call must pass views from the same tree in this parameter order.
     */
    public ActivityAddVisitBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView backButton,
            @NonNull MaterialCardView btnAdd, @NonNull MaterialCardView btnUpload,
            @NonNull TextInputEditText etDate, @NonNull TextInputEditText etDetails,
            @NonNull TextInputEditText etLocation, @NonNull TextInputEditText etRemarks,
            @NonNull AppCompatImageView ivPhotoPickerImage, @NonNull TextInputLayout locationLayout,
            @NonNull LinearProgressIndicator pbProfilePic, @NonNull ProgressBar progressBar,
            @NonNull TextInputLayout remarksLayout, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnAdd = btnAdd;
        this.btnUpload = btnUpload;
        this.etDate = etDate;
        this.etDetails = etDetails;
        this.etLocation = etLocation;
        this.etRemarks = etRemarks;
        this.ivPhotoPickerImage = ivPhotoPickerImage;
        this.locationLayout = locationLayout;
        this.pbProfilePic = pbProfilePic;
        this.progressBar = progressBar;
        this.remarksLayout = remarksLayout;
        this.rvList = rvList;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayoutCompat, which holds because
     * bind casts the root to that type before construction.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  /**
   * Uses no parent, so the root takes no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because inflating with true
    // would return the parent instead of the layout root that bind needs; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_visit, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the root must be a LinearLayoutCompat, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityAddVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup so that on a break it names the view that failed; if
    // etDetails is absent, for example, id still holds R.id.etDetails when control leaves the
    // block.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      MaterialCardView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      MaterialCardView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextInputEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etDetails;
      TextInputEditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.etLocation;
      TextInputEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivPhotoPickerImage;
      AppCompatImageView ivPhotoPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPickerImage == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      TextInputLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.pbProfilePic;
      LinearProgressIndicator pbProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (pbProfilePic == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remarksLayout;
      TextInputLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The arguments are matched by position, and
      // several share a type (four TextInputEditText, two MaterialCardView), so a swapped pair
      // would still compile.
      return new ActivityAddVisitBinding((LinearLayoutCompat) rootView, backButton, btnAdd, btnUpload, etDate, etDetails, etLocation, etRemarks, ivPhotoPickerImage, locationLayout, pbProfilePic, progressBar, remarksLayout, rvList);
    }
    // getResourceName turns the int id into a readable package:type/name string, such as one
    // ending in id/etDetails, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails here, when bind runs, instead of later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
