/*
 * Binds the views of the activity_onboarding layout, rooted in a LinearLayoutCompat, to final
 * fields: two texts, three images, a skip text, a start card and a ViewPager2. inflate builds the
 * tree and passes its root to bind. bind resolves each id in field order and throws a
 * NullPointerException naming the first missing one, so a returned binding has no null fields.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final MaterialCardView btnStart;

  /**
   * One of three separate ImageView fields with no array or list tying them together; code that
   * treats them as a set must name each one.
   */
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

  /**
   * bind only checks that the pager exists. It sets no adapter, and a ViewPager2 shows no pages
   * until a caller sets one.
   */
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

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation never attaches by itself, so
   * bind always sees the layout's own root.
   */
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id is assigned before each search, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.btnSkip;
      // A view found under this id but of another class makes the assignment throw
      // ClassCastException, not the missing-view message.
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnStart;
      MaterialCardView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivFirstCircle;
      ImageView ivFirstCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstCircle == null) {
        break missingId;
      }

      id = R.id.ivSecondCircle;
      ImageView ivSecondCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondCircle == null) {
        break missingId;
      }

      id = R.id.ivThirdCircle;
      ImageView ivThirdCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdCircle == null) {
        break missingId;
      }

      id = R.id.tvSlideContent;
      TextView tvSlideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideContent == null) {
        break missingId;
      }

      id = R.id.tvSlideTitle;
      TextView tvSlideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideTitle == null) {
        break missingId;
      }

      id = R.id.vp2Pager;
      ViewPager2 vp2Pager = ViewBindings.findChildViewById(rootView, id);
      if (vp2Pager == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the LinearLayoutCompat cast comes last.
      return new ActivityOnboardingBinding((LinearLayoutCompat) rootView, btnSkip, btnStart,
          ivFirstCircle, ivSecondCircle, ivThirdCircle, tvSlideContent, tvSlideTitle, vp2Pager);
    }
    // For example, a missing vp2Pager produces a message ending in id/vp2Pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
