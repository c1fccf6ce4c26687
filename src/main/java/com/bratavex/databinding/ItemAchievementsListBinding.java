/*
 * Maps the item_achievements_list layout, a ConstraintLayout root holding one
 * BlockForAchievements, onto a binding. bind makes a single lookup by id and throws with the
 * resource name when that view is absent. Both inflate overloads go through bind.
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
import com.bratavex.features.view.BlockForAchievements;

public final class ItemAchievementsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlockForAchievements itemOfAchievement;

  private ItemAchievementsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockForAchievements itemOfAchievement) {
    this.rootView = rootView;
    this.itemOfAchievement = itemOfAchievement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root, and a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_achievements_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_of_achievement;
      BlockForAchievements itemOfAchievement = ViewBindings.findChildViewById(rootView, id);
      if (itemOfAchievement == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemAchievementsListBinding((ConstraintLayout) rootView, itemOfAchievement);
    }
    // With only one lookup, id at this point is always R.id.item_of_achievement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
