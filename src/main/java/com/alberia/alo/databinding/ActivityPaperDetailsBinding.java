/*
 * Binds the paper details screen: a back button, vehicle header views, a progress bar, a list and
 * a swipe-refresh container. It also holds six groups of card, image button and expiry text view,
 * one group per paper kind named in the ids. inflate builds the tree from
 * R.layout.activity_paper_details and hands its root to bind. bind resolves the twenty-seven child
 * views in field order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ActivityPaperDetailsBinding implements ViewBinding {
    /**
     * rootView is public here and is also returned by getRoot; both give the same object.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageButton btnFitness;

    @NonNull
    public final ImageButton btnInsurance;

    @NonNull
    public final ImageButton btnOtherPapers;

    @NonNull
    public final ImageButton btnRegistration;

    @NonNull
    public final ImageButton btnRoutePermit;

    @NonNull
    public final ImageButton btnTaxToken;

    /**
     * Declared as AppCompatImageView, so the layout's view with this id must be that class or a
     * subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivVehicleType;

    /**
     * bind looks up the six card fields after the six image buttons and before progressBar, in the
     * order declared here. That order decides which id is reported when several are absent.
     */
    @NonNull
    public final MaterialCardView mcvFitness;

    @NonNull
    public final MaterialCardView mcvInsurance;

    @NonNull
    public final MaterialCardView mcvOtherPapers;

    @NonNull
    public final MaterialCardView mcvRegistration;

    @NonNull
    public final MaterialCardView mcvRoutePermit;

    @NonNull
    public final MaterialCardView mcvTaxToken;

    /**
     * progressBar, rvList and srList are independent lookups. Losing any one of them from the
     * layout makes bind throw, even though the others are present.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SwipeRefreshLayout srList;

    /**
     * The six expiry TextViews are looked up in this declared order, in which tvRTaxTokenExpiry
     * comes before tvRegistrationExpiry. That order determines which missing id the exception
     * names first.
     */
    @NonNull
    public final TextView tvFitnessExpiry;

    @NonNull
    public final TextView tvInsuranceExpiry;

    @NonNull
    public final TextView tvOtherPapersExpiry;

    @NonNull
    public final TextView tvRTaxTokenExpiry;

    @NonNull
    public final TextView tvRegistrationExpiry;

    @NonNull
    public final TextView tvRoutePermitExpiry;

    /**
     * tvUploadedFiles and the three vehicle text views are the last lookups in bind. A layout
     * missing one of them is detected only after every earlier child has been found.
     */
    @NonNull
    public final TextView tvUploadedFiles;

    @NonNull
    public final TextView tvVehicleModel;

    @NonNull
    public final TextView tvVehicleName;

    @NonNull
    public final TextView tvVehicleType;

    public ActivityPaperDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView backButton, @NonNull ImageButton btnFitness,
            @NonNull ImageButton btnInsurance, @NonNull ImageButton btnOtherPapers,
            @NonNull ImageButton btnRegistration, @NonNull ImageButton btnRoutePermit,
            @NonNull ImageButton btnTaxToken, @NonNull AppCompatImageView ivVehicleType,
            @NonNull MaterialCardView mcvFitness, @NonNull MaterialCardView mcvInsurance,
            @NonNull MaterialCardView mcvOtherPapers, @NonNull MaterialCardView mcvRegistration,
            @NonNull MaterialCardView mcvRoutePermit, @NonNull MaterialCardView mcvTaxToken,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
            @NonNull SwipeRefreshLayout srList, @NonNull TextView tvFitnessExpiry,
            @NonNull TextView tvInsuranceExpiry, @NonNull TextView tvOtherPapersExpiry,
            @NonNull TextView tvRTaxTokenExpiry, @NonNull TextView tvRegistrationExpiry,
            @NonNull TextView tvRoutePermitExpiry, @NonNull TextView tvUploadedFiles,
            @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleName,
            @NonNull TextView tvVehicleType) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.btnFitness = btnFitness;
        this.btnInsurance = btnInsurance;
        this.btnOtherPapers = btnOtherPapers;
        this.btnRegistration = btnRegistration;
        this.btnRoutePermit = btnRoutePermit;
        this.btnTaxToken = btnTaxToken;
        this.ivVehicleType = ivVehicleType;
        this.mcvFitness = mcvFitness;
        this.mcvInsurance = mcvInsurance;
        this.mcvOtherPapers = mcvOtherPapers;
        this.mcvRegistration = mcvRegistration;
        this.mcvRoutePermit = mcvRoutePermit;
        this.mcvTaxToken = mcvTaxToken;
        this.progressBar = progressBar;
        this.rvList = rvList;
        this.srList = srList;
        this.tvFitnessExpiry = tvFitnessExpiry;
        this.tvInsuranceExpiry = tvInsuranceExpiry;
        this.tvOtherPapersExpiry = tvOtherPapersExpiry;
        this.tvRTaxTokenExpiry = tvRTaxTokenExpiry;
        this.tvRegistrationExpiry = tvRegistrationExpiry;
        this.tvRoutePermitExpiry = tvRoutePermitExpiry;
        this.tvUploadedFiles = tvUploadedFiles;
        this.tvVehicleModel = tvVehicleModel;
        this.tvVehicleName = tvVehicleName;
        this.tvVehicleType = tvVehicleType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the top of the inflated tree, the same LinearLayoutCompat passed to the
        // constructor, not any of the child fields.
        return rootView;
    }

  @NonNull
  public static ActivityPaperDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached tree to place as it sees fit.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root; parent, if given, only
    // supplies layout parameters. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_paper_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Any failed lookup jumps past the return to the throw below. Reaching the return means all
    // twenty-seven children were found.
    missingId: {
      id = R.id.backButton;
      // findChildViewById searches beneath rootView for the id. Its generic return type means the
      // cast to ImageView happens at this assignment, so a view of the wrong class fails here with
      // ClassCastException.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnFitness;
      ImageButton btnFitness = ViewBindings.findChildViewById(rootView, id);
      if (btnFitness == null) {
        break missingId;
      }

      id = R.id.btnInsurance;
      ImageButton btnInsurance = ViewBindings.findChildViewById(rootView, id);
      if (btnInsurance == null) {
        break missingId;
      }

      id = R.id.btnOtherPapers;
      ImageButton btnOtherPapers = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPapers == null) {
        break missingId;
      }

      id = R.id.btnRegistration;
      ImageButton btnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistration == null) {
        break missingId;
      }

      id = R.id.btnRoutePermit;
      ImageButton btnRoutePermit = ViewBindings.findChildViewById(rootView, id);
      if (btnRoutePermit == null) {
        break missingId;
      }

      // Example: if every earlier view exists but btnTaxToken does not, the block is left with id
      // equal to R.id.btnTaxToken. ivVehicleType and all later children are then never looked up.
      id = R.id.btnTaxToken;
      ImageButton btnTaxToken = ViewBindings.findChildViewById(rootView, id);
      if (btnTaxToken == null) {
        break missingId;
      }

      id = R.id.ivVehicleType;
      AppCompatImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.mcvFitness;
      MaterialCardView mcvFitness = ViewBindings.findChildViewById(rootView, id);
      if (mcvFitness == null) {
        break missingId;
      }

      id = R.id.mcvInsurance;
      MaterialCardView mcvInsurance = ViewBindings.findChildViewById(rootView, id);
      if (mcvInsurance == null) {
        break missingId;
      }

      id = R.id.mcvOtherPapers;
      MaterialCardView mcvOtherPapers = ViewBindings.findChildViewById(rootView, id);
      if (mcvOtherPapers == null) {
        break missingId;
      }

      id = R.id.mcvRegistration;
      MaterialCardView mcvRegistration = ViewBindings.findChildViewById(rootView, id);
      if (mcvRegistration == null) {
        break missingId;
      }

      id = R.id.mcvRoutePermit;
      MaterialCardView mcvRoutePermit = ViewBindings.findChildViewById(rootView, id);
      if (mcvRoutePermit == null) {
        break missingId;
      }

      id = R.id.mcvTaxToken;
      MaterialCardView mcvTaxToken = ViewBindings.findChildViewById(rootView, id);
      if (mcvTaxToken == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      // rvList is found only by id; this class does not attach an adapter or layout manager to it.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvFitnessExpiry;
      TextView tvFitnessExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvFitnessExpiry == null) {
        break missingId;
      }

      id = R.id.tvInsuranceExpiry;
      TextView tvInsuranceExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceExpiry == null) {
        break missingId;
      }

      id = R.id.tvOtherPapersExpiry;
      TextView tvOtherPapersExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPapersExpiry == null) {
        break missingId;
      }

      id = R.id.tvRTaxTokenExpiry;
      TextView tvRTaxTokenExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvRTaxTokenExpiry == null) {
        break missingId;
      }

      id = R.id.tvRegistrationExpiry;
      TextView tvRegistrationExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationExpiry == null) {
        break missingId;
      }

      id = R.id.tvRoutePermitExpiry;
      TextView tvRoutePermitExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutePermitExpiry == null) {
        break missingId;
      }

      id = R.id.tvUploadedFiles;
      TextView tvUploadedFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadedFiles == null) {
        break missingId;
      }

      id = R.id.tvVehicleModel;
      TextView tvVehicleModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tvVehicleType;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; another root type fails here with
      // ClassCastException after every child lookup has already succeeded.
      return new ActivityPaperDetailsBinding((LinearLayoutCompat) rootView, backButton, btnFitness, btnInsurance, btnOtherPapers, btnRegistration, btnRoutePermit, btnTaxToken, ivVehicleType, mcvFitness, mcvInsurance, mcvOtherPapers, mcvRegistration, mcvRoutePermit, mcvTaxToken, progressBar, rvList, srList, tvFitnessExpiry, tvInsuranceExpiry, tvOtherPapersExpiry, tvRTaxTokenExpiry, tvRegistrationExpiry, tvRoutePermitExpiry, tvUploadedFiles, tvVehicleModel, tvVehicleName, tvVehicleType);
    }
    // getResourceName converts the failing id into its package:type/entry name. A missing
    // tvVehicleType gives a message ending in something like "com.alberia.alo:id/tvVehicleType".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than returned. Callers get either a
    // fully populated binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
