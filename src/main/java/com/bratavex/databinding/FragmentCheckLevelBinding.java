/*
 * Gives typed access to the fragment_check_level layout, where three of the five children are
 * wrapped in their own nested binding objects rather than exposed as plain views. Inflate builds
 * the tree and hands it to bind; bind finds each child by id, builds nested bindings from the
 * found views as it goes, and throws if any id is missing. The root is kept only as rootView; no
 * field aliases it.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentCheckLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlockProgressBarRegistrationBinding blockProgressBar;

  @NonNull
  public final AppCompatImageView exit;

  /**
   * firstLearn and knowEnglish share one binding type but wrap different views, found under the
   * ids first_learn and know_english, so they refer to different parts of the tree.
   */
  @NonNull
  public final CheckLevelBtnBinding firstLearn;

  @NonNull
  public final CheckLevelBtnBinding knowEnglish;

  @NonNull
  public final MaterialToolbar titleToolBarCheckLevel;

  private FragmentCheckLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockProgressBarRegistrationBinding blockProgressBar,
      @NonNull AppCompatImageView exit, @NonNull CheckLevelBtnBinding firstLearn,
      @NonNull CheckLevelBtnBinding knowEnglish,
      @NonNull MaterialToolbar titleToolBarCheckLevel) {
    this.rootView = rootView;
    this.blockProgressBar = blockProgressBar;
    this.exit = exit;
    this.firstLearn = firstLearn;
    this.knowEnglish = knowEnglish;
    this.titleToolBarCheckLevel = titleToolBarCheckLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; with attachToParent true, addView is called
    // on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_check_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block_progress_bar;
      // Typed as plain View because it is handed on to the nested binding's bind below instead of
      // being stored directly.
      View blockProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockProgressBar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before exit is looked up, so
      // anything its bind does happens ahead of the remaining checks.
      BlockProgressBarRegistrationBinding binding_blockProgressBar = BlockProgressBarRegistrationBinding.bind(blockProgressBar);

      id = R.id.exit;
      AppCompatImageView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.first_learn;
      View firstLearn = ViewBindings.findChildViewById(rootView, id);
      if (firstLearn == null) {
        break missingId;
      }
      CheckLevelBtnBinding binding_firstLearn = CheckLevelBtnBinding.bind(firstLearn);

      id = R.id.know_english;
      View knowEnglish = ViewBindings.findChildViewById(rootView, id);
      if (knowEnglish == null) {
        break missingId;
      }
      CheckLevelBtnBinding binding_knowEnglish = CheckLevelBtnBinding.bind(knowEnglish);

      id = R.id.title_tool_bar_check_level;
      MaterialToolbar titleToolBarCheckLevel = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBarCheckLevel == null) {
        break missingId;
      }

      // Only the nested bindings, not the raw views found for them, are passed on, so callers
      // reach those views through the nested objects.
      return new FragmentCheckLevelBinding((ConstraintLayout) rootView, binding_blockProgressBar,
          exit, binding_firstLearn, binding_knowEnglish, titleToolBarCheckLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
