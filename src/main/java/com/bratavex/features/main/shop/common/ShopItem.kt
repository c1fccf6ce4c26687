/*
 * A fixed catalogue of shop entries, each pairing drawable and string resources with an optional
 * price string and a default id from 0 to 5. Each subclass pins every resource, so callers supply
 * at most a price and an id. Int leaf costs are turned into decimal strings, while the currency
 * price is passed through unchanged. A non-null price becomes the format argument of the action
 * string when a row is bound; null means the action text is shown without one.
 */
package com.bratavex.features.main.shop.common

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bratavex.R

/**
 * Every subclass overrides id in its primary constructor, so the id counts toward its generated
 * equals and hashCode.
 */
open class ShopItem(
    open val id: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val headerResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val actionResId: Int,
    val price: String? = null
) {
    /**
     * A null price makes the row show the action text with no format argument.
     */
    data class UnlimitedHearts(override val id: Int = 0) : ShopItem(
        id = id,
        iconResId = R.drawable.ic_infinity_heart,
        headerResId = R.string.unlimited_hearts,
        descriptionResId = R.string.unlimited_hearts_description,
        actionResId = R.string.try_for_free,
        price = null
    )

    /**
     * The Int cost is converted with toString, so 10 becomes "10" and fills the leaves action
     * string.
     */
    data class AdditionalHeart(val priceForOneHeart: Int, override val id: Int = 1) : ShopItem(
        id = id,
        iconResId = R.drawable.ic_heart_leaf,
        headerResId = R.string.additional_heart,
        descriptionResId = R.string.additional_heart_description,
        actionResId = R.string.buy_for_n_leaves_action,
        price = priceForOneHeart.toString()
    )

    data class RefreshHearts(val priceForFiveHearts: Int, override val id: Int = 2) : ShopItem(
        id = id,
        iconResId = R.drawable.ic_heart_leaf,
        headerResId = R.string.refresh_hearts,
        descriptionResId = R.string.refresh_hearts_description,
        actionResId = R.string.buy_for_n_leaves_action,
        price = priceForFiveHearts.toString()
    )

    /**
     * Unlike the leaf-priced items, the price arrives as a String and is used exactly as given.
     */
    data class FiveHundredsLeavesForBilly(
        val priceFor500Leaves: String,
        override val id: Int = 3
    ) : ShopItem(
        id = id,
        iconResId = R.drawable.ic_leaf,
        headerResId = R.string.five_hundreds_leaves_for_billy,
        descriptionResId = R.string.five_hundreds_leaves_for_billy_description,
        actionResId = R.string.buy_for_n_currency_action,
        price = priceFor500Leaves
    )

    data class Freezing(val priceForOneFreeze: Int, override val id: Int = 4) : ShopItem(
        id = id,
        iconResId = R.drawable.ic_snowflake,
        headerResId = R.string.freezing,
        descriptionResId = R.string.freezing_description,
        actionResId = R.string.buy_for_n_leaves_action,
        price = priceForOneFreeze.toString()
    )

    /**
     * Like UnlimitedHearts, it carries no price, so its watch action string is shown without
     * formatting.
     */
    data class EarnLeaves(override val id: Int = 5) : ShopItem(
        id = id,
        iconResId = R.drawable.ic_leaf_ads,
        headerResId = R.string.earn_leaves,
        descriptionResId = R.string.earn_leaves_description,
        actionResId = R.string.watch_action,
        price = null
    )
}
