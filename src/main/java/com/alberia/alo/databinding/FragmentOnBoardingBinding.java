/*
 * Wraps a LinearLayoutCompat-rooted layout that has one required image child. inflate builds the
 * tree from R.layout.fragment_on_boarding and passes its root to bind. bind looks the image up by
 * id and then either returns the binding or throws an exception naming the missing id.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class FragmentOnBoardingBinding implements ViewBinding {
    /**
     * Public here, so callers can read the root directly as well as through getRoot.
     */
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatImageView ivSlideContent;

    /**
     * Stores both references unchecked; bind is the path that guarantees the image came from this
     * root.
     */
    public FragmentOnBoardingBinding(@NonNull LinearLayoutCompat rootView,
                                     @NonNull AppCompatImageView ivSlideContent) {
        this.rootView = rootView;
        this.ivSlideContent = ivSlideContent;
    }

    @Override
    public @NonNull LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind needs; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Set before the lookup, so on a break the code after the block reports this id.
      id = R.id.ivSlideContent;
      AppCompatImageView ivSlideContent = ViewBindings.findChildViewById(rootView, id);
      if (ivSlideContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat, even when the
      // image was found.
      return new FragmentOnBoardingBinding((LinearLayoutCompat) rootView, ivSlideContent);
    }
    // Reached only through the break; getResourceName turns id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
