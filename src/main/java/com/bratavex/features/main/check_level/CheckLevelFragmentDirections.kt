/*
 * Builds the navigation directions used to leave the check-level screen. There are three kinds: an
 * action-only direction to the why-to-register screen, a private data-class direction that carries
 * an exam question and a level string to the exam screen, and global actions that simply forward
 * to MainGraphDirections. The private constructor leaves the companion factories as the only way
 * in. The argument Bundle is rebuilt each time `arguments` is read, so a type problem with
 * ExamQuestion shows up then and not when the direction is created.
 */
package com.bratavex.features.main.check_level

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.data.entities.UserLevel
import java.io.Serializable

class CheckLevelFragmentDirections private constructor() {
  /**
   * Data class, so two directions are equal when both startQuestion and userLevel match. Being
   * private, it is only built through the companion factory below.
   */
  private data class ActionCheckLevelFragmentToExamLevelFragment(
    public val startQuestion: ExamQuestion?,
    public val userLevel: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkLevelFragment_to_examLevelFragment

    /**
     * The Bundle keys "userLevel" and "startQuestion" must match the argument names the exam
     * destination reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // userLevel defaults to an empty string, so this key is always present.
        result.putString("userLevel", this.userLevel)
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable. A null startQuestion passes either cast and is stored as a null value under
        // the key.
        if (Parcelable::class.java.isAssignableFrom(ExamQuestion::class.java)) {
          result.putParcelable("startQuestion", this.startQuestion as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ExamQuestion::class.java)) {
          result.putSerializable("startQuestion", this.startQuestion as Serializable?)
        } else {
          // Reached only if ExamQuestion implements neither interface, and it throws on every read
          // of `arguments`.
          throw UnsupportedOperationException(ExamQuestion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionCheckLevelFragmentToWhyToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkLevelFragment_to_whyToRegisterFragment)

    public fun actionCheckLevelFragmentToExamLevelFragment(startQuestion: ExamQuestion?,
        userLevel: String = ""): NavDirections =
        ActionCheckLevelFragmentToExamLevelFragment(startQuestion, userLevel)

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    /**
     * previousFragmentId defaults to 0 when the caller gives no source screen.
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
     * progress defaults to 1.
     */
    public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel,
        progress: Int = 1): NavDirections =
        MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel, progress)
  }
}
