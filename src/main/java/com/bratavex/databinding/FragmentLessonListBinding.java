package com.bratavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bratavex.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Generated class from XML file by ViewBinding.
 * The responsibility of this class is to store references to all the views inside the layout file once.
 */
public final class FragmentLessonListBinding implements ViewBinding {
    /**
     * Field variable of type ConstraintLayout to store the root
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Field variable of type BlockProgressBarLessonListBinding to store the block progress bar
     */
    @NonNull
    public final BlockProgressBarLessonListBinding blockProgressBar;
    /**
     * Field variable of type ConstraintLayout to store the lesson list ConstraintLayout
     */
    @NonNull
    public final ConstraintLayout clLessonList;
    /**
     * Field variable of type MaterialToolbar to store the title tool bar
     */
    @NonNull
    public final MaterialToolbar titleToolBar;
    /**
     * Field variable of type ViewPager2 to store the ViewPager2 for lessons
     */
    @NonNull
    public final ViewPager2 vpLessons;

    /**
     * clLessonList and rootView are the same object, because bind() passes the root for both.
     */
    private FragmentLessonListBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlockProgressBarLessonListBinding blockProgressBar,
            @NonNull ConstraintLayout clLessonList, @NonNull MaterialToolbar titleToolBar,
            @NonNull ViewPager2 vpLessons) {
        this.rootView = rootView;
        this.blockProgressBar = blockProgressBar;
        this.clLessonList = clLessonList;
        this.titleToolBar = titleToolBar;
        this.vpLessons = vpLessons;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Method to inflate the views defined in layout/fragment_lesson_list.xml
     *
     * @param inflater The layout inflater used to inflate the views.
     * @return The view binding for the inflated views.
     */
    @NonNull
    public static FragmentLessonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Method to inflate the views defined in layout/fragment_lesson_list.xml
     *
     * @param inflater The layout inflater used to inflate the views.
     * @param parent The parent view group to which the inflated views will be added.
     * @param attachToParent Whether to attach the inflated views to the parent view group.
     * @return The view binding for the inflated views.
     */
    @NonNull
    public static FragmentLessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies the root's layout parameters. Attaching is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lesson_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each ID is looked up in order. The first one not found stops the lookups and is named in the
     * exception at the end.
     */
    @NonNull
    public static FragmentLessonListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the registration screens, this layout's progress bar uses the
            // blockProgressBar ID and the BlockProgressBarLessonListBinding type.
            id = R.id.blockProgressBar;
            View blockProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (blockProgressBar == null) {
                break missingId;
            }
            BlockProgressBarLessonListBinding binding_blockProgressBar = BlockProgressBarLessonListBinding.bind(blockProgressBar);

            // No lookup here, because findChildViewById never matches the root itself. The root is
            // used directly, and bind() fails with a ClassCastException if it is not a
            // ConstraintLayout.
            ConstraintLayout clLessonList = (ConstraintLayout) rootView;

            id = R.id.titleToolBar;
            MaterialToolbar titleToolBar = ViewBindings.findChildViewById(rootView, id);
            if (titleToolBar == null) {
                break missingId;
            }

            id = R.id.vpLessons;
            ViewPager2 vpLessons = ViewBindings.findChildViewById(rootView, id);
            if (vpLessons == null) {
                break missingId;
            }

            // clLessonList is passed as well as the root cast, so both fields refer to one view.
            return new FragmentLessonListBinding((ConstraintLayout) rootView, binding_blockProgressBar, clLessonList,
                    titleToolBar, vpLessons);
        }
        // Only reached by a break, when id holds the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
