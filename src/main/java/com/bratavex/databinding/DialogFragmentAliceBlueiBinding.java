/*
 * Gives typed access to the dialog_fragment_alice_bluei layout: a confirm button plus message and
 * title text views under a ConstraintLayout root. Inflation and binding both go through bind,
 * which checks button_confirm, then message, then title, and throws a NullPointerException naming
 * the first missing one. The binding holds only references; it does not change the views.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_fragment_alice_bluei. The texts come from the arguments when given.
 */
public final class DialogFragmentAliceBlueiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Stores views that are already found without checking them; the checks happen in bind before
   * this is called.
   */
  private DialogFragmentAliceBlueiBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAliceBlueiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAliceBlueiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false and adding by hand below keeps the inflater's return value the
    // layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_fragment_alice_bluei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAliceBlueiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // The message and title ids are also used by other layouts here, so the lookup is scoped to
      // this root's descendants rather than the whole window.
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogFragmentAliceBlueiBinding((ConstraintLayout) rootView, buttonConfirm,
          message, title);
    }
    // On a break, id still holds the id of the failed lookup, e.g. R.id.title when only the title
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
