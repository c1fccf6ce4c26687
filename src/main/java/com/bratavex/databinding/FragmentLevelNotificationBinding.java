/*
 * Wraps the views of the fragment_level_notification layout in one object whose public fields give
 * typed, non-null access to two MaterialButtons, an ImageView and three TextViews. Both inflate
 * overloads end in bind, which looks up each child by id and calls the private constructor only
 * after all six are found. After that the object just hands out the same views for as long as the
 * caller holds it.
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

public final class FragmentLevelNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnRepeat;

  @NonNull
  public final ImageView ivSloth;

  @NonNull
  public final TextView tvLevelText1;

  @NonNull
  public final TextView tvLevelText2;

  @NonNull
  public final TextView tvTitleLevel;

  private FragmentLevelNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnRepeat,
      @NonNull ImageView ivSloth, @NonNull TextView tvLevelText1, @NonNull TextView tvLevelText2,
      @NonNull TextView tvTitleLevel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnRepeat = btnRepeat;
    this.ivSloth = ivSloth;
    this.tvLevelText1 = tvLevelText1;
    this.tvLevelText2 = tvLevelText2;
    this.tvTitleLevel = tvTitleLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching always happens through the explicit addView below, never inside inflate.
    View root = inflater.inflate(R.layout.fragment_level_notification, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id is set before each lookup, so on an early exit it still holds the failing id. With
    // btnContinue present and btnRepeat absent, the block leaves at the second check with id equal
    // to R.id.btnRepeat, and the later views are never looked up.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      MaterialButton btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.ivSloth;
      ImageView ivSloth = ViewBindings.findChildViewById(rootView, id);
      if (ivSloth == null) {
        break missingId;
      }

      id = R.id.tvLevelText1;
      TextView tvLevelText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText1 == null) {
        break missingId;
      }

      id = R.id.tvLevelText2;
      TextView tvLevelText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelText2 == null) {
        break missingId;
      }

      id = R.id.tvTitleLevel;
      TextView tvTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLevel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though all six children were found.
      return new FragmentLevelNotificationBinding((ConstraintLayout) rootView, btnContinue,
          btnRepeat, ivSloth, tvLevelText1, tvLevelText2, tvTitleLevel);
    }
    // A label and a local variable can share the name missingId because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id in package:id/name form, e.g. com.bratavex:id/btnRepeat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
