/*
 * Wraps the views of the fragment_pick_heard_word_task layout: three MaterialButtons, a
 * RecyclerView, a TextView and an included block whose own binding is nested here as
 * BlockProgressBarBinding. Both inflate overloads pass the inflated tree to bind. bind finds the
 * included view first, hands it to BlockProgressBarBinding.bind, then checks the remaining
 * children by id. The private constructor runs only once every lookup has succeeded.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentPickHeardWordTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a view, so the included block's children are reached
   * through this field's own members.
   */
  @NonNull
  public final BlockProgressBarBinding blockProgressBar;

  @NonNull
  public final MaterialButton checkButton;

  @NonNull
  public final MaterialButton playWordButton;

  @NonNull
  public final MaterialButton playWordSlowButton;

  @NonNull
  public final RecyclerView tasksRecycler;

  @NonNull
  public final TextView title;

  private FragmentPickHeardWordTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockProgressBarBinding blockProgressBar, @NonNull MaterialButton checkButton,
      @NonNull MaterialButton playWordButton, @NonNull MaterialButton playWordSlowButton,
      @NonNull RecyclerView tasksRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.blockProgressBar = blockProgressBar;
    this.checkButton = checkButton;
    this.playWordButton = playWordButton;
    this.playWordSlowButton = playWordSlowButton;
    this.tasksRecycler = tasksRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickHeardWordTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller is responsible for placing the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickHeardWordTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams. Attaching is the separate addView step,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pick_heard_word_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickHeardWordTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.block_progress_bar;
      // Found as a plain View because only its id is checked here; its inner views are resolved by
      // the nested bind below.
      View blockProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockProgressBar == null) {
        break missingId;
      }
      // The nested bind runs before checkButton and the later views are looked up, so any
      // exception it throws escapes before their ids are checked, and without this class's
      // missing-view message.
      BlockProgressBarBinding binding_blockProgressBar = BlockProgressBarBinding.bind(blockProgressBar);

      // From here the checks follow checkButton, playWordButton, playWordSlowButton,
      // tasks_recycler, title. If playWordSlowButton is absent, id equals R.id.playWordSlowButton
      // on exit.
      id = R.id.checkButton;
      MaterialButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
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

      id = R.id.tasks_recycler;
      RecyclerView tasksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tasksRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the nested binding is passed in place of the raw
      // included view.
      return new FragmentPickHeardWordTaskBinding((ConstraintLayout) rootView,
          binding_blockProgressBar, checkButton, playWordButton, playWordSlowButton, tasksRecycler,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
