/*
 * Defines a family of exam items that Android can pass between components as Parcelables: a base
 * question, four question kinds with answer lists, and a result marker. Every question kind writes
 * the six base fields in the same order as the base writeToParcel, then an answer count, then each
 * answer, then any extra field. Each CREATOR reads in exactly that order, so changing one side
 * without the other shifts every later read. Android finds the reader through the CREATOR of the
 * concrete class, so each subtype reads back its own layout.
 */
package com.bratavex.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Base fields are open so subtypes can override them as data-class properties; userLevel is the
 * only nullable one and is written and read without a null check.
 */
open class ExamQuestion(
    open val id: Int, open val title: String, open val question: String,
    open val count: Int, open val countAttempts: Int, open val userLevel: String?
) : Parcelable {

    /**
     * Reads the six base fields in the order the base writeToParcel writes them; a null title or
     * question in the parcel throws at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Result marker with the inherited id, counts and texts fixed at zero and empty strings, so
     * only userLevel and lastTest carry data and only those two are written.
     */
    data class SuccessPassed(
        override val userLevel: String?,
        val lastTest: Boolean?
    ) : ExamQuestion(0, "", "", 0, 0, userLevel) {

        // The layout is userLevel followed by one or two ints, which the CREATOR below must read
        // in the same order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(userLevel)
            // A presence flag, followed by the value only when it is set
            if (lastTest == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (lastTest) 1 else 0)
            }
        }

        companion object CREATOR : Parcelable.Creator<SuccessPassed> {

            override fun createFromParcel(parcel: Parcel): SuccessPassed {
                // Reads the flag, and only a non-zero flag triggers the second read: lastTest
                // false was written as 1 then 0, and reads back as flag 1 then value 0, giving
                // false; null was written as a lone 0, so takeIf yields null and no second int is
                // consumed.
                return SuccessPassed(parcel.readString(), parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 })
            }

            override fun newArray(size: Int): Array<SuccessPassed?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Question kind with a list of Answer items; its parcel layout is identical to
     * PluralQuestion's, so the two are told apart only by which CREATOR reads them.
     */
    data class SingleQuestion(
        override val id: Int, override val title: String, override val question: String,
        override val count: Int, override val countAttempts: Int, override val userLevel: String?,
        val answers: List<Answer>
    ) : ExamQuestion(id, title, question, count, countAttempts, userLevel) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt((id))
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            parcel.writeInt(countAttempts)
            parcel.writeString(userLevel)
            // The count goes first so the reader knows how many answer records follow; an empty
            // list writes 0 and no records.
            parcel.writeInt(answers.size)
            // Each answer appends its own record through its writeToParcel, in list order.
            answers.forEach { answer -> answer.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<SingleQuestion> {

            override fun createFromParcel(parcel: Parcel) = SingleQuestion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<SingleQuestion?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Same layout and reading rules as SingleQuestion, with its own CREATOR.
     */
    data class PluralQuestion(
        override val id: Int, override val title: String, override val question: String,
        override val count: Int, override val countAttempts: Int,
        override val userLevel: String?, val answers: List<Answer>
    ) : ExamQuestion(id, title, question, count, countAttempts, userLevel) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt((id))
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            parcel.writeInt(countAttempts)
            parcel.writeString(userLevel)
            parcel.writeInt(answers.size)
            answers.forEach { answer -> answer.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<PluralQuestion> {

            override fun createFromParcel(parcel: Parcel) = PluralQuestion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<PluralQuestion?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Like SingleQuestion but holds PairAnswer items, so the answer records are written and read
     * by PairAnswer rather than Answer.
     */
    data class PairQuestion(
        override val id: Int, override val title: String, override val question: String,
        override val count: Int, override val countAttempts: Int, override val userLevel: String?,
        val answers: List<PairAnswer>
    ) : ExamQuestion(id, title, question, count, countAttempts, userLevel) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt((id))
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            parcel.writeInt(countAttempts)
            parcel.writeString(userLevel)
            parcel.writeInt(answers.size)
            answers.forEach { answer -> answer.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<PairQuestion> {
            override fun createFromParcel(parcel: Parcel) = PairQuestion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                List(parcel.readInt()) { PairAnswer.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<PairQuestion?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Adds a list of image strings, written after the answer records.
     */
    data class ImagesQuestion(
        override val id: Int, override val title: String, override val question: String,
        override val count: Int, override val countAttempts: Int, override val userLevel: String?,
        val answers: List<Answer>, val imagesList: List<String>
    ) : ExamQuestion(id, title, question, count, countAttempts, userLevel) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt((id))
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            parcel.writeInt(countAttempts)
            parcel.writeString(userLevel)
            parcel.writeInt(answers.size)
            answers.forEach { answer -> answer.writeToParcel(parcel, flags) }
            // Paired with createStringArrayList in the reader; it comes after the answers, so it
            // is read only once every answer record has been consumed.
            parcel.writeStringList(imagesList)
        }

        companion object CREATOR : Parcelable.Creator<ImagesQuestion> {

            override fun createFromParcel(parcel: Parcel) = ImagesQuestion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList()!!
            )

            override fun newArray(size: Int): Array<ImagesQuestion?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Adds a single audioText string, written last.
     */
    data class AudioQuestion(
        override val id: Int, override val title: String, override val question: String,
        override val count: Int, override val countAttempts: Int, override val userLevel: String?,
        val answers: List<Answer>, val audioText: String
    ) : ExamQuestion(id, title, question, count, countAttempts, userLevel) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt((id))
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            parcel.writeInt(countAttempts)
            parcel.writeString(userLevel)
            parcel.writeInt(answers.size)
            answers.forEach { answer -> answer.writeToParcel(parcel, flags) }
            parcel.writeString(audioText)
        }

        companion object CREATOR : Parcelable.Creator<AudioQuestion> {

            override fun createFromParcel(parcel: Parcel) = AudioQuestion(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AudioQuestion?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Zero states that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the base fields; every subtype except SuccessPassed repeats this order before
     * its own answer data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(question)
        parcel.writeInt(count)
        parcel.writeInt(countAttempts)
        parcel.writeString(userLevel)
    }

    /**
     * Builds a plain ExamQuestion through the Parcel constructor, so it reads only the six base
     * fields and never yields a subtype.
     */
    class Creator : Parcelable.Creator<ExamQuestion> {

        override fun createFromParcel(parcel: Parcel): ExamQuestion {
            return ExamQuestion(parcel)
        }

        override fun newArray(size: Int): Array<ExamQuestion?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The base type's reader, with the same behaviour as Creator: six base fields and no subtype
     * data.
     */
    companion object CREATOR : Parcelable.Creator<ExamQuestion> {
        override fun createFromParcel(parcel: Parcel): ExamQuestion {
            return ExamQuestion(parcel)
        }

        override fun newArray(size: Int): Array<ExamQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
