/*
 * Shows a fixed list of word entries as tappable rows where the user picks one, then shows which
 * pick was right. Selection lives in the entities' isSelected flags and in selectedItem. The
 * adapter-wide isInCheckState flag decides whether bind draws the selectable look or the result
 * look, and each change of either rebinds every row.
 */
package com.bratavex.features.main.tasks.old.heard_word

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.bratavex.R
import com.bratavex.data.entities.PickHeardWordEntity
import com.bratavex.databinding.ItemWordTaskBinding

class DragHeardWordAdapter : RecyclerView.Adapter<DragHeardWordAdapter.DragHeardWordViewHolder>() {

    /**
     * "Cat" is the only entry marked correct, and the entities are changed in place as the
     * selection changes.
     */
    private val itemList = listOf(
        PickHeardWordEntity("Dog"),
        PickHeardWordEntity("Cat", isCorrect = true),
        PickHeardWordEntity("Fish"),
        PickHeardWordEntity("Duck")
    )
    var selectedItem: PickHeardWordEntity? = null
    private var isInCheckState = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DragHeardWordViewHolder {
        val binding =
            ItemWordTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DragHeardWordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DragHeardWordViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    fun checkAnswers() {
        isInCheckState = true
        // Full rebind so every visible row switches to the result look.
        notifyDataSetChanged()
    }

    inner class DragHeardWordViewHolder(private val binding: ItemWordTaskBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context: Context = binding.root.context
        fun bind(item: PickHeardWordEntity) {
            binding.taskWord.text = item.name

            if (isInCheckState) {
                setupItemsForFinalState(item)
            } else {
                setupItemForStartedState(item)
            }

        }

        private fun setupItemForStartedState(item: PickHeardWordEntity) {
            val background = if (item.isSelected) {
                R.drawable.rect_rounded_2_transparent_solid_royal_blue
            } else {
                R.drawable.rect_rounded_2_transparent_solid_light_blue
            }
            binding.frame.background =
                AppCompatResources.getDrawable(context, background)

            binding.root.setOnClickListener {
                // Clearing every flag first keeps at most one item selected, and the full rebind
                // repaints both the old and the new selection.
                itemList.forEach { it.isSelected = false }
                item.isSelected = true
                selectedItem = item
                notifyDataSetChanged()
            }
        }

        private fun setupItemsForFinalState(item: PickHeardWordEntity) {
            // Order matters: the correct item is green even when unselected, so picking "Dog"
            // shows Cat green, Dog red, and Fish and Duck neutral.
            val background = when {
                item.isCorrect -> {
                    R.drawable.rect_rounded_2_light_green_solid_primary_green
                }

                item.isSelected && !item.isCorrect -> {
                    R.drawable.rect_rounded_2_light_red_solid_primary_red
                }

                else -> {
                    R.drawable.rect_rounded_2_transparent_solid_light_blue
                }
            }

            binding.frame.background =
                AppCompatResources.getDrawable(context, background)

            // Holders are recycled, so the click listener is cleared to stop the selection
            // changing after the check.
            binding.root.setOnClickListener(null)
        }
    }
}
