/*
 * Gives typed access to the password inputs, labels, save button and toolbar of the
 * fragment_change_password layout. Callers either inflate, which builds the tree and passes it
 * straight to bind, or call bind on a tree they already have. Bind resolves eleven views by id in
 * a fixed order, stops with a NullPointerException at the first one absent, and builds the object
 * only after all succeed. The root ConstraintLayout is kept twice, as rootView and frameLayout2,
 * both the same object.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText confirmPasswordInputEditText;

  /**
   * The three TextInputLayout fields and the three TextInputEditText fields are each found by
   * their own id; bind does not check that an edit text sits inside any particular layout.
   */
  @NonNull
  public final TextInputLayout currentPasswordTextViewLayout;

  @NonNull
  public final TextInputEditText enterCurrentPasswordInputEditText;

  @NonNull
  public final TextInputEditText enterNewPasswordInputEditText;

  /**
   * Not found by id but taken from the cast root in bind, so a listener or change made through it
   * affects getRoot() too.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final TextInputLayout newPasswordTextViewLayout;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextInputLayout submitPasswordTextViewLayout;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvCurrentPassword;

  @NonNull
  public final TextView tvNewPassword;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText confirmPasswordInputEditText,
      @NonNull TextInputLayout currentPasswordTextViewLayout,
      @NonNull TextInputEditText enterCurrentPasswordInputEditText,
      @NonNull TextInputEditText enterNewPasswordInputEditText,
      @NonNull ConstraintLayout frameLayout2,
      @NonNull TextInputLayout newPasswordTextViewLayout, @NonNull MaterialButton saveBtn,
      @NonNull TextInputLayout submitPasswordTextViewLayout, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvCurrentPassword,
      @NonNull TextView tvNewPassword) {
    this.rootView = rootView;
    this.confirmPasswordInputEditText = confirmPasswordInputEditText;
    this.currentPasswordTextViewLayout = currentPasswordTextViewLayout;
    this.enterCurrentPasswordInputEditText = enterCurrentPasswordInputEditText;
    this.enterNewPasswordInputEditText = enterNewPasswordInputEditText;
    this.frameLayout2 = frameLayout2;
    this.newPasswordTextViewLayout = newPasswordTextViewLayout;
    this.saveBtn = saveBtn;
    this.submitPasswordTextViewLayout = submitPasswordTextViewLayout;
    this.topAppBar = topAppBar;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvNewPassword = tvNewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment; the returned
    // root is in no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so the returned
    // view is always the layout root. attachToParent true requires a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block to the throw below, with id naming the view that
    // failed; e.g. if save_btn and top_app_bar are both missing, save_btn is reported because it
    // is checked first.
    missingId: {
      id = R.id.confirm_password_input_edit_text;
      TextInputEditText confirmPasswordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputEditText == null) {
        break missingId;
      }

      id = R.id.current_password_text_view_layout;
      TextInputLayout currentPasswordTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTextViewLayout == null) {
        break missingId;
      }

      id = R.id.enter_current_password_input_edit_text;
      TextInputEditText enterCurrentPasswordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterCurrentPasswordInputEditText == null) {
        break missingId;
      }

      id = R.id.enter_new_password_input_edit_text;
      TextInputEditText enterNewPasswordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterNewPasswordInputEditText == null) {
        break missingId;
      }

      // The root is cast between lookups, so if it is not a ConstraintLayout a ClassCastException
      // is thrown here, after the first four lookups succeed and before the remaining seven run.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.new_password_text_view_layout;
      TextInputLayout newPasswordTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextViewLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.submit_password_text_view_layout;
      TextInputLayout submitPasswordTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitPasswordTextViewLayout == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassword;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvCurrentPassword;
      TextView tvCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPassword;
      TextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned views; rootView is cast once more for the
      // constructor and is the same object as frameLayout2.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView,
          confirmPasswordInputEditText, currentPasswordTextViewLayout,
          enterCurrentPasswordInputEditText, enterNewPasswordInputEditText, frameLayout2,
          newPasswordTextViewLayout, saveBtn, submitPasswordTextViewLayout, topAppBar,
          tvConfirmPassword, tvCurrentPassword, tvNewPassword);
    }
    // The message uses the resource name of the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
