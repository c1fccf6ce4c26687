/*
 * Binds the premium offer layout to typed view references. Either inflate overload loads the
 * layout and hands its root to bind, which can also be called directly on a view inflated
 * elsewhere. bind looks up twelve required child views in a fixed order and builds an immutable
 * holder only when all are found. A missing view stops construction with an exception naming the
 * first absent ID, so every public field of a returned instance is non-null.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class FragmentPremiumOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPremiumContainer;

  @NonNull
  public final RecyclerView rvPremium;

  @NonNull
  public final TextView tvBilly;

  @NonNull
  public final TextView tvInfinityHeartsFire;

  @NonNull
  public final TextView tvInfinityHeartsText;

  @NonNull
  public final TextView tvNoAdvertisementFire;

  @NonNull
  public final TextView tvNoAdvertisementText;

  @NonNull
  public final TextView tvOnlyLearningGlasses;

  @NonNull
  public final TextView tvOnlyLearningText;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPremiumLightning;

  /**
   * Private, so instances come only from bind after each view has been checked; the constructor
   * itself stores references without validation.
   */
  private FragmentPremiumOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPremiumContainer,
      @NonNull RecyclerView rvPremium, @NonNull TextView tvBilly,
      @NonNull TextView tvInfinityHeartsFire, @NonNull TextView tvInfinityHeartsText,
      @NonNull TextView tvNoAdvertisementFire, @NonNull TextView tvNoAdvertisementText,
      @NonNull TextView tvOnlyLearningGlasses, @NonNull TextView tvOnlyLearningText,
      @NonNull TextView tvPremium, @NonNull TextView tvPremiumLightning) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPremiumContainer = llPremiumContainer;
    this.rvPremium = rvPremium;
    this.tvBilly = tvBilly;
    this.tvInfinityHeartsFire = tvInfinityHeartsFire;
    this.tvInfinityHeartsText = tvInfinityHeartsText;
    this.tvNoAdvertisementFire = tvNoAdvertisementFire;
    this.tvNoAdvertisementText = tvNoAdvertisementText;
    this.tvOnlyLearningGlasses = tvOnlyLearningGlasses;
    this.tvOnlyLearningText = tvOnlyLearningText;
    this.tvPremium = tvPremium;
    this.tvPremiumLightning = tvPremiumLightning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and is attached nowhere, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. A supplied parent still gives the root its
    // layout parameters, and the inflater returns the inflated root rather than the parent, which
    // is the view bind needs. Attachment, when requested, happens through addView just below.
    View root = inflater.inflate(R.layout.fragment_premium_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumOfferBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: each step stores its ID in id before searching,
    // so a break leaves id holding the first absent view. If iv_close is found but
    // ll_premium_container is not, the error names ll_premium_container, and the remaining ten IDs
    // are never searched.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches beneath rootView and its result is cast to the declared type
      // here. A view with this ID but another class therefore fails with ClassCastException, not
      // the missing-view error.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_premium_container;
      LinearLayout llPremiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumContainer == null) {
        break missingId;
      }

      id = R.id.rv_premium;
      RecyclerView rvPremium = ViewBindings.findChildViewById(rootView, id);
      if (rvPremium == null) {
        break missingId;
      }

      id = R.id.tv_billy;
      TextView tvBilly = ViewBindings.findChildViewById(rootView, id);
      if (tvBilly == null) {
        break missingId;
      }

      id = R.id.tv_infinity_hearts_fire;
      TextView tvInfinityHeartsFire = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinityHeartsFire == null) {
        break missingId;
      }

      id = R.id.tv_infinity_hearts_text;
      TextView tvInfinityHeartsText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfinityHeartsText == null) {
        break missingId;
      }

      id = R.id.tv_no_advertisement_fire;
      TextView tvNoAdvertisementFire = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdvertisementFire == null) {
        break missingId;
      }

      id = R.id.tv_no_advertisement_text;
      TextView tvNoAdvertisementText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAdvertisementText == null) {
        break missingId;
      }

      id = R.id.tv_only_learning_glasses;
      TextView tvOnlyLearningGlasses = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyLearningGlasses == null) {
        break missingId;
      }

      id = R.id.tv_only_learning_text;
      TextView tvOnlyLearningText = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyLearningText == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_premium_lightning;
      TextView tvPremiumLightning = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumLightning == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; otherwise a
      // ClassCastException follows even though all twelve lookups succeeded.
      return new FragmentPremiumOfferBinding((ConstraintLayout) rootView, ivClose,
          llPremiumContainer, rvPremium, tvBilly, tvInfinityHeartsFire, tvInfinityHeartsText,
          tvNoAdvertisementFire, tvNoAdvertisementText, tvOnlyLearningGlasses, tvOnlyLearningText,
          tvPremium, tvPremiumLightning);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
