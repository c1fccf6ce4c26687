/*
 * Shows the notification-time row: a title, plus the time text from the shared notification
 * settings. A tap goes through the base class to the callback given here.
 */
package com.bratavex.features.main.profile.settings.ui.viewholders

import com.bratavex.databinding.ItemProfileSettingsNotificationTimeBinding
import com.bratavex.features.main.profile.settings.ui.adapter.NotificationSettings
import com.bratavex.features.main.profile.settings.ui.adapter.SettingsItems

class ProfileSettingsNotificationTimeViewHolder(
    private val notificationSettings: NotificationSettings,
    private val binding: ItemProfileSettingsNotificationTimeBinding,
    onClickAction: () -> Unit
) : BaseSettingsViewHolder(binding, onClickAction) {

    override fun bind(item: SettingsItems) {
        super.bind(item)
        binding.title.text = context.getString(item.name)
        // The time is read from the shared settings only when the row is bound. A later change
        // shows only after the row is bound again.
        binding.time.text = notificationSettings.time
    }

}
