/*
 * Inflates or wraps the item_grid_answer_text layout, a MaterialCardView root holding a
 * LinearLayout and a TextView. Both inflate overloads pass through bind, which checks cardAnswer
 * and then tvCardItem and throws an exception naming the first missing id. cardViewAnswer is the
 * root itself rather than a looked-up child.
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

public final class ItemGridAnswerTextBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cardAnswer;

  @NonNull
  public final MaterialCardView cardViewAnswer;

  @NonNull
  public final TextView tvCardItem;

  private ItemGridAnswerTextBinding(@NonNull MaterialCardView rootView,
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
  public static ItemGridAnswerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved, which matters if the card
    // is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridAnswerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens through addView, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_grid_answer_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridAnswerTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardAnswer;
      LinearLayout cardAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardAnswer == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast, so a root that is not a MaterialCardView throws
      // ClassCastException after cardAnswer was already found.
      MaterialCardView cardViewAnswer = (MaterialCardView) rootView;

      id = R.id.tvCardItem;
      TextView tvCardItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCardItem == null) {
        break missingId;
      }

      return new ItemGridAnswerTextBinding((MaterialCardView) rootView, cardAnswer, cardViewAnswer,
          tvCardItem);
    }
    // The resource name has the package:id/name form; for example, a missing cardAnswer gives a
    // message ending in id/cardAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
