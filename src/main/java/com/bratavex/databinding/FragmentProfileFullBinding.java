/*
 * Binds the full profile layout, holding typed references to its statistic blocks, profile header
 * view, achievement and rating lists, action buttons, toolbar and a no-user panel with log-in and
 * register buttons. inflate loads the layout and passes its root to bind, which checks nineteen
 * required views in a fixed order and only then constructs the holder. Because every lookup must
 * succeed, the no-user panel and its buttons are required in the same layout alongside the profile
 * content. A missing view aborts with a NullPointerException naming the first absent ID.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.bratavex.features.view.BlockForStatistic;
import com.bratavex.features.view.BlockWithProfileInformation;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class FragmentProfileFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achievements;

  /**
   * coins, crown, days, leaf and league are five separate instances of the same custom view class,
   * each resolved by its own ID.
   */
  @NonNull
  public final BlockForStatistic coins;

  @NonNull
  public final BlockForStatistic crown;

  @NonNull
  public final BlockForStatistic days;

  @NonNull
  public final BlockForStatistic leaf;

  @NonNull
  public final BlockForStatistic league;

  @NonNull
  public final LinearLayout linearLayoutNoUser;

  /**
   * Resolved from the same log_in ID constant that FragmentProfileNoUserBinding uses. Each binding
   * searches only under its own root, so neither picks up the other's button.
   */
  @NonNull
  public final MaterialButton logIn;

  @NonNull
  public final BlockWithProfileInformation profileDataView;

  @NonNull
  public final TextView rating;

  @NonNull
  public final MaterialButton register;

  @NonNull
  public final RecyclerView rvAchievements;

  @NonNull
  public final RecyclerView rvRating;

  @NonNull
  public final AppCompatImageButton settings;

  @NonNull
  public final MaterialButton showAllAchievements;

  @NonNull
  public final MaterialButton showAllUsersRating;

  @NonNull
  public final TextView statistic;

  @NonNull
  public final ScrollView svProfileFull;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Parameters follow the same order as the arguments passed at the end of bind. Several share a
   * type (TextView, BlockForStatistic, MaterialButton, RecyclerView), so swapping two of them
   * would still compile and silently bind the wrong views; any reordering here must be mirrored
   * there.
   */
  private FragmentProfileFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achievements, @NonNull BlockForStatistic coins,
      @NonNull BlockForStatistic crown, @NonNull BlockForStatistic days,
      @NonNull BlockForStatistic leaf, @NonNull BlockForStatistic league,
      @NonNull LinearLayout linearLayoutNoUser, @NonNull MaterialButton logIn,
      @NonNull BlockWithProfileInformation profileDataView, @NonNull TextView rating,
      @NonNull MaterialButton register, @NonNull RecyclerView rvAchievements,
      @NonNull RecyclerView rvRating, @NonNull AppCompatImageButton settings,
      @NonNull MaterialButton showAllAchievements, @NonNull MaterialButton showAllUsersRating,
      @NonNull TextView statistic, @NonNull ScrollView svProfileFull,
      @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.achievements = achievements;
    this.coins = coins;
    this.crown = crown;
    this.days = days;
    this.leaf = leaf;
    this.league = league;
    this.linearLayoutNoUser = linearLayoutNoUser;
    this.logIn = logIn;
    this.profileDataView = profileDataView;
    this.rating = rating;
    this.register = register;
    this.rvAchievements = rvAchievements;
    this.rvRating = rvRating;
    this.settings = settings;
    this.showAllAchievements = showAllAchievements;
    this.showAllUsersRating = showAllUsersRating;
    this.statistic = statistic;
    this.svProfileFull = svProfileFull;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout parameters until the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the inflated root, which
    // bind requires, while a supplied parent still provides layout parameters. Attachment, when
    // requested, happens separately with addView.
    View root = inflater.inflate(R.layout.fragment_profile_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFullBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when a lookup returns null the break carries that
    // ID to the error below and later lookups are skipped. With achievements and coins present but
    // crown absent, the exception names crown.
    missingId: {
      id = R.id.achievements;
      TextView achievements = ViewBindings.findChildViewById(rootView, id);
      if (achievements == null) {
        break missingId;
      }

      id = R.id.coins;
      // The generic findChildViewById result is cast to BlockForStatistic at this assignment. A
      // view with this ID but another class throws ClassCastException instead of the missing-view
      // error.
      BlockForStatistic coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.crown;
      BlockForStatistic crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.days;
      BlockForStatistic days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.leaf;
      BlockForStatistic leaf = ViewBindings.findChildViewById(rootView, id);
      if (leaf == null) {
        break missingId;
      }

      id = R.id.league;
      BlockForStatistic league = ViewBindings.findChildViewById(rootView, id);
      if (league == null) {
        break missingId;
      }

      id = R.id.linear_layout_no_user;
      LinearLayout linearLayoutNoUser = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNoUser == null) {
        break missingId;
      }

      id = R.id.log_in;
      MaterialButton logIn = ViewBindings.findChildViewById(rootView, id);
      if (logIn == null) {
        break missingId;
      }

      id = R.id.profile_data_view;
      // The same cast rule applies to the custom BlockWithProfileInformation header.
      BlockWithProfileInformation profileDataView = ViewBindings.findChildViewById(rootView, id);
      if (profileDataView == null) {
        break missingId;
      }

      id = R.id.rating;
      TextView rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.register;
      MaterialButton register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.rv_achievements;
      RecyclerView rvAchievements = ViewBindings.findChildViewById(rootView, id);
      if (rvAchievements == null) {
        break missingId;
      }

      id = R.id.rv_rating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.showAllAchievements;
      MaterialButton showAllAchievements = ViewBindings.findChildViewById(rootView, id);
      if (showAllAchievements == null) {
        break missingId;
      }

      id = R.id.showAllUsersRating;
      MaterialButton showAllUsersRating = ViewBindings.findChildViewById(rootView, id);
      if (showAllUsersRating == null) {
        break missingId;
      }

      id = R.id.statistic;
      TextView statistic = ViewBindings.findChildViewById(rootView, id);
      if (statistic == null) {
        break missingId;
      }

      id = R.id.sv_profile_full;
      ScrollView svProfileFull = ViewBindings.findChildViewById(rootView, id);
      if (svProfileFull == null) {
        break missingId;
      }

      id = R.id.top_app_bar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. The cast requires the
      // root passed to bind to be a ConstraintLayout.
      return new FragmentProfileFullBinding((ConstraintLayout) rootView, achievements, coins, crown,
          days, leaf, league, linearLayoutNoUser, logIn, profileDataView, rating, register,
          rvAchievements, rvRating, settings, showAllAchievements, showAllUsersRating, statistic,
          svProfileFull, topAppBar);
    }
    // Reached only through a break; getResourceName gives the ID's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
