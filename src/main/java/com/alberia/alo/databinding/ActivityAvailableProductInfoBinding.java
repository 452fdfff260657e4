/*
 * Gives typed access to the 45 views of the activity_available_product_info layout. These include
 * image buttons, plain and AppCompat buttons, two card views, two images, a ConstraintLayout
 * container and many TextViews. The inflate overloads create the tree and pass its root to bind,
 * which looks up each id in field order, stops at the first one not found, and throws a
 * NullPointerException with that id's resource name. Only when all 45 lookups succeed does bind
 * call the constructor, so each view field of a binding it returns refers to a found view; getRoot
 * returns the top-level LinearLayoutCompat.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so code holding only the interface can still obtain the root view through
 * getRoot.
 */
public final class ActivityAvailableProductInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * The three social buttons are AppCompatImageButton fields, so bind's cast accepts only that
     * class or its subclasses under their ids; a plain ImageButton found there would fail with
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageButton btnFaceBook;

    @NonNull
    public final AppCompatImageButton btnLinkedIn;

    /**
     * Typed as the framework Button, the widest type among the button fields, so any Button
     * subclass, AppCompatButton included, passes the cast for this id.
     */
    @NonNull
    public final Button btnPrivacyPolicy;

    /**
     * Unlike btnPrivacyPolicy and btnTermsOfUse, this field is an AppCompatButton, so its id must
     * resolve to that class or a subclass.
     */
    @NonNull
    public final AppCompatButton btnSubscribe;

    @NonNull
    public final Button btnTermsOfUse;

    @NonNull
    public final AppCompatImageButton btnTwitter;

    /**
     * Both visit entries are MaterialCardView fields rather than button types; bind only checks
     * that a card is found under each id.
     */
    @NonNull
    public final MaterialCardView btnVisitGPC;

    @NonNull
    public final MaterialCardView btnVisitGPShop;

    /**
     * Both product images are AppCompatImageView fields while backButton is a plain ImageView, so
     * the back button's cast is the looser of the three.
     */
    @NonNull
    public final AppCompatImageView ivProductBanner;

    @NonNull
    public final AppCompatImageView ivProductImage;

    @NonNull
    public final TextView subscriptionPlan;

    /**
     * A container view stored like any other child. Bind does not look inside it, and every field,
     * container or not, is resolved directly from rootView.
     */
    @NonNull
    public final ConstraintLayout subscriptionPlanInfoContainer;

    @NonNull
    public final TextView tvDiscount;

    /**
     * The six feature TextViews are separate fields with separate lookups, checked in numeric
     * order. A gap such as a missing tvFeature4 stops bind after tvFeature1 to tvFeature3 were
     * found.
     */
    @NonNull
    public final TextView tvFeature1;

    @NonNull
    public final TextView tvFeature2;

    @NonNull
    public final TextView tvFeature3;

    @NonNull
    public final TextView tvFeature4;

    @NonNull
    public final TextView tvFeature5;

    @NonNull
    public final TextView tvFeature6;

    /**
     * tvProductCategory and tvProductCategory2, like tvProductTitle and tvProductTitle2, are
     * distinct ids with distinct fields, each checked for presence on its own.
     */
    @NonNull
    public final TextView tvProductCategory;

    @NonNull
    public final TextView tvProductCategory2;

    @NonNull
    public final TextView tvProductDescription;

    /**
     * tvProductOrgPrice and tvProductPrice are separate TextViews; the binding only stores them
     * and sets no text, so all content comes from the code holding the binding.
     */
    @NonNull
    public final TextView tvProductOrgPrice;

    @NonNull
    public final TextView tvProductPrice;

    @NonNull
    public final TextView tvProductSmallDescription;

    /**
     * The seven specification titles are resolved before any of the seven specification values,
     * since bind follows the field order. A missing value id is therefore reported only once all
     * titles were found.
     */
    @NonNull
    public final TextView tvProductSpecTitle1;

    @NonNull
    public final TextView tvProductSpecTitle2;

    @NonNull
    public final TextView tvProductSpecTitle3;

    @NonNull
    public final TextView tvProductSpecTitle4;

    @NonNull
    public final TextView tvProductSpecTitle5;

    @NonNull
    public final TextView tvProductSpecTitle6;

    @NonNull
    public final TextView tvProductSpecTitle7;

    @NonNull
    public final TextView tvProductSpecValue1;

    @NonNull
    public final TextView tvProductSpecValue2;

    @NonNull
    public final TextView tvProductSpecValue3;

    @NonNull
    public final TextView tvProductSpecValue4;

    @NonNull
    public final TextView tvProductSpecValue5;

    @NonNull
    public final TextView tvProductSpecValue6;

    @NonNull
    public final TextView tvProductSpecValue7;

    @NonNull
    public final TextView tvProductTitle;

    @NonNull
    public final TextView tvProductTitle2;

    @NonNull
    public final TextView tvSubscriptionPackage;

    @NonNull
    public final TextView tvSubscriptionPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes the root and all 45 views in field order and assigns them unchanged. It performs no
     * null or type checks of its own, so those guarantees come only from bind.
     */
    public ActivityAvailableProductInfoBinding(@NonNull LinearLayoutCompat rootView,
                                                @NonNull ImageView backButton, @NonNull AppCompatImageButton btnFaceBook,
                                                @NonNull AppCompatImageButton btnLinkedIn, @NonNull Button btnPrivacyPolicy,
                                                @NonNull AppCompatButton btnSubscribe, @NonNull Button btnTermsOfUse,
                                                @NonNull AppCompatImageButton btnTwitter, @NonNull MaterialCardView btnVisitGPC,
                                                @NonNull MaterialCardView btnVisitGPShop,
                                                @NonNull AppCompatImageView ivProductBanner,
                                                @NonNull AppCompatImageView ivProductImage, @NonNull TextView subscriptionPlan,
                                                @NonNull ConstraintLayout subscriptionPlanInfoContainer,
                                                @NonNull TextView tvDiscount, @NonNull TextView tvFeature1,
                                                @NonNull TextView tvFeature2, @NonNull TextView tvFeature3,
                                                @NonNull TextView tvFeature4, @NonNull TextView tvFeature5,
                                                @NonNull TextView tvFeature6, @NonNull TextView tvProductCategory,
                                                @NonNull TextView tvProductCategory2,
                                                @NonNull TextView tvProductDescription,
                                                @NonNull TextView tvProductOrgPrice, @NonNull TextView tvProductPrice,
                                                @NonNull TextView tvProductSmallDescription,
                                                @NonNull TextView tvProductSpecTitle1,
                                                @NonNull TextView tvProductSpecTitle2,
                                                @NonNull TextView tvProductSpecTitle3,
                                                @NonNull TextView tvProductSpecTitle4,
                                                @NonNull TextView tvProductSpecTitle5,
                                                @NonNull TextView tvProductSpecTitle6,
                                                @NonNull TextView tvProductSpecTitle7,
                                                @NonNull TextView tvProductSpecValue1,
                                                @NonNull TextView tvProductSpecValue2,
                                                @NonNull TextView tvProductSpecValue3,
                                                @NonNull TextView tvProductSpecValue4,
                                                @NonNull TextView tvProductSpecValue5,
                                                @NonNull TextView tvProductSpecValue6,
                                                @NonNull TextView tvProductSpecValue7, @NonNull TextView tvProductTitle,
                                                @NonNull TextView tvProductTitle2, @NonNull TextView tvSubscriptionPackage,
                                                @NonNull TextView tvSubscriptionPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnFaceBook = btnFaceBook;
        this.btnLinkedIn = btnLinkedIn;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnSubscribe = btnSubscribe;
        this.btnTermsOfUse = btnTermsOfUse;
        this.btnTwitter = btnTwitter;
        this.btnVisitGPC = btnVisitGPC;
        this.btnVisitGPShop = btnVisitGPShop;
        this.ivProductBanner = ivProductBanner;
        this.ivProductImage = ivProductImage;
        this.subscriptionPlan = subscriptionPlan;
        this.subscriptionPlanInfoContainer = subscriptionPlanInfoContainer;
        this.tvDiscount = tvDiscount;
        this.tvFeature1 = tvFeature1;
        this.tvFeature2 = tvFeature2;
        this.tvFeature3 = tvFeature3;
        this.tvFeature4 = tvFeature4;
        this.tvFeature5 = tvFeature5;
        this.tvFeature6 = tvFeature6;
        this.tvProductCategory = tvProductCategory;
        this.tvProductCategory2 = tvProductCategory2;
        this.tvProductDescription = tvProductDescription;
        this.tvProductOrgPrice = tvProductOrgPrice;
        this.tvProductPrice = tvProductPrice;
        this.tvProductSmallDescription = tvProductSmallDescription;
        this.tvProductSpecTitle1 = tvProductSpecTitle1;
        this.tvProductSpecTitle2 = tvProductSpecTitle2;
        this.tvProductSpecTitle3 = tvProductSpecTitle3;
        this.tvProductSpecTitle4 = tvProductSpecTitle4;
        this.tvProductSpecTitle5 = tvProductSpecTitle5;
        this.tvProductSpecTitle6 = tvProductSpecTitle6;
        this.tvProductSpecTitle7 = tvProductSpecTitle7;
        this.tvProductSpecValue1 = tvProductSpecValue1;
        this.tvProductSpecValue2 = tvProductSpecValue2;
        this.tvProductSpecValue3 = tvProductSpecValue3;
        this.tvProductSpecValue4 = tvProductSpecValue4;
        this.tvProductSpecValue5 = tvProductSpecValue5;
        this.tvProductSpecValue6 = tvProductSpecValue6;
        this.tvProductSpecValue7 = tvProductSpecValue7;
        this.tvProductTitle = tvProductTitle;
        this.tvProductTitle2 = tvProductTitle2;
        this.tvSubscriptionPackage = tvSubscriptionPackage;
        this.tvSubscriptionPrice = tvSubscriptionPrice;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding.getRoot's return type to LinearLayoutCompat, so callers need no cast to
     * use the root as that layout.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityAvailableProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes have no
    // container to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailableProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, the view bind expects;
    // attaching is done by addView below instead.
    View root = inflater.inflate(R.layout.activity_available_product_info, parent, false);
    // Precondition: parent must not be null when attachToParent is true, since addView is then
    // called on it and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvailableProductInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first stores its id in id and then breaks out of this labelled block on null,
    // so after the block id names the missing view. The label and the later String local both use
    // the name missingId without clashing, because labels have their own namespace.
    missingId: {
      id = R.id.backButton;
      // The generic result of findChildViewById is cast to the field's type on assignment, so a
      // view of the wrong class under an id throws ClassCastException at that line instead of
      // taking the missing-id path.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnFaceBook;
      AppCompatImageButton btnFaceBook = ViewBindings.findChildViewById(rootView, id);
      if (btnFaceBook == null) {
        break missingId;
      }

      id = R.id.btnLinkedIn;
      AppCompatImageButton btnLinkedIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkedIn == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      Button btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      AppCompatButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.btnTermsOfUse;
      Button btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      AppCompatImageButton btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btnVisitGPC;
      MaterialCardView btnVisitGPC = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitGPC == null) {
        break missingId;
      }

      id = R.id.btnVisitGPShop;
      MaterialCardView btnVisitGPShop = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitGPShop == null) {
        break missingId;
      }

      id = R.id.ivProductBanner;
      AppCompatImageView ivProductBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivProductBanner == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.subscriptionPlan;
      TextView subscriptionPlan = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlan == null) {
        break missingId;
      }

      id = R.id.subscriptionPlanInfoContainer;
      ConstraintLayout subscriptionPlanInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      // Feature lookups run in order 1 to 6 right after tvDiscount, the 14th lookup, so tvFeature1
      // is the 15th and tvFeature6 the 20th.
      TextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      TextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      TextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      id = R.id.tvFeature4;
      TextView tvFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature4 == null) {
        break missingId;
      }

      id = R.id.tvFeature5;
      TextView tvFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature5 == null) {
        break missingId;
      }

      id = R.id.tvFeature6;
      TextView tvFeature6 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature6 == null) {
        break missingId;
      }

      id = R.id.tvProductCategory;
      TextView tvProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tvProductCategory2;
      TextView tvProductCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategory2 == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductOrgPrice;
      TextView tvProductOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOrgPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSmallDescription;
      TextView tvProductSmallDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSmallDescription == null) {
        break missingId;
      }

      id = R.id.tvProductSpecTitle1;
      // Start of the seven title lookups. With tvProductSpecTitle5 missing, bind leaves after 31
      // lookups: the first 30, through tvProductSpecTitle4, succeeded and the 31st returned null.
      TextView tvProductSpecTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecTitle1 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecTitle2;
      TextView tvProductSpecTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecTitle2 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecTitle3;
      TextView tvProductSpecTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecTitle3 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecTitle4;
      TextView tvProductSpecTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecTitle4 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecTitle5;
      TextView tvProductSpecTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecTitle5 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecTitle6;
      TextView tvProductSpecTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecTitle6 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecTitle7;
      TextView tvProductSpecTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecTitle7 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecValue1;
      // The value lookups begin only after all seven titles were found; a missing
      // tvProductSpecValue3 is the 36th lookup, so the message names it after 35 successful ones.
      TextView tvProductSpecValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecValue1 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecValue2;
      TextView tvProductSpecValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecValue2 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecValue3;
      TextView tvProductSpecValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecValue3 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecValue4;
      TextView tvProductSpecValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecValue4 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecValue5;
      TextView tvProductSpecValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecValue5 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecValue6;
      TextView tvProductSpecValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecValue6 == null) {
        break missingId;
      }

      id = R.id.tvProductSpecValue7;
      TextView tvProductSpecValue7 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSpecValue7 == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tvProductTitle2;
      TextView tvProductTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPackage;
      // The two subscription text views are checked after both product titles and just before
      // tvTitle, the final lookup.
      TextView tvSubscriptionPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPackage == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPrice;
      TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Last of the 45 lookups; passing this check means every field is about to be filled with a
      // found view.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. The
      // root cast requires a LinearLayoutCompat and throws ClassCastException for any other root,
      // even after all lookups passed.
      return new ActivityAvailableProductInfoBinding((LinearLayoutCompat) rootView, backButton, btnFaceBook, btnLinkedIn, btnPrivacyPolicy, btnSubscribe, btnTermsOfUse, btnTwitter, btnVisitGPC, btnVisitGPShop, ivProductBanner, ivProductImage, subscriptionPlan, subscriptionPlanInfoContainer, tvDiscount, tvFeature1, tvFeature2, tvFeature3, tvFeature4, tvFeature5, tvFeature6, tvProductCategory, tvProductCategory2, tvProductDescription, tvProductOrgPrice, tvProductPrice, tvProductSmallDescription, tvProductSpecTitle1, tvProductSpecTitle2, tvProductSpecTitle3, tvProductSpecTitle4, tvProductSpecTitle5, tvProductSpecTitle6, tvProductSpecTitle7, tvProductSpecValue1, tvProductSpecValue2, tvProductSpecValue3, tvProductSpecValue4, tvProductSpecValue5, tvProductSpecValue6, tvProductSpecValue7, tvProductTitle, tvProductTitle2, tvSubscriptionPackage, tvSubscriptionPrice, tvTitle);
    }
    // getResourceName gives the package:type/entry name of the single id that failed. Later
    // missing ids are never looked up, so correcting one layout error can reveal the next on the
    // following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
