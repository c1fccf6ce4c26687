/*
 * Holds the views of the activity_main layout for typed access. Both inflate methods end in bind,
 * which finds the included hint layout, the bottom navigation and the nav host by id. The hint is
 * wrapped in its own binding, and a missing view stops binding with an exception that names its
 * id.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of activity_main: the nav host above the bottom navigation, and the alphabet scroll
 * bar hint drawn over both.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included hint layout, giving typed access to its children rather than a plain
   * View.
   */
  @NonNull
  public final LayoutAlphabetScrollBarHintBinding alphabetScrollBarHint;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAlphabetScrollBarHintBinding alphabetScrollBarHint,
      @NonNull BottomNavigationView bottomNav, @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.alphabetScrollBarHint = alphabetScrollBarHint;
    this.bottomNav = bottomNav;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view twice; addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // An id on an include lands on the included layout's root, so this lookup finds that root.
      id = R.id.alphabet_scroll_bar_hint;
      View alphabetScrollBarHint = ViewBindings.findChildViewById(rootView, id);
      if (alphabetScrollBarHint == null) {
        break missingId;
      }
      // Wraps the found root in the hint layout's own binding class.
      LayoutAlphabetScrollBarHintBinding binding_alphabetScrollBarHint =
          LayoutAlphabetScrollBarHintBinding.bind(alphabetScrollBarHint);

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, binding_alphabetScrollBarHint,
          bottomNav, navHostFragment);
    }
    // id still holds the last id tried, the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
