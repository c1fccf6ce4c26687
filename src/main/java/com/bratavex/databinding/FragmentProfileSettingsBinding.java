/*
 * Binds the profile settings layout: a ConstraintLayout root with a settings list, a group of
 * action buttons and an included app bar. inflate loads the layout and passes its root to bind,
 * which resolves six required IDs in order. The included app bar goes to
 * AppBarTitleArrowBackBinding.bind, so its contents are reached through a nested binding object
 * rather than a plain view. A missing ID aborts with a NullPointerException naming it.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionButtons;

  @NonNull
  public final MaterialButton changeDailyGoalBtn;

  /**
   * Holds the nested binding for the included app bar, not the include's view; that layout's views
   * are reached through this object's fields.
   */
  @NonNull
  public final AppBarTitleArrowBackBinding includeAppBar;

  @NonNull
  public final MaterialButton logoutBtn;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final RecyclerView settingsList;

  private FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat actionButtons, @NonNull MaterialButton changeDailyGoalBtn,
      @NonNull AppBarTitleArrowBackBinding includeAppBar, @NonNull MaterialButton logoutBtn,
      @NonNull MaterialButton saveBtn, @NonNull RecyclerView settingsList) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.changeDailyGoalBtn = changeDailyGoalBtn;
    this.includeAppBar = includeAppBar;
    this.logoutBtn = logoutBtn;
    this.saveBtn = saveBtn;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root that bind needs; addView
    // attaches it afterward when asked.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so a break reports the first absent view. With
    // action_buttons present but change_daily_goal_btn missing, the message names
    // change_daily_goal_btn.
    missingId: {
      id = R.id.action_buttons;
      LinearLayoutCompat actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }

      id = R.id.change_daily_goal_btn;
      MaterialButton changeDailyGoalBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeDailyGoalBtn == null) {
        break missingId;
      }

      id = R.id.includeAppBar;
      // Looked up as a plain View and checked only for presence; typed access to its contents
      // comes from the nested bind call.
      View includeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAppBar == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so anything the nested bind raises
      // surfaces ahead of a missing logout_btn, save_btn or settingsList.
      AppBarTitleArrowBackBinding binding_includeAppBar = AppBarTitleArrowBackBinding.bind(includeAppBar);

      id = R.id.logout_btn;
      MaterialButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.settingsList;
      RecyclerView settingsList = ViewBindings.findChildViewById(rootView, id);
      if (settingsList == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new FragmentProfileSettingsBinding((ConstraintLayout) rootView, actionButtons,
          changeDailyGoalBtn, binding_includeAppBar, logoutBtn, saveBtn, settingsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
