/*
 * Wraps block_for_heart_resource, whose one exposed child is the hearts_rw RecyclerView. Callers
 * inflate the layout, optionally attach it, and then bind resolves the child, failing with the
 * resource name if it is absent.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

/**
 * Views of block_for_heart_resource.
 */
public final class BlockForHeartResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only looked up here. Nothing in this class gives it an adapter or a layout manager, so it
   * shows no items until the caller sets them.
   */
  @NonNull
  public final RecyclerView heartsRw;

  private BlockForHeartResourceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView heartsRw) {
    this.rootView = rootView;
    this.heartsRw = heartsRw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockForHeartResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockForHeartResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_for_heart_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockForHeartResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.hearts_rw;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // An id placed on the root element would therefore not satisfy this lookup.
      RecyclerView heartsRw = ViewBindings.findChildViewById(rootView, id);
      if (heartsRw == null) {
        break missingId;
      }

      return new BlockForHeartResourceBinding((LinearLayout) rootView, heartsRw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
