/*
 * Gives typed access to the views of the daily-goal screen, including a nested binding for the
 * included progress-bar block. inflate inflates the layout and passes the root to bind. bind looks
 * up each required child in a fixed order and binds the included block with its own binding class.
 * It then casts the root to ConstraintLayout and builds the holder. A missing child ends the
 * lookup with a NullPointerException naming that child's resource.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDailyGoalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included block rather than the bare view; callers reach that block's
   * root through its getRoot and its inner views through its own fields.
   */
  @NonNull
  public final BlockProgressBarRegistrationBinding blockProgressBar;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final AppCompatImageView exit;

  @NonNull
  public final AppCompatImageView imageContainer;

  @NonNull
  public final RecyclerView rvDailyGoal;

  @NonNull
  public final MaterialToolbar titleToolBarDailyGoals;

  /**
   * Private so that only bind creates instances, after each lookup has returned a non-null view.
   */
  private FragmentDailyGoalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockProgressBarRegistrationBinding blockProgressBar, @NonNull Button btnContinue,
      @NonNull AppCompatButton btnSkip, @NonNull AppCompatImageView exit,
      @NonNull AppCompatImageView imageContainer, @NonNull RecyclerView rvDailyGoal,
      @NonNull MaterialToolbar titleToolBarDailyGoals) {
    this.rootView = rootView;
    this.blockProgressBar = blockProgressBar;
    this.btnContinue = btnContinue;
    this.btnSkip = btnSkip;
    this.exit = exit;
    this.imageContainer = imageContainer;
    this.rvDailyGoal = rvDailyGoal;
    this.titleToolBarDailyGoals = titleToolBarDailyGoals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the inflated root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params, and the
    // explicit addView below does the attach, which throws NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_daily_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyGoalBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.block_progress_bar;
      View blockProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockProgressBar == null) {
        break missingId;
      }
      // The included block is bound as soon as its root is found, before the remaining lookups;
      // any exception from that nested bind leaves this method before btn_continue and later ids
      // are checked.
      BlockProgressBarRegistrationBinding binding_blockProgressBar = BlockProgressBarRegistrationBinding.bind(blockProgressBar);

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.image_container;
      AppCompatImageView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.rv_daily_goal;
      RecyclerView rvDailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (rvDailyGoal == null) {
        break missingId;
      }

      id = R.id.title_tool_bar_daily_goals;
      MaterialToolbar titleToolBarDailyGoals = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBarDailyGoals == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentDailyGoalBinding((ConstraintLayout) rootView, binding_blockProgressBar,
          btnContinue, btnSkip, exit, imageContainer, rvDailyGoal, titleToolBarDailyGoals);
    }
    // id still holds the lookup that failed; for example, a missing exit view leaves R.id.exit,
    // whose package:type/entry name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
