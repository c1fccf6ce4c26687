/*
 * Gives typed access to the fragment_check_mail layout's close button, title and subtitle texts
 * and image. Inflate creates the tree and passes it to bind, which looks up four children by id,
 * throws on the first missing one, and then builds the object. The root ConstraintLayout is stored
 * both as rootView and as frameLayout.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCheckMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final AppCompatTextView checkMailSubtitle;

  @NonNull
  public final AppCompatTextView checkMailTitle;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivBilly;

  private FragmentCheckMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull AppCompatTextView checkMailSubtitle,
      @NonNull AppCompatTextView checkMailTitle, @NonNull ConstraintLayout frameLayout,
      @NonNull AppCompatImageView ivBilly) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.checkMailSubtitle = checkMailSubtitle;
    this.checkMailTitle = checkMailTitle;
    this.frameLayout = frameLayout;
    this.ivBilly = ivBilly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the layout root, not the parent, is what bind receives;
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_check_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckMailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_Close, checkMailSubtitle, checkMailTitle, ivBilly; the first
    // that returns null decides the id in the error message.
    missingId: {
      id = R.id.btn_Close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.checkMailSubtitle;
      AppCompatTextView checkMailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkMailSubtitle == null) {
        break missingId;
      }

      id = R.id.checkMailTitle;
      AppCompatTextView checkMailTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkMailTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException here, after the button
      // and two text lookups succeed but before ivBilly is checked.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.ivBilly;
      AppCompatImageView ivBilly = ViewBindings.findChildViewById(rootView, id);
      if (ivBilly == null) {
        break missingId;
      }

      return new FragmentCheckMailBinding((ConstraintLayout) rootView, btnClose, checkMailSubtitle,
          checkMailTitle, frameLayout, ivBilly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
