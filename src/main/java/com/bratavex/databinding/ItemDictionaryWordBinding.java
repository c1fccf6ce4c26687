/*
 * Inflates or wraps the item_dictionary_word layout, a LinearLayout root holding a MaterialButton,
 * a FrameLayout and two TextViews. bind looks these up in a fixed order (btnNormalSpeech,
 * frame_delete, word, wordTranslate) and stops at the first one absent, so the binding is built
 * only when all four are present. The frameDelete field is filled from the frame_delete id.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

public final class ItemDictionaryWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNormalSpeech;

  @NonNull
  public final FrameLayout frameDelete;

  @NonNull
  public final TextView word;

  @NonNull
  public final TextView wordTranslate;

  private ItemDictionaryWordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNormalSpeech, @NonNull FrameLayout frameDelete,
      @NonNull TextView word, @NonNull TextView wordTranslate) {
    this.rootView = rootView;
    this.btnNormalSpeech = btnNormalSpeech;
    this.frameDelete = frameDelete;
    this.word = word;
    this.wordTranslate = wordTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dictionary_word, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides what the error names. With btnNormalSpeech present but
      // both frame_delete and word missing, the block is left at frame_delete and word is never
      // looked up.
      id = R.id.btnNormalSpeech;
      MaterialButton btnNormalSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnNormalSpeech == null) {
        break missingId;
      }

      id = R.id.frame_delete;
      FrameLayout frameDelete = ViewBindings.findChildViewById(rootView, id);
      if (frameDelete == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.wordTranslate;
      TextView wordTranslate = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslate == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemDictionaryWordBinding((LinearLayout) rootView, btnNormalSpeech, frameDelete,
          word, wordTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
