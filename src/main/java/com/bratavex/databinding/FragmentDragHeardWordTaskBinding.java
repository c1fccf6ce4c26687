/*
 * Gives typed access to the views of the drag-heard-word task screen, whose root is a ScrollView.
 * inflate inflates the layout and passes the root to bind. bind looks up each child in order,
 * including the included progress-bar block, which it binds with its own binding class. It then
 * casts the root to ScrollView and builds the holder. A missing child stops the lookups and throws
 * a NullPointerException naming that view's resource.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FragmentDragHeardWordTaskBinding implements ViewBinding {
  /**
   * Unlike the other screens' bindings, the root here is a ScrollView, so getRoot returns that
   * type and bind casts the given view to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ChipGroup answerContainer;

  @NonNull
  public final BlockProgressBarBinding blockProgressBar;

  @NonNull
  public final MaterialButton checkButton;

  /**
   * Typed as a plain View, so the lookup accepts any view class that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton playWordButton;

  @NonNull
  public final MaterialButton playWordSlowButton;

  @NonNull
  public final ChipGroup questionContainer;

  @NonNull
  public final TextView title;

  /**
   * Private so that only bind builds instances, after all eight lookups have returned non-null
   * views.
   */
  private FragmentDragHeardWordTaskBinding(@NonNull ScrollView rootView,
      @NonNull ChipGroup answerContainer, @NonNull BlockProgressBarBinding blockProgressBar,
      @NonNull MaterialButton checkButton, @NonNull View divider,
      @NonNull MaterialButton playWordButton, @NonNull MaterialButton playWordSlowButton,
      @NonNull ChipGroup questionContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.blockProgressBar = blockProgressBar;
    this.checkButton = checkButton;
    this.divider = divider;
    this.playWordButton = playWordButton;
    this.playWordSlowButton = playWordSlowButton;
    this.questionContainer = questionContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragHeardWordTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragHeardWordTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only provides layout params, and
    // the explicit addView below does the attach, throwing NullPointerException if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_drag_heard_word_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragHeardWordTaskBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.answerContainer;
      ChipGroup answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.block_progress_bar;
      View blockProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockProgressBar == null) {
        break missingId;
      }
      // The nested block is bound right after it is found and before checkButton and later ids are
      // looked up; an exception thrown by that nested bind escapes this method directly.
      BlockProgressBarBinding binding_blockProgressBar = BlockProgressBarBinding.bind(blockProgressBar);

      id = R.id.checkButton;
      MaterialButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.questionContainer;
      ChipGroup questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, after all lookups have
      // already succeeded.
      return new FragmentDragHeardWordTaskBinding((ScrollView) rootView, answerContainer,
          binding_blockProgressBar, checkButton, divider, playWordButton, playWordSlowButton,
          questionContainer, title);
    }
    // id still holds the failed lookup; for example, a missing playWordSlowButton leaves
    // R.id.playWordSlowButton, whose package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
