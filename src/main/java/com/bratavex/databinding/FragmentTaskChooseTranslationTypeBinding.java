/*
 * Binds the choose-translation layout, keeping its root ConstraintLayout, a RecyclerView and a
 * question TextView in final fields. bind needs only two lookups because the root doubles as
 * rootLayout. If either child is absent, bind throws naming that id instead of returning.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class FragmentTaskChooseTranslationTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, but public, so callers can use the root as a ConstraintLayout
   * directly.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvGreedAnswer;

  @NonNull
  public final TextView tvQuestion;

  private FragmentTaskChooseTranslationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvGreedAnswer,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvGreedAnswer = rvGreedAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskChooseTranslationTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskChooseTranslationTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_task_choose_translation_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskChooseTranslationTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for the root itself. The cast runs before any child lookup, so a
      // non-ConstraintLayout root fails here with ClassCastException, and this field can never
      // trigger the missing-id path.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvGreedAnswer;
      RecyclerView rvGreedAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvGreedAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FragmentTaskChooseTranslationTypeBinding((ConstraintLayout) rootView, rootLayout,
          rvGreedAnswer, tvQuestion);
    }
    // id was last set to rvGreedAnswer or tvQuestion, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
