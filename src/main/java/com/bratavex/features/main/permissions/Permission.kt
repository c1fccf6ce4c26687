/*
 * Maps Android runtime permission strings to a closed set of objects, each holding the manifest
 * strings it needs. from() turns a string back into its object, and PermissionManager uses it to
 * key its detailed results.
 */
package com.bratavex.features.main.permissions

sealed class Permission(val permissions: Array<String>) {

  object ReadMediaImages : Permission(
      permissions = arrayOf(android.Manifest.permission.READ_MEDIA_IMAGES)
  )

  object ReadExternalStorage : Permission(permissions = arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE))

  object PostNotifications : Permission(permissions = arrayOf(android.Manifest.permission.POST_NOTIFICATIONS))

  object Camera : Permission(permissions = arrayOf(android.Manifest.permission.CAMERA))

  companion object {
    /**
     * Any string outside the four handled ones throws IllegalArgumentException rather than
     * returning null.
     */
    fun from(permission: String): Permission {
      return when (permission) {
        android.Manifest.permission.READ_MEDIA_IMAGES -> ReadMediaImages
        android.Manifest.permission.READ_EXTERNAL_STORAGE -> ReadExternalStorage
        android.Manifest.permission.CAMERA -> Camera
        android.Manifest.permission.POST_NOTIFICATIONS -> PostNotifications
        else -> throw IllegalArgumentException("Unknown permission: $permission")
      }
    }
  }
}
