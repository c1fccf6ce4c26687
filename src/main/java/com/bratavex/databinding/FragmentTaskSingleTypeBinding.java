/*
 * Binds the single-type task layout: an answer list and a question text below a `ConstraintLayout`
 * root. `inflate` builds the tree from `R.layout.fragment_task_single_type` and passes it to
 * `bind`. `bind` finds both children in order and returns a binding holding them, or throws naming
 * the first one missing.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class FragmentTaskSingleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListAnswer;

  @NonNull
  public final TextView tvQuestion;

  private FragmentTaskSingleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rvListAnswer = rvListAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskSingleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskSingleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so `parent` only supplies layout params; the flag below decides
    // attachment, and it needs a non-null `parent` when true.
    View root = inflater.inflate(R.layout.fragment_task_single_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskSingleTypeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Storing each id before its search means a break leaves `id` on the absent view. If
    // `rvListAnswer` is missing, `tvQuestion` is never searched and the message names
    // `rvListAnswer`.
    missingId: {
      id = R.id.rvListAnswer;
      RecyclerView rvListAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvListAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a `ConstraintLayout`; any other root type throws
      // `ClassCastException`.
      return new FragmentTaskSingleTypeBinding((ConstraintLayout) rootView, rvListAnswer,
          tvQuestion);
    }
    // Reached only when a lookup returned null; the id is turned into its package:type/entry
    // resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
