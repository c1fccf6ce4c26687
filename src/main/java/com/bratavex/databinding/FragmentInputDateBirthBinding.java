/*
 * Binds the date-of-birth input layout: a ConstraintLayout root with an included registration
 * progress block, a continue button, a date TextInputEditText with its TextInputLayout, a toolbar
 * and a text view. inflate builds the tree and passes it to bind. bind first finds the included
 * block and wraps it in BlockProgressBarRegistrationBinding, then checks the other five IDs, and
 * calls the private constructor only when every lookup succeeded. Missing views end in a
 * NullPointerException naming the first absent ID.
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

public final class FragmentInputDateBirthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps an included sub-layout, so its inner views are reached through this nested binding
   * rather than through fields here.
   */
  @NonNull
  public final BlockProgressBarRegistrationBinding blockProgressBarRegistration;

  @NonNull
  public final MaterialButton continueButtonInputDateBirthScreen;

  @NonNull
  public final TextInputEditText enterDateInputEditText;

  @NonNull
  public final TextInputLayout enterDateTextViewLayout;

  @NonNull
  public final MaterialToolbar titleToolBarInputDateBirthScreen;

  @NonNull
  public final TextView tvLinksInputDateScreen;

  private FragmentInputDateBirthBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockProgressBarRegistrationBinding blockProgressBarRegistration,
      @NonNull MaterialButton continueButtonInputDateBirthScreen,
      @NonNull TextInputEditText enterDateInputEditText,
      @NonNull TextInputLayout enterDateTextViewLayout,
      @NonNull MaterialToolbar titleToolBarInputDateBirthScreen,
      @NonNull TextView tvLinksInputDateScreen) {
    this.rootView = rootView;
    this.blockProgressBarRegistration = blockProgressBarRegistration;
    this.continueButtonInputDateBirthScreen = continueButtonInputDateBirthScreen;
    this.enterDateInputEditText = enterDateInputEditText;
    this.enterDateTextViewLayout = enterDateTextViewLayout;
    this.titleToolBarInputDateBirthScreen = titleToolBarInputDateBirthScreen;
    this.tvLinksInputDateScreen = tvLinksInputDateScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputDateBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputDateBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens explicitly below,
    // and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_input_date_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputDateBirthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out with id still holding that lookup's ID, so the message after the
    // block can name the view that was absent.
    missingId: {
      id = R.id.block_progress_bar_registration;
      // Fetched as a plain View because it is the root of an included layout, which is then handed
      // to its own binding class.
      View blockProgressBarRegistration = ViewBindings.findChildViewById(rootView, id);
      if (blockProgressBarRegistration == null) {
        break missingId;
      }
      // Called before the remaining lookups; an exception from this nested bind propagates before
      // continue_button_input_date_birth_screen is checked.
      BlockProgressBarRegistrationBinding binding_blockProgressBarRegistration = BlockProgressBarRegistrationBinding.bind(blockProgressBarRegistration);

      id = R.id.continue_button_input_date_birth_screen;
      MaterialButton continueButtonInputDateBirthScreen = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonInputDateBirthScreen == null) {
        break missingId;
      }

      // Uses the same ID name as the date field in the edit-profile layout; since the lookup is
      // scoped to rootView, each binding finds the view in its own tree.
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

      id = R.id.title_tool_bar_input_date_birth_screen;
      MaterialToolbar titleToolBarInputDateBirthScreen = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBarInputDateBirthScreen == null) {
        break missingId;
      }

      id = R.id.tvLinksInputDateScreen;
      TextView tvLinksInputDateScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvLinksInputDateScreen == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type throws ClassCastException here.
      return new FragmentInputDateBirthBinding((ConstraintLayout) rootView,
          binding_blockProgressBarRegistration, continueButtonInputDateBirthScreen,
          enterDateInputEditText, enterDateTextViewLayout, titleToolBarInputDateBirthScreen,
          tvLinksInputDateScreen);
    }
    // If tvLinksInputDateScreen is the only missing view, the five earlier checks pass, id holds
    // R.id.tvLinksInputDateScreen, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
