/*
 * Base class for the settings list's view holders: it keeps the item's binding, takes the Context
 * from the root view, and attaches a click listener each time a row is bound.
 */
package com.bratavex.features.main.profile.settings.ui.viewholders

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bratavex.features.main.profile.settings.ui.adapter.SettingsItems

abstract class BaseSettingsViewHolder(
    private val binding: ViewBinding,
    private val onClickAction: () -> Unit = {}
) : RecyclerView.ViewHolder(binding.root) {

    // Taken from the inflated root view once, at construction, so that subclasses can resolve
    // string resources in bind.
    protected val context: Context = binding.root.context

    open fun setOnClickListener() {
        binding.root.setOnClickListener {
            onClickAction()
        }
    }

    // Subclasses call super.bind first, so the listener is reattached on every bind.
    open fun bind(item: SettingsItems) = setOnClickListener()

}
