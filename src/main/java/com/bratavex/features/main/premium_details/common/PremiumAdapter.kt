/*
 * Shows a list of Premium offers. Each row gets its own PremiumViewHolder with the same buy
 * listener, and the holder's bind does the drawing and click routing.
 */
package com.bratavex.features.main.premium_details.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.bratavex.data.entities.Premium
import com.bratavex.databinding.ItemForPremiumOfferBinding

class PremiumAdapter(
    private val buyClickListener: PremiumViewHolder.IBuyClickListener
) : ListAdapter<Premium, PremiumViewHolder>(DiffUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemForPremiumOfferBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PremiumViewHolder(
            binding = binding,
            buyClickListener = buyClickListener
        )
    }

    override fun onBindViewHolder(holder: PremiumViewHolder, position: Int) {
        // currentList is the list last submitted and diffed through DiffUtilCallback.
        val premium = currentList[position]

        holder.bind(premium)
    }
}
