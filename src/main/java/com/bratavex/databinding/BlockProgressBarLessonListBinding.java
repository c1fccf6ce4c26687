/*
 * Binds the block_progress_bar_lesson_list layout: its root ConstraintLayout, two Guideline
 * helpers, four image views and a ProgressBar. inflate creates the tree and passes its root to
 * bind; bind resolves the seven children by id in the order declared and then constructs the
 * binding. The root is available as both clMain and getRoot. The ids here are camelCase entries
 * such as ivBilly, separate resource ids from the snake_case ones in the premium block layout. Any
 * missing child makes bind throw a NullPointerException with that id's name.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class BlockProgressBarLessonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root; bind fills it by casting the given view rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A Guideline is a ConstraintLayout child view, so it is found and stored like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineGoal;

  @NonNull
  public final AppCompatImageView ivBilly;

  @NonNull
  public final AppCompatImageView ivConfetti;

  @NonNull
  public final AppCompatImageView ivPartyHat;

  @NonNull
  public final AppCompatImageView ivPartyHatGoal;

  @NonNull
  public final ProgressBar pbLessonList;

  /**
   * Private; only bind constructs instances, after every view is found.
   */
  private BlockProgressBarLessonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Guideline guideline,
      @NonNull Guideline guidelineGoal, @NonNull AppCompatImageView ivBilly,
      @NonNull AppCompatImageView ivConfetti, @NonNull AppCompatImageView ivPartyHat,
      @NonNull AppCompatImageView ivPartyHatGoal, @NonNull ProgressBar pbLessonList) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.guideline = guideline;
    this.guidelineGoal = guidelineGoal;
    this.ivBilly = ivBilly;
    this.ivConfetti = ivConfetti;
    this.ivPartyHat = ivPartyHat;
    this.ivPartyHatGoal = ivPartyHatGoal;
    this.pbLessonList = pbLessonList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockProgressBarLessonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockProgressBarLessonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root; attaching, if asked, is
    // done by addView below with a required non-null parent.
    View root = inflater.inflate(R.layout.block_progress_bar_lesson_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockProgressBarLessonListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // A null lookup breaks here to the throw, leaving id at the failed lookup.
    missingId: {
      // ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.guideline;
      // Found among the root's descendants only, and cast on assignment, so a wrong view type
      // under this id throws ClassCastException.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineGoal;
      Guideline guidelineGoal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGoal == null) {
        break missingId;
      }

      // With ivBilly and pbLessonList both absent, the error names ivBilly, the earlier lookup.
      id = R.id.ivBilly;
      AppCompatImageView ivBilly = ViewBindings.findChildViewById(rootView, id);
      if (ivBilly == null) {
        break missingId;
      }

      id = R.id.ivConfetti;
      AppCompatImageView ivConfetti = ViewBindings.findChildViewById(rootView, id);
      if (ivConfetti == null) {
        break missingId;
      }

      id = R.id.ivPartyHat;
      AppCompatImageView ivPartyHat = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyHat == null) {
        break missingId;
      }

      id = R.id.ivPartyHatGoal;
      AppCompatImageView ivPartyHatGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivPartyHatGoal == null) {
        break missingId;
      }

      id = R.id.pbLessonList;
      ProgressBar pbLessonList = ViewBindings.findChildViewById(rootView, id);
      if (pbLessonList == null) {
        break missingId;
      }

      return new BlockProgressBarLessonListBinding((ConstraintLayout) rootView, clMain, guideline,
          guidelineGoal, ivBilly, ivConfetti, ivPartyHat, ivPartyHatGoal, pbLessonList);
    }
    // Converts the id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
