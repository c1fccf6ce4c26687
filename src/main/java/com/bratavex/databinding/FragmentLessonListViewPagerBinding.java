package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratavex.R;

/**
 * Generated class from XML file by ViewBinding.
 * The responsibility of this class is to store references to all the views inside the layout file once.
 */
public final class FragmentLessonListViewPagerBinding implements ViewBinding {
    /**
     * Field variable of type ConstraintLayout to store the root
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Field variable of type ImageView to store the ImageView for drop down
     */
    @NonNull
    public final ImageView ivDropDown;
    /**
     * Field variable of type RecyclerView to store the lessons in the list
     */
    @NonNull
    public final RecyclerView rvLessons;
    /**
     * Field variable of type TheoryTitleItemBinding to store the theory item title
     */
    @NonNull
    public final TheoryTitleItemBinding theory;
    /**
     * Field variable of type TextView to store the TextView for hint
     */
    @NonNull
    public final TextView tvSwipeDown;

    /**
     * Only bind() calls this, after all four children were found, so no field is null.
     */
    private FragmentLessonListViewPagerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDropDown, @NonNull RecyclerView rvLessons,
            @NonNull TheoryTitleItemBinding theory, @NonNull TextView tvSwipeDown) {
        this.rootView = rootView;
        this.ivDropDown = ivDropDown;
        this.rvLessons = rvLessons;
        this.theory = theory;
        this.tvSwipeDown = tvSwipeDown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Method to inflate the views defined in layout/fragment_lesson_list_view_pager.xml
     *
     * @param inflater The layout inflater used to inflate the views.
     * @return The view binding for the inflated views.
     */
    @NonNull
    public static FragmentLessonListViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Method to inflate the views defined in layout/fragment_lesson_list_view_pager.xml
     *
     * @param inflater The layout inflater used to inflate the views.
     * @param parent The parent view group to which the inflated views will be added.
     * @param attachToParent Whether to attach the inflated views to the parent view group.
     * @return The view binding for the inflated views.
     */
    @NonNull
    public static FragmentLessonListViewPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters for the root. Attaching is done by addView,
        // which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lesson_list_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in a fixed order. The first missing ID ends them and is named in the
     * exception below.
     */
    @NonNull
    public static FragmentLessonListViewPagerBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor, so no partly filled binding is ever
        // returned.
        missingId: {
            id = R.id.ivDropDown;
            ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
            if (ivDropDown == null) {
                break missingId;
            }

            id = R.id.rvLessons;
            RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
            if (rvLessons == null) {
                break missingId;
            }

            id = R.id.theory;
            // The theory view is found as a plain View, because it is wrapped in its own binding
            // type just below.
            View theory = ViewBindings.findChildViewById(rootView, id);
            if (theory == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives null.
            TheoryTitleItemBinding binding_theory = TheoryTitleItemBinding.bind(theory);

            id = R.id.tvSwipeDown;
            TextView tvSwipeDown = ViewBindings.findChildViewById(rootView, id);
            if (tvSwipeDown == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root of this layout is not a
            // ConstraintLayout.
            return new FragmentLessonListViewPagerBinding((ConstraintLayout) rootView, ivDropDown, rvLessons,
                    binding_theory, tvSwipeDown);
        }
        // getResourceName gives the package:type/entry form, for example a name ending in
        // ":id/tvSwipeDown".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
