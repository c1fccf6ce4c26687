/*
 * Wraps the views of the block_for_premium layout so callers reach them through typed final fields
 * instead of repeated lookups. Either inflate method builds the view tree and hands its root to
 * bind; bind can also be used on a tree inflated elsewhere. bind looks up twelve child views by id
 * in a fixed order and passes them, with the root, to the private constructor. A finished binding
 * never changes which views it holds. If any required child is absent, bind throws a
 * NullPointerException naming the first missing id instead of returning a partial binding.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

public final class BlockForPremiumBinding implements ViewBinding {
  /**
   * Same object as clRoot; kept private and returned only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's root itself, not a child: bind fills it by casting the view it was given, so it
   * is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBilly;

  @NonNull
  public final LinearLayout llPremiumContainer;

  @NonNull
  public final MaterialButton mbAction;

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
   * Private, so every instance comes from bind, which has already rejected any null view before
   * calling this.
   */
  private BlockForPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivBilly,
      @NonNull LinearLayout llPremiumContainer, @NonNull MaterialButton mbAction,
      @NonNull TextView tvBilly, @NonNull TextView tvInfinityHeartsFire,
      @NonNull TextView tvInfinityHeartsText, @NonNull TextView tvNoAdvertisementFire,
      @NonNull TextView tvNoAdvertisementText, @NonNull TextView tvOnlyLearningGlasses,
      @NonNull TextView tvOnlyLearningText, @NonNull TextView tvPremium,
      @NonNull TextView tvPremiumLightning) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivBilly = ivBilly;
    this.llPremiumContainer = llPremiumContainer;
    this.mbAction = mbAction;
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
  public static BlockForPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockForPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.block_for_premium, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockForPremiumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw, with id still set to the failed lookup.
    missingId: {
      // Throws ClassCastException if the given view is not a ConstraintLayout; no id lookup is
      // needed because this field is the root.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_billy;
      // ViewBindings.findChildViewById searches the root's children rather than the root, and the
      // result is cast on assignment, so a child with this id but another view type throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageView ivBilly = ViewBindings.findChildViewById(rootView, id);
      if (ivBilly == null) {
        break missingId;
      }

      // Lookups run in this order, so if both iv_billy and tv_premium are absent, the error names
      // iv_billy.
      id = R.id.ll_premium_container;
      LinearLayout llPremiumContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumContainer == null) {
        break missingId;
      }

      id = R.id.mb_action;
      MaterialButton mbAction = ViewBindings.findChildViewById(rootView, id);
      if (mbAction == null) {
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

      return new BlockForPremiumBinding((ConstraintLayout) rootView, clRoot, ivBilly,
          llPremiumContainer, mbAction, tvBilly, tvInfinityHeartsFire, tvInfinityHeartsText,
          tvNoAdvertisementFire, tvNoAdvertisementText, tvOnlyLearningGlasses, tvOnlyLearningText,
          tvPremium, tvPremiumLightning);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
