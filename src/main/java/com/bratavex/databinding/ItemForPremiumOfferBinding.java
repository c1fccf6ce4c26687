/*
 * Inflates or wraps the item_for_premium_offer layout, a ConstraintLayout root holding an
 * ImageView, a Button and three TextViews. bind resolves all five by id in a fixed order and
 * constructs the binding only once every one is found, so each public field is non-null from
 * construction on. The first absent view ends binding with an exception.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class ItemForPremiumOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBilly;

  @NonNull
  public final Button premiumButtonDetails;

  @NonNull
  public final TextView premiumComment;

  @NonNull
  public final TextView premiumDetails;

  @NonNull
  public final TextView premiumTitle;

  private ItemForPremiumOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBilly, @NonNull Button premiumButtonDetails,
      @NonNull TextView premiumComment, @NonNull TextView premiumDetails,
      @NonNull TextView premiumTitle) {
    this.rootView = rootView;
    this.ivBilly = ivBilly;
    this.premiumButtonDetails = premiumButtonDetails;
    this.premiumComment = premiumComment;
    this.premiumDetails = premiumDetails;
    this.premiumTitle = premiumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForPremiumOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the ConstraintLayout root's layout_ attributes are not
    // applied, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForPremiumOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root as the inflated
    // ConstraintLayout, which bind expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_for_premium_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForPremiumOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each of the five lookups, so leaving the block carries exactly
      // the id that failed.
      id = R.id.iv_billy;
      ImageView ivBilly = ViewBindings.findChildViewById(rootView, id);
      if (ivBilly == null) {
        break missingId;
      }

      id = R.id.premium_button_details;
      // The Button type is inferred for this lookup, so a view with this id of another class
      // throws ClassCastException rather than the missing-view error.
      Button premiumButtonDetails = ViewBindings.findChildViewById(rootView, id);
      if (premiumButtonDetails == null) {
        break missingId;
      }

      id = R.id.premium_comment;
      TextView premiumComment = ViewBindings.findChildViewById(rootView, id);
      if (premiumComment == null) {
        break missingId;
      }

      id = R.id.premium_details;
      TextView premiumDetails = ViewBindings.findChildViewById(rootView, id);
      if (premiumDetails == null) {
        break missingId;
      }

      id = R.id.premium_title;
      TextView premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      return new ItemForPremiumOfferBinding((ConstraintLayout) rootView, ivBilly,
          premiumButtonDetails, premiumComment, premiumDetails, premiumTitle);
    }
    // If premium_comment is absent, premium_details and premium_title are never searched and the
    // message ends with id/premium_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
