/*
 * Inflates or wraps the R.layout.item_fuel_log_list card and keeps typed references to its card
 * and six text views, so code that fills a fuel-log row can reach each view without doing its own
 * id lookups. Both inflate overloads end in bind, which resolves the child ids in a fixed order
 * and either builds the binding or throws, naming the first id it could not find. All fields are
 * final and set once by the constructor, so a binding keeps pointing at the tree it was built
 * from.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemFuelLogListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the bound view to MaterialCardView, so the layout's top
     * element must be that type or binding fails with ClassCastException.
     */
    @NonNull
    public final MaterialCardView rootView;

    /**
     * Holds the very same object as rootView, because bind reuses the cast root instead of
     * searching for a child with this id.
     */
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView tvFuelPrice;
    @NonNull
    public final TextView tvFuelQuantity;
    @NonNull
    public final TextView tvFuelType;
    @NonNull
    public final TextView tvLogDate;
    @NonNull
    public final TextView tvOdoMeter;
    @NonNull
    public final TextView tvVehicleName;

    /**
     * Takes the views as given, with no checks. The non-null guarantee comes from bind, which
     * calls this only after every lookup has succeeded.
     */
    public ItemFuelLogListBinding(
            @NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardView,
            @NonNull TextView tvFuelPrice,
            @NonNull TextView tvFuelQuantity,
            @NonNull TextView tvFuelType,
            @NonNull TextView tvLogDate,
            @NonNull TextView tvOdoMeter,
            @NonNull TextView tvVehicleName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.tvFuelPrice = tvFuelPrice;
        this.tvFuelQuantity = tvFuelQuantity;
        this.tvFuelType = tvFuelType;
        this.tvLogDate = tvLogDate;
        this.tvOdoMeter = tvOdoMeter;
        this.tvVehicleName = tvVehicleName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemFuelLogListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuelLogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // attach happens in the explicit addView step below.
    View root = inflater.inflate(R.layout.item_fuel_log_list, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuelLogListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails here even when every
      // child is present.
      MaterialCardView cardView = (MaterialCardView) rootView;
      id = R.id.tvFuelPrice;
      TextView tvFuelPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelPrice == null) {
        break missingId;
      }

      id = R.id.tvFuelQuantity;
      TextView tvFuelQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelQuantity == null) {
        break missingId;
      }

      id = R.id.tvFuelType;
      TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
      if (tvFuelType == null) {
        break missingId;
      }

      id = R.id.tvLogDate;
      TextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tvOdoMeter;
      TextView tvOdoMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvOdoMeter == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      return new ItemFuelLogListBinding((MaterialCardView) rootView, cardView, tvFuelPrice, tvFuelQuantity, tvFuelType, tvLogDate, tvOdoMeter, tvVehicleName);
    }
    // Turns the failed id into its full resource name. For example, a row that has tvFuelPrice,
    // tvFuelQuantity and tvFuelType but no tvLogDate fails with "Missing required view with ID:
    // com.alberia.alo:id/tvLogDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
