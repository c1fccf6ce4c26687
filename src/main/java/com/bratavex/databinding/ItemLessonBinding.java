/*
 * Inflates or wraps the item_lesson layout, a FrameLayout root holding another FrameLayout, three
 * MaterialTextViews and two AppCompatImageViews. bind searches six ids in the order circle,
 * description, done, lock, number_of_lessons, title, and sets container to the root itself between
 * the first and second lookups. The binding is built only when all six are found; the first gap
 * ends binding with an exception naming that id.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemLessonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout circle;

  /**
   * Holds the same view as the private root, not a child looked up by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final AppCompatImageView done;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final MaterialTextView numberOfLessons;

  @NonNull
  public final MaterialTextView title;

  private ItemLessonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout circle,
      @NonNull FrameLayout container, @NonNull MaterialTextView description,
      @NonNull AppCompatImageView done, @NonNull AppCompatImageView lock,
      @NonNull MaterialTextView numberOfLessons, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.circle = circle;
    this.container = container;
    this.description = description;
    this.done = done;
    this.lock = lock;
    this.numberOfLessons = numberOfLessons;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so bind always receives the FrameLayout root; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.circle;
      FrameLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // container comes from casting the root, so a root of another class throws
      // ClassCastException here once circle has been found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.number_of_lessons;
      // The numberOfLessons field is filled from the number_of_lessons id.
      MaterialTextView numberOfLessons = ViewBindings.findChildViewById(rootView, id);
      if (numberOfLessons == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLessonBinding((FrameLayout) rootView, circle, container, description, done,
          lock, numberOfLessons, title);
    }
    // With circle, description and done present but lock absent, number_of_lessons and title are
    // never searched and the message ends with id/lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
