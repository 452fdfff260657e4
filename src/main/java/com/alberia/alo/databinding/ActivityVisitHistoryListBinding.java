/*
 * Binds the activity_visit_history_list layout to a back button, an add button, a tab strip and a
 * view pager, plus its LinearLayoutCompat root. inflate builds the tree and passes its root to
 * bind, which throws with the first absent id's name or else returns a fully populated binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityVisitHistoryListBinding implements ViewBinding {
  /**
   * Unlike a private root, this field is public, so callers can read it directly as well as
   * through getRoot; both give the same object.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnAdd;

  /**
   * The pager and the TabLayout below are held separately. This class does not link them or give
   * the pager an adapter; callers must do both.
   */
  @NonNull
  public final ViewPager tabViewPager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Parameters are positional and each has a distinct type, so a swapped argument would not
   * compile.
   */
  public ActivityVisitHistoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton btnAdd,
      @NonNull ViewPager tabViewPager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAdd = btnAdd;
    this.tabViewPager = tabViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. When attachToParent is
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_visit_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id is recorded before each lookup, so if btnAdd is the first one absent, the message
      // names btnAdd and the later ids are not checked.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tabViewPager;
      ViewPager tabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabViewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed, so a root that is not a
      // LinearLayoutCompat fails here.
      return new ActivityVisitHistoryListBinding((LinearLayoutCompat) rootView, backButton, btnAdd, tabViewPager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
