/*
 * Binds the exam-level layout: a ConstraintLayout root with a next button, a close text, a
 * question RecyclerView, a header, and a progress group made of a ProgressBar, the
 * ConstraintLayout that contains it and two progress text values. inflate builds the view tree and
 * passes it to bind. bind checks all eight child IDs in turn and only then calls the private
 * constructor, so every public field is non-null once an instance exists.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentExamLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final MaterialTextView mtvClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested ConstraintLayout that is looked up by ID like any other child; it is separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout progressBarConstraintLayout;

  @NonNull
  public final RecyclerView rvListQuestions;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvProgressValueCurrent;

  private FragmentExamLevelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull MaterialTextView mtvClose, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressBarConstraintLayout,
      @NonNull RecyclerView rvListQuestions, @NonNull TextView tvHeader,
      @NonNull TextView tvProgressValue, @NonNull TextView tvProgressValueCurrent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.mtvClose = mtvClose;
    this.progressBar = progressBar;
    this.progressBarConstraintLayout = progressBarConstraintLayout;
    this.rvListQuestions = rvListQuestions;
    this.tvHeader = tvHeader;
    this.tvProgressValue = tvProgressValue;
    this.tvProgressValueCurrent = tvProgressValueCurrent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree with no parent layout params; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so both paths go through
    // the same bind call. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_exam_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamLevelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out with id left at the failing ID; only a complete set of
    // views reaches the return inside the block.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.mtvClose;
      MaterialTextView mtvClose = ViewBindings.findChildViewById(rootView, id);
      if (mtvClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_constraintLayout;
      ConstraintLayout progressBarConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarConstraintLayout == null) {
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

      id = R.id.tv_progressValue;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_progressValueCurrent;
      TextView tvProgressValueCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValueCurrent == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentExamLevelBinding((ConstraintLayout) rootView, btnNext, mtvClose,
          progressBar, progressBarConstraintLayout, rvListQuestions, tvHeader, tvProgressValue,
          tvProgressValueCurrent);
    }
    // If, say, rvListQuestions is absent, id equals R.id.rvListQuestions here and the exception
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
