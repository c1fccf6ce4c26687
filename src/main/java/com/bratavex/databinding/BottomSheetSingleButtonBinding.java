/*
 * Binds bottom_sheet_single_button: a ConstraintLayout holding a done button, an icon, a message
 * and a title. inflate creates the views and forwards the root to bind. bind first takes the root
 * as containerBottomSheet, then resolves done_button, main_icon, message and title in order. The
 * first id not found ends bind with a NullPointerException naming it; otherwise all views are
 * returned in one binding.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of bottom_sheet_single_button. containerBottomSheet is the root itself.
 */
public final class BottomSheetSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBottomSheet;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private BottomSheetSingleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBottomSheet, @NonNull MaterialButton doneButton,
      @NonNull ImageView mainIcon, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerBottomSheet = containerBottomSheet;
    this.doneButton = doneButton;
    this.mainIcon = mainIcon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSingleButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root cast is the first step. A root that is not a ConstraintLayout throws
      // ClassCastException before any child is looked up, and the missing-view message is never
      // reached in that case.
      ConstraintLayout containerBottomSheet = (ConstraintLayout) rootView;

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      // findChildViewById finds message and title anywhere under the root, not only among its
      // direct children.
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

      // rootView and containerBottomSheet are the same object, passed twice so that both getRoot
      // and the field return it.
      return new BottomSheetSingleButtonBinding((ConstraintLayout) rootView, containerBottomSheet,
          doneButton, mainIcon, message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
