/*
 * Builds the NavDirections this screen uses to navigate. One local action opens the congrats
 * screen and carries the theme id and title under the same keys as TheoryFragmentArgs. The global
 * actions forward their arguments unchanged to MainGraphDirections, including default values. The
 * constructor is private, so the class is used only through its companion functions.
 */
package com.bratavex.features.main.theory

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel

class TheoryFragmentDirections private constructor() {
    /**
     * Kept private so callers get only the NavDirections interface from the factory below; as a
     * data class, two instances are equal when both id and title match.
     */
    private data class ActionTheoryFragmentToTheoryCongratsFragment(
        val themeId: Int,
        val titleTheme: String
    ) : NavDirections {
        /**
         * NavController resolves the destination from this id, so it must name an action the graph
         * declares from the theory fragment.
         */
        override val actionId: Int = R.id.action_theoryFragment_to_theoryCongratsFragment

        /**
         * A new Bundle is built on every read, so changes a caller makes to one returned bundle do
         * not show up in later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("themeId", this.themeId)
                result.putString("titleTheme", this.titleTheme)
                return result
            }
    }

    companion object {
        fun actionTheoryFragmentToTheoryCongratsFragment(themeId: Int,
                titleTheme: String): NavDirections =
                ActionTheoryFragmentToTheoryCongratsFragment(themeId, titleTheme)

        /**
         * When called with no argument, this forwards 0 as previousFragmentId.
         */
        fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
                MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

        fun actionGlobalDictionaryFragment(): NavDirections =
                MainGraphDirections.actionGlobalDictionaryFragment()

        fun actionGlobalAllInOneFragment(): NavDirections =
                MainGraphDirections.actionGlobalAllInOneFragment()

        fun actionGlobalShopFragment(): NavDirections =
                MainGraphDirections.actionGlobalShopFragment()

        fun actionGlobalProfileFullFragment(): NavDirections =
                MainGraphDirections.actionGlobalProfileFullFragment()

        fun actionGlobalInternetConnectionLostFragment(): NavDirections =
                MainGraphDirections.actionGlobalInternetConnectionLostFragment()

        fun actionGlobalLoadingScreenDialog(): NavDirections =
                MainGraphDirections.actionGlobalLoadingScreenDialog()

        /**
         * Global action back to the theory screen; the theme id and title are passed through
         * exactly as given.
         */
        fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
                MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

        /**
         * progress defaults to 1 when the caller supplies only the level.
         */
        fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel,
                progress: Int = 1): NavDirections =
                MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

        fun actionGlobalUpdatePasswordFragment(): NavDirections =
                MainGraphDirections.actionGlobalUpdatePasswordFragment()

        fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
                MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
    }
}
