/*
 * Binds dialog_hearts_finished, the largest layout among these bindings: two image views, two
 * MaterialButtons and two text views under a ConstraintLayout root. Both inflate overloads finish
 * in bind, which resolves six ids one after another and stops at the first absent one, reporting
 * it by resource name. The fields are public and final, so callers reach each view directly after
 * construction without further lookups.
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
import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_hearts_finished. Both button texts are replaced by the prices.
 */
public final class DialogHeartsFinishedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivMainIcon;

  /**
   * mbBuyForLeaves and mbBuyForMoney are separate buttons; bind requires both, so a layout variant
   * lacking either cannot be bound.
   */
  @NonNull
  public final MaterialButton mbBuyForLeaves;

  @NonNull
  public final MaterialButton mbBuyForMoney;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive in the same order bind finds them, with close_btn first and tv_title last.
   */
  private DialogHeartsFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView ivMainIcon,
      @NonNull MaterialButton mbBuyForLeaves, @NonNull MaterialButton mbBuyForMoney,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.ivMainIcon = ivMainIcon;
    this.mbBuyForLeaves = mbBuyForLeaves;
    this.mbBuyForMoney = mbBuyForMoney;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeartsFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeartsFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the new root, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_hearts_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeartsFinishedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With six lookups, a layout missing several views reports only the first in order; e.g. if
    // both mb_buy_for_money and tv_title are absent, the message names mb_buy_for_money.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.iv_main_icon;
      ImageView ivMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.mb_buy_for_leaves;
      MaterialButton mbBuyForLeaves = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyForLeaves == null) {
        break missingId;
      }

      id = R.id.mb_buy_for_money;
      MaterialButton mbBuyForMoney = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyForMoney == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root type is not checked until this cast, after all six children are found, so a
      // wrongly typed root fails with ClassCastException rather than with the missing-view error.
      return new DialogHeartsFinishedBinding((ConstraintLayout) rootView, closeBtn, ivMainIcon,
          mbBuyForLeaves, mbBuyForMoney, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
