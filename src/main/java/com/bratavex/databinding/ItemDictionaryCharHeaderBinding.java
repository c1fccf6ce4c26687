/*
 * Inflates or wraps the item_dictionary_char_header layout, a LinearLayout root with one TextView
 * found by id. inflate hands the new view to bind, which either returns a binding holding both
 * references or throws when the TextView is absent, so a built binding never holds null.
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

public final class ItemDictionaryCharHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alphabetCharHeader;

  private ItemDictionaryCharHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alphabetCharHeader) {
    this.rootView = rootView;
    this.alphabetCharHeader = alphabetCharHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictionaryCharHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryCharHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout root itself; when attachToParent is
    // true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dictionary_char_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryCharHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alphabetCharHeader;
      TextView alphabetCharHeader = ViewBindings.findChildViewById(rootView, id);
      if (alphabetCharHeader == null) {
        break missingId;
      }

      // The root cast comes after the lookup, and a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemDictionaryCharHeaderBinding((LinearLayout) rootView, alphabetCharHeader);
    }
    // bind does only one lookup, so id here always holds alphabetCharHeader's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
