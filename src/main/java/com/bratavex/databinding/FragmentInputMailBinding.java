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
public final class FragmentInputMailBinding implements ViewBinding {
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
     * Field variable of type MaterialButton to store the continue Button Input Email Screen
     */
    @NonNull
    public final MaterialButton continueButtonInputEmailScreen;
    /**
     * Field variable of type MaterialButton to store the create Profile With Google
     */
    @NonNull
    public final MaterialButton createProfileWithGoogle;
    /**
     * Field variable of type TextInputEditText to store the enter Email Input EditText
     */
    @NonNull
    public final TextInputEditText enterEmailInputEditText;
    /**
     * Field variable of type TextInputLayout to store the enter Email TextView Layout
     */
    @NonNull
    public final TextInputLayout enterEmailTextViewLayout;
    /**
     * Field variable of type MaterialToolbar to store the title Tool Bar Input Email Screen
     */
    @NonNull
    public final MaterialToolbar titleToolBarInputEmailScreen;
    /**
     * Field variable of type TextView to store the link TextView
     */
    @NonNull
    public final TextView tvLinksInputMailScreen;
    /**
     * Field variable of type TextView to store the or TextView
     */
    @NonNull
    public final TextView tvOr;

    /**
     * Only bind() calls this, and only after every view was found, so no field here is ever null.
     */
    private FragmentInputMailBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlockProgressBarRegistrationBinding blockProgressBarRegistration,
            @NonNull MaterialButton continueButtonInputEmailScreen, @NonNull MaterialButton createProfileWithGoogle,
            @NonNull TextInputEditText enterEmailInputEditText, @NonNull TextInputLayout enterEmailTextViewLayout,
            @NonNull MaterialToolbar titleToolBarInputEmailScreen, @NonNull TextView tvLinksInputMailScreen,
            @NonNull TextView tvOr) {
        this.rootView = rootView;
        this.blockProgressBarRegistration = blockProgressBarRegistration;
        this.continueButtonInputEmailScreen = continueButtonInputEmailScreen;
        this.createProfileWithGoogle = createProfileWithGoogle;
        this.enterEmailInputEditText = enterEmailInputEditText;
        this.enterEmailTextViewLayout = enterEmailTextViewLayout;
        this.titleToolBarInputEmailScreen = titleToolBarInputEmailScreen;
        this.tvLinksInputMailScreen = tvLinksInputMailScreen;
        this.tvOr = tvOr;
    }

    /**
     * Returns the same view that was passed to bind(), not a copy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Method to inflate the views defined in layout/fragment_input_mail.xml
     *
     * @param inflater The layout inflater used to inflate the views.
     * @return The view binding for the inflated views.
     */
    @NonNull
    public static FragmentInputMailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root element of the layout are not
        // applied, and the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Method to inflate the views defined in layout/fragment_input_mail.xml
     *
     * @param inflater The layout inflater used to inflate the views.
     * @param parent The parent view group to which the inflated views will be added.
     * @param attachToParent Whether to attach the inflated views to the parent view group.
     * @return The view binding for the inflated views.
     */
    @NonNull
    public static FragmentInputMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters generated from it.
        // Attaching is left to the addView call below, so the root is never added twice.
        View root = inflater.inflate(R.layout.fragment_input_mail, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInputMailBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so after a break it names the first view that
        // was not found.
        int id;
        // Every lookup must succeed. The first miss leaves this block, skips the remaining lookups
        // and builds no binding.
        missingId: {
            id = R.id.block_progress_bar_registration;
            // findChildViewById searches below rootView and never matches rootView itself.
            View blockProgressBarRegistration = ViewBindings.findChildViewById(rootView, id);
            if (blockProgressBarRegistration == null) {
                break missingId;
            }
            // The included progress bar layout is wrapped in its own binding type. This runs only
            // after the null check above, so it never receives null.
            BlockProgressBarRegistrationBinding binding_blockProgressBarRegistration = BlockProgressBarRegistrationBinding.bind(blockProgressBarRegistration);

            id = R.id.continue_button_input_email_screen;
            MaterialButton continueButtonInputEmailScreen = ViewBindings.findChildViewById(rootView, id);
            if (continueButtonInputEmailScreen == null) {
                break missingId;
            }

            id = R.id.create_profile_with_google;
            MaterialButton createProfileWithGoogle = ViewBindings.findChildViewById(rootView, id);
            if (createProfileWithGoogle == null) {
                break missingId;
            }

            id = R.id.enter_email_input_edit_text;
            TextInputEditText enterEmailInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (enterEmailInputEditText == null) {
                break missingId;
            }

            id = R.id.enter_email_text_view_layout;
            TextInputLayout enterEmailTextViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (enterEmailTextViewLayout == null) {
                break missingId;
            }

            id = R.id.title_tool_bar_input_email_screen;
            MaterialToolbar titleToolBarInputEmailScreen = ViewBindings.findChildViewById(rootView, id);
            if (titleToolBarInputEmailScreen == null) {
                break missingId;
            }

            id = R.id.tvLinksInputMailScreen;
            TextView tvLinksInputMailScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvLinksInputMailScreen == null) {
                break missingId;
            }

            id = R.id.tvOr;
            TextView tvOr = ViewBindings.findChildViewById(rootView, id);
            if (tvOr == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentInputMailBinding((ConstraintLayout) rootView, binding_blockProgressBarRegistration,
                    continueButtonInputEmailScreen, createProfileWithGoogle, enterEmailInputEditText,
                    enterEmailTextViewLayout, titleToolBarInputEmailScreen, tvLinksInputMailScreen, tvOr);
        }
        // getResourceName gives the full package:type/entry form, so a missing tvOr is reported
        // with a name ending in ":id/tvOr".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning a partial binding lets callers rely on every field
        // being set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
