/*
 * Binds the splash layout, giving typed access to its title text and image. inflate loads the
 * layout and passes the root to bind, which requires both views and constructs the holder only
 * when each is found.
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

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billyTitle;

  @NonNull
  public final ImageView ivBilly;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView billyTitle,
      @NonNull ImageView ivBilly) {
    this.rootView = rootView;
    this.billyTitle = billyTitle;
    this.ivBilly = ivBilly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this root for bind; a requested attachment
    // happens through addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so if billy_title exists but iv_billy does not, the thrown
    // message names iv_billy.
    missingId: {
      id = R.id.billy_title;
      TextView billyTitle = ViewBindings.findChildViewById(rootView, id);
      if (billyTitle == null) {
        break missingId;
      }

      id = R.id.iv_billy;
      ImageView ivBilly = ViewBindings.findChildViewById(rootView, id);
      if (ivBilly == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, billyTitle, ivBilly);
    }
    // Reached only through a break; converts the ID to its package:type/entry resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
