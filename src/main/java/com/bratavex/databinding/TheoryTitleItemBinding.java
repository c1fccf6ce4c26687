/*
 * Binds the theory_title_item layout, a button and two text views under a ConstraintLayout root.
 * Used on its own through inflate, and MainTheoryItemBinding also calls bind on the included view
 * with id theory. A missing child throws a NullPointerException naming it, and inside
 * MainTheoryItemBinding that exception stops the outer binding too.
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

public final class TheoryTitleItemBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so an included view with a root of another type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton goToTheoryBtn;

  @NonNull
  public final TextView theoryDescription;

  @NonNull
  public final TextView theoryTitle;

  private TheoryTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton goToTheoryBtn, @NonNull TextView theoryDescription,
      @NonNull TextView theoryTitle) {
    this.rootView = rootView;
    this.goToTheoryBtn = goToTheoryBtn;
    this.theoryDescription = theoryDescription;
    this.theoryTitle = theoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheoryTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheoryTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView below attaches instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.theory_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheoryTitleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, each after setting id; e.g. if theoryTitle is missing, the
    // button and description pass, and the message names id/theoryTitle.
    missingId: {
      id = R.id.goToTheoryBtn;
      MaterialButton goToTheoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToTheoryBtn == null) {
        break missingId;
      }

      id = R.id.theoryDescription;
      TextView theoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (theoryDescription == null) {
        break missingId;
      }

      id = R.id.theoryTitle;
      TextView theoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (theoryTitle == null) {
        break missingId;
      }

      return new TheoryTitleItemBinding((ConstraintLayout) rootView, goToTheoryBtn,
          theoryDescription, theoryTitle);
    }
    // id keeps the failed lookup's value, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
