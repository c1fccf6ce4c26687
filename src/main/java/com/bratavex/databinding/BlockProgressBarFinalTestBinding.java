/*
 * Binds the block_progress_bar_final_test layout: its root ConstraintLayout, a ProgressBar, two
 * text views for values, a from text view and a closing material text view. inflate builds the
 * tree and hands its root to bind, which finds five children by id in a fixed order before
 * constructing the binding. The child ids match some of those BlockProgressBarBinding looks up,
 * but each binding inflates and checks its own layout. A missing child makes bind throw a
 * NullPointerException naming that id.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.textview.MaterialTextView;

public final class BlockProgressBarFinalTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout blockProgress;

  @NonNull
  public final TextView from;

  @NonNull
  public final MaterialTextView mtvClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView progressValueCurrent;

  /**
   * Private; bind is the only path, and it passes no null views.
   */
  private BlockProgressBarFinalTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockProgress, @NonNull TextView from,
      @NonNull MaterialTextView mtvClose, @NonNull ProgressBar progressBar,
      @NonNull TextView progressValue, @NonNull TextView progressValueCurrent) {
    this.rootView = rootView;
    this.blockProgress = blockProgress;
    this.from = from;
    this.mtvClose = mtvClose;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
    this.progressValueCurrent = progressValueCurrent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockProgressBarFinalTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockProgressBarFinalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root; the addView below attaches it and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.block_progress_bar_final_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockProgressBarFinalTestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // On a null lookup, control breaks out here and reaches the throw with id set to the failing
    // lookup.
    missingId: {
      // Throws ClassCastException if the supplied view is not a ConstraintLayout.
      ConstraintLayout blockProgress = (ConstraintLayout) rootView;

      // Order matters for the message: with from and progressBar both absent, the error names
      // from.
      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.mtvClose;
      // The cast on assignment means a view with this id that is not a MaterialTextView throws
      // ClassCastException.
      MaterialTextView mtvClose = ViewBindings.findChildViewById(rootView, id);
      if (mtvClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressValue;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.progressValueCurrent;
      TextView progressValueCurrent = ViewBindings.findChildViewById(rootView, id);
      if (progressValueCurrent == null) {
        break missingId;
      }

      return new BlockProgressBarFinalTestBinding((ConstraintLayout) rootView, blockProgress, from,
          mtvClose, progressBar, progressValue, progressValueCurrent);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
