/*
 * Binds dialog_enter_freezing_amount: a ConstraintLayout holding a MaterialButton, an ImageView
 * close control, an AppCompatEditText for input and a title text view. Callers use one of the
 * inflate overloads or call bind on an existing tree. Either way, bind finds the four children in
 * the order button, close_btn, enter_days, tv_title, and builds the binding only when all are
 * present.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_enter_freezing_amount. The button text is set from the entered amount.
 */
public final class DialogEnterFreezingAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Input field; nothing in this class reads, validates or limits its text.
   */
  @NonNull
  public final AppCompatEditText enterDays;

  @NonNull
  public final TextView tvTitle;

  private DialogEnterFreezingAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView closeBtn,
      @NonNull AppCompatEditText enterDays, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.closeBtn = closeBtn;
    this.enterDays = enterDays;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterFreezingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterFreezingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_freezing_amount, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterFreezingAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so the root's own id never matches.
      id = R.id.enter_days;
      AppCompatEditText enterDays = ViewBindings.findChildViewById(rootView, id);
      if (enterDays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEnterFreezingAmountBinding((ConstraintLayout) rootView, button, closeBtn,
          enterDays, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message;
    // whenever any lookup fails, the method ends in this throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
