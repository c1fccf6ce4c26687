/*
 * Binds a layout whose root view is itself the hint TextView, so there are no children to look up.
 * getRoot and textHint return that same view, because bind casts the root once for each field. The
 * inflate overloads only inflate the layout and pass its root to bind.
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

/**
 * The hint is a single TextView root; MainActivity includes it as alphabetScrollBarHint and
 * AlphabetScrollBarView inflates it as a TextView.
 */
public final class LayoutAlphabetScrollBarHintBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textHint;

  private LayoutAlphabetScrollBarHintBinding(@NonNull TextView rootView,
      @NonNull TextView textHint) {
    this.rootView = rootView;
    this.textHint = textHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlphabetScrollBarHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlphabetScrollBarHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alphabet_scroll_bar_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlphabetScrollBarHintBinding bind(@NonNull View rootView) {
    // This binding has no view id to report, so a null root is rejected by name. A root that is
    // not a TextView fails with ClassCastException on the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textHint = (TextView) rootView;

    return new LayoutAlphabetScrollBarHintBinding((TextView) rootView, textHint);
  }
}
