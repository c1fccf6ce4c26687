/*
 * Binds the root of the level_lessons_view_pager_item layout to five typed child views: three text
 * views, a RecyclerView and a NestedScrollableHost. Both inflate overloads produce the root, and
 * bind resolves the children in a fixed order. The first child not found stops binding with a
 * NullPointerException naming its id, and later children are not looked up.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.bratavex.features.main.lesson_list.common.NestedScrollableHost;

public final class LevelLessonsViewPagerItemBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so this layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dropDownBottom;

  @NonNull
  public final AppCompatTextView dropDownTop;

  @NonNull
  public final RecyclerView rvLessons;

  @NonNull
  public final NestedScrollableHost svLessons;

  @NonNull
  public final AppCompatTextView titleLevel;

  private LevelLessonsViewPagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dropDownBottom, @NonNull AppCompatTextView dropDownTop,
      @NonNull RecyclerView rvLessons, @NonNull NestedScrollableHost svLessons,
      @NonNull AppCompatTextView titleLevel) {
    this.rootView = rootView;
    this.dropDownBottom = dropDownBottom;
    this.dropDownTop = dropDownTop;
    this.rvLessons = rvLessons;
    this.svLessons = svLessons;
    this.titleLevel = titleLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelLessonsViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelLessonsViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.level_lessons_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelLessonsViewPagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving the block by break skips the constructor and falls into the error path; e.g. if
    // rv_lessons is missing, both drop-down views were already found, sv_lessons and title_level
    // are never searched, and the message names rv_lessons.
    missingId: {
      id = R.id.drop_down_bottom;
      AppCompatTextView dropDownBottom = ViewBindings.findChildViewById(rootView, id);
      if (dropDownBottom == null) {
        break missingId;
      }

      id = R.id.drop_down_top;
      AppCompatTextView dropDownTop = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTop == null) {
        break missingId;
      }

      id = R.id.rv_lessons;
      RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      id = R.id.sv_lessons;
      // Typed as the project's NestedScrollableHost, so a view with this id of another class fails
      // the assignment with ClassCastException.
      NestedScrollableHost svLessons = ViewBindings.findChildViewById(rootView, id);
      if (svLessons == null) {
        break missingId;
      }

      id = R.id.title_level;
      AppCompatTextView titleLevel = ViewBindings.findChildViewById(rootView, id);
      if (titleLevel == null) {
        break missingId;
      }

      return new LevelLessonsViewPagerItemBinding((ConstraintLayout) rootView, dropDownBottom,
          dropDownTop, rvLessons, svLessons, titleLevel);
    }
    // id still holds the failed lookup's value because it was written just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
