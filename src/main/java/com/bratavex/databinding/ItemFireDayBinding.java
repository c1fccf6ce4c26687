/*
 * Inflates or wraps the item_fire_day layout, a LinearLayout root with an ImageView and an
 * AppCompatTextView. Both inflate overloads funnel into bind, which finds check_day_img and then
 * day_text. If either is missing, it throws an exception naming the first missing id rather than
 * returning a partly filled binding.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

public final class ItemFireDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkDayImg;

  @NonNull
  public final AppCompatTextView dayText;

  private ItemFireDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkDayImg,
      @NonNull AppCompatTextView dayText) {
    this.rootView = rootView;
    this.checkDayImg = checkDayImg;
    this.dayText = dayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFireDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFireDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the inflated root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fire_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFireDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_day_img;
      ImageView checkDayImg = ViewBindings.findChildViewById(rootView, id);
      if (checkDayImg == null) {
        break missingId;
      }

      id = R.id.day_text;
      // findChildViewById is generic and takes AppCompatTextView from this variable, so a view
      // with this id of another class throws ClassCastException here instead of being reported as
      // missing.
      AppCompatTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      return new ItemFireDayBinding((LinearLayout) rootView, checkDayImg, dayText);
    }
    // If check_day_img is missing, day_text is never looked up and the message names only
    // check_day_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
