/*
 * Builds the navigation actions that leave the final test screen. Two private NavDirections
 * classes pair a fixed action id with a Bundle that holds the lesson result under the key
 * "successData". The companion exposes factories for those two actions. It also forwards each
 * global action to MainGraphDirections, so callers can reach every destination from this screen
 * through one class. The private constructor means only the companion functions are used.
 */
package com.bratavex.features.main.final_test

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel
import com.bratavex.features.main.tasks.LessonSuccessUiModel
import java.io.Serializable

class FinalTestFragmentDirections private constructor() {
  /**
   * Opens the screen shown after a passed test. equals and hashCode come only from successData,
   * because actionId is declared in the body.
   */
  private data class ActionFinalTestFragmentToPassedTaskCongratsFragment(
    val successData: LessonSuccessUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_finalTestFragment_to_passedTaskCongratsFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance. Parcelable is tested first,
        // so a type that implements both interfaces is stored with putParcelable. The cast is only
        // reached after the matching check has passed.
        if (Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
          result.putParcelable("successData", this.successData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
          result.putSerializable("successData", this.successData as Serializable)
        } else {
          // The exception is thrown when arguments is read during navigation, not when the
          // directions object is created.
          throw UnsupportedOperationException(LessonSuccessUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Matches the passed action except for the action id, and stores its value under the same
   * "successData" key.
   */
  private data class ActionFinalTestFragmentToNotPassedTaskCongratsFragment(
    val successData: LessonSuccessUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_finalTestFragment_to_notPassedTaskCongratsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
          result.putParcelable("successData", this.successData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
          result.putSerializable("successData", this.successData as Serializable)
        } else {
          throw UnsupportedOperationException(LessonSuccessUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionFinalTestFragmentToPassedTaskCongratsFragment(successData: LessonSuccessUiModel): NavDirections =
        ActionFinalTestFragmentToPassedTaskCongratsFragment(successData)

    public fun actionFinalTestFragmentToNotPassedTaskCongratsFragment(successData: LessonSuccessUiModel):
        NavDirections = ActionFinalTestFragmentToNotPassedTaskCongratsFragment(successData)

    /**
     * Passes 0 when the caller gives no previous fragment id.
     */
    public fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

    public fun actionGlobalDictionaryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDictionaryFragment()

    public fun actionGlobalAllInOneFragment(): NavDirections =
        MainGraphDirections.actionGlobalAllInOneFragment()

    public fun actionGlobalShopFragment(): NavDirections =
        MainGraphDirections.actionGlobalShopFragment()

    public fun actionGlobalProfileFullFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFullFragment()

    public fun actionGlobalInternetConnectionLostFragment(): NavDirections =
        MainGraphDirections.actionGlobalInternetConnectionLostFragment()

    public fun actionGlobalLoadingScreenDialog(): NavDirections =
        MainGraphDirections.actionGlobalLoadingScreenDialog()

    public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress defaults to 1 when omitted.
     */
    public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,
        progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
