/*
 * Wraps block_for_fire_resource as typed fields: a LinearLayout root holding the
 * amount_freezing_button button, a BlockForFireDays view and a helper text. inflate creates the
 * views and hands the root to bind. bind resolves the three children in order and builds the
 * binding only when all are found; otherwise it throws with the name of the first missing id.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.bratavex.features.view.BlockForFireDays;

/**
 * Views of block_for_fire_resource.
 */
public final class BlockForFireResourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button amountFreezingButton;

  @NonNull
  public final BlockForFireDays fireDays;

  @NonNull
  public final TextView helperText;

  private BlockForFireResourceBinding(@NonNull LinearLayout rootView,
      @NonNull Button amountFreezingButton, @NonNull BlockForFireDays fireDays,
      @NonNull TextView helperText) {
    this.rootView = rootView;
    this.amountFreezingButton = amountFreezingButton;
    this.fireDays = fireDays;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockForFireResourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's layout_
    // attributes in the XML are therefore not applied until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockForFireResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.block_for_fire_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockForFireResourceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.amount_freezing_button;
      Button amountFreezingButton = ViewBindings.findChildViewById(rootView, id);
      if (amountFreezingButton == null) {
        break missingId;
      }

      id = R.id.fire_days;
      // The result type comes from the assignment. A view with this id that is not a
      // BlockForFireDays throws ClassCastException here rather than returning null.
      BlockForFireDays fireDays = ViewBindings.findChildViewById(rootView, id);
      if (fireDays == null) {
        break missingId;
      }

      id = R.id.helper_text;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is the only check of its type.
      return new BlockForFireResourceBinding((LinearLayout) rootView, amountFreezingButton,
          fireDays, helperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
