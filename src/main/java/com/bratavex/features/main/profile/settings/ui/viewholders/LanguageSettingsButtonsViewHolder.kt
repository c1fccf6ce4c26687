/*
 * Shows one language option as a radio row. A tap on the row or on its radio button stores this
 * row's locale code as the shared new locale and then calls the callback.
 */
package com.bratavex.features.main.profile.settings.ui.viewholders

import android.view.View
import com.bratavex.databinding.ItemProfileSettingsLanguageBinding
import com.bratavex.features.main.profile.settings.ui.adapter.LanguageSettings
import com.bratavex.features.main.profile.settings.ui.adapter.LanguageSettingsItems
import com.bratavex.features.main.profile.settings.ui.adapter.SettingsItems

class LanguageSettingsButtonsViewHolder(
    private val languageSettings: LanguageSettings,
    private val binding: ItemProfileSettingsLanguageBinding,
    private val onClickAction: () -> Unit
) : BaseSettingsViewHolder(binding) {

    /**
     * Stays "uk" until a LanguageSettingsItems is bound. Any other item type keeps the previous
     * code.
     */
    private var localeCode = "uk"

    override fun bind(item: SettingsItems) {
        super.bind(item)
        if (item is LanguageSettingsItems) {
            localeCode = item.localeCode
            binding.title.text = context.getString(item.name)
            // The checked state is worked out only here, by comparing with the shared new locale,
            // so other rows change only when they are bound again.
            binding.radioLanguageBtn.isChecked =
                localeCode == languageSettings.newLocaleCode
        }
    }

    override fun setOnClickListener() {
        // One listener object is shared by the root and the radio button, so both do the same
        // thing. The store happens before the callback runs.
        val onClickListener = View.OnClickListener {
            languageSettings.newLocaleCode = localeCode
            onClickAction()
        }
        binding.root.setOnClickListener(onClickListener)
        binding.radioLanguageBtn.setOnClickListener(onClickListener)
    }
}
