/*
 * Typed access to the arrow-back and title views of the app_bar_title_arrow_back layout. inflate
 * builds the tree and calls bind, which requires both children and looks them up arrow first, then
 * title. If one is absent, bind throws with the name of the first missing id.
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

/**
 * Views of app_bar_title_arrow_back.
 */
public final class AppBarTitleArrowBackBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final TextView title;

  private AppBarTitleArrowBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarTitleArrowBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarTitleArrowBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching is requested; the explicit addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.app_bar_title_arrow_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarTitleArrowBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and falls through to the exception.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      // R.id.title also names a view in block_dictionary; the search stays below rootView, so only
      // this layout's title is found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException.
      return new AppBarTitleArrowBackBinding((ConstraintLayout) rootView, arrowBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
