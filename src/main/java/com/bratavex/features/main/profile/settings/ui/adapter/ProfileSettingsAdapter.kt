/*
 * Drives one settings RecyclerView that shows one of three item lists: the main settings, the
 * language choices or the daily-goal choices. It switches by pointing currentItems at another list
 * and refreshing the whole adapter. Each item's viewType selects both the view holder class built
 * in onCreateViewHolder and the click action from getOnClickAction. Three shared state objects for
 * notifications, language and daily goal are handed to every holder of their kind. The public
 * setup methods therefore change that object first and then notify the rows that read it.
 */
package com.bratavex.features.main.profile.settings.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratavex.databinding.ItemProfileSettingsBinding
import com.bratavex.databinding.ItemProfileSettingsDailyGoalBinding
import com.bratavex.databinding.ItemProfileSettingsDeleteProfileBinding
import com.bratavex.databinding.ItemProfileSettingsLanguageBinding
import com.bratavex.databinding.ItemProfileSettingsNotificationBinding
import com.bratavex.databinding.ItemProfileSettingsNotificationTimeBinding
import com.bratavex.features.main.profile.settings.ui.viewholders.BaseSettingsViewHolder
import com.bratavex.features.main.profile.settings.ui.viewholders.DailyGoalSettingsButtonsViewHolder
import com.bratavex.features.main.profile.settings.ui.viewholders.LanguageSettingsButtonsViewHolder
import com.bratavex.features.main.profile.settings.ui.viewholders.ProfileSettingsDeleteProfileViewHolder
import com.bratavex.features.main.profile.settings.ui.viewholders.ProfileSettingsNotificationTimeViewHolder
import com.bratavex.features.main.profile.settings.ui.viewholders.ProfileSettingsNotificationViewHolder
import com.bratavex.features.main.profile.settings.ui.viewholders.ProfileSettingsViewHolder

class ProfileSettingsAdapter(
    private val callback: SettingsOnClickCallback,
    isUserLoggedIn: Boolean
) : RecyclerView.Adapter<BaseSettingsViewHolder>() {
    /**
     * Built once, and currentItems starts as this same list object, so rows inserted or removed
     * while it is shown are still there when backToSettingsScreen points back to it.
     */
    private val items = setSettingsList(isUserLoggedIn)

    private val languageItems = mutableListOf<SettingsItems>(
        SettingsRussianLanguage,
        SettingsUkrainianLanguage
    )

    private val dailyGoalItems = mutableListOf<SettingsItems>(
        SettingsChillOutDailyGoal,
        SettingsHardWorkingDailyGoal,
        SettingsCheerfulDailyGoal,
        SettingsPersistentDailyGoal
    )

    /**
     * Holds a reference to one of the three lists, not a copy; setupLanguage and
     * onLanguageItemClickListener rely on this when they test with ===.
     */
    private var currentItems = items

    private fun setSettingsList(isUserLoggedIn: Boolean): MutableList<SettingsItems> =
        mutableListOf<SettingsItems>(
            SettingsNotification,
            SettingsLanguage,
            SettingsDeveloperSite
        ).apply {
            // With a logged-in user the list is Notification, Language, DeveloperSite,
            // DeleteProfile; otherwise it stops at DeveloperSite.
            if (isUserLoggedIn) add(SettingsDeleteProfile)
        }

    private val notificationSettings = NotificationSettings()
    private val dailyGoalSettings = DailyGoalSettings()
    private val languageSettings = LanguageSettings()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSettingsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Notification and daily-goal holders receive a callback method directly. Every other
        // branch asks getOnClickAction, which throws IllegalArgumentException for any viewType it
        // has no branch for.
        return when (viewType) {
            SettingsNotification.viewType -> {
                ProfileSettingsNotificationViewHolder(
                    notificationSettings,
                    inflater.getBinding(parent, ItemProfileSettingsNotificationBinding::inflate),
                    callback::onSettingsNotificationClick,
                )
            }
            SettingsNotificationTime.viewType -> {
                ProfileSettingsNotificationTimeViewHolder(
                    notificationSettings,
                    inflater.getBinding(parent, ItemProfileSettingsNotificationTimeBinding::inflate),
                    getOnClickAction(viewType)
                )
            }
            SettingsRussianLanguage.viewType, SettingsUkrainianLanguage.viewType -> {
                LanguageSettingsButtonsViewHolder(
                    languageSettings,
                    inflater.getBinding(parent, ItemProfileSettingsLanguageBinding::inflate),
                    getOnClickAction(viewType),
                )
            }
            // All four goal viewTypes share one holder class and the single dailyGoalSettings
            // instance.
            SettingsChillOutDailyGoal.viewType, SettingsHardWorkingDailyGoal.viewType,
            SettingsCheerfulDailyGoal.viewType, SettingsPersistentDailyGoal.viewType -> {
                DailyGoalSettingsButtonsViewHolder(
                    dailyGoalSettings,
                    inflater.getBinding(parent, ItemProfileSettingsDailyGoalBinding::inflate),
                    callback::onSettingsDailyGoalClick,
                )
            }
            SettingsDeleteProfile.viewType -> {
                ProfileSettingsDeleteProfileViewHolder(
                    inflater.getBinding(parent, ItemProfileSettingsDeleteProfileBinding::inflate),
                    getOnClickAction(viewType)
                )
            }
            else -> {
                // Reached by any viewType not matched above, for example SettingsLanguage or
                // SettingsDeveloperSite.
                ProfileSettingsViewHolder(
                    inflater.getBinding(parent, ItemProfileSettingsBinding::inflate),
                    getOnClickAction(viewType)
                )
            }
        }
    }

    // Inflates the item binding without attaching it to the parent
    private inline fun <T> LayoutInflater.getBinding(
        parent: ViewGroup,
        crossinline bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> T
    ): T = bindingInflater.invoke(this, parent, false)

    /**
     * Maps a viewType to a no-argument action. Most branches are bound references to callback
     * methods.
     */
    private fun getOnClickAction(viewType: Int): () -> Unit = when (viewType) {
        SettingsNotificationTime.viewType -> {
            callback::onSettingsNotificationTimeClick
        }
        SettingsLanguage.viewType -> {
            callback::onSettingsLanguageClick
        }
        SettingsReviewApp.viewType -> {
            callback::onSettingsReviewAppClick
        }
        SettingsShare.viewType -> {
            callback::onSettingsShareClick
        }
        SettingsMoreApps.viewType -> {
            callback::onSettingsMoreAppsClick
        }
        SettingsDeveloperSite.viewType -> {
            callback::onSettingsDeveloperSiteClick
        }
        SettingsSupportApp.viewType -> {
            callback::onSettingsSupportAppClick
        }
        SettingsDeleteProfile.viewType -> {
            callback::onSettingsDeleteProfile
        }
        // Language buttons call back into the adapter instead of the callback, so every language
        // row redraws and re-reads the shared languageSettings.
        SettingsRussianLanguage.viewType -> {
            ::onLanguageItemClickListener
        }
        SettingsUkrainianLanguage.viewType -> {
            ::onLanguageItemClickListener
        }
        else -> throw IllegalArgumentException("Undefined viewType")
    }

    override fun onBindViewHolder(holder: BaseSettingsViewHolder, position: Int) {
        // Binds the item at this position in whichever list is current.
        holder.bind(currentItems[position])
    }

    override fun getItemViewType(position: Int): Int {
        return currentItems[position].viewType
    }

    override fun getItemCount(): Int {
        return currentItems.size
    }

    fun setupNotificationEnabled(isNotificationEnabled: Boolean) {
        if (isNotificationEnabled) {
            // Index 1 puts the time row right after the notification row at index 0 of the main
            // list. insertItem skips it if it is already present, so repeated true calls insert it
            // only once.
            insertItem(SettingsNotificationTime, 1)
        } else {
            removeItem(SettingsNotificationTime)
        }
        notificationSettings.isNotificationEnabled = isNotificationEnabled
        // The flag is set before this notify so that the notification row at index 0 redraws with
        // the new value.
        notifyItemChanged(0)
    }

    private fun insertItem(settingsItem: SettingsItems, position: Int) {
        if (!currentItems.contains(settingsItem)) {
            currentItems.add(position, settingsItem)
            notifyItemInserted(position)
        }
    }

    private fun removeItem(settingsItem: SettingsItems) {
        if (currentItems.contains(settingsItem)) {
            // The index is read before removal, because notifyItemRemoved needs the position the
            // row had before it was removed.
            val position = currentItems.indexOf(settingsItem)
            currentItems.remove(settingsItem)
            notifyItemRemoved(position)
        }
    }

    fun setupNotificationTime(notificationTime: String) {
        notificationSettings.time = notificationTime
        // Looks up the time row's index because its position depends on earlier inserts. In the
        // main list with notifications on it is 1.
        notifyItemChanged(currentItems.indexOf(SettingsNotificationTime))
    }

    fun setupLanguage(localeCode: String) {
        languageSettings.apply {
            // Both codes get the same value, so right after setup the pending locale equals the
            // current one.
            this.currentLocaleCode = localeCode
            this.newLocaleCode = localeCode
        }
        // Redraws the language rows only while the language list is on screen. === compares list
        // identity, not contents.
        if(currentItems === languageItems) notifyItemRangeChanged(0, languageItems.size)
    }

    private fun onLanguageItemClickListener() {
        if(currentItems === languageItems) notifyItemRangeChanged(0, languageItems.size)
    }

    fun setupDailyGoal(minutesPerDay: Int) {
        dailyGoalSettings.currentMinutesPerDay = minutesPerDay
        // Refreshes everything because the current goal is shared by all four goal rows.
        notifyDataSetChanged()
    }

    fun backToSettingsScreen() {
        // Returns to the main list object, including any notification-time row inserted earlier.
        currentItems = items
        notifyDataSetChanged()
    }

    fun goToLanguageSettings() {
        currentItems = languageItems
        notifyDataSetChanged()
    }

    fun goToDailyGoalSettings() {
        currentItems = dailyGoalItems
        notifyDataSetChanged()
    }

    /**
     * Returns the live instance shared with the language holders, so a caller sees later changes
     * to it.
     */
    fun getLanguageSettings() = languageSettings
}
