/*
 * Binds the translate-type task layout: an answer input field, its Material input layout wrapper,
 * a task image and a question text, all under a `ConstraintLayout` root. `inflate` builds the tree
 * from `R.layout.fragment_task_translate_type` and hands it to `bind`. `bind` looks up the four
 * children in fixed order and returns the binding only if every one exists. Otherwise it throws,
 * naming the first missing id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentTaskTranslateTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept separately from `inputLayoutAnswer`, so callers read typed text from this field and use
   * the layout field for the wrapper.
   */
  @NonNull
  public final TextInputEditText editAnswer;

  @NonNull
  public final TextInputLayout inputLayoutAnswer;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final TextView tvQuestion;

  private FragmentTaskTranslateTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editAnswer, @NonNull TextInputLayout inputLayoutAnswer,
      @NonNull ImageView ivTask, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.editAnswer = editAnswer;
    this.inputLayoutAnswer = inputLayoutAnswer;
    this.ivTask = ivTask;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskTranslateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskTranslateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so `parent` can supply layout params. `attachToParent` true
    // then adds it explicitly, which throws if `parent` is null.
    View root = inflater.inflate(R.layout.fragment_task_translate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskTranslateTypeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // `id` is assigned before each lookup, so a break leaves it on the child that was not found,
    // and later children are not checked.
    missingId: {
      id = R.id.editAnswer;
      // `findChildViewById` searches the whole subtree below the root, so the edit text is found
      // even when it sits inside the input layout. A view with this id but another class throws
      // `ClassCastException`.
      TextInputEditText editAnswer = ViewBindings.findChildViewById(rootView, id);
      if (editAnswer == null) {
        break missingId;
      }

      id = R.id.inputLayoutAnswer;
      TextInputLayout inputLayoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAnswer == null) {
        break missingId;
      }

      id = R.id.ivTask;
      ImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Casting the root requires a `ConstraintLayout` top element; all four children are already
      // known non-null here.
      return new FragmentTaskTranslateTypeBinding((ConstraintLayout) rootView, editAnswer,
          inputLayoutAnswer, ivTask, tvQuestion);
    }
    // Turns the stored id into its package:type/entry resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
