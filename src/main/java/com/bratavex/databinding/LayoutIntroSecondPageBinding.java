/*
 * Binds the second onboarding page layout, which has the same shape as the first page: one
 * ImageView plus description and title TextViews inside a ConstraintLayout. inflate turns the
 * layout into views and hands the root to bind. bind searches for the image, then the description,
 * then the title, and builds the binding only when all three exist. If any is absent, it throws a
 * NullPointerException carrying that view's resource name, so the fields are never null.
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

/**
 * Views of layout_intro_second_page, a static onboarding page.
 */
public final class LayoutIntroSecondPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBillyOnSecondPage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutIntroSecondPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBillyOnSecondPage, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBillyOnSecondPage = ivBillyOnSecondPage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroSecondPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroSecondPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_intro_second_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroSecondPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_billy_on_second_page;
      ImageView ivBillyOnSecondPage = ViewBindings.findChildViewById(rootView, id);
      if (ivBillyOnSecondPage == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The cast requires the layout's root
      // element to be a ConstraintLayout; otherwise it throws ClassCastException.
      return new LayoutIntroSecondPageBinding((ConstraintLayout) rootView, ivBillyOnSecondPage,
          tvDescription, tvTitle);
    }
    // id holds the id of the lookup that failed. For example, it is tv_title when only the title
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
