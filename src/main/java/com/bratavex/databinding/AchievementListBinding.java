/*
 * Typed access to the views of the achievement_list layout. inflate creates the view tree and
 * hands it to bind, which looks up each required child by id. bind then either returns a binding
 * holding them or throws, naming the first id it could not find.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of achievement_list: a toolbar with a back arrow over the achievements list.
 */
public final class AchievementListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAchievements;

  @NonNull
  public final MaterialToolbar titleToolBar;

  private AchievementListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAchievements, @NonNull MaterialToolbar titleToolBar) {
    this.rootView = rootView;
    this.rvAchievements = rvAchievements;
    this.titleToolBar = titleToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params; the view is added
    // below only when asked, and then bound.
    View root = inflater.inflate(R.layout.achievement_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so after a break id names the view that was missing.
    missingId: {
      id = R.id.rv_achievements;
      RecyclerView rvAchievements = ViewBindings.findChildViewById(rootView, id);
      if (rvAchievements == null) {
        break missingId;
      }

      id = R.id.title_tool_bar;
      MaterialToolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AchievementListBinding((ConstraintLayout) rootView, rvAchievements, titleToolBar);
    }
    // Turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
