/*
 * Wraps a list of WordEntity as a Parcelable by writing a count and then each word's fields
 * inline, so the Creator can rebuild the items in order.
 */
package com.bratavex.data.entities

import android.os.Parcel
import android.os.Parcelable

data class WordEntityList(
    val items: List<WordEntity>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many entries to read, and an empty list
        // writes only 0.
        out.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(out, flags)
        }
    }

    class Creator: Parcelable.Creator<WordEntityList> {
        override fun createFromParcel(parcel: Parcel): WordEntityList {
            val size = parcel.readInt()
            val items = ArrayList<WordEntity>(size)
            for (i in 0 until size) {
                // Each call reads one entry's three fields and leaves the parcel positioned at the
                // next entry.
                items.add(WordEntity.CREATOR.createFromParcel(parcel))
            }
            return WordEntityList(items)
        }
        override fun newArray(size: Int): Array<WordEntityList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordEntityList> = Creator()
    }
}
