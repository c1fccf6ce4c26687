/*
 * Asks for runtime permissions on behalf of a fragment and, once they are granted, opens the
 * camera or the gallery picker, then hands the resulting bitmap to the callback given at creation.
 * Requests are staged with request(), after which checkPermission() either reports success at once
 * or launches the system dialog. sendResultAndCleanUp() delivers the outcome and empties the
 * staged state. The launchers are registered during construction, which registerForActivityResult
 * requires to happen before the fragment starts.
 */
package com.bratavex.features.main.permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * The fragment is held weakly; if it is already gone, the launchers are null and every launch is
 * skipped.
 */
class PermissionManager private constructor(
  private val fragment: WeakReference<Fragment>,
  private val callbackGetBitmap: (Bitmap?) -> Unit,
) {
  private val requiredPermissions = mutableListOf<Permission>()
  private var callback: (Boolean) -> Unit = {}
  private var detailedCallback: (Map<Permission, Boolean>) -> Unit = {}

  private val permissionCheck: ActivityResultLauncher<Array<String>>? =
      fragment.get()?.registerForActivityResult(
          ActivityResultContracts.RequestMultiplePermissions(),
      ) { grantResults ->
        sendResultAndCleanUp(grantResults)
      }

  /**
   * Reads the camera reply as a bitmap stored in the extras under CAMERA_INTENT_KEY; on cancel or
   * missing data the bitmap callback is not called.
   */
  private val takePhotoForResult =
      fragment
          .get()
          ?.registerForActivityResult(
              ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
              // From API 33 the typed getParcelable is used, while older versions read the untyped
              // extra and cast it, giving null if it is not a Bitmap.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                  callbackGetBitmap(
                      result.data
                          ?.extras
                          ?.getParcelable(CAMERA_INTENT_KEY, Bitmap::class.java)
                  )
              else callbackGetBitmap(result.data?.extras?.get(CAMERA_INTENT_KEY) as? Bitmap)
            }
          }

  private val chooseImageFromGalleryForResult =
      fragment
          .get()
          ?.registerForActivityResult(
              ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
              result.data?.let { data ->
                val selectedImage: Uri? = data.data
                try {
                  // Decodes the picked content URI through the fragment's content resolver; on an
                  // IOException the error is printed and the callback is skipped.
                  callbackGetBitmap(
                      MediaStore.Images.Media.getBitmap(fragment.get()?.context?.contentResolver,
                          selectedImage)
                  )
                } catch (e: IOException) {
                  e.printStackTrace()
                }
              }
            }
          }

  /**
   * Adds to the pending list and returns this so the call chains into checkPermission; a repeated
   * permission is kept as a duplicate.
   */
  fun request(vararg permission: Permission) = apply { requiredPermissions.addAll(permission) }

  fun checkPermission(callback: (Boolean) -> Unit) {
    this.callback = callback
    fragment.get()?.let {
      if (it.areAllPermissionsGranted()) {
        // Marks every string true so this branch goes through the same result path as the system
        // dialog.
        val grantedMap = getPermissionList().associate { permission -> permission to true }
        sendResultAndCleanUp(grantedMap)
      } else {
        permissionCheck?.launch(getPermissionList())
      }
    }
  }

  private fun sendResultAndCleanUp(grantResults: Map<String, Boolean>) {
    // Reports true only if every entry is granted, so an empty map gives true.
    callback.invoke(grantResults.values.all { it })
    detailedCallback.invoke(grantResults.mapKeys { (permission, _) -> Permission.from(permission) })
    // Clearing afterwards means the next checkPermission sees only the permissions requested since
    // this result.
    cleanUp()
  }

  private fun cleanUp() {
    requiredPermissions.clear()
    callback = { }
    detailedCallback = { }
  }

  private fun Fragment.areAllPermissionsGranted() =
      requiredPermissions.all { permission -> permission.isGranted(this) }

  private fun getPermissionList(): Array<String> =
      requiredPermissions.flatMap { it.permissions.toList() }.toTypedArray()

  private fun Permission.isGranted(fragment: Fragment) =
      this.permissions.all { permission -> fragment.hasPermission(permission) }

  private fun Fragment.hasPermission(permission: String): Boolean =
      ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

  fun takePhoto(permission: Permission) {
    request(permission).checkPermission { granted ->
      if (granted) {
        takePhotoForResult?.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
      }
    }
  }

  fun chooseImageFromGallery(permission: Permission) {
    this.request(permission).checkPermission { granted ->
      if (granted) {
        chooseImageFromGalleryForResult?.launch(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        )
      }
    }
  }

  companion object {
    const val CAMERA_INTENT_KEY = "data"
    fun from(fragment: Fragment, callbackBitmap: (Bitmap?) -> Unit) =
        PermissionManager(WeakReference(fragment), callbackBitmap)
  }
}
