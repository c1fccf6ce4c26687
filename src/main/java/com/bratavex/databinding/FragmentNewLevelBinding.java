/*
 * Wraps the views of the fragment_new_level layout under a ConstraintLayout root: a
 * MaterialButton, an ImageView, a ProgressBar and three TextViews. Both inflate overloads pass the
 * inflated tree to bind, which looks up each child by id and throws on the first missing one. Only
 * a complete set reaches the private constructor, so every public field of an instance is a
 * non-null view from the same tree.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView ivSloth;

  /**
   * Held as a plain ProgressBar, so anything that sets its progress or maximum does so on this
   * view from outside the class.
   */
  @NonNull
  public final ProgressBar pbLevelProgress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleLevel;

  private FragmentNewLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView ivSloth,
      @NonNull ProgressBar pbLevelProgress, @NonNull TextView tvDescription,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitleLevel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivSloth = ivSloth;
    this.pbLevelProgress = pbLevelProgress;
    this.tvDescription = tvDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleLevel = tvTitleLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build LayoutParams but is never attached here. That happens only in the
    // addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLevelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The order is btnContinue, ivSloth, pbLevelProgress, tvDescription, tvSubtitle, tvTitleLevel.
    // If pbLevelProgress is the first absent view, id equals R.id.pbLevelProgress when the block
    // exits, and the three text views are never searched.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivSloth;
      ImageView ivSloth = ViewBindings.findChildViewById(rootView, id);
      if (ivSloth == null) {
        break missingId;
      }

      id = R.id.pbLevelProgress;
      ProgressBar pbLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLevelProgress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitleLevel;
      TextView tvTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLevel == null) {
        break missingId;
      }

      // ClassCastException results here if the layout's root is not a ConstraintLayout.
      return new FragmentNewLevelBinding((ConstraintLayout) rootView, btnContinue, ivSloth,
          pbLevelProgress, tvDescription, tvSubtitle, tvTitleLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id, e.g. com.bratavex:id/pbLevelProgress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
