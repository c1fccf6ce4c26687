/*
 * A layout that shows one small view per day, marking each day as studied, missed or frozen.
 * setFireDays maps the incoming state strings to DaysCheckState values. It then inflates one item
 * per entry, labels it through Days using the entry's index, and picks its icon from the state.
 */
package com.bratavex.features.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bratavex.R

class BlockForFireDays@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): LinearLayout(context, attrs, defStyleAttr) {
    private var daysStateList: List<DaysCheckState> = listOf()

    enum class Days(val day: Int, val value: Int) {
        Monday(0, R.string.monday),
        Tuesday(1, R.string.tuesday),
        Wednesday(2, R.string.wednesday),
        Thursday(3, R.string.thursday),
        Friday(4, R.string.friday),
        Saturday(5, R.string.saturday),
        Sunday(6, R.string.sunday),
        ;
        companion object {
            /**
             * Returns the string resource for a day index from 0 to 6. Any other index gives null,
             * which leaves that item's label empty.
             */
            fun getValueByDay(day: Int): Int? {
                return values().find { it.day == day }?.value
            }
        }
    }

    enum class DaysCheckState(val state: String) {
        MISS("miss"),
        STUDY("study"),
        FREEZE("freeze"),
        ;
        companion object {
            fun getValue(state: String): DaysCheckState {
                // An unknown string, such as "skip", falls back to MISS, so every entry maps to
                // some state and always gets an icon.
                val findState = values().find { it.state == state } ?: MISS
                return findState
            }
        }
    }

    private fun extractDayState(view: View, day: Int, dayState: DaysCheckState) {
        val textViewDay = view.findViewById<TextView>(R.id.day_text)
        val dayValue = Days.getValueByDay(day)
        textViewDay.text = if (dayValue != null) context.getText(dayValue) else null
        view.findViewById<ImageView>(R.id.check_day_img)
            .setImageResource(when (dayState) {
                DaysCheckState.STUDY -> R.drawable.check_fire_day_passed
                DaysCheckState.MISS -> R.drawable.check_fire_day_missed
                DaysCheckState.FREEZE -> R.drawable.check_fire_day_freezed
            })
    }

    fun setFireDays(fireDays: List<String>) {
        // The day views are built only once
        if (fireDays.isEmpty() || daysStateList.isNotEmpty()) return
        // An empty input returns before this assignment and keeps the list empty, so a later
        // non-empty call still builds the views.
        daysStateList = fireDays.map { DaysCheckState.getValue(it) }
        // The position doubles as the day number, so the first entry is always Monday, and an
        // eighth entry gets no label.
        for (i in daysStateList.indices) {
            // Inflating without attaching, then calling addView, still applies this parent's
            // layout params to each item.
            val dayView = LayoutInflater.from(context).inflate(R.layout.item_fire_day, this, false)
            extractDayState(dayView, i, daysStateList[i])
            addView(dayView)
        }
    }
}
