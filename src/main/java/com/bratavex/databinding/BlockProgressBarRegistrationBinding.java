/*
 * Binds the block_progress_bar_registration layout, exposing its single ProgressBar child as a
 * typed field and the ConstraintLayout root through getRoot. inflate builds the tree and passes it
 * to bind, which throws a NullPointerException naming the id if the progress bar is missing.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class BlockProgressBarRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar registrationProgressBar;

  /**
   * Private so the field is set only after bind has found the progress bar.
   */
  private BlockProgressBarRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar registrationProgressBar) {
    this.rootView = rootView;
    this.registrationProgressBar = registrationProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockProgressBarRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is returned detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockProgressBarRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.block_progress_bar_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockProgressBarRegistrationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.registrationProgressBar;
      // Only descendants of the root are searched, and a view with this id that is not a
      // ProgressBar throws ClassCastException on assignment.
      ProgressBar registrationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (registrationProgressBar == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException.
      return new BlockProgressBarRegistrationBinding((ConstraintLayout) rootView,
          registrationProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
