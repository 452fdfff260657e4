/*
 * Binds the views of the activity_moko_switch_details layout, rooted in a LinearLayoutCompat, to
 * public final fields. inflate builds the tree and delegates to bind, which resolves each id in
 * field order and throws a NullPointerException naming the first id it cannot find. Two children
 * are included sub-layouts: bind finds their root views and wraps each in its own binding class,
 * so those fields expose nested bindings rather than plain views. Several fields come in numbered
 * sets for positions 1 to 3, each set with its own card, switch, container and three texts.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

/**
 * Holds one reference per required child plus the root. All are final and set only by the
 * constructor, so the references never change for the life of the object.
 */
public final class ActivityMokoSwitchDetailsBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the root either way. bind requires
   * the incoming view to be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnDeviceList;

  /**
   * The only btn-prefixed field typed as a button; every other btn field here is a
   * MaterialCardView.
   */
  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final MaterialCardView btnSwitch1;

  @NonNull
  public final MaterialCardView btnSwitch2;

  @NonNull
  public final MaterialCardView btnSwitch3;

  @NonNull
  public final MaterialCardView btnSwitchEdit;

  @NonNull
  public final MaterialCardView btnTodaysAlert;

  @NonNull
  public final LinearLayoutCompat deviceBlockAlert;

  /**
   * Holds the binding object of an included layout, not a view. The views inside that layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  /**
   * Built the same way as emptyViewPlaceHolder, from the view found under the id
   * includeSwitchOptions.
   */
  @NonNull
  public final ItemDeviceListSmartSwitchBinding includeSwitchOptions;

  /**
   * A fourth switch, separate from the numbered three, and required by bind like every other
   * child.
   */
  @NonNull
  public final SwitchCompat scAllSwitch;

  @NonNull
  public final SwitchCompat scSwitch1;

  @NonNull
  public final SwitchCompat scSwitch2;

  @NonNull
  public final SwitchCompat scSwitch3;

  @NonNull
  public final Spinner spinnerSwitchList;

  /**
   * bind checks that this view exists, but it finds the views nested inside it by the same search
   * from the root, not by searching within srList.
   */
  @NonNull
  public final SwipeRefreshLayout srList;

  /**
   * First of the numbered containers. Index n in switchNContainer lines up with btnSwitchN,
   * scSwitchN, tvNameSwitchN, tvStatusSwitchN and tvCBStatusSwitchN. There is no array, so code
   * that works across positions must pick the matching set by hand.
   */
  @NonNull
  public final LinearLayoutCompat switch1Container;

  @NonNull
  public final LinearLayoutCompat switch2Container;

  @NonNull
  public final LinearLayoutCompat switch3Container;

  @NonNull
  public final LinearLayoutCompat switchContainer;

  @NonNull
  public final TextView tvAlertValues;

  @NonNull
  public final TextView tvAllSwitchStatus;

  @NonNull
  public final TextView tvCBStatusSwitch1;

  @NonNull
  public final TextView tvCBStatusSwitch2;

  @NonNull
  public final TextView tvCBStatusSwitch3;

  @NonNull
  public final TextView tvDeviceBlock;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvNameSwitch1;

  @NonNull
  public final TextView tvNameSwitch2;

  @NonNull
  public final TextView tvNameSwitch3;

  @NonNull
  public final TextView tvOffDevices;

  @NonNull
  public final TextView tvOnDevices;

  @NonNull
  public final TextView tvStatusSwitch1;

  @NonNull
  public final TextView tvStatusSwitch2;

  @NonNull
  public final TextView tvStatusSwitch3;

  @NonNull
  public final TextView tvTotalDevices;

  /**
   * Takes the nested bindings already built. The parameter order matches the field order and must
   * stay aligned with the call at the end of bind, because many adjacent parameters share a type
   * and a swap would still compile.
   */
  public ActivityMokoSwitchDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnDeviceList,
      @NonNull AppCompatButton btnReactivate, @NonNull MaterialCardView btnSwitch1,
      @NonNull MaterialCardView btnSwitch2, @NonNull MaterialCardView btnSwitch3,
      @NonNull MaterialCardView btnSwitchEdit, @NonNull MaterialCardView btnTodaysAlert,
      @NonNull LinearLayoutCompat deviceBlockAlert,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull ItemDeviceListSmartSwitchBinding includeSwitchOptions,
      @NonNull SwitchCompat scAllSwitch, @NonNull SwitchCompat scSwitch1,
      @NonNull SwitchCompat scSwitch2, @NonNull SwitchCompat scSwitch3,
      @NonNull Spinner spinnerSwitchList, @NonNull SwipeRefreshLayout srList,
      @NonNull LinearLayoutCompat switch1Container, @NonNull LinearLayoutCompat switch2Container,
      @NonNull LinearLayoutCompat switch3Container, @NonNull LinearLayoutCompat switchContainer,
      @NonNull TextView tvAlertValues, @NonNull TextView tvAllSwitchStatus,
      @NonNull TextView tvCBStatusSwitch1, @NonNull TextView tvCBStatusSwitch2,
      @NonNull TextView tvCBStatusSwitch3, @NonNull TextView tvDeviceBlock,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvNameSwitch1,
      @NonNull TextView tvNameSwitch2, @NonNull TextView tvNameSwitch3,
      @NonNull TextView tvOffDevices, @NonNull TextView tvOnDevices,
      @NonNull TextView tvStatusSwitch1, @NonNull TextView tvStatusSwitch2,
      @NonNull TextView tvStatusSwitch3, @NonNull TextView tvTotalDevices) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnDeviceList = btnDeviceList;
    this.btnReactivate = btnReactivate;
    this.btnSwitch1 = btnSwitch1;
    this.btnSwitch2 = btnSwitch2;
    this.btnSwitch3 = btnSwitch3;
    this.btnSwitchEdit = btnSwitchEdit;
    this.btnTodaysAlert = btnTodaysAlert;
    this.deviceBlockAlert = deviceBlockAlert;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.includeSwitchOptions = includeSwitchOptions;
    this.scAllSwitch = scAllSwitch;
    this.scSwitch1 = scSwitch1;
    this.scSwitch2 = scSwitch2;
    this.scSwitch3 = scSwitch3;
    this.spinnerSwitchList = spinnerSwitchList;
    this.srList = srList;
    this.switch1Container = switch1Container;
    this.switch2Container = switch2Container;
    this.switch3Container = switch3Container;
    this.switchContainer = switchContainer;
    this.tvAlertValues = tvAlertValues;
    this.tvAllSwitchStatus = tvAllSwitchStatus;
    this.tvCBStatusSwitch1 = tvCBStatusSwitch1;
    this.tvCBStatusSwitch2 = tvCBStatusSwitch2;
    this.tvCBStatusSwitch3 = tvCBStatusSwitch3;
    this.tvDeviceBlock = tvDeviceBlock;
    this.tvLastUpdated = tvLastUpdated;
    this.tvNameSwitch1 = tvNameSwitch1;
    this.tvNameSwitch2 = tvNameSwitch2;
    this.tvNameSwitch3 = tvNameSwitch3;
    this.tvOffDevices = tvOffDevices;
    this.tvOnDevices = tvOnDevices;
    this.tvStatusSwitch1 = tvStatusSwitch1;
    this.tvStatusSwitch2 = tvStatusSwitch2;
    this.tvStatusSwitch3 = tvStatusSwitch3;
    this.tvTotalDevices = tvTotalDevices;
  }

  /**
   * Returns the LinearLayoutCompat that bind received, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's layout_ attributes are discarded, since there is no
   * container to build parameters from.
   */
  @NonNull
  public static ActivityMokoSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails with NullPointerException at addView, before
   * bind is reached.
   */
  @NonNull
  public static ActivityMokoSwitchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's own top view, as bind needs,
    // even when the caller asks for attachment.
    View root = inflater.inflate(R.layout.activity_moko_switch_details, parent, false);
    if (attachToParent) {
      // Added before binding, so if bind then throws, the root stays inside parent even though no
      // binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed, but success requires a LinearLayoutCompat under which every id below
   * resolves to a view of the declared type. A wrong type fails with ClassCastException at the
   * assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityMokoSwitchDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the view that was
    // not found, and the lookups after it never run.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDeviceList;
      MaterialCardView btnDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceList == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      AppCompatButton btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.btnSwitch1;
      MaterialCardView btnSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch1 == null) {
        break missingId;
      }

      id = R.id.btnSwitch2;
      MaterialCardView btnSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch2 == null) {
        break missingId;
      }

      id = R.id.btnSwitch3;
      MaterialCardView btnSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch3 == null) {
        break missingId;
      }

      id = R.id.btnSwitchEdit;
      MaterialCardView btnSwitchEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchEdit == null) {
        break missingId;
      }

      id = R.id.btnTodaysAlert;
      MaterialCardView btnTodaysAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnTodaysAlert == null) {
        break missingId;
      }

      id = R.id.deviceBlockAlert;
      LinearLayoutCompat deviceBlockAlert = ViewBindings.findChildViewById(rootView, id);
      if (deviceBlockAlert == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Found as a plain View because only its presence is checked here; its inner structure is
      // left to the nested binding.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws propagates ahead of
      // any later missing id of this layout.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.includeSwitchOptions;
      View includeSwitchOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeSwitchOptions == null) {
        break missingId;
      }
      // The same two steps as for emptyViewPlaceHolder: presence is checked through the outer id,
      // then the nested binding is built from the found view.
      ItemDeviceListSmartSwitchBinding binding_includeSwitchOptions = ItemDeviceListSmartSwitchBinding.bind(includeSwitchOptions);

      id = R.id.scAllSwitch;
      SwitchCompat scAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scAllSwitch == null) {
        break missingId;
      }

      id = R.id.scSwitch1;
      SwitchCompat scSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch1 == null) {
        break missingId;
      }

      id = R.id.scSwitch2;
      SwitchCompat scSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch2 == null) {
        break missingId;
      }

      id = R.id.scSwitch3;
      SwitchCompat scSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch3 == null) {
        break missingId;
      }

      id = R.id.spinnerSwitchList;
      Spinner spinnerSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSwitchList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.switch1Container;
      LinearLayoutCompat switch1Container = ViewBindings.findChildViewById(rootView, id);
      if (switch1Container == null) {
        break missingId;
      }

      id = R.id.switch2Container;
      LinearLayoutCompat switch2Container = ViewBindings.findChildViewById(rootView, id);
      if (switch2Container == null) {
        break missingId;
      }

      id = R.id.switch3Container;
      LinearLayoutCompat switch3Container = ViewBindings.findChildViewById(rootView, id);
      if (switch3Container == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      LinearLayoutCompat switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.tvAlertValues;
      TextView tvAlertValues = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertValues == null) {
        break missingId;
      }

      id = R.id.tvAllSwitchStatus;
      TextView tvAllSwitchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSwitchStatus == null) {
        break missingId;
      }

      id = R.id.tvCBStatusSwitch1;
      TextView tvCBStatusSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCBStatusSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvCBStatusSwitch2;
      TextView tvCBStatusSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCBStatusSwitch2 == null) {
        break missingId;
      }

      id = R.id.tvCBStatusSwitch3;
      TextView tvCBStatusSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCBStatusSwitch3 == null) {
        break missingId;
      }

      id = R.id.tvDeviceBlock;
      TextView tvDeviceBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBlock == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvNameSwitch1;
      TextView tvNameSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvNameSwitch2;
      TextView tvNameSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSwitch2 == null) {
        break missingId;
      }

      id = R.id.tvNameSwitch3;
      TextView tvNameSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSwitch3 == null) {
        break missingId;
      }

      id = R.id.tvOffDevices;
      TextView tvOffDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvOffDevices == null) {
        break missingId;
      }

      id = R.id.tvOnDevices;
      TextView tvOnDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDevices == null) {
        break missingId;
      }

      id = R.id.tvStatusSwitch1;
      TextView tvStatusSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvStatusSwitch2;
      TextView tvStatusSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSwitch2 == null) {
        break missingId;
      }

      id = R.id.tvStatusSwitch3;
      TextView tvStatusSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSwitch3 == null) {
        break missingId;
      }

      id = R.id.tvTotalDevices;
      TextView tvTotalDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDevices == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The nested bindings are passed in place of the
      // views they were built from, and the LinearLayoutCompat cast, done last, is where a layout
      // with another root type fails.
      return new ActivityMokoSwitchDetailsBinding((LinearLayoutCompat) rootView, backButton, btnDeviceList, btnReactivate, btnSwitch1, btnSwitch2, btnSwitch3, btnSwitchEdit, btnTodaysAlert, deviceBlockAlert, binding_emptyViewPlaceHolder, binding_includeSwitchOptions, scAllSwitch, scSwitch1, scSwitch2, scSwitch3, spinnerSwitchList, srList, switch1Container, switch2Container, switch3Container, switchContainer, tvAlertValues, tvAllSwitchStatus, tvCBStatusSwitch1, tvCBStatusSwitch2, tvCBStatusSwitch3, tvDeviceBlock, tvLastUpdated, tvNameSwitch1, tvNameSwitch2, tvNameSwitch3, tvOffDevices, tvOnDevices, tvStatusSwitch1, tvStatusSwitch2, tvStatusSwitch3, tvTotalDevices);
    }
    // Converts the int id to its resource name of the form package:id/entry, so an absent
    // tvLastUpdated, for example, is reported by that name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through both inflate overloads to whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
