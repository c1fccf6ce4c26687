/*
 * Binds the forgot-password layout: a ConstraintLayout root with a done button, a recovery-email
 * TextInputEditText inside a TextInputLayout, a header text, an image view and a toolbar. inflate
 * creates the tree and delegates to bind. bind resolves the six child IDs in order and calls the
 * private constructor only after all of them are found, so callers can use every field without
 * null checks.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneButton;

  /**
   * Looked up separately from enterEmailTextViewLayout, so both views need their own ID in the
   * layout.
   */
  @NonNull
  public final TextInputEditText editRecoveryEmail;

  @NonNull
  public final TextView enterEmailStringHeader;

  @NonNull
  public final ImageView enterEmailTextView;

  @NonNull
  public final TextInputLayout enterEmailTextViewLayout;

  @NonNull
  public final MaterialToolbar titleToolBar;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull TextInputEditText editRecoveryEmail,
      @NonNull TextView enterEmailStringHeader, @NonNull ImageView enterEmailTextView,
      @NonNull TextInputLayout enterEmailTextViewLayout, @NonNull MaterialToolbar titleToolBar) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.editRecoveryEmail = editRecoveryEmail;
    this.enterEmailStringHeader = enterEmailStringHeader;
    this.enterEmailTextView = enterEmailTextView;
    this.enterEmailTextViewLayout = enterEmailTextViewLayout;
    this.titleToolBar = titleToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root to parent only when asked. If attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a missing view, control leaves this block with id still set to that view's ID; the return
    // inside the block is reached only when all six were found.
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.editRecoveryEmail;
      TextInputEditText editRecoveryEmail = ViewBindings.findChildViewById(rootView, id);
      if (editRecoveryEmail == null) {
        break missingId;
      }

      id = R.id.enter_email_string_header;
      TextView enterEmailStringHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailStringHeader == null) {
        break missingId;
      }

      id = R.id.enter_email_text_view;
      ImageView enterEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailTextView == null) {
        break missingId;
      }

      id = R.id.enter_email_text_view_layout;
      TextInputLayout enterEmailTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailTextViewLayout == null) {
        break missingId;
      }

      id = R.id.title_tool_bar;
      MaterialToolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast; any other root type raises
      // ClassCastException after all lookups have succeeded.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, doneButton,
          editRecoveryEmail, enterEmailStringHeader, enterEmailTextView, enterEmailTextViewLayout,
          titleToolBar);
    }
    // If only title_tool_bar is missing, the first five lookups pass, id ends as
    // R.id.title_tool_bar, and that resource name becomes the tail of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
