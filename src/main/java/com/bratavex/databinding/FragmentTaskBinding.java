/*
 * Binds the main task layout: a ConstraintLayout root holding an included progress-bar block, a
 * next button, an image view, a RecyclerView of questions and a header TextView. bind looks up
 * each id in order and wraps the included block in its own BlockProgressBarBinding. Only when all
 * five are found does it build this object; otherwise it throws naming the first missing id. Both
 * inflate overloads end in bind, so every path goes through that check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; the included block's views are reached through its
   * fields.
   */
  @NonNull
  public final BlockProgressBarBinding blockProgressBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView dialogBackgroundFourHearts;

  @NonNull
  public final RecyclerView rvListQuestions;

  @NonNull
  public final TextView tvHeader;

  private FragmentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockProgressBarBinding blockProgressBar, @NonNull Button btnNext,
      @NonNull ImageView dialogBackgroundFourHearts, @NonNull RecyclerView rvListQuestions,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.blockProgressBar = blockProgressBar;
    this.btnNext = btnNext;
    this.dialogBackgroundFourHearts = dialogBackgroundFourHearts;
    this.rvListQuestions = rvListQuestions;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // A true flag calls addView on parent directly, so parent must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_progress_bar;
      // Fetched as a plain View because it is only passed on to BlockProgressBarBinding.bind
      // rather than stored.
      View blockProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockProgressBar == null) {
        break missingId;
      }
      // Runs before btnNext and the rest are looked up, so anything this bind throws for the
      // included block surfaces ahead of a missing view in this layout.
      BlockProgressBarBinding binding_blockProgressBar = BlockProgressBarBinding.bind(blockProgressBar);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dialog_background_four_hearts;
      ImageView dialogBackgroundFourHearts = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackgroundFourHearts == null) {
        break missingId;
      }

      id = R.id.rvListQuestions;
      RecyclerView rvListQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvListQuestions == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new FragmentTaskBinding((ConstraintLayout) rootView, binding_blockProgressBar, btnNext,
          dialogBackgroundFourHearts, rvListQuestions, tvHeader);
    }
    // Only reached through a break, so id names the first view not found. For example, it is
    // btnNext's full resource name when the progress block exists but the button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
