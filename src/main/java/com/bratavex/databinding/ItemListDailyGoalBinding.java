/*
 * Inflates or wraps the item_list_daily_goal layout, a MaterialCardView root around a
 * ConstraintLayout and three MaterialTextViews. bind looks up cardContent, level, points and time
 * in that order and casts the root for cardViewContent, so cardViewContent and getRoot return the
 * same card. The constructor is reached only when every lookup succeeds, leaving no field null.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemListDailyGoalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cardContent;

  /**
   * Same view as the private root rather than a child found by id.
   */
  @NonNull
  public final MaterialCardView cardViewContent;

  @NonNull
  public final MaterialTextView level;

  @NonNull
  public final MaterialTextView points;

  @NonNull
  public final MaterialTextView time;

  private ItemListDailyGoalBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cardContent, @NonNull MaterialCardView cardViewContent,
      @NonNull MaterialTextView level, @NonNull MaterialTextView points,
      @NonNull MaterialTextView time) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.cardViewContent = cardViewContent;
    this.level = level;
    this.points = points;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDailyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the card's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDailyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach here; addView does it only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_list_daily_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDailyGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardContent;
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      // This is a root cast, not a lookup, so a root that is not a MaterialCardView throws
      // ClassCastException once cardContent has been found.
      MaterialCardView cardViewContent = (MaterialCardView) rootView;

      id = R.id.level;
      MaterialTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.points;
      MaterialTextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.time;
      // This is the last lookup: reaching the constructor means cardContent, level, points and
      // time all resolved.
      MaterialTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemListDailyGoalBinding((MaterialCardView) rootView, cardContent, cardViewContent,
          level, points, time);
    }
    // If points is missing, time is not searched and the message, built from getResourceName, ends
    // with id/points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
