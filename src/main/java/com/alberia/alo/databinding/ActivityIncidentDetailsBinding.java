/*
 * Gives typed access to the activity_incident_details layout: a back image, a progress bar, a
 * RecyclerView inside a SwipeRefreshLayout slot, and five text views for date, description,
 * location, title and uploaded files, all under a LinearLayoutCompat root. inflate builds the tree
 * and always ends in bind, which looks up the nine children in field order and stops at the first
 * absent one. The holder holds only references; filling the texts or setting an adapter on the
 * list is left to whoever uses it.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityIncidentDetailsBinding implements ViewBinding {
  /**
   * Private, so the root leaves this object only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadedFiles;

  public ActivityIncidentDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srList, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvLocation, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadedFiles) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.srList = srList;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.tvUploadedFiles = tvUploadedFiles;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching waits for the explicit check
    // below.
    View root = inflater.inflate(R.layout.activity_incident_details, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Lookups follow field order, from backButton to tvUploadedFiles. If rvList and tvTitle were
    // both absent, the message would name rvList, and the six views after it would not be
    // searched.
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

      id = R.id.rvList;
      // The list is typed as RecyclerView, so the view with this id must be a RecyclerView or a
      // subclass.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srList;
      // srList and rvList are separate lookups, so both ids must exist in the layout whatever
      // their nesting.
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadedFiles;
      TextView tvUploadedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFiles == null) {
        break missingId;
      }

      // Built only after all nine lookups returned non-null; the cast further requires a
      // LinearLayoutCompat root.
      return new ActivityIncidentDetailsBinding((LinearLayoutCompat) rootView, backButton, progressBar, rvList, srList, tvDate, tvDescription, tvLocation, tvTitle, tvUploadedFiles);
    }
    // Converts the saved id into its resource name so the exception identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
