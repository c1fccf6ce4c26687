/*
 * Shows the notifications row with a switch that mirrors the shared enabled flag. Each change of
 * the switch's checked state passes the new value, and the switch itself, to the callback.
 */
package com.bratavex.features.main.profile.settings.ui.viewholders

import android.widget.Switch
import com.bratavex.databinding.ItemProfileSettingsNotificationBinding
import com.bratavex.features.main.profile.settings.ui.adapter.NotificationSettings
import com.bratavex.features.main.profile.settings.ui.adapter.SettingsItems

class ProfileSettingsNotificationViewHolder(
    private val notificationSettings: NotificationSettings,
    private val binding: ItemProfileSettingsNotificationBinding,
    private val onClickAction: (Boolean, Switch) -> Unit
) : BaseSettingsViewHolder(binding) {

    override fun bind(item: SettingsItems) {
        super.bind(item)
        binding.title.text = context.getString(item.name)
        // super.bind has already attached the checked-change listener, so if this line changes the
        // switch's state, the callback also runs during bind.
        binding.notificationSwitch.isChecked = notificationSettings.isNotificationEnabled
    }

    override fun setOnClickListener() {
        // Only the switch gets a listener. Taps on the rest of the row do nothing.
        binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            onClickAction(isChecked, binding.notificationSwitch)
        }
    }

}
