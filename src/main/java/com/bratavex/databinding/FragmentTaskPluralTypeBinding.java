/*
 * Binds the plural-type task layout: an answer list, its surrounding scroll view and a question
 * text, all found below a `ConstraintLayout` root. `inflate` creates the tree from
 * `R.layout.fragment_task_plural_type` and calls `bind`. `bind` checks the three children in turn
 * and either builds the binding or throws, naming the first absent view.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class FragmentTaskPluralTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListAnswer;

  /**
   * Unlike a wrapper that is the root view, this scroll view is a child found by the id
   * `sv_recycler_wrap`, so it is a different object from `rootView`.
   */
  @NonNull
  public final NestedScrollView svRecyclerWrap;

  @NonNull
  public final TextView tvQuestion;

  private FragmentTaskPluralTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListAnswer, @NonNull NestedScrollView svRecyclerWrap,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.rvListAnswer = rvListAnswer;
    this.svRecyclerWrap = svRecyclerWrap;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskPluralTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPluralTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets `parent` supply layout params. When `attachToParent` is
    // true, the view is added manually, and `parent` must then be non-null.
    View root = inflater.inflate(R.layout.fragment_task_plural_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPluralTypeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // `id` is set before each search, so on a break it names the missing child. For example, with
    // `rvListAnswer` present and `sv_recycler_wrap` absent, the message names `sv_recycler_wrap`.
    missingId: {
      id = R.id.rvListAnswer;
      RecyclerView rvListAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvListAnswer == null) {
        break missingId;
      }

      // This id is snake-case, unlike the field name. The field is bound to whatever view carries
      // `sv_recycler_wrap` in the layout.
      id = R.id.sv_recycler_wrap;
      NestedScrollView svRecyclerWrap = ViewBindings.findChildViewById(rootView, id);
      if (svRecyclerWrap == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a `ConstraintLayout`; otherwise this
      // throws `ClassCastException`.
      return new FragmentTaskPluralTypeBinding((ConstraintLayout) rootView, rvListAnswer,
          svRecyclerWrap, tvQuestion);
    }
    // `getResourceName` gives the package:type/entry name of the id held at the break, and that
    // name is used in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
