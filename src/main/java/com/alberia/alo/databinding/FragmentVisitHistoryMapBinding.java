/*
 * Holds typed references to the views of the fragment_visit_history_map layout: btnCalender, an
 * empty-state placeholder, a MapView and a ProgressBar under a LinearLayoutCompat root. Inflate
 * builds the tree and bind resolves the four children in order, turning the placeholder into its
 * own nested binding. The constructor runs only if all of them are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

public final class FragmentVisitHistoryMapBinding implements ViewBinding {
    /**
     * Private; getRoot is the only way out and returns it as LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnCalender;

    /**
     * A nested binding built from the included placeholder view, giving access to its inner views.
     */
    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    /**
     * Only the reference is kept; no MapView lifecycle calls are made here.
     */
    @NonNull
    public final MapView mapTrackerDevice;

    @NonNull
    public final ProgressBar pbLoadDevices;

    public FragmentVisitHistoryMapBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView btnCalender, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull MapView mapTrackerDevice, @NonNull ProgressBar pbLoadDevices) {
        this.rootView = rootView;
        this.btnCalender = btnCalender;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.mapTrackerDevice = mapTrackerDevice;
        this.pbLoadDevices = pbLoadDevices;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentVisitHistoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params; addView does the
   * attaching when asked and requires a non-null parent.
   */
  @NonNull
  public static FragmentVisitHistoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visit_history_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btnCalender and the placeholder exist but mapTrackerDevice does not, id is
   * R.id.mapTrackerDevice at the break and the exception names it; pbLoadDevices is never
   * searched. The root must be a LinearLayoutCompat.
   */
  @NonNull
  public static FragmentVisitHistoryMapBinding bind(@NonNull View rootView) {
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
      // Bound before the map lookup, so a failure inside the placeholder layout surfaces before a
      // later missing id.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.mapTrackerDevice;
      MapView mapTrackerDevice = ViewBindings.findChildViewById(rootView, id);
      if (mapTrackerDevice == null) {
        break missingId;
      }

      id = R.id.pbLoadDevices;
      ProgressBar pbLoadDevices = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadDevices == null) {
        break missingId;
      }

      return new FragmentVisitHistoryMapBinding((LinearLayoutCompat) rootView, btnCalender, binding_emptyViewPlaceHolder, mapTrackerDevice, pbLoadDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
