/*
 * Wraps the dialog_youtube_player layout: a LinearLayoutCompat root holding one required
 * YouTubePlayerView. Both inflate overloads end in bind. bind returns a binding only when that
 * player view is found. The class does not start, stop or release the player, so that is left to
 * the caller.
 */
package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class DialogYoutubePlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final YouTubePlayerView youTubeView;

  /**
   * Stores the root and the player view without checks.
   */
  public DialogYoutubePlayerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull YouTubePlayerView youTubeView) {
    this.rootView = rootView;
    this.youTubeView = youTubeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach.
   */
  @NonNull
  public static DialogYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added by addView
   * after inflation.
   */
  @NonNull
  public static DialogYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYoutubePlayerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // There is only one lookup, so a failure always reports youTubeView.
    missingId: {
      id = R.id.youTubeView;
      YouTubePlayerView youTubeView = ViewBindings.findChildViewById(rootView, id);
      if (youTubeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new DialogYoutubePlayerBinding((LinearLayoutCompat) rootView, youTubeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
