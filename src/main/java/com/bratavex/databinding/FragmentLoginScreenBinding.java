/*
 * Wraps the thirteen views of the fragment_login_screen layout under a ScrollView root: a toolbar,
 * headers, two TextInputLayout and TextInputEditText pairs, two MaterialButtons, an ImageView and
 * several TextViews. Callers either inflate the layout, optionally attaching it to a parent, or
 * hand an existing tree to bind. Both paths end in one sequence of id lookups that stops at the
 * first missing view. A built instance therefore always holds all thirteen references, and getRoot
 * returns the ScrollView that contains them.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginScreenBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView so callers can scroll the form without casting.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView enterEmailStringHeader;

  /**
   * Both the edit text and its enclosing TextInputLayout are bound by separate ids, so the layout
   * must give each one its own id for bind to succeed.
   */
  @NonNull
  public final TextInputEditText enterEmailTextView;

  @NonNull
  public final TextInputLayout enterEmailTextViewLayout;

  @NonNull
  public final TextView enterPasswordStringHeader;

  @NonNull
  public final TextInputEditText enterPasswordTextView;

  @NonNull
  public final TextInputLayout enterPasswordTextViewLayout;

  @NonNull
  public final MaterialButton enterWithGoogleButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView policyAndPrivacy;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final MaterialToolbar titleToolBar;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvOr;

  private FragmentLoginScreenBinding(@NonNull ScrollView rootView,
      @NonNull TextView enterEmailStringHeader, @NonNull TextInputEditText enterEmailTextView,
      @NonNull TextInputLayout enterEmailTextViewLayout,
      @NonNull TextView enterPasswordStringHeader,
      @NonNull TextInputEditText enterPasswordTextView,
      @NonNull TextInputLayout enterPasswordTextViewLayout,
      @NonNull MaterialButton enterWithGoogleButton, @NonNull ImageView imageView,
      @NonNull TextView policyAndPrivacy, @NonNull MaterialButton signInButton,
      @NonNull MaterialToolbar titleToolBar, @NonNull TextView tvForgotPassword,
      @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.enterEmailStringHeader = enterEmailStringHeader;
    this.enterEmailTextView = enterEmailTextView;
    this.enterEmailTextViewLayout = enterEmailTextViewLayout;
    this.enterPasswordStringHeader = enterPasswordStringHeader;
    this.enterPasswordTextView = enterPasswordTextView;
    this.enterPasswordTextViewLayout = enterPasswordTextViewLayout;
    this.enterWithGoogleButton = enterWithGoogleButton;
    this.imageView = imageView;
    this.policyAndPrivacy = policyAndPrivacy;
    this.signInButton = signInButton;
    this.titleToolBar = titleToolBar;
    this.tvForgotPassword = tvForgotPassword;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach produce a free-standing tree that the caller places itself, for
    // example as a fragment's returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only shapes the root's LayoutParams. Attaching is the separate
    // addView step, and it fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups follow the field order, from enter_email_string_header to tvOr. A layout with only
    // tvOr missing passes twelve checks and then leaves with id equal to R.id.tvOr. A layout
    // missing both title_tool_bar and tvOr reports only title_tool_bar.
    missingId: {
      id = R.id.enter_email_string_header;
      TextView enterEmailStringHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailStringHeader == null) {
        break missingId;
      }

      id = R.id.enter_email_text_view;
      TextInputEditText enterEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailTextView == null) {
        break missingId;
      }

      // This looks up the TextInputLayout by its own id, separately from the edit text found just
      // above; one being present does not make the other optional.
      id = R.id.enter_email_text_view_layout;
      TextInputLayout enterEmailTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailTextViewLayout == null) {
        break missingId;
      }

      id = R.id.enter_password_string_header;
      TextView enterPasswordStringHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordStringHeader == null) {
        break missingId;
      }

      id = R.id.enter_password_text_view;
      TextInputEditText enterPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordTextView == null) {
        break missingId;
      }

      id = R.id.enter_password_text_view_layout;
      TextInputLayout enterPasswordTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordTextViewLayout == null) {
        break missingId;
      }

      // The first MaterialButton in the sequence; sign_in_button is checked later, after imageView
      // and policy_and_privacy.
      id = R.id.enter_with_google_button;
      MaterialButton enterWithGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (enterWithGoogleButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.policy_and_privacy;
      TextView policyAndPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (policyAndPrivacy == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      // The field type is MaterialToolbar, so the view with this id must be that class or a
      // subclass.
      id = R.id.title_tool_bar;
      MaterialToolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. All thirteen children are passed in the same
      // order the constructor declares them.
      return new FragmentLoginScreenBinding((ScrollView) rootView, enterEmailStringHeader,
          enterEmailTextView, enterEmailTextViewLayout, enterPasswordStringHeader,
          enterPasswordTextView, enterPasswordTextViewLayout, enterWithGoogleButton, imageView,
          policyAndPrivacy, signInButton, titleToolBar, tvForgotPassword, tvOr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException naming the id, e.g. com.bratavex:id/tvOr.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
