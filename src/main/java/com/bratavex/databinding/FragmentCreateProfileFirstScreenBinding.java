/*
 * Gives typed access to the fragment_create_profile_first_screen layout's two buttons, image and
 * two text views. Inflate creates the tree and hands it to bind; bind checks five ids in a fixed
 * order and constructs the object only when all are present. Fields are final references into that
 * one tree, and getRoot returns its top view, kept only as rootView.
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

public final class FragmentCreateProfileFirstScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createProfileButton;

  @NonNull
  public final ImageView ivFirstRegistrationScreen;

  @NonNull
  public final MaterialButton laterButton;

  @NonNull
  public final TextView tvFirstRegistrationScreenInfo;

  @NonNull
  public final TextView tvFirstRegistrationScreenTitle;

  private FragmentCreateProfileFirstScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createProfileButton, @NonNull ImageView ivFirstRegistrationScreen,
      @NonNull MaterialButton laterButton, @NonNull TextView tvFirstRegistrationScreenInfo,
      @NonNull TextView tvFirstRegistrationScreenTitle) {
    this.rootView = rootView;
    this.createProfileButton = createProfileButton;
    this.ivFirstRegistrationScreen = ivFirstRegistrationScreen;
    this.laterButton = laterButton;
    this.tvFirstRegistrationScreenInfo = tvFirstRegistrationScreenInfo;
    this.tvFirstRegistrationScreenTitle = tvFirstRegistrationScreenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateProfileFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateProfileFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added with addView
    // instead, so parent must be non-null in that case, and the value returned is still this
    // binding rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_profile_first_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateProfileFirstScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run create_profile_button, ivFirstRegistrationScreen, later_button, then the two
    // text views; e.g. with later_button and tvFirstRegistrationScreenInfo both missing, the error
    // names later_button.
    missingId: {
      id = R.id.create_profile_button;
      MaterialButton createProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (createProfileButton == null) {
        break missingId;
      }

      id = R.id.ivFirstRegistrationScreen;
      ImageView ivFirstRegistrationScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRegistrationScreen == null) {
        break missingId;
      }

      id = R.id.later_button;
      MaterialButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.tvFirstRegistrationScreenInfo;
      TextView tvFirstRegistrationScreenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRegistrationScreenInfo == null) {
        break missingId;
      }

      id = R.id.tvFirstRegistrationScreenTitle;
      TextView tvFirstRegistrationScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRegistrationScreenTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast happens here, so a root of
      // another type throws a ClassCastException instead of the missing-view error.
      return new FragmentCreateProfileFirstScreenBinding((ConstraintLayout) rootView,
          createProfileButton, ivFirstRegistrationScreen, laterButton, tvFirstRegistrationScreenInfo,
          tvFirstRegistrationScreenTitle);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
