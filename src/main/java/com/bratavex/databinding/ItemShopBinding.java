/*
 * Binds the shop row layout and gives typed access to its description, icon, buy button and title
 * views. Both inflate overloads end in bind on the inflated root. bind looks the four views up in
 * a fixed order: description, icon, button, title. The first one not found stops the search and is
 * reported by resource name in a NullPointerException, so a binding never holds a null view. The
 * root is cast to ConstraintLayout.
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

/**
 * A shop row: icon, header, description and the buy button.
 */
public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionOfShopBlock;

  @NonNull
  public final ImageView icon;

  /**
   * The view under shop_button must be a MaterialButton or a subclass. findChildViewById's generic
   * result is cast on assignment in bind, so any other view type there throws ClassCastException.
   */
  @NonNull
  public final MaterialButton shopButton;

  @NonNull
  public final TextView titleOfShopBlock;

  private ItemShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionOfShopBlock, @NonNull ImageView icon,
      @NonNull MaterialButton shopButton, @NonNull TextView titleOfShopBlock) {
    this.rootView = rootView;
    this.descriptionOfShopBlock = descriptionOfShopBlock;
    this.icon = icon;
    this.shopButton = shopButton;
    this.titleOfShopBlock = titleOfShopBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup means a break leaves id on the missing view. If description,
    // icon and button are found but the title is not, the message names title_of_shop_block.
    missingId: {
      id = R.id.description_of_shop_block;
      TextView descriptionOfShopBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionOfShopBlock == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.shop_button;
      MaterialButton shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.title_of_shop_block;
      TextView titleOfShopBlock = ViewBindings.findChildViewById(rootView, id);
      if (titleOfShopBlock == null) {
        break missingId;
      }

      return new ItemShopBinding((ConstraintLayout) rootView, descriptionOfShopBlock, icon,
          shopButton, titleOfShopBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
