/*
 * Maps the fragment_theory layout onto typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads end in bind, and a caller holding an already inflated root can
 * call bind directly. bind looks up each required child by id in a fixed order, stops at the first
 * one that is absent, and reports it by resource name. The root must be a ConstraintLayout,
 * because the root field and theoryContainer are both cast from it.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentTheoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final PhotoView expandedImage;

  /**
   * This is the same object as the root view, not a separate child, so changes made through
   * theoryContainer or through getRoot() land on one view.
   */
  @NonNull
  public final ConstraintLayout theoryContainer;

  @NonNull
  public final ImageView theoryImg;

  @NonNull
  public final ScrollView theoryScrollView;

  @NonNull
  public final TextView theoryText;

  @NonNull
  public final MaterialToolbar titleToolBar;

  private FragmentTheoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull PhotoView expandedImage, @NonNull ConstraintLayout theoryContainer,
      @NonNull ImageView theoryImg, @NonNull ScrollView theoryScrollView,
      @NonNull TextView theoryText, @NonNull MaterialToolbar titleToolBar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.expandedImage = expandedImage;
    this.theoryContainer = theoryContainer;
    this.theoryImg = theoryImg;
    this.theoryScrollView = theoryScrollView;
    this.theoryText = theoryText;
    this.titleToolBar = titleToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that inflate returns the layout's own root, not the
    // parent, which is the view bind needs. Attaching is then done by hand, and attachToParent
    // true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_theory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheoryBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path while id still holds the id being
    // searched. For example, if btn_continue is found but expandedImage is not, id equals
    // R.id.expandedImage at the break.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.expandedImage;
      PhotoView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view error
      // below.
      ConstraintLayout theoryContainer = (ConstraintLayout) rootView;

      id = R.id.theoryImg;
      ImageView theoryImg = ViewBindings.findChildViewById(rootView, id);
      if (theoryImg == null) {
        break missingId;
      }

      id = R.id.theoryScrollView;
      ScrollView theoryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (theoryScrollView == null) {
        break missingId;
      }

      id = R.id.theoryText;
      TextView theoryText = ViewBindings.findChildViewById(rootView, id);
      if (theoryText == null) {
        break missingId;
      }

      id = R.id.titleToolBar;
      MaterialToolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      return new FragmentTheoryBinding((ConstraintLayout) rootView, btnContinue, expandedImage,
          theoryContainer, theoryImg, theoryScrollView, theoryText, titleToolBar);
    }
    // Turns the int id into a name such as com.bratavex:id/theoryText, so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
