/*
 * Maps the fragment_why_to_register layout, whose root is a ScrollView, onto typed fields: three
 * buttons, three BlockWithEmojiAndText blocks, an image and three text views. Inflating goes
 * through bind, which resolves the ten children by id in order and throws on the first absent one,
 * naming it by resource. Layout ids use underscores while the fields use camel case, so
 * R.id.btn_close feeds btnClose and R.id.iv_billy_winks feeds ivBillyWinks.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.bratavex.features.view.BlockWithEmojiAndText;
import com.google.android.material.button.MaterialButton;

public final class FragmentWhyToRegisterBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot() gives callers the scrolling container directly, and bind
   * casts the passed root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final BlockWithEmojiAndText competitive;

  @NonNull
  public final BlockWithEmojiAndText friends;

  @NonNull
  public final ImageView ivBillyWinks;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final BlockWithEmojiAndText progress;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvTakeOnlyMinute;

  private FragmentWhyToRegisterBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull MaterialButton btnLater,
      @NonNull MaterialButton btnRegister, @NonNull BlockWithEmojiAndText competitive,
      @NonNull BlockWithEmojiAndText friends, @NonNull ImageView ivBillyWinks,
      @NonNull TextView primaryText, @NonNull BlockWithEmojiAndText progress,
      @NonNull TextView subtitle, @NonNull TextView tvTakeOnlyMinute) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLater = btnLater;
    this.btnRegister = btnRegister;
    this.competitive = competitive;
    this.friends = friends;
    this.ivBillyWinks = ivBillyWinks;
    this.primaryText = primaryText;
    this.progress = progress;
    this.subtitle = subtitle;
    this.tvTakeOnlyMinute = tvTakeOnlyMinute;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhyToRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhyToRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than the parent. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_why_to_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhyToRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed. If btn_register
    // were absent, id would be R.id.btn_register, and btnClose and btnLater, found before it,
    // would be discarded.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_later;
      MaterialButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.competitive;
      // findChildViewById is generic, so the type check happens on assignment. A view with this id
      // that is not a BlockWithEmojiAndText throws ClassCastException instead of the missing-view
      // error.
      BlockWithEmojiAndText competitive = ViewBindings.findChildViewById(rootView, id);
      if (competitive == null) {
        break missingId;
      }

      id = R.id.friends;
      BlockWithEmojiAndText friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.iv_billy_winks;
      ImageView ivBillyWinks = ViewBindings.findChildViewById(rootView, id);
      if (ivBillyWinks == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.progress;
      BlockWithEmojiAndText progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_take_only_minute;
      TextView tvTakeOnlyMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeOnlyMinute == null) {
        break missingId;
      }

      // Only here is the root cast to ScrollView, after all ten lookups pass, so a wrong root type
      // is reported last.
      return new FragmentWhyToRegisterBinding((ScrollView) rootView, btnClose, btnLater, btnRegister,
          competitive, friends, ivBillyWinks, primaryText, progress, subtitle, tvTakeOnlyMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resource name. For example, com.bratavex:id/subtitle
    // yields "Missing required view with ID: com.bratavex:id/subtitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
