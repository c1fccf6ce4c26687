/*
 * Gives typed access to the block_progress_bar layout: a root ConstraintLayout, a ProgressBar,
 * image, text and material text views, and a LinearLayout. inflate creates the tree and passes its
 * root to bind, which resolves ten children by id in declaration order and then calls the private
 * constructor. The root is reachable both as blockProgress and through getRoot, the two being the
 * same object. bind fails fast with a NullPointerException naming the first missing id, so a
 * layout edit that removes or renames one of these ids breaks every caller at bind time.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.textview.MaterialTextView;

public final class BlockProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, cast in bind; not a separate child with its own id.
   */
  @NonNull
  public final ConstraintLayout blockProgress;

  @NonNull
  public final ImageView dialogBackground;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView heartBackground;

  @NonNull
  public final LinearLayout heartFrame;

  /**
   * MaterialTextView fields need views of that type in the layout, since the cast on assignment in
   * bind throws ClassCastException for a plain TextView.
   */
  @NonNull
  public final MaterialTextView likesCount;

  @NonNull
  public final MaterialTextView mtvClose;

  @NonNull
  public final MaterialTextView premiumHearts;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView progressValueCurrent;

  /**
   * Private so that only bind, after every lookup succeeds, can create an instance.
   */
  private BlockProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockProgress, @NonNull ImageView dialogBackground,
      @NonNull TextView from, @NonNull ImageView heartBackground,
      @NonNull LinearLayout heartFrame, @NonNull MaterialTextView likesCount,
      @NonNull MaterialTextView mtvClose, @NonNull MaterialTextView premiumHearts,
      @NonNull ProgressBar progressBar, @NonNull TextView progressValue,
      @NonNull TextView progressValueCurrent) {
    this.rootView = rootView;
    this.blockProgress = blockProgress;
    this.dialogBackground = dialogBackground;
    this.from = from;
    this.heartBackground = heartBackground;
    this.heartFrame = heartFrame;
    this.likesCount = likesCount;
    this.mtvClose = mtvClose;
    this.premiumHearts = premiumHearts;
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
  public static BlockProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; callers add it to a tree
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root; attaching is done by the addView call
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.block_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockProgressBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Any null lookup jumps past the return to the throw below; id then holds the failed id.
    missingId: {
      // ClassCastException here if the given root is not a ConstraintLayout.
      ConstraintLayout blockProgress = (ConstraintLayout) rootView;

      id = R.id.dialog_background;
      // findChildViewById looks only among the root's descendants, so the root's own id is never
      // matched.
      ImageView dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.heart_background;
      ImageView heartBackground = ViewBindings.findChildViewById(rootView, id);
      if (heartBackground == null) {
        break missingId;
      }

      id = R.id.heart_frame;
      LinearLayout heartFrame = ViewBindings.findChildViewById(rootView, id);
      if (heartFrame == null) {
        break missingId;
      }

      id = R.id.likesCount;
      MaterialTextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.mtvClose;
      MaterialTextView mtvClose = ViewBindings.findChildViewById(rootView, id);
      if (mtvClose == null) {
        break missingId;
      }

      id = R.id.premium_hearts;
      MaterialTextView premiumHearts = ViewBindings.findChildViewById(rootView, id);
      if (premiumHearts == null) {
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

      // The root is cast again for the private field, so blockProgress and getRoot() return the
      // same view.
      return new BlockProgressBarBinding((ConstraintLayout) rootView, blockProgress,
          dialogBackground, from, heartBackground, heartFrame, likesCount, mtvClose,
          premiumHearts, progressBar, progressValue, progressValueCurrent);
    }
    // The numeric id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
