/*
 * Builds navigation directions: each companion factory returns a NavDirections that carries an
 * action id and, for three actions, an argument Bundle. Actions without arguments use
 * ActionOnlyNavDirections. Actions with arguments use private data classes, so two directions with
 * equal arguments compare equal. Their arguments getter builds a new Bundle on each read. The
 * private constructor leaves the companion factories as the only way to get these objects.
 */
package com.bratavex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratavex.data.entities.UserLevel
import java.io.Serializable

class MainGraphDirections private constructor() {
  public companion object {
    /**
     * If previousFragmentId is left out, the bundle still gets the key, with the value 0.
     */
    public fun actionGlobalMainLessonsFragment(previousFragmentId: Int = 0): NavDirections =
        ActionGlobalMainLessonsFragment(previousFragmentId)

    public fun actionGlobalDictionaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_dictionaryFragment)

    public fun actionGlobalAllInOneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_allInOneFragment)

    public fun actionGlobalShopFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_shopFragment)

    public fun actionGlobalProfileFullFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_profileFullFragment)

    public fun actionGlobalInternetConnectionLostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_internetConnectionLostFragment)

    public fun actionGlobalLoadingScreenDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loadingScreenDialog)

    public fun actionNavigateToTheoryFragment(themeId: Int, titleTheme: String): NavDirections =
        ActionNavigateToTheoryFragment(themeId, titleTheme)

    /**
     * If progress is left out, 1 is written under the "progress" key.
     */
    public fun actionGlobalLevelNotificationFragment2(userLevel: UserLevel, progress: Int = 1):
        NavDirections = ActionGlobalLevelNotificationFragment2(userLevel, progress)

    public fun actionGlobalUpdatePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_updatePasswordFragment)

    public fun actionGlobalCreateProfileFirstScreenFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_createProfileFirstScreenFragment)
  }

  private data class ActionGlobalMainLessonsFragment(
    val previousFragmentId: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_mainLessonsFragment


    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads this value back by the key string, so the key must match its
        // argument name exactly.
        result.putInt("previousFragmentId", this.previousFragmentId)
        return result
      }
  }

  private data class ActionNavigateToTheoryFragment(
    val themeId: Int,
    val titleTheme: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigate_to_theoryFragment


    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("themeId", this.themeId)
        // The string is stored as given, so a title passed in appears unchanged at the
        // destination.
        result.putString("titleTheme", this.titleTheme)
        return result
      }
  }

  private data class ActionGlobalLevelNotificationFragment2(
    val userLevel: UserLevel,
    val progress: Int = 1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_levelNotificationFragment2


    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the UserLevel class, not on the instance, so every call takes the same
        // branch. Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(UserLevel::class.java)) {
          result.putParcelable("userLevel", this.userLevel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserLevel::class.java)) {
          result.putSerializable("userLevel", this.userLevel as Serializable)
        } else {
          // This only throws when arguments is read, not when the directions object is created by
          // the factory.
          throw UnsupportedOperationException(UserLevel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("progress", this.progress)
        return result
      }
  }
}
