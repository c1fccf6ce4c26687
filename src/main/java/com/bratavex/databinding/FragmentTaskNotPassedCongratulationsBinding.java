/*
 * Binds the not-passed congratulations layout, keeping its root ConstraintLayout and thirteen
 * child views in final fields: three ImageViews, two MaterialButtons and eight TextViews. bind
 * looks the children up one by one, in the same alphabetical order as the fields. It calls the
 * private constructor only after all thirteen are found; the first miss ends the lookups and
 * becomes a NullPointerException naming that id. Both inflate overloads feed their inflated root
 * into bind, and getRoot hands back that same root.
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

public final class FragmentTaskNotPassedCongratulationsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same View that was passed to bind.
   */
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

  /**
   * Takes all fourteen views by position, so argument order must match the parameter list exactly.
   * Several TextView parameters sit next to each other, and a swap would still compile.
   */
  private FragmentTaskNotPassedCongratulationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeaf, @NonNull ImageView ivPointsBackground, @NonNull ImageView ivSloth,
      @NonNull MaterialButton mbContinue, @NonNull MaterialButton mbRegister,
      @NonNull TextView tvDescription, @NonNull TextView tvLeafValue, @NonNull TextView tvLeaves,
      @NonNull TextView tvPoints, @NonNull TextView tvPointsDescription,
      @NonNull TextView tvPointsValue, @NonNull TextView tvRightAnswers, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLeaf = ivLeaf;
    this.ivPointsBackground = ivPointsBackground;
    this.ivSloth = ivSloth;
    this.mbContinue = mbContinue;
    this.mbRegister = mbRegister;
    this.tvDescription = tvDescription;
    this.tvLeafValue = tvLeafValue;
    this.tvLeaves = tvLeaves;
    this.tvPoints = tvPoints;
    this.tvPointsDescription = tvPointsDescription;
    this.tvPointsValue = tvPointsValue;
    this.tvRightAnswers = tvRightAnswers;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskNotPassedCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskNotPassedCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so the returned View is its own root; parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.fragment_task_not_passed_congratulations, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskNotPassedCongratulationsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the failing view's id.
    // For example, if ivLeaf through mbRegister all resolve but tvDescription does not, id is
    // R.id.tvDescription and the remaining seven TextViews are never searched.
    missingId: {
      id = R.id.ivLeaf;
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

      // tvPoints, tvPointsDescription and tvPointsValue are three separate ids, each checked on
      // its own.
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

      // The root is cast to ConstraintLayout only now, after every child was found, and the cast
      // throws ClassCastException for any other root type.
      return new FragmentTaskNotPassedCongratulationsBinding((ConstraintLayout) rootView, ivLeaf,
          ivPointsBackground, ivSloth, mbContinue, mbRegister, tvDescription, tvLeafValue, tvLeaves,
          tvPoints, tvPointsDescription, tvPointsValue, tvRightAnswers, tvTitle);
    }
    // Reached only via a break; getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
