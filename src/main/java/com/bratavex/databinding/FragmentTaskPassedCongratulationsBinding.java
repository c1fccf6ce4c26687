/*
 * Binds the task-passed congratulations layout to fifteen typed child views: three images, two
 * buttons and ten text views, all under a `ConstraintLayout` root. `inflate` builds the tree from
 * `R.layout.fragment_task_passed_congratulations` and hands it to `bind`. `bind` looks each child
 * up in a fixed order and stops at the first one that is missing. Only when all fifteen are found
 * does it construct the binding. Callers then read the views through the public final fields and
 * reach the root through `getRoot()`.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTaskPassedCongratulationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final ImageView ivPointsBackground;

  @NonNull
  public final ImageView ivSloth;

  @NonNull
  public final MaterialButton mbContinue;

  @NonNull
  public final MaterialButton mbRegister;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExtraPoints;

  @NonNull
  public final TextView tvLeafValue;

  @NonNull
  public final TextView tvLeaves;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPointsDescription;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvRightAnswers;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourScore;

  /**
   * Private, so instances come only from `bind`, which has already checked every argument for
   * null.
   */
  private FragmentTaskPassedCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeaf, @NonNull ImageView ivPointsBackground, @NonNull ImageView ivSloth,
      @NonNull MaterialButton mbContinue, @NonNull MaterialButton mbRegister,
      @NonNull TextView tvDescription, @NonNull TextView tvExtraPoints,
      @NonNull TextView tvLeafValue, @NonNull TextView tvLeaves, @NonNull TextView tvPoints,
      @NonNull TextView tvPointsDescription, @NonNull TextView tvPointsValue,
      @NonNull TextView tvRightAnswers, @NonNull TextView tvTitle, @NonNull TextView tvYourScore) {
    this.rootView = rootView;
    this.ivLeaf = ivLeaf;
    this.ivPointsBackground = ivPointsBackground;
    this.ivSloth = ivSloth;
    this.mbContinue = mbContinue;
    this.mbRegister = mbRegister;
    this.tvDescription = tvDescription;
    this.tvExtraPoints = tvExtraPoints;
    this.tvLeafValue = tvLeafValue;
    this.tvLeaves = tvLeaves;
    this.tvPoints = tvPoints;
    this.tvPointsDescription = tvPointsDescription;
    this.tvPointsValue = tvPointsValue;
    this.tvRightAnswers = tvRightAnswers;
    this.tvTitle = tvTitle;
    this.tvYourScore = tvYourScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no parent layout params and stays unattached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentTaskPassedCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPassedCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so layout params come from `parent` while attaching stays under the
    // flag below. Passing `attachToParent` true with a null `parent` makes `addView` throw
    // `NullPointerException`.
    View root = inflater.inflate(R.layout.fragment_task_passed_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPassedCongratulationsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it. Because
    // `id` is updated before every search, it always names the view that was not found at the
    // moment of the break.
    missingId: {
      id = R.id.ivLeaf;
      // `findChildViewById` is generic and casts to the declared type. A view with this id but of
      // another class fails with `ClassCastException` instead of reaching the null check.
      ImageView ivLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf == null) {
        break missingId;
      }

      id = R.id.ivPointsBackground;
      ImageView ivPointsBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivPointsBackground == null) {
        break missingId;
      }

      id = R.id.ivSloth;
      ImageView ivSloth = ViewBindings.findChildViewById(rootView, id);
      if (ivSloth == null) {
        break missingId;
      }

      // Lookups run in declaration order, so one missing view hides any later ones. For example,
      // if both `mbContinue` and `tvTitle` are absent, only `mbContinue` is reported, and
      // `tvTitle` shows up after the first is fixed.
      id = R.id.mbContinue;
      MaterialButton mbContinue = ViewBindings.findChildViewById(rootView, id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.mbRegister;
      MaterialButton mbRegister = ViewBindings.findChildViewById(rootView, id);
      if (mbRegister == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExtraPoints;
      TextView tvExtraPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraPoints == null) {
        break missingId;
      }

      id = R.id.tvLeafValue;
      TextView tvLeafValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeafValue == null) {
        break missingId;
      }

      id = R.id.tvLeaves;
      TextView tvLeaves = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaves == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPointsDescription;
      TextView tvPointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsDescription == null) {
        break missingId;
      }

      id = R.id.tvPointsValue;
      TextView tvPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsValue == null) {
        break missingId;
      }

      id = R.id.tvRightAnswers;
      TextView tvRightAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswers == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYourScore;
      TextView tvYourScore = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScore == null) {
        break missingId;
      }

      // Casting the root to `ConstraintLayout` assumes the layout's top element is one; any other
      // root type throws here, after all children were found.
      return new FragmentTaskPassedCongratulationsBinding((ConstraintLayout) rootView, ivLeaf,
          ivPointsBackground, ivSloth, mbContinue, mbRegister, tvDescription, tvExtraPoints,
          tvLeafValue, tvLeaves, tvPoints, tvPointsDescription, tvPointsValue, tvRightAnswers,
          tvTitle, tvYourScore);
    }
    // Reached only by a break. `getResourceName` turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A `NullPointerException` is used for a missing view, so callers catching it can tell an
    // incomplete layout apart from a wrong view type, which throws `ClassCastException`.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
