/*
 * Holds one selectable answer that can be sent through an Android Parcel. writeToParcel and the
 * private Parcel constructor must keep the same field order: id, text, then isSelected.
 */
package com.bratavex.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * isSelected defaults to false for new answers.
 */
data class Answer(
    val id: Int,
    var text: String,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Reads the fields in writeToParcel's order; a null text string throws, and any nonzero Int
     * counts as selected.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        text = parcel.readString()!!,
        isSelected = parcel.readInt() != 0
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        // Parcel has no Boolean write here, so the flag is stored as 1 or 0.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Android looks for the name CREATOR when it rebuilds Answer objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer = Answer(parcel)

        override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
    }
}
