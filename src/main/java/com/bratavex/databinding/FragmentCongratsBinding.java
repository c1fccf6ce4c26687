/*
 * Gives typed access to the fragment_congrats layout's continue button, image and three text
 * views. Inflate builds the tree and passes it to bind, which looks up all five children by id
 * before creating the object, and getRoot returns the top view of that tree. The root is kept only
 * as rootView, with no second field aliasing it.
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

public final class FragmentCongratsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ImageView ivBilly;

  @NonNull
  public final TextView tvCongratsDescription;

  @NonNull
  public final TextView tvCongratsSubtitle;

  @NonNull
  public final TextView tvCongratsTitle;

  private FragmentCongratsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ImageView ivBilly,
      @NonNull TextView tvCongratsDescription, @NonNull TextView tvCongratsSubtitle,
      @NonNull TextView tvCongratsTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivBilly = ivBilly;
    this.tvCongratsDescription = tvCongratsDescription;
    this.tvCongratsSubtitle = tvCongratsSubtitle;
    this.tvCongratsTitle = tvCongratsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; it is displayed only once the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, with attachment done by addView below; that call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_congrats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCongratsBinding bind(@NonNull View rootView) {
    int id;
    // A null result for any of the five ids breaks to the throw after this block, leaving id set
    // to that view's id so the message names it.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivBilly;
      ImageView ivBilly = ViewBindings.findChildViewById(rootView, id);
      if (ivBilly == null) {
        break missingId;
      }

      id = R.id.tvCongratsDescription;
      TextView tvCongratsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsDescription == null) {
        break missingId;
      }

      id = R.id.tvCongratsSubtitle;
      TextView tvCongratsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCongratsTitle;
      TextView tvCongratsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratsTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a non-ConstraintLayout root
      // throws a ClassCastException rather than the missing-view NullPointerException.
      return new FragmentCongratsBinding((ConstraintLayout) rootView, btnContinue, ivBilly,
          tvCongratsDescription, tvCongratsSubtitle, tvCongratsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
