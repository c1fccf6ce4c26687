/*
 * Carries a word and its translation between Android components as a Parcelable, so writeToParcel
 * and the Creator must handle the fields in the same order.
 */
package com.bratavex.data.entities

import android.os.Parcel
import android.os.Parcelable

data class WordEntity(
    val id: Int = -1,
    val word: String = "",
    val translation: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes id, word and translation in that order, and createFromParcel reads them back in the
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(word)
        out.writeString(translation)
    }

    class Creator : Parcelable.Creator<WordEntity> {
        /**
         * The !! throws if a string comes back null, but writeToParcel only writes the non-null
         * properties.
         */
        override fun createFromParcel(parcel: Parcel): WordEntity {
            return WordEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WordEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordEntity> = Creator()
    }
}
