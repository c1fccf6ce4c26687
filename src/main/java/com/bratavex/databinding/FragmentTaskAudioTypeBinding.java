/*
 * Binds the audio-task layout, keeping its root ConstraintLayout, a LinearLayout, two
 * MaterialButtons, a RecyclerView and a question TextView in final fields. inflate creates the
 * tree and hands its root to bind. bind looks up the five child ids in field order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * class holds no other state, so one instance mirrors one inflated view tree.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTaskAudioTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout audioButtonsLayout;

  @NonNull
  public final MaterialButton btnNormalSpeech;

  @NonNull
  public final MaterialButton btnSlowSpeech;

  @NonNull
  public final RecyclerView rvListAnswer;

  @NonNull
  public final TextView tvQuestion;

  private FragmentTaskAudioTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout audioButtonsLayout, @NonNull MaterialButton btnNormalSpeech,
      @NonNull MaterialButton btnSlowSpeech, @NonNull RecyclerView rvListAnswer,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.audioButtonsLayout = audioButtonsLayout;
    this.btnNormalSpeech = btnNormalSpeech;
    this.btnSlowSpeech = btnSlowSpeech;
    this.rvListAnswer = rvListAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskAudioTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, for callers that add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskAudioTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so inflate still returns this layout's
    // root. The flag then adds it to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_task_audio_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskAudioTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break and still holds the
    // failing id.
    int id;
    missingId: {
      // findChildViewById searches below rootView; the first null result, here or in any later
      // lookup, ends the block.
      id = R.id.audio_buttons_layout;
      LinearLayout audioButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioButtonsLayout == null) {
        break missingId;
      }

      id = R.id.btnNormalSpeech;
      MaterialButton btnNormalSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnNormalSpeech == null) {
        break missingId;
      }

      id = R.id.btnSlowSpeech;
      MaterialButton btnSlowSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnSlowSpeech == null) {
        break missingId;
      }

      id = R.id.rvListAnswer;
      RecyclerView rvListAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvListAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FragmentTaskAudioTypeBinding((ConstraintLayout) rootView, audioButtonsLayout,
          btnNormalSpeech, btnSlowSpeech, rvListAnswer, tvQuestion);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.bratavex:id/tvQuestion".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
