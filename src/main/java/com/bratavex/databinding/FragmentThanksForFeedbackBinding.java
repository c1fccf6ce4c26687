/*
 * Binds the thanks-for-feedback layout: an image and a title found below a `ConstraintLayout`
 * root, which is also exposed a second time as `rootConstraint`. `inflate` builds the tree from
 * `R.layout.fragment_thanks_for_feedback` and passes it to `bind`. `bind` resolves the children in
 * order and either returns the binding or throws, naming the missing view.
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

public final class FragmentThanksForFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Holds the same object as `rootView`, so this field and `getRoot()` give one
   * `ConstraintLayout`.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  @NonNull
  public final TextView title;

  private FragmentThanksForFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ConstraintLayout rootConstraint,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.rootConstraint = rootConstraint;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThanksForFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThanksForFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so `parent` supplies layout params only. When `attachToParent` is true,
    // `parent` must be non-null for `addView`.
    View root = inflater.inflate(R.layout.fragment_thanks_for_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThanksForFeedbackBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // `id` is set before each lookup, so a break leaves it naming the absent child and skips any
    // later search.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // `findChildViewById` does not search the root itself, so this view is the root cast
      // directly. It sets no id, so a wrong root type throws `ClassCastException` instead of the
      // missing-view error.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentThanksForFeedbackBinding((ConstraintLayout) rootView, image,
          rootConstraint, title);
    }
    // Reached only after a failed lookup. The stored id is turned into its package:type/entry
    // name, which is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
