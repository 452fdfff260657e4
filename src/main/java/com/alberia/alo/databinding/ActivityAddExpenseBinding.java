/*
 * Binds an add-expense form: buttons, text inputs, a photo preview with its own linear progress
 * indicator, a radio group with one named radio button, a list, two spinners, a price input layout
 * and a general progress bar. Both inflate overloads expand the layout and send its root to bind,
 * which resolves all fifteen children by id in a fixed order. Only when every lookup succeeds is
 * the binding constructed; otherwise bind throws a NullPointerException with the resource name of
 * the first absent view.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAddExpenseBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot.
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
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etTotalPrice;

  @NonNull
  public final AppCompatImageView ivPhotoPickerImage;

  /**
   * A LinearProgressIndicator kept separate from progressBar, so the two can be shown and hidden
   * independently.
   */
  @NonNull
  public final LinearProgressIndicator pbProfilePic;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only this one radio button inside rgExpenseType has a field; any other choice in the group is
   * reached through the group itself.
   */
  @NonNull
  public final RadioButton rbExpense;

  @NonNull
  public final RadioGroup rgExpenseType;

  /**
   * Bound as a plain RecyclerView; the layout manager and adapter are set elsewhere by callers.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spinnerSelectCategoryList;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final TextInputLayout totalPriceLayout;

  /**
   * Argument order must stay aligned with the call in bind. Consecutive parameters of the same
   * type, such as the two MaterialCardViews, the three TextInputEditTexts and the two Spinners,
   * would compile if swapped and bind the wrong views.
   */
  public ActivityAddExpenseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnAdd,
      @NonNull MaterialCardView btnUpload, @NonNull TextInputEditText etDate,
      @NonNull TextInputEditText etDescription, @NonNull TextInputEditText etTotalPrice,
      @NonNull AppCompatImageView ivPhotoPickerImage,
      @NonNull LinearProgressIndicator pbProfilePic, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbExpense, @NonNull RadioGroup rgExpenseType,
      @NonNull RecyclerView rvList, @NonNull Spinner spinnerSelectCategoryList,
      @NonNull Spinner spinnerTrackerList, @NonNull TextInputLayout totalPriceLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.btnUpload = btnUpload;
    this.etDate = etDate;
    this.etDescription = etDescription;
    this.etTotalPrice = etTotalPrice;
    this.ivPhotoPickerImage = ivPhotoPickerImage;
    this.pbProfilePic = pbProfilePic;
    this.progressBar = progressBar;
    this.rbExpense = rbExpense;
    this.rgExpenseType = rgExpenseType;
    this.rvList = rvList;
    this.spinnerSelectCategoryList = spinnerSelectCategoryList;
    this.spinnerTrackerList = spinnerTrackerList;
    this.totalPriceLayout = totalPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is always false so that root is the layout's own root rather than the
    // parent. Attaching, when requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddExpenseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Every lookup sets id first, so a break reports the earliest absent view. If both etDate and
    // rvList were missing, the message would name etDate, since it is checked fourth and rvList
    // twelfth.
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

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTotalPrice;
      TextInputEditText etTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (etTotalPrice == null) {
        break missingId;
      }

      id = R.id.ivPhotoPickerImage;
      AppCompatImageView ivPhotoPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPickerImage == null) {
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

      id = R.id.rbExpense;
      // The declared type adds a cast on assignment, so a view of an incompatible class under this
      // id throws ClassCastException here rather than returning null.
      RadioButton rbExpense = ViewBindings.findChildViewById(rootView, id);
      if (rbExpense == null) {
        break missingId;
      }

      id = R.id.rgExpenseType;
      RadioGroup rgExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (rgExpenseType == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.spinnerSelectCategoryList;
      Spinner spinnerSelectCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSelectCategoryList == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.totalPriceLayout;
      TextInputLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new ActivityAddExpenseBinding((LinearLayoutCompat) rootView, backButton, btnAdd, btnUpload, etDate, etDescription, etTotalPrice, ivPhotoPickerImage, pbProfilePic, progressBar, rbExpense, rgExpenseType, rvList, spinnerSelectCategoryList, spinnerTrackerList, totalPriceLayout);
    }
    // Converts the id to its resource name for the message; an id not defined in these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
