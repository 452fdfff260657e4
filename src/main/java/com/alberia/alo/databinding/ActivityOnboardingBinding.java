package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final MaterialCardView btnStart;

  @NonNull
  public final ImageView ivFirstCircle;

  @NonNull
  public final ImageView ivSecondCircle;

  @NonNull
  public final ImageView ivThirdCircle;

  @NonNull
  public final TextView tvSlideContent;

  @NonNull
  public final TextView tvSlideTitle;

  @NonNull
  public final ViewPager2 vp2Pager;

  public ActivityOnboardingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnSkip, @NonNull MaterialCardView btnStart,
      @NonNull ImageView ivFirstCircle, @NonNull ImageView ivSecondCircle,
      @NonNull ImageView ivThirdCircle, @NonNull TextView tvSlideContent,
      @NonNull TextView tvSlideTitle, @NonNull ViewPager2 vp2Pager) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnStart = btnStart;
    this.ivFirstCircle = ivFirstCircle;
    this.ivSecondCircle = ivSecondCircle;
    this.ivThirdCircle = ivThirdCircle;
    this.tvSlideContent = tvSlideContent;
    this.tvSlideTitle = tvSlideTitle;
    this.vp2Pager = vp2Pager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
