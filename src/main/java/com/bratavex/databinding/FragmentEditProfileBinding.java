/*
 * Holds the edit-profile layout's root ConstraintLayout and nineteen of its child views in one
 * immutable object, so a screen can reach the avatar images, the date, email, name and password
 * inputs, the save button, toolbar, scroll view and captions without repeated lookups. Both
 * inflate overloads end in bind. bind resolves every view by ID before the private constructor
 * runs, so a returned instance never holds a null view. A layout that lacks any one of these IDs
 * makes bind throw instead of returning a partial object.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView btnChangeAvatar;

  /**
   * Each input below comes as a TextInputEditText and a TextInputLayout with the same prefix. bind
   * looks them up separately, so the layout file must give both views their own ID.
   */
  @NonNull
  public final TextInputEditText enterDateInputEditText;

  @NonNull
  public final TextInputLayout enterDateTextViewLayout;

  @NonNull
  public final TextInputEditText enterEmailInputEditText;

  @NonNull
  public final TextInputLayout enterEmailTextViewLayout;

  @NonNull
  public final TextInputEditText enterNameInputEditText;

  @NonNull
  public final TextInputLayout enterNameTextViewLayout;

  @NonNull
  public final TextInputEditText enterPasswordInputEditText;

  @NonNull
  public final TextInputLayout enterPasswordTextViewLayout;

  @NonNull
  public final AppCompatImageView newAvatar;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final ScrollView svProfileData;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvBirthDay;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  /**
   * Private so that only bind can create an instance, which means every argument has already
   * passed a null check.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView btnChangeAvatar,
      @NonNull TextInputEditText enterDateInputEditText,
      @NonNull TextInputLayout enterDateTextViewLayout,
      @NonNull TextInputEditText enterEmailInputEditText,
      @NonNull TextInputLayout enterEmailTextViewLayout,
      @NonNull TextInputEditText enterNameInputEditText,
      @NonNull TextInputLayout enterNameTextViewLayout,
      @NonNull TextInputEditText enterPasswordInputEditText,
      @NonNull TextInputLayout enterPasswordTextViewLayout, @NonNull AppCompatImageView newAvatar,
      @NonNull MaterialButton saveBtn, @NonNull ScrollView svProfileData,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvBirthDay, @NonNull TextView tvChange,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvPassword) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnChangeAvatar = btnChangeAvatar;
    this.enterDateInputEditText = enterDateInputEditText;
    this.enterDateTextViewLayout = enterDateTextViewLayout;
    this.enterEmailInputEditText = enterEmailInputEditText;
    this.enterEmailTextViewLayout = enterEmailTextViewLayout;
    this.enterNameInputEditText = enterNameInputEditText;
    this.enterNameTextViewLayout = enterNameTextViewLayout;
    this.enterPasswordInputEditText = enterPasswordInputEditText;
    this.enterPasswordTextViewLayout = enterPasswordTextViewLayout;
    this.newAvatar = newAvatar;
    this.saveBtn = saveBtn;
    this.svProfileData = svProfileData;
    this.topAppBar = topAppBar;
    this.tvBirthDay = tvBirthDay;
    this.tvChange = tvChange;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, the view a fragment would hand back as
    // its content.
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params can be built from it; attachment is
    // always deferred to the explicit addView below. If attachToParent is true while parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found. Success returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.avatar;
      // findChildViewById searches below rootView; the lookups run in a fixed order and stop at
      // the first one that is missing.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnChangeAvatar;
      AppCompatImageView btnChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAvatar == null) {
        break missingId;
      }

      id = R.id.enter_date_input_edit_text;
      TextInputEditText enterDateInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterDateInputEditText == null) {
        break missingId;
      }

      id = R.id.enter_date_text_view_layout;
      TextInputLayout enterDateTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterDateTextViewLayout == null) {
        break missingId;
      }

      id = R.id.enter_email_input_edit_text;
      TextInputEditText enterEmailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailInputEditText == null) {
        break missingId;
      }

      id = R.id.enter_email_text_view_layout;
      TextInputLayout enterEmailTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailTextViewLayout == null) {
        break missingId;
      }

      id = R.id.enter_name_input_edit_text;
      TextInputEditText enterNameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterNameInputEditText == null) {
        break missingId;
      }

      id = R.id.enter_name_text_view_layout;
      TextInputLayout enterNameTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterNameTextViewLayout == null) {
        break missingId;
      }

      id = R.id.enter_password_input_edit_text;
      TextInputEditText enterPasswordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordInputEditText == null) {
        break missingId;
      }

      id = R.id.enter_password_text_view_layout;
      TextInputLayout enterPasswordTextViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordTextViewLayout == null) {
        break missingId;
      }

      id = R.id.newAvatar;
      AppCompatImageView newAvatar = ViewBindings.findChildViewById(rootView, id);
      if (newAvatar == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.svProfileData;
      ScrollView svProfileData = ViewBindings.findChildViewById(rootView, id);
      if (svProfileData == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvBirthDay;
      TextView tvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all nineteen children were found.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, avatar, btnChangeAvatar,
          enterDateInputEditText, enterDateTextViewLayout, enterEmailInputEditText,
          enterEmailTextViewLayout, enterNameInputEditText, enterNameTextViewLayout,
          enterPasswordInputEditText, enterPasswordTextViewLayout, newAvatar, saveBtn, svProfileData,
          topAppBar, tvBirthDay, tvChange, tvEmail, tvName, tvPassword);
    }
    // For example, if avatar is found but btnChangeAvatar is not, id is still
    // R.id.btnChangeAvatar. getResourceName then yields a name in package:type/entry form ending
    // in id/btnChangeAvatar, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
