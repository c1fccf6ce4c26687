/*
 * Gives typed access to the five required children of the layout_intro_third_page layout. Both
 * inflate overloads inflate that layout and pass its root to bind, and bind also accepts a root
 * inflated elsewhere. bind finds each child by id and only then builds the holder, so any instance
 * that exists has every field set.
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

public final class LayoutIntroThirdPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iVeGotAccount;

  @NonNull
  public final ImageView ivBillyOnThirdPage;

  @NonNull
  public final MaterialButton startUsingApp;

  @NonNull
  public final TextView tvAwayLangBarrier;

  @NonNull
  public final TextView tvDescription;

  private LayoutIntroThirdPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iVeGotAccount, @NonNull ImageView ivBillyOnThirdPage,
      @NonNull MaterialButton startUsingApp, @NonNull TextView tvAwayLangBarrier,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.iVeGotAccount = iVeGotAccount;
    this.ivBillyOnThirdPage = ivBillyOnThirdPage;
    this.startUsingApp = startUsingApp;
    this.tvAwayLangBarrier = tvAwayLangBarrier;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroThirdPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroThirdPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; the parent, when given, only supplies layout params, and
    // the addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true or addView throws.
    View root = inflater.inflate(R.layout.layout_intro_third_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroThirdPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; e.g. with
    // start_using_app absent, the first two lookups pass and the error names id/start_using_app.
    missingId: {
      id = R.id.i_ve_got_account;
      TextView iVeGotAccount = ViewBindings.findChildViewById(rootView, id);
      if (iVeGotAccount == null) {
        break missingId;
      }

      id = R.id.iv_billy_on_third_page;
      ImageView ivBillyOnThirdPage = ViewBindings.findChildViewById(rootView, id);
      if (ivBillyOnThirdPage == null) {
        break missingId;
      }

      id = R.id.start_using_app;
      MaterialButton startUsingApp = ViewBindings.findChildViewById(rootView, id);
      if (startUsingApp == null) {
        break missingId;
      }

      id = R.id.tv_away_lang_barrier;
      TextView tvAwayLangBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayLangBarrier == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new LayoutIntroThirdPageBinding((ConstraintLayout) rootView, iVeGotAccount,
          ivBillyOnThirdPage, startUsingApp, tvAwayLangBarrier, tvDescription);
    }
    // Only reached via a break; the numeric id is turned into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
