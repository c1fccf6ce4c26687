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
public final class FragmentInputPasswordBinding implements ViewBinding {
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
     * Field variable of type MaterialButton to store the continue Button Input Password Screen
     */
    @NonNull
    public final MaterialButton continueButtonInputPasswordScreen;
    /**
     * Field variable of type TextInputEditText to store the enter Password Input EditText
     */
    @NonNull
    public final TextInputEditText enterPasswordInputEditText;
    /**
     * Field variable of type TextInputLayout to store the enter Password TextView Layout
     */
    @NonNull
    public final TextInputLayout enterPasswordTextViewLayout;
    /**
     * Field variable of type MaterialToolbar to store the title Tool Bar Input Password Screen
     */
    @NonNull
    public final MaterialToolbar titleToolBarInputPasswordScreen;
    /**
     * Field variable of type TextView to store the link TextView
     */
    @NonNull
    public final TextView tvLinksInputPasswordScreen;

    /**
     * Only bind() calls this, once every required view has been found, so none of these fields can
     * be null.
     */
    private FragmentInputPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlockProgressBarRegistrationBinding blockProgressBarRegistration,
            @NonNull MaterialButton continueButtonInputPasswordScreen,
            @NonNull TextInputEditText enterPasswordInputEditText,
            @NonNull TextInputLayout enterPasswordTextViewLayout,
            @NonNull MaterialToolbar titleToolBarInputPasswordScreen, @NonNull TextView tvLinksInputPasswordScreen) {
        this.rootView = rootView;
        this.blockProgressBarRegistration = blockProgressBarRegistration;
        this.continueButtonInputPasswordScreen = continueButtonInputPasswordScreen;
        this.enterPasswordInputEditText = enterPasswordInputEditText;
        this.enterPasswordTextViewLayout = enterPasswordTextViewLayout;
        this.titleToolBarInputPasswordScreen = titleToolBarInputPasswordScreen;
        this.tvLinksInputPasswordScreen = tvLinksInputPasswordScreen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view that bind() received as the root.
        return rootView;
    }

    /**
     * Method to inflate the views defined in layout/fragment_input_password.xml
     *
     * @param inflater The layout inflater used to inflate the views.
     * @return The view binding for the inflated views.
     */
    @NonNull
    public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root element's layout_ attributes are not applied and the root is
        // not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Method to inflate the views defined in layout/fragment_input_password.xml
     *
     * @param inflater The layout inflater used to inflate the views.
     * @param parent The parent view group to which the inflated views will be added.
     * @param attachToParent Whether to attach the inflated views to the parent view group.
     * @return The view binding for the inflated views.
     */
    @NonNull
    public static FragmentInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent here only shapes the root's layout parameters. Attaching is done
        // separately by addView, so the root is never added twice.
        View root = inflater.inflate(R.layout.fragment_input_password, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputPasswordBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup, so after a break it names the view that
        // was not found.
        int id;
        // Breaking out of this block skips the remaining lookups and the constructor, and goes
        // straight to the error below.
        missingId: {
            id = R.id.block_progress_bar_registration;
            View blockProgressBarRegistration = ViewBindings.findChildViewById(rootView, id);
            if (blockProgressBarRegistration == null) {
                break missingId;
            }
            // The included progress bar layout gets its own binding object. It runs only after the
            // null check, so it never gets null.
            BlockProgressBarRegistrationBinding binding_blockProgressBarRegistration = BlockProgressBarRegistrationBinding.bind(blockProgressBarRegistration);

            id = R.id.continue_button_input_password_screen;
            MaterialButton continueButtonInputPasswordScreen = ViewBindings.findChildViewById(rootView, id);
            if (continueButtonInputPasswordScreen == null) {
                break missingId;
            }

            id = R.id.enter_password_input_edit_text;
            TextInputEditText enterPasswordInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (enterPasswordInputEditText == null) {
                break missingId;
            }

            id = R.id.enter_password_text_view_layout;
            TextInputLayout enterPasswordTextViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterPasswordTextViewLayout == null) {
                break missingId;
            }

            id = R.id.title_tool_bar_input_password_screen;
            MaterialToolbar titleToolBarInputPasswordScreen = ViewBindings.findChildViewById(rootView, id);
            if (titleToolBarInputPasswordScreen == null) {
                break missingId;
            }

            id = R.id.tvLinksInputPasswordScreen;
            TextView tvLinksInputPasswordScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvLinksInputPasswordScreen == null) {
                break missingId;
            }

            // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
            return new FragmentInputPasswordBinding((ConstraintLayout) rootView, binding_blockProgressBarRegistration,
                    continueButtonInputPasswordScreen, enterPasswordInputEditText, enterPasswordTextViewLayout,
                    titleToolBarInputPasswordScreen, tvLinksInputPasswordScreen);
        }
        // Gives the ID in package:type/entry form, so a missing tvLinksInputPasswordScreen is
        // reported with a name ending in ":id/tvLinksInputPasswordScreen".
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view always ends in this exception, so every returned binding has all its
        // fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
