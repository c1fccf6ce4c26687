/*
 * A compound statistic card that shows a description, an icon and a score, with an optional color
 * for the score text, all read from XML attributes. The attributes are read into fields and
 * recycled, the layout is inflated, and then private setters copy each value that is present into
 * its child view. Only setScore is public, so the score is the only content that can change after
 * construction.
 */
package com.bratavex.features.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bratavex.R
import com.bratavex.core.library.extensions.setTextColorRes

class BlockForStatistic@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr) {
    private var description: String? = null
    private var image: Int? = null
    private var score: String? = null
    private var color: Int? = null

    init {
        val attributes: TypedArray = context.obtainStyledAttributes(attrs,
            R.styleable.BlockForStatistic, 0, 0)
        description = attributes.getString(R.styleable.BlockForStatistic_stat_description)
        // getResourceId falls back to 0, so image is never null and its setter always runs; a
        // missing tint leaves color null.
        image = attributes.getResourceId(R.styleable.BlockForStatistic_stat_icon, 0)
        score = attributes.getString(R.styleable.BlockForStatistic_score)
        color = attributes.getResourceId(R.styleable.BlockForStatistic_tint, 0).takeIf { it != 0 }
        attributes.recycle()

        // Inflation must come before the setters, since each of them finds its child view inside
        // this layout.
        inflate(context, R.layout.block_for_statistic, this)

        description?.let { setDescription(it) }
        image?.let { setImage(it) }
        score?.let { setScore(it) }
        color?.let { setColor(it) }
    }

    private fun setDescription(text: String){
        findViewById<TextView>(R.id.description).text = text
    }

    private fun setImage(img: Int){
        findViewById<AppCompatImageView>(R.id.photo).setImageResource(img)
    }

    fun setScore(score: String){
        findViewById<TextView>(R.id.score).text = score
    }

    /**
     * color holds a resource id from getResourceId, not a color value, and it is passed to
     * setTextColorRes as such.
     */
    private fun setColor(color: Int){
        findViewById<TextView>(R.id.score).setTextColorRes(color)
    }


}
