/*
 * Shows the screen for an account that already exists. setupView reads the navigation arguments
 * and shows only the sign-in button that matches the registration type, along with the mail
 * address and the avatar. setupListeners sends the toolbar back action and the close image to
 * popBackStack. Both sign-in buttons navigate to the same auth destination. setAvatar downloads
 * the avatar image on an IO-dispatcher coroutine.
 */
package com.bratavex.features.main.registration.already_registered

import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.navArgs
import com.bratavex.core.base.presentation.BaseFragment
import com.bratavex.core.library.extensions.loadAvatarCircle
import com.bratavex.databinding.FragmentAlreadyRegisteredBinding
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.graphics.BitmapFactory

class AlreadyRegisteredFragment : BaseFragment<FragmentAlreadyRegisteredBinding>(
    FragmentAlreadyRegisteredBinding::inflate
) {

    /**
     * Parsed from the fragment's arguments on first access. Reading it throws
     * IllegalArgumentException if a required key is missing.
     */
    private val args: AlreadyRegisteredFragmentArgs by navArgs()

    override fun setupView() {
        // At most one of the two login buttons is shown. A RegistrationType that is neither of
        // these two subtypes hides both.
        binding.loginByGoogleButton.visibility =
            if (args.registrationType is RegistrationByGoogle) View.VISIBLE else View.GONE
        binding.loginByMailButton.visibility =
            if (args.registrationType is RegistrationByMail) View.VISIBLE else View.GONE
        binding.mail.text = args.mail
        // A null or unparsable imageUrl leaves the photo view unchanged, because setAvatar logs
        // the failure instead of throwing.
        setAvatar(args.imageUrl, binding.photo)
    }

    override fun setupListeners() {
        binding.titleToolBar.setNavigationOnClickListener {
            popBackStack()
        }

        binding.closeImage.setOnClickListener {
            popBackStack()
        }

        binding.loginByMailButton.setOnClickListener {
            navigate(
                AlreadyRegisteredFragmentDirections.actionAlreadyRegisteredFragmentToAuthFragment()
            )
        }

        binding.loginByGoogleButton.setOnClickListener {
            navigate(
                AlreadyRegisteredFragmentDirections.actionAlreadyRegisteredFragmentToAuthFragment()
            )
        }
    }

    // Downloads the image in the background and shows it as a circular avatar.
    private fun setAvatar(src: String?, avatar: ImageView) {
        try {
            // A malformed src throws MalformedURLException here. That is an IOException, so the
            // outer catch logs it and no coroutine is launched.
            val url = URL(src)
            CoroutineScope(Job() + Dispatchers.IO).launch {
                try {
                    val body = withContext(Dispatchers.IO) { url.openConnection() }
                    val `in` = withContext(Dispatchers.IO) { body.getInputStream() }
                    // use closes the stream even if decoding throws. decodeStream returns null for
                    // data it cannot decode, and that null is passed on to loadAvatarCircle.
                    val bmp = `in`.use { BitmapFactory.decodeStream(it) }
                    avatar.loadAvatarCircle(bmp) {}
                } catch (e: IOException) {
                    // Network failures during connect or read are only logged, so the avatar view
                    // keeps whatever it showed before.
                    e.printStackTrace()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
