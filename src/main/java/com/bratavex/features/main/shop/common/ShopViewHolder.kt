/*
 * Fills one shop row from a ShopItem, with its icon, title, description and button label. Clicking
 * the button hands the bound item to the click callback.
 */
package com.bratavex.features.main.shop.common

import androidx.recyclerview.widget.RecyclerView
import com.bratavex.core.library.resources.getString
import com.bratavex.databinding.ItemShopBinding

class ShopViewHolder(
    private val binding: ItemShopBinding,
    private val onItemClick: (ShopItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ShopItem) {
        binding.apply {
            icon.setImageResource(item.iconResId)
            titleOfShopBlock.text = itemView.getString(item.headerResId)
            descriptionOfShopBlock.text = itemView.getString(item.descriptionResId)
            // If price is non-null it becomes the format argument, so a price of "10" fills the
            // action string's placeholder.
            shopButton.text =
                if (item.price != null) itemView.getString(item.actionResId, item.price)
                else itemView.getString(item.actionResId)
            // Each bind sets a new listener, so a recycled row reports its current item, not a
            // stale one.
            shopButton.setOnClickListener { onItemClick(item) }
        }
    }
}
