/*
 * Gives typed access to dialog_internet_connection_lost, whose bound views are just an icon image
 * and a title text under a ConstraintLayout root, with no buttons among them. bind finds
 * iv_main_icon and then tv_title, and builds the binding only if both exist.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

/**
 * Views of dialog_internet_connection_lost, a static full-screen message.
 */
public final class DialogInternetConnectionLostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMainIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two found views; bind is the only caller.
   */
  private DialogInternetConnectionLostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMainIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMainIcon = ivMainIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternetConnectionLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternetConnectionLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached only on request below, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_internet_connection_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternetConnectionLostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_main_icon is missing, the break comes before tv_title is searched, and the error names
    // iv_main_icon.
    missingId: {
      id = R.id.iv_main_icon;
      ImageView ivMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInternetConnectionLostBinding((ConstraintLayout) rootView, ivMainIcon,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so a caller that wants to handle a missing view
    // must catch that rather than a resources exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
