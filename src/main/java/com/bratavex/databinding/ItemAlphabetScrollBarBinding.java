/*
 * Wraps the item_alphabet_scroll_bar layout, whose whole content is a single TextView root. The
 * binding holds no child fields, and bind only checks and casts the view it receives.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratavex.R;

public final class ItemAlphabetScrollBarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAlphabetScrollBarBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlphabetScrollBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphabetScrollBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alphabet_scroll_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphabetScrollBarBinding bind(@NonNull View rootView) {
    // This check is needed because nothing else here dereferences rootView. Casting null to
    // TextView succeeds, so without it a null argument would yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAlphabetScrollBarBinding((TextView) rootView);
  }
}
