/*
 * Holds typed references to the views of the fragment_visit_history_tabular layout: btnCalender,
 * an empty-state placeholder, and a RecyclerView inside a SwipeRefreshLayout. The inflate
 * overloads create the tree and call bind. Bind checks the four ids in order, wraps the
 * placeholder in its nested binding and constructs this object only when all four are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentVisitHistoryTabularBinding implements ViewBinding {
    /**
     * Private; callers read it through getRoot, typed as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Declared as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    public FragmentVisitHistoryTabularBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView btnCalender, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srList) {
        this.rootView = rootView;
        this.btnCalender = btnCalender;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.rvList = rvList;
        this.srList = srList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentVisitHistoryTabularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the inflater only takes layout params from parent; the explicit
   * addView attaches the root when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static FragmentVisitHistoryTabularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visit_history_tabular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with btnCalender missing, the first check breaks out at once and the message names
   * btnCalender, even if the other three views are missing too. The root must be a
   * LinearLayoutCompat for the closing cast.
   */
  @NonNull
  public static FragmentVisitHistoryTabularBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnCalender;
      TextView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The nested bind happens before rvList and srList are looked up, so its exceptions come
      // first.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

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

      return new FragmentVisitHistoryTabularBinding((LinearLayoutCompat) rootView, btnCalender, binding_emptyViewPlaceHolder, rvList, srList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
