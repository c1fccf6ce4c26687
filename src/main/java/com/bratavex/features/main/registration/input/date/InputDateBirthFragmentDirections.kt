/*
 * Builds NavDirections for leaving InputDateBirthFragment. The one local action wraps a
 * RegisterRequest and two progress counters in a private data class whose arguments Bundle is
 * assembled on every read, under the same keys and defaults that InputDateBirthFragmentArgs uses.
 * The remaining functions forward unchanged to MainGraphDirections. Nothing is stored beyond the
 * values captured in each returned directions object.
 */
package com.bratavex.features.main.registration.input.date

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratavex.MainGraphDirections
import com.bratavex.R
import com.bratavex.data.api.response.register.RegisterRequest
import com.bratavex.data.entities.UserLevel
import java.io.Serializable

class InputDateBirthFragmentDirections private constructor() {
  /**
   * Private so callers see only NavDirections; being a data class, two instances with equal fields
   * compare equal.
   */
  private data class ActionEnterDateBirthFragmentToEnterPasswordFragment(
    val registrationData: RegisterRequest,
    val maxProgress: Int = 1,
    val currentProgress: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_enterDateBirthFragment_to_enterPasswordFragment

    /**
     * Computed on each access rather than cached, so it always reflects the captured fields; the
     * destination must read these exact key names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("maxProgress", this.maxProgress)
        result.putInt("currentProgress", this.currentProgress)
        // Class-level check: Parcelable is preferred when RegisterRequest implements both
        // interfaces, and the exception follows when it implements neither.
        if (Parcelable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
          result.putParcelable("registrationData", this.registrationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterRequest::class.java)) {
          result.putSerializable("registrationData", this.registrationData as Serializable)
        } else {
          throw UnsupportedOperationException(RegisterRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The public way to build the local action; e.g. passing only a request puts maxProgress=1 and
     * currentProgress=1 in the bundle.
     */
    fun actionEnterDateBirthFragmentToEnterPasswordFragment(
      registrationData: RegisterRequest,
      maxProgress: Int = 1,
      currentProgress: Int = 1
    ): NavDirections = ActionEnterDateBirthFragmentToEnterPasswordFragment(registrationData,
        maxProgress, currentProgress)

    /**
     * From here down each function delegates to MainGraphDirections; previousFragmentId defaults
     * to 0.
     */
    fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        MainGraphDirections.actionGlobalMainLessonsFragment(previousFragmentId)

    fun actionGlobalDictionaryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDictionaryFragment()

    fun actionGlobalAllInOneFragment(): NavDirections =
        MainGraphDirections.actionGlobalAllInOneFragment()

    fun actionGlobalShopFragment(): NavDirections = MainGraphDirections.actionGlobalShopFragment()

    fun actionGlobalProfileFullFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFullFragment()

    fun actionGlobalInternetConnectionLostFragment(): NavDirections =
        MainGraphDirections.actionGlobalInternetConnectionLostFragment()

    fun actionGlobalLoadingScreenDialog(): NavDirections =
        MainGraphDirections.actionGlobalLoadingScreenDialog()

    fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        MainGraphDirections.actionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * progress defaults to 1 before delegation.
     */
    fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections = MainGraphDirections.actionGlobalLevelNotificationFragment2(userLevel,
        progress)

    fun actionGlobalUpdatePasswordFragment(): NavDirections =
        MainGraphDirections.actionGlobalUpdatePasswordFragment()

    fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        MainGraphDirections.actionGlobalCreateProfileFirstScreenFragment()
  }
}
