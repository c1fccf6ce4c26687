/*
 * Binds the image-task layout, keeping its root ConstraintLayout, a LinearLayout container, three
 * ShapeableImageViews, an answer RecyclerView and a question TextView in final fields. inflate
 * builds the tree, and bind resolves all six children in field order before calling the private
 * constructor, so a constructed instance never holds a null view. A missing child stops the
 * lookups and raises a NullPointerException carrying the resource name of that child's id.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentTaskImageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout imagesContainer;

  /**
   * ivFirst, ivSecond and ivThree are distinct views found by separate ids, and bind checks them
   * in that order.
   */
  @NonNull
  public final ShapeableImageView ivFirst;

  @NonNull
  public final ShapeableImageView ivSecond;

  @NonNull
  public final ShapeableImageView ivThree;

  @NonNull
  public final RecyclerView rvListAnswer;

  @NonNull
  public final TextView tvQuestion;

  private FragmentTaskImageTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout imagesContainer, @NonNull ShapeableImageView ivFirst,
      @NonNull ShapeableImageView ivSecond, @NonNull ShapeableImageView ivThree,
      @NonNull RecyclerView rvListAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imagesContainer = imagesContainer;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThree = ivThree;
    this.rvListAnswer = rvListAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskImageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_image_type, parent, false);
    // A true attachToParent assumes parent is non-null. The root is added after inflation, so the
    // method still returns it rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskImageTypeBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share this block. For example, if imagesContainer and ivFirst exist but
    // iv_second is absent, id holds R.id.iv_second on exit, and ivThree, rvListAnswer and
    // tvQuestion are never searched.
    missingId: {
      id = R.id.imagesContainer;
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ShapeableImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ShapeableImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ShapeableImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.rvListAnswer;
      RecyclerView rvListAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvListAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of any other type throws
      // ClassCastException even after all the lookups succeed.
      return new FragmentTaskImageTypeBinding((ConstraintLayout) rootView, imagesContainer, ivFirst,
          ivSecond, ivThree, rvListAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
