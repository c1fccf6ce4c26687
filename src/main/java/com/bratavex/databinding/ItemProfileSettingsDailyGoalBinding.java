/*
 * Binds item_profile_settings_daily_goal: a MaterialCardView and three text views named level,
 * points and time under a ConstraintLayout root. inflate and bind share one path, with bind
 * resolving card_view_content, level, points and time in that order. Calling bind again on the
 * same root gives a new binding object over the same views.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A daily goal choice row: a card holding the level name, minutes and points.
 */
public final class ItemProfileSettingsDailyGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card; bind does not check that the text views sit inside it, only that they exist
   * somewhere below the root.
   */
  @NonNull
  public final MaterialCardView cardViewContent;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView time;

  /**
   * All four views must be present; bind never passes null here.
   */
  private ItemProfileSettingsDailyGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewContent, @NonNull TextView level, @NonNull TextView points,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cardViewContent = cardViewContent;
    this.level = level;
    this.points = points;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSettingsDailyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSettingsDailyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the returned root is the row itself.
    View root = inflater.inflate(R.layout.item_profile_settings_daily_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSettingsDailyGoalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: a layout with the card and level but no points view breaks at the third lookup and
    // reports points.
    missingId: {
      id = R.id.card_view_content;
      MaterialCardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemProfileSettingsDailyGoalBinding((ConstraintLayout) rootView, cardViewContent,
          level, points, time);
    }
    // id holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
