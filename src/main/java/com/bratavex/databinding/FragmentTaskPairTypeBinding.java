/*
 * Binds the pair-type task layout to typed view references. `inflate` builds the view tree from
 * `R.layout.fragment_task_pair_type` and passes it to `bind`. `bind` finds the two question lists
 * below the root and uses the root itself as the scroll wrapper. The resulting instance keeps
 * those views in final fields, so callers skip repeated id lookups. `bind` throws as soon as a
 * required child is absent.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class FragmentTaskPairTypeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvFirstQuestionsList;

  @NonNull
  public final RecyclerView rvSecondQuestionsList;

  /**
   * This is the same object as `rootView`, because `bind` passes the cast root for both, so
   * `getRoot()` and this field return one `NestedScrollView`.
   */
  @NonNull
  public final NestedScrollView svRecyclerWrap;

  private FragmentTaskPairTypeBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvFirstQuestionsList, @NonNull RecyclerView rvSecondQuestionsList,
      @NonNull NestedScrollView svRecyclerWrap) {
    this.rootView = rootView;
    this.rvFirstQuestionsList = rvFirstQuestionsList;
    this.rvSecondQuestionsList = rvSecondQuestionsList;
    this.svRecyclerWrap = svRecyclerWrap;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskPairTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskPairTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false, so the inflater can take layout params from `parent` without adding
    // the view; attaching is done by hand below. When `attachToParent` is true, `parent` must be
    // non-null or `addView` throws.
    View root = inflater.inflate(R.layout.fragment_task_pair_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskPairTypeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves `id` naming the first
    // missing child. For example, if `rvFirstQuestionsList` exists but `rvSecondQuestionsList`
    // does not, the error names `rvSecondQuestionsList`.
    missingId: {
      id = R.id.rvFirstQuestionsList;
      RecyclerView rvFirstQuestionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstQuestionsList == null) {
        break missingId;
      }

      id = R.id.rvSecondQuestionsList;
      RecyclerView rvSecondQuestionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondQuestionsList == null) {
        break missingId;
      }

      // `findChildViewById` searches only beneath the root, so the wrapper, being the root view
      // itself, is taken by casting. A root of another type fails here with `ClassCastException`.
      NestedScrollView svRecyclerWrap = (NestedScrollView) rootView;

      return new FragmentTaskPairTypeBinding((NestedScrollView) rootView,
          rvFirstQuestionsList, rvSecondQuestionsList, svRecyclerWrap);
    }
    // `getResourceName` turns the numeric id into its package:type/entry name, so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
