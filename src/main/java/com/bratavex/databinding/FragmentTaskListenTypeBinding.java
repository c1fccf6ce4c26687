/*
 * Binds the listen-task layout, keeping its root ConstraintLayout, a TextInputEditText, a
 * TextInputLayout, two MaterialButtons and a question TextView in final fields. The inflate
 * overloads create the view tree and delegate to bind. bind checks the five ids one after another
 * and either constructs the binding or throws a NullPointerException with the first absent id's
 * resource name.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTaskListenTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * editAnswer and inputLayoutAnswer are looked up by separate ids, so a layout that has only one
   * of them still fails in bind.
   */
  @NonNull
  public final TextInputEditText editAnswer;

  @NonNull
  public final TextInputLayout inputLayoutAnswer;

  @NonNull
  public final MaterialButton playWordButton;

  @NonNull
  public final MaterialButton playWordSlowButton;

  @NonNull
  public final TextView tvQuestion;

  private FragmentTaskListenTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editAnswer, @NonNull TextInputLayout inputLayoutAnswer,
      @NonNull MaterialButton playWordButton, @NonNull MaterialButton playWordSlowButton,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.editAnswer = editAnswer;
    this.inputLayoutAnswer = inputLayoutAnswer;
    this.playWordButton = playWordButton;
    this.playWordSlowButton = playWordSlowButton;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskListenTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that add the returned root to a container themselves; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskListenTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is this layout's root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_task_listen_type, parent, false);
    // Needs a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskListenTypeBinding bind(@NonNull View rootView) {
    int id;
    // When several views are missing, the message names the earliest in this order: editAnswer,
    // inputLayoutAnswer, playWordButton, playWordSlowButton, tvQuestion.
    missingId: {
      id = R.id.editAnswer;
      TextInputEditText editAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editAnswer == null) {
        break missingId;
      }

      id = R.id.inputLayoutAnswer;
      TextInputLayout inputLayoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAnswer == null) {
        break missingId;
      }

      id = R.id.playWordButton;
      MaterialButton playWordButton = ViewBindings.findChildViewById(rootView, id);
      if (playWordButton == null) {
        break missingId;
      }

      id = R.id.playWordSlowButton;
      MaterialButton playWordSlowButton = ViewBindings.findChildViewById(rootView, id);
      if (playWordSlowButton == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FragmentTaskListenTypeBinding((ConstraintLayout) rootView, editAnswer,
          inputLayoutAnswer, playWordButton, playWordSlowButton, tvQuestion);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
