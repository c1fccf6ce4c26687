/*
 * A compound view that shows a title and an emoji string, both taken only from XML attributes.
 * After the attributes are read and recycled, the layout is inflated and each value that is
 * present is copied into its TextView. Both setters are private, so the content is fixed after
 * construction.
 */
package com.bratavex.features.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.bratavex.R

class BlockWithEmojiAndText@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var title: String? = null
    private var emoji: String? = null

    init {
        val attributes: TypedArray = context.obtainStyledAttributes(attrs,
            R.styleable.BlockWithEmojiAndText, 0, 0)
        title = attributes.getString(R.styleable.BlockWithEmojiAndText_text)
        emoji = attributes.getString(R.styleable.BlockWithEmojiAndText_emoji)
        attributes.recycle()

        inflate(context, R.layout.block_with_emoji_and_text, this)
        // A missing attribute leaves the matching TextView with whatever text the layout defines.
        title?.let { setTitleText(it) }
        emoji?.let { setEmojiText(it) }
    }

    private fun setTitleText(text: String){
        findViewById<TextView>(R.id.text).text = text
    }

    private fun setEmojiText(text: String){
        findViewById<TextView>(R.id.emoji).text = text
    }
}
