/*
 * Binds the paper information screen: its back button, an empty-state placeholder held as its own
 * nested binding, a RecyclerView and a swipe-refresh container. inflate builds
 * R.layout.activity_paper_information and passes the root to bind. bind resolves each child in
 * field order and throws on the first absent one.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPaperInformationBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Holds a binding object, not a view. bind finds the placeholder view by id and wraps it with
     * PlaceHolderEmptyViewBinding.bind.
     */
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvPaperInfo;

    @NonNull
    public final SwipeRefreshLayout srList;

    public ActivityPaperInformationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView rvPaperInfo, @NonNull SwipeRefreshLayout srList) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvPaperInfo = rvPaperInfo;
        this.srList = srList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityPaperInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching, when requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_paper_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperInformationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Looked up as a plain View, then handed to PlaceHolderEmptyViewBinding.bind below. The null
      // check must come before that call so an absent placeholder is reported here by its own id.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvPaperInfo;
      RecyclerView rvPaperInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPaperInfo == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityPaperInformationBinding((LinearLayoutCompat) rootView, backButton, binding_emptyViewPlaceHolder, rvPaperInfo, srList);
    }
    // Turns the failing id into its resource name. A missing rvPaperInfo gives a message ending in
    // something like "com.alberia.alo:id/rvPaperInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
