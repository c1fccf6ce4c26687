/*
 * Binds the shop layout: a toolbar, an offer title, a shop list and an included premium block held
 * as its own nested binding. inflate loads the layout and passes the root to bind. bind checks
 * four IDs in order, binds the premium block through BlockForPremiumBinding, and throws a
 * NullPointerException naming the first absent ID.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included premium block rather than the block's root view.
   */
  @NonNull
  public final BlockForPremiumBinding premiumBlock;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final MaterialToolbar titleToolBar;

  @NonNull
  public final TextView tvTitleOffer;

  private FragmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockForPremiumBinding premiumBlock, @NonNull RecyclerView rvShop,
      @NonNull MaterialToolbar titleToolBar, @NonNull TextView tvTitleOffer) {
    this.rootView = rootView;
    this.premiumBlock = premiumBlock;
    this.rvShop = rvShop;
    this.titleToolBar = titleToolBar;
    this.tvTitleOffer = tvTitleOffer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the layout's own root; addView attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup so a break reports that ID. If premium_block and rv_shop are
    // found but title_tool_bar is not, the message names title_tool_bar.
    missingId: {
      id = R.id.premium_block;
      View premiumBlock = ViewBindings.findChildViewById(rootView, id);
      if (premiumBlock == null) {
        break missingId;
      }
      // Runs before rv_shop is checked, so the nested binding is built even when a later lookup
      // then fails.
      BlockForPremiumBinding binding_premiumBlock = BlockForPremiumBinding.bind(premiumBlock);

      id = R.id.rv_shop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.title_tool_bar;
      MaterialToolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.tv_title_offer;
      TextView tvTitleOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOffer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new FragmentShopBinding((ConstraintLayout) rootView, binding_premiumBlock, rvShop,
          titleToolBar, tvTitleOffer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
