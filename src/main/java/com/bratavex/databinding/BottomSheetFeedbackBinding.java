/*
 * Binds bottom_sheet_feedback: a title, an icon, a feedback text field and a continue button
 * inside a ConstraintLayout root. Callers inflate the layout or bind an existing root. bind
 * resolves btn_continue, et_feedback_message, iv_main_icon and tv_title in that order and throws
 * on the first missing one, naming its id.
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
 * Views of bottom_sheet_feedback. containerBottomSheet is the root itself.
 */
public final class BottomSheetFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * Holds the same object as rootView, so changes made through this field or through getRoot
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout containerBottomSheet;

  @NonNull
  public final AppCompatEditText etFeedbackMessage;

  @NonNull
  public final ImageView ivMainIcon;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout containerBottomSheet,
      @NonNull AppCompatEditText etFeedbackMessage, @NonNull ImageView ivMainIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.containerBottomSheet = containerBottomSheet;
    this.etFeedbackMessage = etFeedbackMessage;
    this.ivMainIcon = ivMainIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, no layout params can be built, and the XML layout_ sizes of the root
    // are not applied.
    View root = inflater.inflate(R.layout.bottom_sheet_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById only searches
      // below the root. This cast sits after the btn_continue lookup, so a missing button is
      // reported before a root of the wrong type is noticed.
      ConstraintLayout containerBottomSheet = (ConstraintLayout) rootView;

      id = R.id.et_feedback_message;
      // If et_feedback_message exists but is not an AppCompatEditText, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatEditText etFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackMessage == null) {
        break missingId;
      }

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

      // The root is cast a second time here, which cannot fail once the cast above has succeeded.
      return new BottomSheetFeedbackBinding((ConstraintLayout) rootView, btnContinue,
          containerBottomSheet, etFeedbackMessage, ivMainIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
