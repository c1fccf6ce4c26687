/*
 * Gives typed access to the views of the dictionary screen: a custom alphabet scroll bar, a list,
 * a search field and an app bar with its toolbar. Both inflate overloads inflate the layout and
 * call bind. bind finds the five children by id in a fixed order, casts the root to
 * ConstraintLayout and returns the filled holder. The first child that is not found stops the
 * lookups and produces a NullPointerException naming it.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.bratavex.features.main.all_in_one.dictionary.alphabet_scroll_bar.AlphabetScrollBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own AlphabetScrollBarView, so the lookup below returns that class directly
   * without a cast at the call site.
   */
  @NonNull
  public final AlphabetScrollBarView alphabetScrollBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final AppBarLayout topAppBarLayout;

  /**
   * Private; bind calls it only once all five lookups are non-null.
   */
  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphabetScrollBarView alphabetScrollBar, @NonNull RecyclerView recycler,
      @NonNull AppCompatEditText search, @NonNull MaterialToolbar topAppBar,
      @NonNull AppBarLayout topAppBarLayout) {
    this.rootView = rootView;
    this.alphabetScrollBar = alphabetScrollBar;
    this.recycler = recycler;
    this.search = search;
    this.topAppBar = topAppBar;
    this.topAppBarLayout = topAppBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the root stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only shapes layout params, and
    // the addView below does the attach, which throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // Any failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.alphabetScrollBar;
      AlphabetScrollBarView alphabetScrollBar = ViewBindings.findChildViewById(rootView, id);
      if (alphabetScrollBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.topAppBarLayout;
      AppBarLayout topAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarLayout == null) {
        break missingId;
      }

      // Each lookup has succeeded at this point; the cast then requires the layout root to be a
      // ConstraintLayout.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, alphabetScrollBar, recycler,
          search, topAppBar, topAppBarLayout);
    }
    // id names the first lookup that failed; for example, if only search is absent, the message
    // carries the resource name of R.id.search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
