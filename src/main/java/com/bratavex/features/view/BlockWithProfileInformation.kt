/*
 * Custom FrameLayout that inflates a profile block and fills it from a ProfileModel: name, round
 * avatar, joining month and year, formatted points with a plural label, and a premium badge.
 * Inflation happens in init, so the child views exist before setData or setupListeners look them
 * up by id. setData drives the work and delegates the avatar download and date formatting to
 * private helpers. The avatar is fetched on a background coroutine from its URL string, and the
 * view is shown once the bitmap is loaded or the download fails.
 */
package com.bratavex.features.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.findNavController
import com.bratavex.R
import com.bratavex.core.base.presentation.extension.fadeVisibility
import com.bratavex.core.library.extensions.loadAvatarCircle
import com.bratavex.data.entities.ProfileModel
import com.bratavex.features.main.profile.full.ProfileFullFragmentDirections
import com.bratavex.features.view.utils.getFormattedNumber
import com.google.android.material.button.MaterialButton
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlockWithProfileInformation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleArr: Int = 0
): FrameLayout(context, attrs, defStyleArr) {

    init {
        // Passing this as root attaches the inflated layout as a child, which every later
        // findViewById depends on.
        inflate(context, R.layout.block_with_profile_infromation, this)
    }

    fun setData(profile: ProfileModel) {
        findViewById<TextView>(R.id.name).text = profile.user.name

        val avatar = findViewById<AppCompatImageView>(R.id.avatar)
        setAvatar(profile.user.avatar, avatar)

        joinDate(profile.user.registrationDate)

        val pointsNumber = findViewById<TextView>(R.id.points_number)
        val pointsText = findViewById<TextView>(R.id.points_text)
        pointsNumber.text = profile.points.getFormattedNumber()
        // The points count picks the plural form, so the label agrees with the number shown next
        // to it.
        pointsText.text = resources.getQuantityString(R.plurals.plurals_points, profile.points)

        val isPremiumVisibility = if (profile.premium) {
            View.VISIBLE
        } else {
            View.GONE
        }
        findViewById<LinearLayout>(R.id.ll_premium_container).visibility = isPremiumVisibility
    }

    private fun setAvatar(
        src: String,
        avatar: AppCompatImageView
    ) {

        // The avatar is first loaded with null so an earlier image is replaced before the download
        // finishes.
        avatar.loadAvatarCircle(null) {}

        try {
            // MalformedURLException is a subclass of IOException, so an invalid src string lands
            // in the outer catch and shows the avatar without a download.
            val url = URL(src)

            // Each call starts a coroutine in a new scope of its own that nothing here cancels.
            CoroutineScope(Job() + Dispatchers.IO).launch {
                try {
                    val bitmap = withContext(Dispatchers.IO) {
                        url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                    }
                    // The fade-in runs in the callback, after the bitmap is loaded.
                    avatar.loadAvatarCircle(bitmap) {
                        avatar.fadeVisibility(View.VISIBLE)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // post makes the visibility change on the view's UI thread.
                    avatar.post { avatar.visibility = View.VISIBLE }
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
            avatar.visibility = View.VISIBLE
        }
    }

    /**
     * The edit button leads from the full profile screen to the edit profile screen.
     */
    fun setupListeners() {
        findViewById<MaterialButton>(R.id.edit).setOnClickListener {
            findNavController().navigate(
                    ProfileFullFragmentDirections.actionProfileFullFragmentToEditProfileFragment()
            )
        }

    }

    private fun joinDate(date: String) {
        // The date must be in dd-MM-yyyy form.
        val date_ = SimpleDateFormat("dd-MM-yyyy").parse(date)!!
        val milliseconds = date_.time
        val calendar = Calendar.getInstance()
        val withUs = findViewById<TextView>(R.id.with_us)

        calendar.timeInMillis = milliseconds
        val months = resources.getStringArray(R.array.months)
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so month 03 gives index 2 into the months array.
        val monthAndYear = months[calendar.get(Calendar.MONTH)] + " " + year
        withUs.text = context.getString(R.string.joining_date, monthAndYear)
    }

}
