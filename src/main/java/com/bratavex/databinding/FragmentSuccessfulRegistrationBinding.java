/*
 * Wraps the root ConstraintLayout of the successful-registration layout and four of its child
 * views in final fields, so callers reach them without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each child id in a fixed order and
 * constructs the object only when all of them are present; otherwise it throws with the first
 * absent id.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class FragmentSuccessfulRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivSloth;

  @NonNull
  public final TextView tvSuccessfulRegistrationMessage;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, after every view was checked for null.
   */
  private FragmentSuccessfulRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView ivSloth,
      @NonNull TextView tvSuccessfulRegistrationMessage, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivSloth = ivSloth;
    this.tvSuccessfulRegistrationMessage = tvSuccessfulRegistrationMessage;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessfulRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessfulRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout's own root rather than parent; a
    // true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_successful_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessfulRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set. If btnNext is found but ivSloth is not, the
    // message names ivSloth and the later ids go unchecked.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivSloth;
      ImageView ivSloth = ViewBindings.findChildViewById(rootView, id);
      if (ivSloth == null) {
        break missingId;
      }

      id = R.id.tvSuccessfulRegistrationMessage;
      TextView tvSuccessfulRegistrationMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessfulRegistrationMessage == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSuccessfulRegistrationBinding((ConstraintLayout) rootView, btnNext, ivSloth,
          tvSuccessfulRegistrationMessage, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
