package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.alberia.alo.R;

public final class FragmentAddDeviceConfigurationGasSnifferBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final RecyclerView rvWifiNetworkList;

  @NonNull
  public final TextView tvStatusText;

  public FragmentAddDeviceConfigurationGasSnifferBinding(@NonNull LinearLayoutCompat rootView, @NonNull LottieAnimationView lottieAnimationView, @NonNull RecyclerView rvWifiNetworkList, @NonNull TextView tvStatusText) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.rvWifiNetworkList = rvWifiNetworkList;
    this.tvStatusText = tvStatusText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceConfigurationGasSnifferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceConfigurationGasSnifferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_device_configuration_gas_sniffer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceConfigurationGasSnifferBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.rvWifiNetworkList;
      RecyclerView rvWifiNetworkList = ViewBindings.findChildViewById(rootView, id);
      if (rvWifiNetworkList == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      return new FragmentAddDeviceConfigurationGasSnifferBinding((LinearLayoutCompat) rootView, lottieAnimationView, rvWifiNetworkList, tvStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
