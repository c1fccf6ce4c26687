/*
 * Shows one daily-goal option and marks it as selected when its minutes match the shared current
 * goal. A click reports that option's minutes to the callback.
 */
package com.bratavex.features.main.profile.settings.ui.viewholders

import com.bratavex.databinding.ItemProfileSettingsDailyGoalBinding
import com.bratavex.features.main.profile.settings.ui.adapter.DailyGoalSettings
import com.bratavex.features.main.profile.settings.ui.adapter.DailyGoalSettingsItems
import com.bratavex.features.main.profile.settings.ui.adapter.SettingsItems

/**
 * Only the binding is passed to the base class, so the base's default action stays empty and the
 * overridden setOnClickListener uses this class's own callback.
 */
class DailyGoalSettingsButtonsViewHolder(
    private val dailyGoalSettings: DailyGoalSettings,
    private val binding: ItemProfileSettingsDailyGoalBinding,
    private val onClickAction: (Int) -> Unit
) : BaseSettingsViewHolder(binding) {

    /**
     * Keeps the value 5 until a DailyGoalSettingsItems is bound. Any other item type leaves the
     * previous value, and its texts, as they were.
     */
    private var minutesPerDay = 5

    override fun bind(item: SettingsItems) {
        super.bind(item)

        if (item is DailyGoalSettingsItems) {
            minutesPerDay = item.minutesPerDay
            binding.level.text = context.getString(item.name)
            binding.time.text = context.getString(item.textTimeHint)
            binding.points.text = context.getString(item.textPointsHint)
            // For example, if the current goal is 10 and this row's item is 10, all four views are
            // activated. Any other value deactivates all four.
            val selected = dailyGoalSettings.currentMinutesPerDay == item.minutesPerDay
            binding.cardViewContent.isActivated = selected
            binding.level.isActivated = selected
            binding.time.isActivated = selected
            binding.points.isActivated = selected
        }
    }

    override fun setOnClickListener() {
        binding.root.setOnClickListener {
            // minutesPerDay is read when the click happens, not when the listener is set, so the
            // value from the latest bind is sent.
            onClickAction(minutesPerDay)
        }
    }

}
