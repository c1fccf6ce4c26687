/*
 * Builds a Long-keyed SelectionTracker for a RecyclerView from a name, a selection predicate and a
 * key provider, with AnswerItemLookup finding the row under each touch. Each invoke() call builds
 * a new tracker, and the companion holds names to pass as trackerName.
 */
package com.bratavex.features.main.exam_level.common.selectionTracker

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

class CustomSelectionTracker(
    private val trackerName: String,
    private val recyclerView: RecyclerView,
    private val selectionPredicate: SelectionTracker.SelectionPredicate<Long>,
    private val itemKeyProvider: ItemKeyProvider<Long>,
) {
    companion object {
        const val IMAGE_TRACKER = "imageTracker"
        const val TRANSLATE_TRACKER = "translateTracker"
        const val AUDIO_TRACKER = "audioTracker"
        const val SINGLE_TRACKER = "singleTracker"
        const val PLURAL_TRACKER = "pluralTracker"
    }

    /**
     * Long storage matches the Long keys and lets the selection be saved and restored under
     * trackerName.
     */
    fun invoke(): SelectionTracker<Long> = SelectionTracker.Builder(
        this.trackerName,
        this.recyclerView,
        this.itemKeyProvider,
        AnswerItemLookup(this.recyclerView),
        StorageStrategy.createLongStorage(),
    )
        .withSelectionPredicate(this.selectionPredicate)
        .build()
}
