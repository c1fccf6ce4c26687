package com.bratavex.features.view.utils

import kotlin.math.ln
import kotlin.math.pow

// Shortens counts of 1000 and more to one decimal with a K/M/B/T suffix.
fun getFormattedNumber(count: Long): String {
    return if (count < 1000) "" + count
    else {
        // Example: 1500 gives exp 1, so 1500 / 1000 gives "1.5K".
        var exp = (ln(count.toDouble()) / ln(1000.0)).toInt().toDouble()
        if (exp < 4 && count / 1000.0.pow(exp.toInt()) >= 999.95) exp += 1
        String.format("%.1f%c", count / 1000.0.pow(exp.toInt()), "KMBT"[(exp - 1).toInt()])
    }
}

fun Int.getFormattedNumber(): String = getFormattedNumber(toLong())
