/*
 * Builds the NavDirections that the exam-level screen can navigate with. One action goes to the
 * level notification screen and carries a UserLevel and a progress count. Two actions without
 * arguments lead to the auth and check-level screens. The global actions are passed unchanged to
 * MainGraphDirections. Because the constructor is private, the companion functions are the only
 * way in.
 */
package com.bratavex.features.main.exam_level

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel
import java.io.Serializable

class ExamLevelFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with equal level and progress compare equal. The arguments
   * bundle is rebuilt each time arguments is read.
   */
  private data class ActionExamLevelFragmentToLevelNotificationFragment(
    val userLevel: UserLevel,
    val progress: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_examLevelFragment_toLevelNotificationFragment


    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // userLevel is non-null, so the casts are non-nullable. Parcelable again wins over
        // Serializable. If UserLevel implements neither, the exception is thrown when arguments is
        // read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(UserLevel::class.java)) {
          result.putParcelable("userLevel", this.userLevel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserLevel::class.java)) {
          result.putSerializable("userLevel", this.userLevel as Serializable)
        } else {
          throw UnsupportedOperationException(UserLevel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // progress defaults to 1. For example,
        // actionExamLevelFragmentToLevelNotificationFragment(level) puts 1 under "progress".
        result.putInt("progress", this.progress)
        return result
      }
  }

  companion object {
    fun actionExamLevelFragmentToLevelNotificationFragment(userLevel: UserLevel,
        progress: Int = 1): NavDirections =
        ActionExamLevelFragmentToLevelNotificationFragment(userLevel, progress)

    fun actionExamLevelFragmentToAuthScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_examLevelFragment_toAuthScreen)

    fun actionExamLevelFragmentToCheckLevelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_examLevelFragment_toCheckLevelFragment)

    /**
     * previousFragmentId defaults to 0 and goes unchanged to the main graph's action.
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

    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * This reaches the same notification screen through the global action, with the same default
     * progress of 1.
     */
    fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections =
        MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)

    fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
