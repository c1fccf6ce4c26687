/*
 * Binds fragment_all_in_one, whose only bound child is the view with id block_dictionary. That
 * view is passed to BlockDictionaryBinding.bind and the resulting nested binding is stored, so
 * callers reach the inner views through blockDictionary. Only the outer id is checked here;
 * lookups inside the included view happen in BlockDictionaryBinding.bind.
 */
package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

/**
 * Views of fragment_all_in_one. blockDictionary is a nested BlockDictionaryBinding built from
 * an included layout.
 */
public final class FragmentAllInOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds no views itself; it is the binding built over the included view.
   */
  @NonNull
  public final BlockDictionaryBinding blockDictionary;

  private FragmentAllInOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockDictionaryBinding blockDictionary) {
    this.rootView = rootView;
    this.blockDictionary = blockDictionary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllInOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllInOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_in_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllInOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // A null result means the included view is absent, and the error names block_dictionary; an
      // exception thrown by the nested bind passes through unchanged.
      id = R.id.block_dictionary;
      View blockDictionary = ViewBindings.findChildViewById(rootView, id);
      if (blockDictionary == null) {
        break missingId;
      }
      BlockDictionaryBinding binding_blockDictionary = BlockDictionaryBinding.bind(blockDictionary);

      // The root is cast only after the nested binding succeeds.
      return new FragmentAllInOneBinding((ConstraintLayout) rootView, binding_blockDictionary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
