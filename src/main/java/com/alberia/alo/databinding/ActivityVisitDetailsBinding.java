/*
 * Binds the activity_visit_details layout to nine typed child views and its LinearLayoutCompat
 * root. inflate builds the layout and passes the root to bind, which can also be called on an
 * existing tree. bind requires each id in turn, throws with the name of the first absent one, and
 * only then constructs the final, fully populated binding.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityVisitDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns the same object bind cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the reference is held. No adapter or layout manager is attached by this class, so callers
   * must supply both before the list shows rows.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUploadedFiles;

  /**
   * Views are taken by position, and five share the TextView type, so a swapped argument compiles
   * silently. The order must match the call at the end of bind.
   */
  public ActivityVisitDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvDetails, @NonNull TextView tvLocation,
      @NonNull TextView tvUploadedFiles) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.srList = srList;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDetails = tvDetails;
    this.tvLocation = tvLocation;
    this.tvUploadedFiles = tvUploadedFiles;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller decides where the tree goes.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done afterwards, under the flag.
    View root = inflater.inflate(R.layout.activity_visit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves it naming the view that failed. If
      // backButton is found but progressBar is not, the message names progressBar.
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
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srList;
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

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvUploadedFiles;
      TextView tvUploadedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFiles == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new ActivityVisitDetailsBinding((LinearLayoutCompat) rootView, backButton, progressBar, rvList, srList, tvDate, tvDescription, tvDetails, tvLocation, tvUploadedFiles);
    }
    // getResourceName yields a name such as one ending in id/tvLocation, which becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
