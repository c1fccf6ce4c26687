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
import androidx.viewpager2.widget.ViewPager2;

import com.bratavex.R;
import com.bratavex.features.view.ResourcesBlockWidget;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Generated class from XML file by ViewBinding.
 * The responsibility of this class is to store references to all the views inside the layout file once.
 */
public final class FragmentLessonsBinding implements ViewBinding {
    /**
     * Field variable of type AppCompatImageView to store the AppCompatImageView for bamboo
     */
    @NonNull
    public final AppCompatImageView bamboo;
    /**
     * Field variable of type ConstraintLayout to store the container
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * Field variable of type ResourcesBlockWidget to store the resources widget
     */
    @NonNull
    public final ResourcesBlockWidget resourcesWidget;
    /**
     * Field variable of type MaterialToolbar to store the title tool bar
     */
    @NonNull
    public final MaterialToolbar titleToolBar;
    /**
     * Field variable of type ViewPager2 to store the viewPagerThemes
     */
    @NonNull
    public final ViewPager2 viewPagerThemes;
    /**
     * Field variable of type ConstraintLayout to store the root
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * In this class, container and rootView are the same view, because bind() passes the root for
     * both.
     */
    private FragmentLessonsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bamboo,
            @NonNull ConstraintLayout container, @NonNull ResourcesBlockWidget resourcesWidget,
            @NonNull MaterialToolbar titleToolBar, @NonNull ViewPager2 viewPagerThemes) {
        this.rootView = rootView;
        this.bamboo = bamboo;
        this.container = container;
        this.resourcesWidget = resourcesWidget;
        this.titleToolBar = titleToolBar;
        this.viewPagerThemes = viewPagerThemes;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Method to inflate the views defined in res/layout/fragment_lessons.xml.
     *
     * @param inflater The layout inflater.
     * @return An instance of FragmentLessonsBinding.
     */
    @NonNull
    public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Method to inflate the views defined in res/layout/fragment_lessons.xml.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent Whether to attach the inflated view to the parent view group.
     * @return An instance of FragmentLessonsBinding.
     */
    @NonNull
    public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies the root's layout parameters. Attaching is done by addView
        // below, so the root is never added twice.
        View view = inflater.inflate(R.layout.fragment_lessons, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentLessonsBinding bind(@NonNull View view) {
        // Holds the ID currently being looked up, so after a break it names the first missing
        // view.
        int id;
        // The first failed lookup leaves this block, so no later lookups run and no binding is
        // built.
        missingId: {
            id = R.id.bamboo;
            AppCompatImageView bamboo = ViewBindings.findChildViewById(view, id);
            if (bamboo == null) {
                break missingId;
            }

            // There is no lookup here, because findChildViewById never matches the root itself.
            // The root is used directly, and a root that is not a ConstraintLayout throws a
            // ClassCastException.
            ConstraintLayout container = (ConstraintLayout) view;

            // Uses the snake_case ID resources_widget, while the field is named resourcesWidget.
            id = R.id.resources_widget;
            ResourcesBlockWidget resourcesWidget = ViewBindings.findChildViewById(view, id);
            if (resourcesWidget == null) {
                break missingId;
            }

            id = R.id.title_tool_bar;
            MaterialToolbar titleToolBar = ViewBindings.findChildViewById(view, id);
            if (titleToolBar == null) {
                break missingId;
            }

            id = R.id.view_pager_themes;
            ViewPager2 viewPagerThemes = ViewBindings.findChildViewById(view, id);
            if (viewPagerThemes == null) {
                break missingId;
            }

            // container is passed along with the cast root, so both fields point to the same view.
            return new FragmentLessonsBinding((ConstraintLayout) view, bamboo, container, resourcesWidget,
                    titleToolBar, viewPagerThemes);
        }
        // Gives the missing ID in package:type/entry form, for example a name ending in
        // ":id/view_pager_themes".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
