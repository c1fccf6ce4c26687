/*
 * Gives typed access to the child views of the fragment_already_registered layout. The inflate
 * overloads build the view tree and pass it to bind, which can also wrap a tree inflated
 * elsewhere. Bind looks up every child by id and calls the private constructor only once all are
 * found, so a returned object never holds a missing view. Fields are final references into that
 * one tree, and getRoot returns its top view.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentAlreadyRegisteredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Space leftSpace;

  @NonNull
  public final MaterialButton loginByGoogleButton;

  @NonNull
  public final MaterialButton loginByMailButton;

  @NonNull
  public final TextView mail;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final Space rightSpace;

  /**
   * Not looked up by id: bind casts the root view into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final MaterialToolbar titleToolBar;

  private FragmentAlreadyRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull Space leftSpace,
      @NonNull MaterialButton loginByGoogleButton, @NonNull MaterialButton loginByMailButton,
      @NonNull TextView mail, @NonNull ImageView photo, @NonNull Space rightSpace,
      @NonNull ConstraintLayout rootConstraint, @NonNull MaterialToolbar titleToolBar) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.leftSpace = leftSpace;
    this.loginByGoogleButton = loginByGoogleButton;
    this.loginByMailButton = loginByMailButton;
    this.mail = mail;
    this.photo = photo;
    this.rightSpace = rightSpace;
    this.rootConstraint = rootConstraint;
    this.titleToolBar = titleToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so this call always returns the layout's own root rather
    // than the parent; passing attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_already_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlreadyRegisteredBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id; since
    // lookups run in a fixed order, with close_image and photo both missing the error names
    // close_image.
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.leftSpace;
      Space leftSpace = ViewBindings.findChildViewById(rootView, id);
      if (leftSpace == null) {
        break missingId;
      }

      id = R.id.login_by_google_button;
      MaterialButton loginByGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (loginByGoogleButton == null) {
        break missingId;
      }

      id = R.id.login_by_mail_button;
      MaterialButton loginByMailButton = ViewBindings.findChildViewById(rootView, id);
      if (loginByMailButton == null) {
        break missingId;
      }

      id = R.id.mail;
      TextView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rightSpace;
      Space rightSpace = ViewBindings.findChildViewById(rootView, id);
      if (rightSpace == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup, so a root that is not a ConstraintLayout throws
      // a ClassCastException here even if title_tool_bar is also missing.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.title_tool_bar;
      MaterialToolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new FragmentAlreadyRegisteredBinding((ConstraintLayout) rootView, closeImage,
          leftSpace, loginByGoogleButton, loginByMailButton, mail, photo, rightSpace,
          rootConstraint, titleToolBar);
    }
    // Reached only through a break. Resolves the id to a name such as
    // "com.bratavex:id/close_image" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
