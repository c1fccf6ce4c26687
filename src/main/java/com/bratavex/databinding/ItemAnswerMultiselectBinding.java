/*
 * Maps the item_answer_multiselect layout, a MaterialCardView root holding a LinearLayout and a
 * TextView, onto a binding. bind finds the two children by id and throws with the resource name on
 * the first absent one. It exposes the root both through getRoot() and as cardViewAnswer.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemAnswerMultiselectBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cardAnswer;

  /**
   * This is the same object as the root, so styling it through this field or through getRoot()
   * changes one card.
   */
  @NonNull
  public final MaterialCardView cardViewAnswer;

  @NonNull
  public final TextView tvCardItem;

  private ItemAnswerMultiselectBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout cardAnswer, @NonNull MaterialCardView cardViewAnswer,
      @NonNull TextView tvCardItem) {
    this.rootView = rootView;
    this.cardAnswer = cardAnswer;
    this.cardViewAnswer = cardViewAnswer;
    this.tvCardItem = tvCardItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the card root. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.item_answer_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerMultiselectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardAnswer;
      LinearLayout cardAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast directly, so a root that is not a
      // MaterialCardView throws ClassCastException before tvCardItem is searched.
      MaterialCardView cardViewAnswer = (MaterialCardView) rootView;

      id = R.id.tvCardItem;
      TextView tvCardItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItem == null) {
        break missingId;
      }

      return new ItemAnswerMultiselectBinding((MaterialCardView) rootView, cardAnswer, cardViewAnswer, tvCardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Here id is R.id.cardAnswer or R.id.tvCardItem, whichever lookup returned null first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
