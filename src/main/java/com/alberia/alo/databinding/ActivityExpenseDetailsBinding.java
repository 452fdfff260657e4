/*
 * Holds typed references to the views of the activity_expense_details layout, so a screen can
 * reach each child without repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind fetches eighteen children by id and hands them, with the root, to the
 * constructor; it can also be called directly on a tree inflated elsewhere. Every view field is
 * final and set once, so one binding always reflects one inflated tree. If any required child is
 * absent, bind throws rather than returning a partly filled binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityExpenseDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the view it receives to
     * LinearLayoutCompat, so a layout whose top element has another type makes bind throw
     * ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Both action controls are typed as MaterialCardView, so callers receive card objects rather
     * than Button objects.
     */
    @NonNull
    public final MaterialCardView btnDelete;

    @NonNull
    public final MaterialCardView btnEdit;

    @NonNull
    public final AppCompatImageView ivVehicleType;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * rvList and srList are found independently by id; bind does not check how they are nested.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDriverName;

    @NonNull
    public final TextView tvDriverNumber;

    @NonNull
    public final TextView tvExpenseType;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUploadedFiles;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    /**
     * Stores each argument unchanged. The parameter order must match the argument order in the
     * constructor call inside bind. Many parameters share the type TextView, so swapping two of
     * them would still compile but would wire the wrong view to a field.
     */
    public ActivityExpenseDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull MaterialCardView btnDelete,
            @NonNull MaterialCardView btnEdit, @NonNull AppCompatImageView ivVehicleType,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout srList, @NonNull TextView tvCategory,
            @NonNull TextView tvDate, @NonNull TextView tvDescription,
            @NonNull TextView tvDriverName, @NonNull TextView tvDriverNumber,
            @NonNull TextView tvExpenseType, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvUploadedFiles, @NonNull TextView tvVehicleModel,
            @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleType) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.ivVehicleType = ivVehicleType;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.srList = srList;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvDriverName = tvDriverName;
        this.tvDriverNumber = tvDriverNumber;
        this.tvExpenseType = tvExpenseType;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUploadedFiles = tvUploadedFiles;
        this.tvVehicleModel = tvVehicleModel;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleType = tvVehicleType;
    }

    /**
     * Returns the root given to the constructor, which is the top of the bound tree. The binding
     * never attaches this view anywhere itself unless the three-argument inflate is asked to.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  /**
   * Delegates with no parent and attachToParent false. The root therefore gets no layout
   * parameters from a parent and is left detached for the caller to place.
   */
  @NonNull
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true; otherwise
   * parent.addView throws NullPointerException. When parent is null and attachToParent is false,
   * inflation simply proceeds without a parent.
   */
  @NonNull
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent. It still returns the layout's own root rather than the parent, and bind needs that
    // root for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_expense_details, parent, false);
    // Attaching is done by hand after inflation, so that root stays the value given to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen in bind; inflate adds nothing beyond building and optionally
    // attaching the tree.
    return bind(root);
  }

  /**
   * Searches beneath rootView for each child id in the fixed order below, where
   * ViewBindings.findChildViewById returns null when nothing matches. The first null leaves that
   * child's id in id and jumps past the return; later children are never looked up.
   */
  @NonNull
  public static ActivityExpenseDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The labelled block lets one shared throw serve every missing child. The block ends in a
    // return, so the code after it runs only through a break, and at that point id always names a
    // missing view.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      MaterialCardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialCardView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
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

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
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

      id = R.id.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverNumber;
      TextView tvDriverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumber == null) {
        break missingId;
      }

      id = R.id.tvExpenseType;
      TextView tvExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseType == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvUploadedFiles;
      TextView tvUploadedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFiles == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityExpenseDetailsBinding((LinearLayoutCompat) rootView, backButton, btnDelete, btnEdit, ivVehicleType, progressBar, rvList, srList, tvCategory, tvDate, tvDescription, tvDriverName, tvDriverNumber, tvExpenseType, tvTotalPrice, tvUploadedFiles, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout without
    // tvDate yields a name of the form package:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // With tvDate missing, the message reads "Missing required view with ID: " followed by that
    // name; no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
