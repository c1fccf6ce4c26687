/*
 * Binds the main_theory_item layout: nine directly found child views plus the included view with
 * id theory, which is wrapped in its own TheoryTitleItemBinding. inflate creates the root and
 * hands it to bind, which checks the children one by one in a fixed order and builds the holder
 * only if all are found. A missing child of this layout throws a NullPointerException naming its
 * id. A missing child inside the included view throws from TheoryTitleItemBinding.bind with that
 * layout's id instead.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class MainTheoryItemBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the root to ConstraintLayout, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualTitle;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView confetti;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final AppCompatImageView partyHat;

  @NonNull
  public final TextView themeCounter;

  @NonNull
  public final TextView themeTitle;

  /**
   * Holds a nested binding rather than a raw view, so its button and texts are reached as
   * theory.goToTheoryBtn and so on.
   */
  @NonNull
  public final TheoryTitleItemBinding theory;

  @NonNull
  public final TextView tvSwipeDown;

  private MainTheoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actualTitle,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatImageView confetti,
      @NonNull TextView description, @NonNull ImageView ivDropDown,
      @NonNull AppCompatImageView partyHat, @NonNull TextView themeCounter,
      @NonNull TextView themeTitle, @NonNull TheoryTitleItemBinding theory,
      @NonNull TextView tvSwipeDown) {
    this.rootView = rootView;
    this.actualTitle = actualTitle;
    this.clItem = clItem;
    this.confetti = confetti;
    this.description = description;
    this.ivDropDown = ivDropDown;
    this.partyHat = partyHat;
    this.themeCounter = themeCounter;
    this.themeTitle = themeTitle;
    this.theory = theory;
    this.tvSwipeDown = tvSwipeDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTheoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTheoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a given parent still supplies layout
    // params; addView below then attaches, and it throws if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.main_theory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTheoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that failed; e.g. if
    // partyHat is missing, the five views before it were found, and the message names id/partyHat.
    missingId: {
      id = R.id.actualTitle;
      TextView actualTitle = ViewBindings.findChildViewById(rootView, id);
      if (actualTitle == null) {
        break missingId;
      }

      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.confetti;
      AppCompatImageView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.partyHat;
      AppCompatImageView partyHat = ViewBindings.findChildViewById(rootView, id);
      if (partyHat == null) {
        break missingId;
      }

      id = R.id.themeCounter;
      TextView themeCounter = ViewBindings.findChildViewById(rootView, id);
      if (themeCounter == null) {
        break missingId;
      }

      id = R.id.themeTitle;
      TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.theory;
      // Found as a plain View because it is only the root of the included layout.
      View theory = ViewBindings.findChildViewById(rootView, id);
      if (theory == null) {
        break missingId;
      }
      // This may throw before tvSwipeDown is checked; the message then names a child of
      // theory_title_item such as goToTheoryBtn, not an id of this layout.
      TheoryTitleItemBinding binding_theory = TheoryTitleItemBinding.bind(theory);

      id = R.id.tvSwipeDown;
      TextView tvSwipeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSwipeDown == null) {
        break missingId;
      }

      return new MainTheoryItemBinding((ConstraintLayout) rootView, actualTitle, clItem, confetti,
          description, ivDropDown, partyHat, themeCounter, themeTitle, binding_theory,
          tvSwipeDown);
    }
    // Only reached through a break from a lookup in this method; errors from the nested bind leave
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
