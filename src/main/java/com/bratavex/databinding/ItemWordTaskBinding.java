/*
 * Binds the word choice row: a FrameLayout named frame and the TextView showing the word, both
 * looked up under a ConstraintLayout root. inflate builds the view tree and defers to bind. If a
 * view is missing, bind throws with its resource name instead of returning a binding with a null
 * field.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

/**
 * A word choice row; frame carries the state background.
 */
public final class ItemWordTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the frame view in the layout must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView taskWord;

  private ItemWordTaskBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull TextView taskWord) {
    this.rootView = rootView;
    this.frame = frame;
    this.taskWord = taskWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's root rather than the parent, and bind
    // casts that root to ConstraintLayout. Attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_word_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.task_word;
      TextView taskWord = ViewBindings.findChildViewById(rootView, id);
      if (taskWord == null) {
        break missingId;
      }

      return new ItemWordTaskBinding((ConstraintLayout) rootView, frame, taskWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
