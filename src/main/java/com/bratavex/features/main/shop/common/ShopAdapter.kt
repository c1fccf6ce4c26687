/*
 * Shows ShopItem rows in a RecyclerView. It inflates an ItemShopBinding for each holder and hands
 * the click callback to every ShopViewHolder. ListAdapter compares each newly submitted list with
 * the previous one, using the id-then-equality callback below.
 */
package com.bratavex.features.main.shop.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bratavex.databinding.ItemShopBinding

class ShopAdapter( private val onItemClick: (shopItem: ShopItem) -> Unit) :
	ListAdapter<ShopItem, ShopViewHolder>(DIFF_UTILS_CALLBACK) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		val binding = ItemShopBinding.inflate(inflater, parent, false)
		return ShopViewHolder(binding, onItemClick)
	}



	override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
		holder.bind(currentList[position])
	}

	companion object {

		val DIFF_UTILS_CALLBACK = object : DiffUtil.ItemCallback<ShopItem>() {

			// Items count as the same by id alone. An item whose id stays the same but whose other
			// fields change is rebound in place, not removed and reinserted.
			override fun areItemsTheSame(oldItem: ShopItem, newItem: ShopItem): Boolean {
				return oldItem.id == newItem.id
			}

			override fun areContentsTheSame(oldItem: ShopItem, newItem: ShopItem): Boolean {
				return oldItem == newItem
			}
		}
	}
}
