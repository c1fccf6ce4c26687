/*
 * Inflates or wraps the item_hearts_tab layout, whose LinearLayout root holds a Button, an
 * AppCompatImageView and a MaterialTextView. bind finds those three by id in the order
 * action_button, image, text_content, and fills container from the root itself, so container and
 * getRoot return the same view. A binding exists only after all three lookups succeed.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemHeartsTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Same object as the private root, not a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialTextView textContent;

  private ItemHeartsTabBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull LinearLayout container, @NonNull AppCompatImageView image,
      @NonNull MaterialTextView textContent) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.image = image;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the root view; a true attachToParent with no
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_hearts_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartsTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so a root that is not a LinearLayout throws
      // ClassCastException after action_button was found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_content;
      // MaterialTextView is inferred for this lookup, so a view with this id of another class
      // throws ClassCastException here.
      MaterialTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new ItemHeartsTabBinding((LinearLayout) rootView, actionButton, container, image,
          textContent);
    }
    // If image is missing, text_content is not searched and the message ends with id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
