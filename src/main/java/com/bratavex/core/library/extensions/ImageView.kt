/*
 * Loads an avatar bitmap into this ImageView as a circle and calls a callback once loading
 * succeeds or fails.
 */
package com.bratavex.core.library.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.view.doOnPreDraw
import com.bratavex.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageView.loadAvatarCircle(bitmap: Bitmap?, onLoadingFinished: () -> Unit) {
    // The Glide request starts only when the view is about to draw, so the view already has its
    // size.
    doOnPreDraw {
        Glide.with(context)
            .load(bitmap)
            .transform(CircleCrop())
            .placeholder(R.drawable.ic_user_placeholder)
            .error(R.drawable.ic_user_placeholder)
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide still show the error drawable after it calls the
                // callback.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    onLoadingFinished()
                    return false
                }

                // Returning false lets Glide set the loaded drawable on the view itself.
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    onLoadingFinished()
                    return false
                }
            })
            .into(this)
    }
}
