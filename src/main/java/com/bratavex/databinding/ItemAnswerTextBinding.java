/*
 * Inflates or wraps the item_answer_text layout, whose root is a MaterialCardView, and holds its
 * views in final fields. Both inflate overloads end in bind, which looks up each required child by
 * id and builds the binding only when every lookup succeeds; otherwise it throws an exception
 * naming the missing id. cardViewAnswer and the private root field refer to one and the same view.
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

public final class ItemAnswerTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cardAnswer;

  @NonNull
  public final MaterialCardView cardViewAnswer;

  @NonNull
  public final TextView tvCardItem;

  private ItemAnswerTextBinding(@NonNull MaterialCardView rootView,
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
  public static ItemAnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container, so
    // use the three-argument form when the view will sit inside a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the inflated root rather than the parent;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_answer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardAnswer;
      LinearLayout cardAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer == null) {
        break missingId;
      }

      // cardViewAnswer is the root itself, so a root that is not a MaterialCardView throws
      // ClassCastException here, before tvCardItem is checked.
      MaterialCardView cardViewAnswer = (MaterialCardView) rootView;

      id = R.id.tvCardItem;
      TextView tvCardItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItem == null) {
        break missingId;
      }

      return new ItemAnswerTextBinding((MaterialCardView) rootView, cardAnswer, cardViewAnswer,
          tvCardItem);
    }
    // getResourceName returns the full package:id/name form, so a layout lacking tvCardItem yields
    // a message ending in id/tvCardItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
