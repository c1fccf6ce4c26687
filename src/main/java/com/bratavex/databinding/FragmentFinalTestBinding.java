/*
 * Binds the final-test layout: a ConstraintLayout root with a next button, a question
 * RecyclerView, a title, and an included progress block that has its own binding class. inflate
 * hands the new tree to bind. bind finds the included block first, wraps it with
 * BlockProgressBarFinalTestBinding.bind, then finds the remaining three views before building the
 * immutable object.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class FragmentFinalTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for a sub-layout rather than a single view; its own views are reached through this
   * object.
   */
  @NonNull
  public final BlockProgressBarFinalTestBinding blockProgressBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RecyclerView rvListQuestions;

  @NonNull
  public final TextView tvTitle;

  private FragmentFinalTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockProgressBarFinalTestBinding blockProgressBar, @NonNull Button btnNext,
      @NonNull RecyclerView rvListQuestions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockProgressBar = blockProgressBar;
    this.btnNext = btnNext;
    this.rvListQuestions = rvListQuestions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so that bind always
    // receives the detached root.
    View root = inflater.inflate(R.layout.fragment_final_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.block_progress_bar;
      // Looked up as a plain View because it is the root of the included layout, not a widget of a
      // known type.
      View blockProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockProgressBar == null) {
        break missingId;
      }
      // Runs before btnNext is searched, so any exception from the nested bind propagates ahead of
      // this method's own missing-view check.
      BlockProgressBarFinalTestBinding binding_blockProgressBar = BlockProgressBarFinalTestBinding.bind(blockProgressBar);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rvListQuestions;
      RecyclerView rvListQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvListQuestions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentFinalTestBinding((ConstraintLayout) rootView, binding_blockProgressBar,
          btnNext, rvListQuestions, tvTitle);
    }
    // For example, with no btnNext present, id is R.id.btnNext at this point, and its resource
    // name completes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
