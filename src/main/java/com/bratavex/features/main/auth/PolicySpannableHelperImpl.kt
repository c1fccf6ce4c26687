/*
 * Builds one SpannableString from the agreement message and makes the terms and policy phrases
 * inside it clickable, each opening its own link through an ACTION_VIEW intent. Start offsets are
 * found by splitting the message on spaces and joining the words that come before each phrase, so
 * the phrases must appear in the message as whole space-separated words. Property initializers run
 * in declaration order, and the init block attaches the spans only after every field it reads has
 * been set.
 */
package com.bratavex.features.main.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bratavex.R

class PolicySpannableHelperImpl(private val context: Context) : PolicySpannableHelper {

    // Full string to show
    private val policyAndPrivacyMessage = context.getString(R.string.private_policy_agree)

    // Span to color to format
    private val spannable = SpannableString(policyAndPrivacyMessage)

    // Terms value and full message before terms
    private val terms: String = context.getString(R.string.terms)
    private val termsStartMessage = getStartPartMessage()

    // Color value
    private val color = ContextCompat.getColor(context, R.color.royal_blue)

    // Policy value and full message before policy
    private val policy: String = context.getString(R.string.policy)
    private val policyStartMessage = getStartPartMessageForPolicy()

    // All Links
    private val policyLink = context.getString(R.string.policy_link)
    private val termsLink = context.getString(R.string.terms_link)

    override fun getFormattedSpannable() = spannable

    /**
     * Placed after the link fields so that termsLink and policyLink are already read when the
     * spans are created.
     */
    init {
        setupSpannableClicks()
    }

    private fun setupSpannableColor() {
        setBlueColor(termsStartMessage.length, (termsStartMessage + terms).length)
        setBlueColor(policyStartMessage.length, (policyStartMessage + policy).length)
    }

    private fun setupSpannableClicks() {
        val clickableSpanTerm = getOpenLinkSpannable(termsLink)

        spannable.setSpan(clickableSpanTerm, termsStartMessage.length, (termsStartMessage + terms).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickableSpanPolicy = getOpenLinkSpannable(policyLink)

        spannable.setSpan(clickableSpanPolicy, policyStartMessage.length, (policyStartMessage + policy).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The span ignores the clicked view and starts the viewer with the helper's own context.
     */
    private fun getOpenLinkSpannable(link: String) = object : ClickableSpan() {
        override fun onClick(p0: View) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            ContextCompat.startActivity(context, intent, null)
        }

        // Drops the default underline and paints the link in royal blue, so the span supplies the
        // link coloring itself.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = color
        }
    }

    private fun setBlueColor(startIndex: Int, endIndex: Int) {
        spannable.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }

    private fun getStartPartMessageForPolicy(): String {
        var result = ""
        val list = policyAndPrivacyMessage.split(" ")
        val listPolicyToFindTwoWords = policy.split(" ")

        // Find start message for Policy by matching its first two words
        if (listPolicyToFindTwoWords.size > 1) {
            for ((index, value) in list.withIndex()) {
                if (checkIfNextWordsArePolicy(listPolicyToFindTwoWords, list, value, index)
                ) break
                else
                    result += "$value "
            }
        }

        return result
    }

    private fun checkIfNextWordsArePolicy(
        listPolicyToFindTwoWords: List<String>,
        list: List<String>,
        value: String,
        index: Int
    ) = if (value == listPolicyToFindTwoWords.firstOrNull()) {
        // Only the first two words of policy are compared, and the size check stops a match on the
        // last word from reading past the list.
        list.size > index + 1 && list[index + 1] == listPolicyToFindTwoWords[1]
    } else false

    private fun getStartPartMessage(): String {
        var result = ""
        for (element in policyAndPrivacyMessage.split(" ")) {
            // The break inside the if expression ends the loop before anything is appended. When
            // no word equals terms, the whole message plus a trailing space is returned.
            result += if (element == terms) break else "$element "
        }
        return result
    }

}
