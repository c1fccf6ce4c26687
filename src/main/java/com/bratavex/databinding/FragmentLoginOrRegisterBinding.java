/*
 * Wraps the views of the fragment_login_or_register layout: two MaterialButtons, an ImageView, a
 * LinearLayout container and a TextView under a ConstraintLayout root. Each inflate overload
 * routes the inflated tree into bind, which checks every required child by id in a fixed order and
 * throws on the first one it cannot find. Only a complete set reaches the private constructor, so
 * no field of a built instance is ever null.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoginOrRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnIHaveAccount;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ImageView ivBillyHanging;

  /**
   * The container is bound as a LinearLayout, so its id in the layout must sit on a LinearLayout
   * or a subclass of one.
   */
  @NonNull
  public final LinearLayout llMainDescContainer;

  @NonNull
  public final TextView tvMainDesc;

  private FragmentLoginOrRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnIHaveAccount, @NonNull MaterialButton btnStart,
      @NonNull ImageView ivBillyHanging, @NonNull LinearLayout llMainDescContainer,
      @NonNull TextView tvMainDesc) {
    this.rootView = rootView;
    this.btnIHaveAccount = btnIHaveAccount;
    this.btnStart = btnStart;
    this.ivBillyHanging = ivBillyHanging;
    this.llMainDescContainer = llMainDescContainer;
    this.tvMainDesc = tvMainDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper LayoutParams. The
    // actual attach is the separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_or_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOrRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id changes before every lookup, so it always names the view whose check failed. For example,
    // if iv_billy_hanging is missing, the two buttons are found first, and the exception then
    // names iv_billy_hanging while ll_main_desc_container and tv_main_desc are never searched.
    missingId: {
      id = R.id.btn_i_have_account;
      MaterialButton btnIHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnIHaveAccount == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_billy_hanging;
      ImageView ivBillyHanging = ViewBindings.findChildViewById(rootView, id);
      if (ivBillyHanging == null) {
        break missingId;
      }

      id = R.id.ll_main_desc_container;
      LinearLayout llMainDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMainDescContainer == null) {
        break missingId;
      }

      id = R.id.tv_main_desc;
      TextView tvMainDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDesc == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLoginOrRegisterBinding((ConstraintLayout) rootView, btnIHaveAccount,
          btnStart, ivBillyHanging, llMainDescContainer, tvMainDesc);
    }
    // getResourceName gives the full package:id/name form, so the message shows the id's name
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
