/*
 * Plain settings row: shows the item's title and passes row taps through the base class to the
 * callback given here.
 */
package com.bratavex.features.main.profile.settings.ui.viewholders

import com.bratavex.databinding.ItemProfileSettingsBinding
import com.bratavex.features.main.profile.settings.ui.adapter.SettingsItems

class ProfileSettingsViewHolder(
    private val binding: ItemProfileSettingsBinding,
    onClickAction: () -> Unit
) : BaseSettingsViewHolder(binding, onClickAction) {

    override fun bind(item: SettingsItems) {
        super.bind(item)
        binding.title.text = context.getString(item.name)
    }
}
