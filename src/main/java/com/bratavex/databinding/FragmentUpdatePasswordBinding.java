/*
 * Maps the fragment_update_password layout onto typed fields: two password inputs, the input
 * layouts that wrap them, labels, an image, a title and a next button. Both inflate overloads
 * funnel into bind, which resolves the nine children by id in declaration order and fails on the
 * first absent one, naming it by resource. The root is not looked up. It is cast to
 * ConstraintLayout only when the binding is built, after every child has been found. The fields
 * are final and assigned once, so a binding stays tied to the one view tree passed to bind.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextInputEditText editConfirmPassword;

  @NonNull
  public final TextInputEditText editPassword;

  @NonNull
  public final TextInputLayout inputLayoutConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final ImageView ivSlothChangePassword;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvEditPassword;

  @NonNull
  public final TextView tvScreenTitleChangePassword;

  private FragmentUpdatePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull TextInputEditText editConfirmPassword, @NonNull TextInputEditText editPassword,
      @NonNull TextInputLayout inputLayoutConfirmPassword,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull ImageView ivSlothChangePassword,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvEditPassword,
      @NonNull TextView tvScreenTitleChangePassword) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editConfirmPassword = editConfirmPassword;
    this.editPassword = editPassword;
    this.inputLayoutConfirmPassword = inputLayoutConfirmPassword;
    this.inputLayoutPassword = inputLayoutPassword;
    this.ivSlothChangePassword = ivSlothChangePassword;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvEditPassword = tvEditPassword;
    this.tvScreenTitleChangePassword = tvScreenTitleChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root receives no layout parameters from a
    // parent, so the caller places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent. Attaching
    // happens separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The label gives all nine null checks one exit, and id is reassigned before each lookup so
    // the message names the view that was missing. For example, a layout lacking tvEditPassword
    // reports that id even though the seven lookups before it succeeded.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editConfirmPassword;
      TextInputEditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editPassword;
      TextInputEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.inputLayoutConfirmPassword;
      TextInputLayout inputLayoutConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.ivSlothChangePassword;
      ImageView ivSlothChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivSlothChangePassword == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassword;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvEditPassword;
      TextView tvEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPassword == null) {
        break missingId;
      }

      id = R.id.tvScreenTitleChangePassword;
      TextView tvScreenTitleChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTitleChangePassword == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, so a root of the wrong type surfaces as
      // ClassCastException after all child lookups succeed.
      return new FragmentUpdatePasswordBinding((ConstraintLayout) rootView, btnNext,
          editConfirmPassword, editPassword, inputLayoutConfirmPassword, inputLayoutPassword,
          ivSlothChangePassword, tvConfirmPassword, tvEditPassword, tvScreenTitleChangePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so callers that want to handle them must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
