/*
 * Shows the delete-profile row's title and calls the callback when the row is tapped.
 */
package com.bratavex.features.main.profile.settings.ui.viewholders

import com.bratavex.databinding.ItemProfileSettingsDeleteProfileBinding
import com.bratavex.features.main.profile.settings.ui.adapter.SettingsItems

class ProfileSettingsDeleteProfileViewHolder(
    private val binding: ItemProfileSettingsDeleteProfileBinding,
    private val onClickAction: () -> Unit
) : BaseSettingsViewHolder(binding) {

    override fun bind(item: SettingsItems) {
        super.bind(item)
        binding.title.text = context.getString(item.name)
    }

    /**
     * The override is needed because the base class was given no action and would otherwise attach
     * an empty one.
     */
    override fun setOnClickListener() {
        binding.root.setOnClickListener {
            onClickAction()
        }
    }

}
