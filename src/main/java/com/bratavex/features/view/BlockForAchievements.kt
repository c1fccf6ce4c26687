/*
 * A compound view that shows an achievement card with a type label, an icon and a description
 * taken from XML attributes. The attributes are read and recycled first. Then the layout is
 * inflated. Only after that do the public setters run, because each one looks up a child view of
 * the inflated layout. The same setters can be called later to change the card.
 */
package com.bratavex.features.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bratavex.R

class BlockForAchievements@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?= null,
    defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr) {
    private var type: String? = null
    private var photo: Int? = null
    private var description: String? = null

    init {
        val attributes: TypedArray = context.obtainStyledAttributes(attrs,
            R.styleable.BlockForAchievements, 0, 0)
        type = attributes.getString(R.styleable.BlockForAchievements_type)
        // getResourceId returns 0 when the attribute is absent, so photo is never null and the
        // icon setter always runs.
        photo = attributes.getResourceId(R.styleable.BlockForAchievements_photo, 0)
        description = attributes.getString(R.styleable.BlockForAchievements_description)
        attributes.recycle()

        inflate(context, R.layout.block_for_achievements, this)
        type?.let { setTypeAchievements(it) }
        photo?.let { setIconAchievements(it) }
        description?.let { setDescriptionAchievements(it) }
    }

    fun setTypeAchievements(text: String){
        findViewById<TextView>(R.id.type).text = text
    }
    fun setIconAchievements(icon: Int){
        findViewById<AppCompatImageView>(R.id.photo).setImageResource(icon)
    }
    fun setDescriptionAchievements(text: String){
        findViewById<TextView>(R.id.description).text = text
    }
}
