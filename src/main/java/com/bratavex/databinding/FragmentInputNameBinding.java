package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Generated class from XML file by ViewBinding.
 * The responsibility of this class is to store references to all the views inside the layout file once.
 */
public final class FragmentInputNameBinding implements ViewBinding {
    /**
     * Field variable of type ConstraintLayout to store the root
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Field variable of type BlockProgressBarRegistrationBinding to store the block progress bar
     */
    @NonNull
    public final BlockProgressBarRegistrationBinding blockProgressBarRegistration;
    /**
     * Field variable of type MaterialButton to store the continue Button Input Name Screen
     */
    @NonNull
    public final MaterialButton continueButtonInputNameScreen;
    /**
     * Field variable of type TextInputEditText to store the enter Name Input EditText
     */
    @NonNull
    public final TextInputEditText enterNameInputEditText;
    /**
     * Field variable of type TextInputLayout to store the enter Name TextView Layout
     */
    @NonNull
    public final TextInputLayout enterNameTextViewLayout;
    /**
     * Field variable of type MaterialToolbar to store the title Tool Bar Input Name Screen
     */
    @NonNull
    public final MaterialToolbar titleToolBarInputNameScreen;
    /**
     * Field variable of type TextView to store the link TextView
     */
    @NonNull
    public final TextView tvLinksInputNameScreen;

    /**
     * Only bind() calls this, after all six child views were found, so no field here is ever null.
     */
    private FragmentInputNameBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlockProgressBarRegistrationBinding blockProgressBarRegistration,
            @NonNull MaterialButton continueButtonInputNameScreen, @NonNull TextInputEditText enterNameInputEditText,
            @NonNull TextInputLayout enterNameTextViewLayout, @NonNull MaterialToolbar titleToolBarInputNameScreen,
            @NonNull TextView tvLinksInputNameScreen) {
        this.rootView = rootView;
        this.blockProgressBarRegistration = blockProgressBarRegistration;
        this.continueButtonInputNameScreen = continueButtonInputNameScreen;
        this.enterNameInputEditText = enterNameInputEditText;
        this.enterNameTextViewLayout = enterNameTextViewLayout;
        this.titleToolBarInputNameScreen = titleToolBarInputNameScreen;
        this.tvLinksInputNameScreen = tvLinksInputNameScreen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that was passed to bind() as the root.
        return rootView;
    }

    /**
     * Method to inflate the views defined in layout/fragment_input_name.xml
     *
     * @param inflater The layout inflater used to inflate the views.
     * @return The view binding for the inflated views.
     */
    @NonNull
    public static FragmentInputNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied and the root is left
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Method to inflate the views defined in layout/fragment_input_name.xml
     *
     * @param inflater The layout inflater used to inflate the views.
     * @param parent The parent view group to which the inflated views will be added.
     * @param attachToParent Whether to attach the inflated views to the parent view group.
     * @return The view binding for the inflated views.
     */
    @NonNull
    public static FragmentInputNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to generate the root's layout parameters. Attaching happens
        // through addView below, so the root is not added twice.
        View root = inflater.inflate(R.layout.fragment_input_name, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputNameBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup, so after a break it identifies the first missing
        // view.
        int id;
        // The lookups run in a fixed order. The first one that finds nothing jumps past the return
        // to the error below.
        missingId: {
            id = R.id.block_progress_bar_registration;
            View blockProgressBarRegistration = ViewBindings.findChildViewById(rootView, id);
            if (blockProgressBarRegistration == null) {
                break missingId;
            }
            // The included progress bar becomes its own binding object, and only after it was
            // found, so it is never given null.
            BlockProgressBarRegistrationBinding binding_blockProgressBarRegistration = BlockProgressBarRegistrationBinding.bind(blockProgressBarRegistration);

            id = R.id.continue_button_input_name_screen;
            MaterialButton continueButtonInputNameScreen = ViewBindings.findChildViewById(rootView, id);
            if (continueButtonInputNameScreen == null) {
                break missingId;
            }

            id = R.id.enter_name_input_edit_text;
            TextInputEditText enterNameInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (enterNameInputEditText == null) {
                break missingId;
            }

            id = R.id.enter_name_text_view_layout;
            TextInputLayout enterNameTextViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterNameTextViewLayout == null) {
                break missingId;
            }

            id = R.id.title_tool_bar_input_name_screen;
            MaterialToolbar titleToolBarInputNameScreen = ViewBindings.findChildViewById(rootView, id);
            if (titleToolBarInputNameScreen == null) {
                break missingId;
            }

            id = R.id.tvLinksInputNameScreen;
            TextView tvLinksInputNameScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvLinksInputNameScreen == null) {
                break missingId;
            }

            // Casting rootView fails with a ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new FragmentInputNameBinding((ConstraintLayout) rootView, binding_blockProgressBarRegistration,
                    continueButtonInputNameScreen, enterNameInputEditText, enterNameTextViewLayout,
                    titleToolBarInputNameScreen, tvLinksInputNameScreen);
        }
        // The resource name comes in package:type/entry form, so a missing tvLinksInputNameScreen
        // is reported with a name ending in ":id/tvLinksInputNameScreen".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception, so a returned binding is always complete.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
