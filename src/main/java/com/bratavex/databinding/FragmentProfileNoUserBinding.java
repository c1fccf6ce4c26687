/*
 * Binds the standalone no-user profile layout, whose root is a LinearLayout holding log-in and
 * register buttons. inflate loads the layout and passes its root to bind, which requires both
 * buttons and throws a NullPointerException naming the first one missing.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileNoUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton logIn;

  @NonNull
  public final MaterialButton register;

  private FragmentProfileNoUserBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton logIn, @NonNull MaterialButton register) {
    this.rootView = rootView;
    this.logIn = logIn;
    this.register = register;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileNoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileNoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind; addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_profile_no_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileNoUserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so if log_in is found but register is not, the exception names
    // register.
    missingId: {
      id = R.id.log_in;
      MaterialButton logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout, unlike the ConstraintLayout roots
      // the other bindings here expect.
      return new FragmentProfileNoUserBinding((LinearLayout) rootView, logIn, register);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
