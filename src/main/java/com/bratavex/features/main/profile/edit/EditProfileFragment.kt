/*
 * Lets the user edit their profile. The fields are filled from the view model's profile state, a
 * new avatar can come from the gallery or the camera through PermissionManager, and the birthday
 * is chosen in a date picker limited to past days. On save, the avatar that is showing is encoded
 * as a Base64 PNG string and passed to the view model with the name and date text. setData turns
 * on the modal progress and hides it only once a non-empty name arrives. Accounts registered
 * through Google have their email and password sections hidden.
 */
package com.bratavex.features.main.profile.edit

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Base64
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratavex.R
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.base.presentation.DisposableObserverImpl
import com.bratavex.core.base.presentation.extension.fadeVisibility
import com.bratavex.core.library.extensions.loadAvatarCircle
import com.bratavex.data.entities.ProfileModel
import com.bratavex.databinding.FragmentEditProfileBinding
import com.bratavex.features.main.permissions.Permission
import com.bratavex.features.main.permissions.PermissionManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.android.x.viewmodel.viewModel

class EditProfileFragment :
    BaseFragment<FragmentEditProfileBinding>(FragmentEditProfileBinding::inflate) {

    private val viewModel by viewModel<EditProfileViewModel>()

    /**
     * The callback gets the picked or captured image and draws it round into newAvatar; a drawable
     * there is what makes save prefer the new image over the loaded one.
     */
    private val permissionManager = PermissionManager.from(this) {
        binding.newAvatar.loadAvatarCircle(it) { }
    }

    private companion object {
        /**
         * Sent as the avatar when neither image view gives a picture to encode.
         */
        const val EMPTY_STRING = ""
        /**
         * Compared with profile.registerVia in setData to decide which sections to hide.
         */
        const val GOOGLE_REGISTER_TYPE = "google"
    }

    override fun setupListeners() {

        binding.topAppBar.setNavigationOnClickListener {
            navController.popBackStack()
        }

        binding.btnChangeAvatar.setOnClickListener {
            showDialog()
        }

        binding.tvChange.setOnClickListener {
            findNavController()
                .navigate(
                    EditProfileFragmentDirections.actionEditProfileFragmentToChangePasswordFragment()
                )
        }

        binding.saveBtn.setOnClickListener {
            // The priority is: a freshly picked image in newAvatar first, then the loaded avatar
            // if that view carries a tag, else the empty string. An unchanged avatar is therefore
            // re-encoded and sent in full on every save.
            val avatar: String = when {
                binding.newAvatar.drawable != null -> {
                    bitmapToString(binding.newAvatar.drawable.toBitmap())
                }
                binding.avatar.tag != null -> {
                    bitmapToString(binding.avatar.drawable.toBitmap())
                }
                else -> {
                    // TODO на когда не выбрали ничего
                    EMPTY_STRING
                }
            }
            updateProfileData(avatar)
        }

        binding.enterDateInputEditText.setOnClickListener {
            showDataPicker()
        }
    }


    /**
     * The field texts are read when save is pressed; the date goes as the dd.MM.yyyy text shown in
     * the field, not as a timestamp.
     */
    private fun updateProfileData(avatarString: String) = with(binding) {
        lifecycleScope.launch {
            viewModel.updateProfileData(
                enterNameInputEditText.text.toString(),
                enterDateInputEditText.text.toString(),
                avatar = avatarString
            )
        }
    }

    private fun showDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.change_avatar))
        val items = arrayOf(
            getString(R.string.gallery),
            getString(R.string.camera)
        )
        // The index follows the items array order (0 gallery, 1 camera), so reordering the array
        // means swapping these branches too.
        builder.setItems(items) { _, wich ->
            when (wich) {
                0 -> {
                    // On Android 13 (TIRAMISU) and later the media-images permission is requested
                    // instead of the external storage read.
                    val permission =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                            Permission.ReadMediaImages
                        else
                            Permission.ReadExternalStorage

                    permissionManager.chooseImageFromGallery(permission)
                }
                1 -> {
                    permissionManager.takePhoto(Permission.Camera)
                }
            }
        }
        builder.show()
    }

    override fun setupObservers() {
        super.setupObservers()
        // A null profile is skipped, leaving whatever the fields already show.
        DisposableObserverImpl(viewLifecycleOwner, viewModel.profileState) { profile ->
            profile?.let {
                setData(it)
            }
        }
    }


    private fun showDataPicker() {
        // DateValidatorPointBackward.now() allows only days up to today, so a future birthday
        // can't be chosen.
        val constraintsBuilder =
            CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())

        val picker =
            MaterialDatePicker.Builder.datePicker()
                .setTitleText(getString(R.string.select_date))
                .setCalendarConstraints(constraintsBuilder.build())
                .build()
        picker.addOnPositiveButtonClickListener { selection ->
            val dateFormatter = SimpleDateFormat("dd.MM.yyyy")
            // the picker returns UTC midnight of the selected day
            dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
            val dateString = dateFormatter.format(Date(selection))
            binding.enterDateInputEditText.setText(dateString)
        }
        picker.show(childFragmentManager, "EnterDateBirth")
    }


    @SuppressLint("SetTextI18n")
    private fun setData(profile: ProfileModel) {
        // Progress stays up until the check below finds a non-empty name; with an empty name the
        // progress keeps showing and svProfileData stays hidden.
        showModalProgress = true
        binding.apply {
            enterNameInputEditText.setText(profile.user.name)
            enterEmailInputEditText.setText(profile.user.email)
            if (profile.user.birthday == null) {
                enterDateInputEditText.setText("")
            } else {
                // Shown and sent back in the picker's day.month.year form, so a birthday stored as
                // 1990-05-12 is shown as 12.05.1990.
                enterDateInputEditText.setText(profile.user.birthday.toString().split("-").reversed().joinToString("."))
            }

            // Hides the email and password rows, including the change-password link, for accounts
            // registered through Google.
            if (profile.registerVia == GOOGLE_REGISTER_TYPE) {
                tvPassword.visibility = View.GONE
                enterPasswordTextViewLayout.visibility = View.GONE
                tvChange.visibility = View.GONE
                tvEmail.visibility = View.GONE
                enterEmailTextViewLayout.visibility = View.GONE
            }
            // The avatar is kept invisible during the download so it can fade in once loaded; an
            // empty avatar string shows the default circle and the "add" icon instead of "change".
            if (profile.user.avatar != "") {
                avatar.visibility = View.INVISIBLE
                setAvatar(profile.user.avatar)
                btnChangeAvatar.setImageResource(R.drawable.ic_change_avatar)
            } else {
                avatar.loadAvatarCircle(null) { }
                btnChangeAvatar.setImageResource(R.drawable.ic_add_avatar)
            }

            if (profile.user.name != "") {
                showModalProgress = false
                svProfileData.visibility = View.VISIBLE
            }
        }
    }

    private fun bitmapToString(image: Bitmap): String {
        val outputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality 100 has no effect; Base64.DEFAULT also inserts line
        // breaks into the resulting string.
        image.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        val imageBytes = outputStream.toByteArray()
        return Base64.encodeToString(imageBytes, Base64.DEFAULT)
    }

    /**
     * The outer catch covers building the URL, since a malformed URL throws MalformedURLException,
     * an IOException. The inner catch covers connection and read errors. In both cases the avatar
     * view is simply made visible.
     */
    private fun setAvatar(src: String) = with(binding) {
        try {
            val url = URL(src)
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // The bitmap is fetched on the IO dispatcher and BitmapFactory.decodeStream
                    // returns null for data it can't decode; that null is passed on to
                    // loadAvatarCircle.
                    val bitmap = withContext(Dispatchers.IO) {
                        val connection = withContext(Dispatchers.IO) {
                            url.openConnection()
                        }
                        connection.inputStream.use { BitmapFactory.decodeStream(it) }
                    }
                    // This runs back on the lifecycleScope's main dispatcher, where view updates
                    // belong; the fade-in waits for loadAvatarCircle's completion callback.
                    avatar.loadAvatarCircle(bitmap) {
                        avatar.fadeVisibility(View.VISIBLE)
                    }
                } catch (error: IOException) {
                    error.printStackTrace()
                    avatar.visibility = View.VISIBLE
                }
            }
        } catch (error: IOException) {
            error.printStackTrace()
            avatar.visibility = View.VISIBLE
        }
    }

}
