/*
 * Gives typed access to the views of the daily-goal-achieved screen, so callers read fields
 * instead of repeating id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind finds each required child by id, casts the root to ConstraintLayout and builds the
 * holder through the private constructor. If a child is missing, bind throws a
 * NullPointerException naming that view's resource, so every field is checked non-null before any
 * instance exists.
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

public final class FragmentDailyGoalAchievedBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before an instance
   * is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final ImageView ivPointsBackground;

  @NonNull
  public final MaterialButton mbContinue;

  @NonNull
  public final TextView tvLeavesDescription;

  @NonNull
  public final TextView tvLeavesValue;

  @NonNull
  public final TextView tvPointsDescription;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvWeAreProud;

  @NonNull
  public final TextView tvYouDidIt;

  /**
   * Private so that instances come only from bind, after all nine child lookups have succeeded;
   * the fields are final and never change afterwards.
   */
  private FragmentDailyGoalAchievedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeaf, @NonNull ImageView ivPointsBackground,
      @NonNull MaterialButton mbContinue, @NonNull TextView tvLeavesDescription,
      @NonNull TextView tvLeavesValue, @NonNull TextView tvPointsDescription,
      @NonNull TextView tvPointsValue, @NonNull TextView tvWeAreProud,
      @NonNull TextView tvYouDidIt) {
    this.rootView = rootView;
    this.ivLeaf = ivLeaf;
    this.ivPointsBackground = ivPointsBackground;
    this.mbContinue = mbContinue;
    this.tvLeavesDescription = tvLeavesDescription;
    this.tvLeavesValue = tvLeavesValue;
    this.tvPointsDescription = tvPointsDescription;
    this.tvPointsValue = tvPointsValue;
    this.tvWeAreProud = tvWeAreProud;
    this.tvYouDidIt = tvYouDidIt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyGoalAchievedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyGoalAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; a non-null
    // parent still supplies layout params, and the attach is done by the explicit addView below. A
    // true flag with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_daily_goal_achieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyGoalAchievedBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    // The lookups run in the order written and id holds the last one tried; for example, if ivLeaf
    // is found but ivPointsBackground is not, the break leaves id equal to R.id.ivPointsBackground
    // for the message below.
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

      id = R.id.mbContinue;
      MaterialButton mbContinue = ViewBindings.findChildViewById(rootView, id);
      if (mbContinue == null) {
        break missingId;
      }

      id = R.id.tvLeavesDescription;
      TextView tvLeavesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLeavesDescription == null) {
        break missingId;
      }

      id = R.id.tvLeavesValue;
      TextView tvLeavesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeavesValue == null) {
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

      id = R.id.tvWeAreProud;
      TextView tvWeAreProud = ViewBindings.findChildViewById(rootView, id);
      if (tvWeAreProud == null) {
        break missingId;
      }

      id = R.id.tvYouDidIt;
      TextView tvYouDidIt = ViewBindings.findChildViewById(rootView, id);
      if (tvYouDidIt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, so the constructor never
      // receives a null child.
      return new FragmentDailyGoalAchievedBinding((ConstraintLayout) rootView, ivLeaf,
          ivPointsBackground, mbContinue, tvLeavesDescription, tvLeavesValue, tvPointsDescription,
          tvPointsValue, tvWeAreProud, tvYouDidIt);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text; it throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
