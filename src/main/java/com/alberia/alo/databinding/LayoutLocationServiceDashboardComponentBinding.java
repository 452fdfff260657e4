/*
 * Binds the dashboard component layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind then looks up seven child views by ID and wraps them in one object.
 * Both inflate overloads end in bind, and bind either returns a binding holding all seven views or
 * throws; it never returns a partial object. bind also records the view it was handed, and getRoot
 * prefers that view over walking up from a child.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class LayoutLocationServiceDashboardComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat btnAttendance;

  @NonNull
  public final LinearLayoutCompat btnControlPanel;

  @NonNull
  public final LinearLayoutCompat btnDashBoardCircle;

  @NonNull
  public final LinearLayoutCompat btnPlaces;

  @NonNull
  public final LinearLayoutCompat dashboardCircleContainer;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusNote;

  /**
   * Only bind assigns this. A binding built with the public constructor keeps null here, so
   * getRoot uses btnAttendance's hierarchy instead.
   */
  @Nullable
  private View boundRoot;

  public LayoutLocationServiceDashboardComponentBinding(@NonNull LinearLayoutCompat btnAttendance,
      @NonNull LinearLayoutCompat btnControlPanel, @NonNull LinearLayoutCompat btnDashBoardCircle,
      @NonNull LinearLayoutCompat btnPlaces, @NonNull LinearLayoutCompat dashboardCircleContainer,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusNote) {
    this.btnAttendance = btnAttendance;
    this.btnControlPanel = btnControlPanel;
    this.btnDashBoardCircle = btnDashBoardCircle;
    this.btnPlaces = btnPlaces;
    this.dashboardCircleContainer = dashboardCircleContainer;
    this.tvStatus = tvStatus;
    this.tvStatusNote = tvStatusNote;
  }

  // The layout root is kept when bound; otherwise it is reached through a child view.
  @Override
  @NonNull
  public View getRoot() {
    return boundRoot != null ? boundRoot : btnAttendance.getRootView();
  }

  @NonNull
  public static LayoutLocationServiceDashboardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this when the caller will add the view itself. The returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationServiceDashboardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only informs inflation. Attaching happens below,
    // which keeps the returned view the inflated root; passing true to the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.layout_location_service_dashboard_component, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationServiceDashboardComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id. A null result breaks out of this labeled block,
    // skipping the return and reaching the exception with id still naming the view that was not
    // found.
    missingId: {
      id = R.id.btnAttendance;
      LinearLayoutCompat btnAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnAttendance == null) {
        break missingId;
      }

      id = R.id.btnControlPanel;
      LinearLayoutCompat btnControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnControlPanel == null) {
        break missingId;
      }

      id = R.id.btnDashBoardCircle;
      LinearLayoutCompat btnDashBoardCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnDashBoardCircle == null) {
        break missingId;
      }

      id = R.id.btnPlaces;
      LinearLayoutCompat btnPlaces = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaces == null) {
        break missingId;
      }

      id = R.id.dashboardCircleContainer;
      LinearLayoutCompat dashboardCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCircleContainer == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusNote;
      TextView tvStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNote == null) {
        break missingId;
      }

      LayoutLocationServiceDashboardComponentBinding binding = new LayoutLocationServiceDashboardComponentBinding(btnAttendance, btnControlPanel, btnDashBoardCircle, btnPlaces, dashboardCircleContainer, tvStatus, tvStatusNote);
      // Keeps the exact view passed in, so getRoot returns it rather than deriving a root from
      // btnAttendance.
      binding.boundRoot = rootView;
      return binding;
    }
    // Example: if btnAttendance and btnControlPanel resolve but btnDashBoardCircle does not, id
    // holds R.id.btnDashBoardCircle here and its resource name is appended to the message. The
    // lookups stop at the first miss, so each failure reports only one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
