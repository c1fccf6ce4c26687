/*
 * Exposes the count_leaves text of block_for_leaf_resource as countLeaves. Callers inflate through
 * either inflate method or bind an existing root. bind throws a NullPointerException naming
 * count_leaves when that view is absent, so a returned binding never holds null.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

/**
 * Views of block_for_leaf_resource.
 */
public final class BlockForLeafResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countLeaves;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed its lookup.
   */
  private BlockForLeafResourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countLeaves) {
    this.rootView = rootView;
    this.countLeaves = countLeaves;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockForLeafResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockForLeafResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater build layout params for that
    // parent without adding the view.
    View root = inflater.inflate(R.layout.block_for_leaf_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockForLeafResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.count_leaves;
      TextView countLeaves = ViewBindings.findChildViewById(rootView, id);
      if (countLeaves == null) {
        break missingId;
      }

      return new BlockForLeafResourceBinding((LinearLayout) rootView, countLeaves);
    }
    // getResourceName yields the full package:type/entry name. It is called only on failure, so a
    // successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
