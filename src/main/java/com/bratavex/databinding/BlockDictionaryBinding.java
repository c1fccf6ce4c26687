/*
 * Typed access to the description, start button and title of the block_dictionary layout. Both
 * inflate overloads inflate without attaching and hand the root to bind. bind looks the three
 * views up in that order and returns a binding only when all are present; otherwise it throws,
 * naming the first missing id.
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
 * Views of block_dictionary, the dictionary entry of the all-in-one screen.
 */
public final class BlockDictionaryBinding implements ViewBinding {
  /**
   * Kept private; callers get it typed as ConstraintLayout from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final TextView title;

  private BlockDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull MaterialButton startButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.startButton = startButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent, so the root's layout_ attributes are dropped, since there is
    // no parent to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_dictionary, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockDictionaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the absent view.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.start_button;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BlockDictionaryBinding((ConstraintLayout) rootView, description, startButton,
          title);
    }
    // getResourceName gives the full name, such as one ending in id/start_button, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
