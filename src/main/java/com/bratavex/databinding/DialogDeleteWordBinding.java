/*
 * Binds the dialog_delete_word layout: a ConstraintLayout root with two buttons and a title text
 * view, exposed as final fields. Both inflate overloads inflate the layout and hand the root to
 * bind, which resolves the three children in a fixed order and throws, naming the first one it
 * cannot find. Nothing here sets text or listeners; callers do that through the fields.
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
 * Views of dialog_delete_word. The window background comes from DeleteWordDialog.
 */
public final class DialogDeleteWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only place a binding is built, and only once all three views have been
   * found.
   */
  private DialogDeleteWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton deleteBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given; parent then only supplies
    // layout params, and the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_delete_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every failed lookup one shared exit, so the error-building code
    // below appears once rather than three times.
    missingId: {
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; calling bind on another view type
      // throws ClassCastException after the children are found.
      return new DialogDeleteWordBinding((ConstraintLayout) rootView, cancelBtn, deleteBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
