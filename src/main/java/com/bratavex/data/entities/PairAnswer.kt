/*
 * A pair option whose text and selection, blocking and correctness state can change and can travel
 * in a Parcel.
 */
package com.bratavex.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PairAnswer(
    val id: Int,
    var text: String,
    var isSelected: Boolean = false,
    var isBlocked: Boolean = false,
    var isCorrect: Boolean? = null
) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them, so changing one side without
     * the other breaks restoring.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        text = parcel.readString()!!,
        isSelected = parcel.readInt() != 0,
        isBlocked = parcel.readInt() != 0,
        isCorrect = when (parcel.readInt()) {
            // A 0 tag means no correctness was stored; any other tag means one more int follows
            // with the value.
            0 -> null
            else -> parcel.readInt() != 0
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isBlocked) 1 else 0)
        // The nullable flag is written as a presence tag and then a value, so false becomes 1,0
        // and null becomes a single 0.
        if (isCorrect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCorrect == true) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PairAnswer> {
        override fun createFromParcel(parcel: Parcel): PairAnswer {
            return PairAnswer(parcel)
        }

        override fun newArray(size: Int): Array<PairAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
