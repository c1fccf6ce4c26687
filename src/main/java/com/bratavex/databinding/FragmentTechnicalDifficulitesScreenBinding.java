/*
 * Binds the technical-difficulties layout: a done button, a constraint guideline, a hint image and
 * two hint texts, found below a `ScrollView` root. `inflate` creates the tree from
 * `R.layout.fragment_technical_difficulites_screen` and calls `bind`. `bind` checks the five
 * children in order and builds the binding only if all exist. On the first absent one it throws
 * with that view's resource name.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTechnicalDifficulitesScreenBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton doneButton;

  /**
   * A `Guideline` is a `View`, so it is found and null-checked like the other children; a layout
   * without it fails binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageHint;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView titleHint;

  private FragmentTechnicalDifficulitesScreenBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton doneButton, @NonNull Guideline guideline,
      @NonNull ImageView imageHint, @NonNull TextView textHint, @NonNull TextView titleHint) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.guideline = guideline;
    this.imageHint = imageHint;
    this.textHint = textHint;
    this.titleHint = titleHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTechnicalDifficulitesScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTechnicalDifficulitesScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so `parent` only provides layout params. Attaching depends on the
    // flag below, which needs a non-null `parent` when true.
    View root = inflater.inflate(R.layout.fragment_technical_difficulites_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTechnicalDifficulitesScreenBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // `id` is updated before every search, so a break leaves it on the failed one. For example, if
    // `done_button` and `guideline` exist but `image_hint` does not, the message names
    // `image_hint`.
    missingId: {
      // These ids are snake-case while the fields are camel-case; each field is matched to the id
      // looked up next to it, not to its own name.
      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_hint;
      ImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.text_hint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.title_hint;
      TextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      // The cast requires a `ScrollView` root; a layout whose top element is another type throws
      // `ClassCastException` even with all children present.
      return new FragmentTechnicalDifficulitesScreenBinding((ScrollView) rootView, doneButton,
          guideline, imageHint, textHint, titleHint);
    }
    // Converts the id left at the break into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
