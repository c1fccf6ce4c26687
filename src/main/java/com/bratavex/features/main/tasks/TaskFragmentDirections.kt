/*
 * Builds the navigation requests that leave the task screen. Each private data class pairs one
 * action id with an argument Bundle that is rebuilt every time `arguments` is read, so argument
 * problems appear at navigation time rather than at construction. The companion object is the only
 * public way in: it wraps caller values in those classes for task-screen actions and forwards
 * global actions to `MainGraphDirections` unchanged. Being data classes, two requests with equal
 * arguments compare equal.
 */
package com.bratavex.features.main.tasks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.entities.UserLevel
import java.io.Serializable

/**
 * The private constructor means no instances exist; all use goes through the companion functions.
 */
class TaskFragmentDirections private constructor() {
  private data class ActionTaskFragmentToPassedTaskCongratsFragment(
    val successData: LessonSuccessUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_taskFragment_to_passedTaskCongratsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type test runs at runtime on the class, not the value. Parcelable is tried first, so
        // a model implementing both interfaces is stored as a Parcelable under "successData".
        if (Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
          result.putParcelable("successData", this.successData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
          result.putSerializable("successData", this.successData as Serializable)
        } else {
          // Thrown only from the getter, so creating the direction succeeds and the failure
          // surfaces only when navigation reads the arguments.
          throw UnsupportedOperationException(LessonSuccessUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same bundling as the passed variant; only the action id differs, so the two destinations
   * receive identical "successData" payloads.
   */
  private data class ActionTaskFragmentToNotPassedTaskCongratsFragment(
    val successData: LessonSuccessUiModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_taskFragment_to_notPassedTaskCongratsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
          result.putParcelable("successData", this.successData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LessonSuccessUiModel::class.java)) {
          result.putSerializable("successData", this.successData as Serializable)
        } else {
          throw UnsupportedOperationException(LessonSuccessUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both keys are always written. With the default title the destination receives "" under
   * "title", never a missing key.
   */
  private data class ActionTaskFragmentToLessonListFragment(
    val themeId: Int,
    val title: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_taskFragment_to_lessonListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("themeId", this.themeId)
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * A call with no argument writes 0 under "previousFragmentId", so the destination cannot tell an
   * omitted value from an explicit 0.
   */
  private data class ActionTaskFragmentToLessonsFragment(
    val previousFragmentId: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_taskFragment_to_lessonsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("previousFragmentId", this.previousFragmentId)
        return result
      }
  }

  companion object {
    public fun actionTaskFragmentToPassedTaskCongratsFragment(successData: LessonSuccessUiModel):
        NavDirections = ActionTaskFragmentToPassedTaskCongratsFragment(successData)

    public fun actionTaskFragmentToNotPassedTaskCongratsFragment(successData: LessonSuccessUiModel):
        NavDirections = ActionTaskFragmentToNotPassedTaskCongratsFragment(successData)

    public fun actionTaskFragmentToLessonListFragment(themeId: Int, title: String = ""):
        NavDirections = ActionTaskFragmentToLessonListFragment(themeId, title)

    public fun actionTaskFragmentToLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        ActionTaskFragmentToLessonsFragment(previousFragmentId)

    /**
     * Keeps the same default of 0 as the local lessons action but goes through the global graph
     * action instead of `action_taskFragment_to_lessonsFragment`.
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

    /**
     * Neither argument has a default here, so callers must supply both the theme id and its title.
     */
    public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * Omitting `progress` passes 1, not 0.
     */
    public fun
        actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,
        progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
