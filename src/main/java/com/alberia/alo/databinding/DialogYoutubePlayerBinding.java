package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class DialogYoutubePlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final YouTubePlayerView youTubeView;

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
}
