/*
 * Binds the resources_widget layout: three included blocks, each wrapped in its own binding,
 * followed by six direct child views. The inflate overloads produce the root and pass it to bind.
 * bind checks every child in a fixed order and throws on the first one missing, then builds the
 * holder. Its resourcesWidget field is the same object as the root itself.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.textview.MaterialTextView;

public final class ResourcesWidgetBinding implements ViewBinding {
  /**
   * Also stored in resourcesWidget, so getRoot and that field return one and the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with id block_fire; its own children are checked when this binding
   * is built.
   */
  @NonNull
  public final BlockForFireResourceBinding blockFire;

  @NonNull
  public final BlockForHeartResourceBinding blockHeart;

  @NonNull
  public final BlockForLeafResourceBinding blockLeaf;

  @NonNull
  public final MaterialTextView exit;

  @NonNull
  public final MaterialTextView fire;

  @NonNull
  public final MaterialTextView heart;

  @NonNull
  public final LinearLayout heartFrame;

  @NonNull
  public final MaterialTextView leaf;

  @NonNull
  public final MaterialTextView premiumHearts;

  /**
   * Not a lookup but the root cast again, so code may use either this field or getRoot.
   */
  @NonNull
  public final ConstraintLayout resourcesWidget;

  private ResourcesWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockForFireResourceBinding blockFire,
      @NonNull BlockForHeartResourceBinding blockHeart,
      @NonNull BlockForLeafResourceBinding blockLeaf, @NonNull MaterialTextView exit,
      @NonNull MaterialTextView fire, @NonNull MaterialTextView heart,
      @NonNull LinearLayout heartFrame, @NonNull MaterialTextView leaf,
      @NonNull MaterialTextView premiumHearts, @NonNull ConstraintLayout resourcesWidget) {
    this.rootView = rootView;
    this.blockFire = blockFire;
    this.blockHeart = blockHeart;
    this.blockLeaf = blockLeaf;
    this.exit = exit;
    this.fire = fire;
    this.heart = heart;
    this.heartFrame = heartFrame;
    this.leaf = leaf;
    this.premiumHearts = premiumHearts;
    this.resourcesWidget = resourcesWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourcesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResourcesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, and it throws if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.resources_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourcesWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so a break leaves it on the failed one; e.g. with heart
    // absent, the three blocks, exit and fire pass, and the message names id/heart.
    missingId: {
      id = R.id.block_fire;
      View blockFire = ViewBindings.findChildViewById(rootView, id);
      if (blockFire == null) {
        break missingId;
      }
      // The nested bind runs before block_heart is searched, so a missing view inside block_fire
      // throws from that binding first, naming its own id, and the later views of this layout are
      // never checked.
      BlockForFireResourceBinding binding_blockFire = BlockForFireResourceBinding.bind(blockFire);

      id = R.id.block_heart;
      View blockHeart = ViewBindings.findChildViewById(rootView, id);
      if (blockHeart == null) {
        break missingId;
      }
      BlockForHeartResourceBinding binding_blockHeart = BlockForHeartResourceBinding.bind(blockHeart);

      id = R.id.block_leaf;
      View blockLeaf = ViewBindings.findChildViewById(rootView, id);
      if (blockLeaf == null) {
        break missingId;
      }
      BlockForLeafResourceBinding binding_blockLeaf = BlockForLeafResourceBinding.bind(blockLeaf);

      id = R.id.exit;
      MaterialTextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.fire;
      MaterialTextView fire = ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
        break missingId;
      }

      id = R.id.heart;
      MaterialTextView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.heart_frame;
      LinearLayout heartFrame = ViewBindings.findChildViewById(rootView, id);
      if (heartFrame == null) {
        break missingId;
      }

      id = R.id.leaf;
      MaterialTextView leaf = ViewBindings.findChildViewById(rootView, id);
      if (leaf == null) {
        break missingId;
      }

      id = R.id.premium_hearts;
      MaterialTextView premiumHearts = ViewBindings.findChildViewById(rootView, id);
      if (premiumHearts == null) {
        break missingId;
      }

      // No lookup is needed because this field stands for the root; if the root is not a
      // ConstraintLayout, the cast throws ClassCastException.
      ConstraintLayout resourcesWidget = (ConstraintLayout) rootView;

      return new ResourcesWidgetBinding((ConstraintLayout) rootView, binding_blockFire,
          binding_blockHeart, binding_blockLeaf, exit, fire, heart, heartFrame, leaf, premiumHearts,
          resourcesWidget);
    }
    // Reached only via break, so id holds the lookup of this layout that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
