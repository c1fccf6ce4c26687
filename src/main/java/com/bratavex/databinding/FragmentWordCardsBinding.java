/*
 * Maps the fragment_word_cards layout onto typed fields: a MotionLayout, two MaterialCardViews, a
 * nested ConstraintLayout, exit and voice controls, a toolbar and five text views. bind resolves
 * those twelve children by id in a fixed order and throws on the first one that is absent, naming
 * it by resource. The root is a ConstraintLayout reached only through getRoot(). Unlike the child
 * fields, it is never looked up, only cast from the view handed to bind. Callers use the two
 * inflate overloads to create the tree, or bind to wrap an existing one.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentWordCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView backgroundNextOrVocabulary;

  /**
   * Found by id as a child lookup, so it is a different view from the root even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout backgroundNextOrVocabularyContent;

  @NonNull
  public final AppCompatImageView btnExit;

  @NonNull
  public final MaterialButton btnVoice;

  @NonNull
  public final MotionLayout motionLayoutWordCards;

  @NonNull
  public final MaterialToolbar titleToolBar;

  @NonNull
  public final TextView tvActionDescription;

  @NonNull
  public final TextView tvFrontCartNewWord;

  @NonNull
  public final TextView tvToNextWord;

  @NonNull
  public final TextView tvToVocabulary;

  @NonNull
  public final TextView tvWordCard;

  @NonNull
  public final MaterialCardView wordCard;

  private FragmentWordCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backgroundNextOrVocabulary,
      @NonNull ConstraintLayout backgroundNextOrVocabularyContent,
      @NonNull AppCompatImageView btnExit, @NonNull MaterialButton btnVoice,
      @NonNull MotionLayout motionLayoutWordCards, @NonNull MaterialToolbar titleToolBar,
      @NonNull TextView tvActionDescription, @NonNull TextView tvFrontCartNewWord,
      @NonNull TextView tvToNextWord, @NonNull TextView tvToVocabulary,
      @NonNull TextView tvWordCard, @NonNull MaterialCardView wordCard) {
    this.rootView = rootView;
    this.backgroundNextOrVocabulary = backgroundNextOrVocabulary;
    this.backgroundNextOrVocabularyContent = backgroundNextOrVocabularyContent;
    this.btnExit = btnExit;
    this.btnVoice = btnVoice;
    this.motionLayoutWordCards = motionLayoutWordCards;
    this.titleToolBar = titleToolBar;
    this.tvActionDescription = tvActionDescription;
    this.tvFrontCartNewWord = tvFrontCartNewWord;
    this.tvToNextWord = tvToNextWord;
    this.tvToVocabulary = tvToVocabulary;
    this.tvWordCard = tvWordCard;
    this.wordCard = wordCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root that has no layout parameters from a parent,
    // and the caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root for bind. Attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_word_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordCardsBinding bind(@NonNull View rootView) {
    int id;
    // The label sends a failure in any of the twelve lookups to one exit, where id still names the
    // view being sought. A layout missing tvToNextWord, for example, throws after eight successful
    // lookups, with that id in the message.
    missingId: {
      id = R.id.backgroundNextOrVocabulary;
      MaterialCardView backgroundNextOrVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (backgroundNextOrVocabulary == null) {
        break missingId;
      }

      id = R.id.backgroundNextOrVocabularyContent;
      // The local type forces a cast on assignment, so a view with this id but of another type
      // throws ClassCastException, not the missing-view error.
      ConstraintLayout backgroundNextOrVocabularyContent = ViewBindings.findChildViewById(rootView, id);
      if (backgroundNextOrVocabularyContent == null) {
        break missingId;
      }

      id = R.id.btnExit;
      AppCompatImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      MaterialButton btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.motionLayoutWordCards;
      MotionLayout motionLayoutWordCards = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutWordCards == null) {
        break missingId;
      }

      id = R.id.titleToolBar;
      MaterialToolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.tvActionDescription;
      TextView tvActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActionDescription == null) {
        break missingId;
      }

      id = R.id.tvFrontCartNewWord;
      TextView tvFrontCartNewWord = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCartNewWord == null) {
        break missingId;
      }

      id = R.id.tvToNextWord;
      TextView tvToNextWord = ViewBindings.findChildViewById(rootView, id);
      if (tvToNextWord == null) {
        break missingId;
      }

      id = R.id.tvToVocabulary;
      TextView tvToVocabulary = ViewBindings.findChildViewById(rootView, id);
      if (tvToVocabulary == null) {
        break missingId;
      }

      id = R.id.tvWordCard;
      TextView tvWordCard = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCard == null) {
        break missingId;
      }

      id = R.id.wordCard;
      MaterialCardView wordCard = ViewBindings.findChildViewById(rootView, id);
      if (wordCard == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Adjacent arguments of the
      // same type, such as the five TextViews, would still compile if swapped and would bind the
      // wrong views.
      return new FragmentWordCardsBinding((ConstraintLayout) rootView, backgroundNextOrVocabulary,
          backgroundNextOrVocabularyContent, btnExit, btnVoice, motionLayoutWordCards, titleToolBar,
          tvActionDescription, tvFrontCartNewWord, tvToNextWord, tvToVocabulary, tvWordCard,
          wordCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
