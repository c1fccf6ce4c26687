/*
 * Shows leaf, fire and heart counts and lets the user open one detail block at a time. The
 * constructor inflates the layout first, then wires the listeners and attaches the heart list
 * adapter. Tapping a counter gives it a border, sets the panel background and shows its block and
 * the exit control, while the other two blocks are hidden; exit closes them all. setThemesData is
 * the only entry point for data, and the freeze button forwards taps to buyFreezeCallback.
 */
package com.bratavex.features.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.R
import com.bratavex.data.entities.ThemesData
import com.bratavex.features.main.lessons.BuyFreezeCallback
import com.bratavex.features.main.lessons.resources_tab.HeartTabAdapter

class ResourcesBlockWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each lazy view is looked up on first use, so none of them may be read before init has
     * inflated the layout.
     */
    private val leavesView: TextView by lazy { findViewById(R.id.leaf) }
    private val firesView: TextView by lazy { findViewById(R.id.fire) }
    private val heartsView: TextView by lazy { findViewById(R.id.heart) }
    private val heartsBlockView: LinearLayout by lazy { findViewById(R.id.heart_frame) }
    private val exitView: TextView by lazy { findViewById(R.id.exit) }
    private val blockFire: LinearLayout by lazy { findViewById(R.id.block_fire) }
    private val blockLeaf: LinearLayout by lazy { findViewById(R.id.block_leaf) }
    private val blockHeart: LinearLayout by lazy { findViewById(R.id.block_heart) }
    private val heartsPremium: TextView by lazy { findViewById(R.id.premium_hearts) }
    private val buyFreezingButton: Button by lazy { findViewById(R.id.amount_freezing_button) }

    private val heartsTabAdapter = HeartTabAdapter()

    /**
     * Set by the owner; taps on the freeze button do nothing while it is null.
     */
    var buyFreezeCallback: BuyFreezeCallback? = null

    init {
        // Inflation must come first because setClickListeners reads the lazy views, and
        // findViewById would find nothing before the layout exists.
        inflate(context, R.layout.resources_widget, this)
        setClickListeners()
        findViewById<RecyclerView>(R.id.hearts_rw).adapter = heartsTabAdapter
    }

    private fun setClickListeners() {
        leavesView.setOnClickListener {
            leavesView.background =
                ContextCompat.getDrawable(context, R.drawable.item_resource_leaf_border)
            background = ContextCompat.getDrawable(context, R.drawable.background_widget_resource)

            hideFiresView()
            hideHeartsView()

            exitView.visibility = VISIBLE
            blockLeaf.visibility = VISIBLE
        }

        // The heart tab listens on its whole frame rather than on the count text.
        heartsBlockView.setOnClickListener {
            heartsBlockView.background =
                ContextCompat.getDrawable(context, R.drawable.item_resource_heart_border)
            background = ContextCompat.getDrawable(context, R.drawable.background_widget_resource)

            exitView.visibility = VISIBLE
            blockHeart.visibility = VISIBLE

            hideLeavesBlock()
            hideFiresView()
        }

        firesView.setOnClickListener {
            firesView.background =
                ContextCompat.getDrawable(context, R.drawable.item_resource_fires_border)
            background = ContextCompat.getDrawable(context, R.drawable.background_widget_resource)

            exitView.visibility = VISIBLE
            blockFire.visibility = VISIBLE

            hideLeavesBlock()
            hideHeartsView()
        }

        // Exit becomes INVISIBLE, so it keeps its layout space, and all three blocks are closed.
        exitView.setOnClickListener {
            exitView.visibility = INVISIBLE
            background = null

            hideLeavesBlock()
            hideHeartsView()
            hideFiresView()
        }

        buyFreezingButton.setOnClickListener {
            buyFreezeCallback?.onFreezeBuyClicked()
        }
    }

    fun setThemesData(themesData: ThemesData) {
        setHearts(themesData.hearts.toString())
        setFires(themesData.fires.toString())
        setLeaves(themesData.leaves.toString())
        // This runs after setHearts, so when hearts is null, the text set from it is cleared and
        // the premium label is shown instead.
        setUserPremiumUi(themesData.hearts == null)
        setFireDays(themesData.fireDays)
        // The streak label is chosen from the fires count, not from fireDays.
        setFireLabelText(themesData.fires)
        setFreezingLabel(themesData.freeze)
    }

    private fun setFireLabelText(days: Int) {
        val fireLabelView = findViewById<TextView>(R.id.helper_text)

        // For example, 0 gives the grey zero label, and 4 gives the plural for 4 followed by
        // dont_stop in grey. A count of 3, 7 or anything above 7, such as 10, gives the orange
        // many_days label. A negative count matches no branch and leaves the text unchanged.
        if (zeroDay.contains(days)) {
            fireLabelView.text = context.getString(R.string.zero_days_label)
            fireLabelView.setTextColor(context.getColor(R.color.grey))
            return
        }

        if (fewDays.contains(days)) {
            fireLabelView.text = resources.getQuantityString(
                R.plurals.plurals_days, days, days
            ) + " " + resources.getString(R.string.dont_stop)
            fireLabelView.setTextColor(context.getColor(R.color.grey))
            return
        }

        if (manyDays.contains(days) || manyDays.last() <= days) {
            fireLabelView.text = context.getString(R.string.many_days)
            fireLabelView.setTextColor(context.getColor(R.color.orange))
        }
    }

    private fun setFreezingLabel(amount: Int) {
        // This is the same view as buyFreezingButton, looked up again by its id.
        val freezingAmountView = findViewById<TextView>(R.id.amount_freezing_button)
        // With 0 freezes the button offers a purchase. For 2, it reads you_have, then the plural
        // days text for 2, then freezings, joined by spaces.
        if (amount == ZERO_VALUE) {
            freezingAmountView.text = context.getString(R.string.buy_freezing)
            return
        }

        val daysString = resources.getQuantityString(R.plurals.plurals_days, amount, amount)
        val freezingLabelString = resources.getString(R.string.freezings)
        val youHaveString = resources.getString(R.string.you_have)

        freezingAmountView.text = "$youHaveString $daysString $freezingLabelString"
    }

    /**
     * Each hide helper removes its tab's border and collapses its block with GONE.
     */
    private fun hideLeavesBlock() {
        leavesView.background = null
        blockLeaf.visibility = GONE
    }

    private fun hideFiresView() {
        firesView.background = null
        blockFire.visibility = GONE
    }

    private fun hideHeartsView() {
        heartsBlockView.background = null
        blockHeart.visibility = GONE
    }

    private fun setHearts(amount: String) {
        heartsView.text = amount
    }

    private fun setFires(amount: String) {
        findViewById<TextView>(R.id.fire).text = amount
    }

    /**
     * The leaf count is written both to the tab and to the count_leaves view.
     */
    private fun setLeaves(amount: String) {
        leavesView.text = amount
        findViewById<TextView>(R.id.count_leaves).text = amount
    }

    /**
     * This only turns the premium label on; a later call with hearts present neither hides the
     * label nor restores the padding.
     */
    private fun setUserPremiumUi(isNoHearts: Boolean) {
        if (isNoHearts) {
            heartsPremium.visibility = VISIBLE
            heartsView.text = null
            heartsView.compoundDrawablePadding = 0
        }
    }

    private fun setFireDays(days: List<String>) {
        findViewById<BlockForFireDays>(R.id.fire_days).setFireDays(days)
    }

    companion object {
        private const val ZERO_VALUE = 0
        /**
         * 3 is left out here because it belongs to manyDays.
         */
        private val fewDays = listOf(1, 2, 4, 5, 6)
        private val manyDays = listOf(3, 7)
        private val zeroDay = listOf(0)
    }
}
