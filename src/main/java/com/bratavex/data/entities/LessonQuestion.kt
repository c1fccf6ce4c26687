/*
 * Defines the question kinds a lesson can hold as subclasses of one open base that carries the
 * shared fields id, title, question, count and an optional hearts value, and makes each of them
 * Parcelable. Every type writes the shared fields first, in the same order, then its own payload,
 * which is an answer list, an image list or an audio string. Its Parcel constructor reads those
 * values back in exactly that order. Each nested class has its own CREATOR companion to rebuild
 * that subtype. The base CREATOR rebuilds only a plain LessonQuestion from the shared fields,
 * because the parcel holds no tag naming the subtype.
 */
package com.bratavex.data.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Open base type whose five properties every subclass overrides. It is also what the base CREATOR
 * rebuilds when only the shared fields are read back.
 */
open class LessonQuestion(
    open val id: Int,
    open val title: String,
    open val question: String,
    open val count: Int,
    open val hearts: Int?,
): Parcelable {
    /**
     * Question with a single list of Answer objects. Its parcel layout is the shared fields
     * followed by the answer count and then each answer.
     */
    data class SingleQuestion(
        override val id: Int,
        override val title: String,
        override val question: String,
        override val count: Int,
        override val hearts: Int?,
        val answers: List<Answer>
    ) : LessonQuestion(id,
        title,
        question,
        count,
        hearts
    ),
        Parcelable {
        /**
         * Reads values in the same order writeToParcel writes them, so any change to one side must
         * be made to the other. The !! on the strings throws if the parcel holds a null string.
         * List(n) calls Answer.CREATOR n times in a row, each call consuming one answer's bytes
         * from the current read position.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) }
        )

        /**
         * The layout is id, title, question, count, then a hearts flag with an optional value,
         * then the answer count and each answer. For example, hearts = 3 with two answers writes
         * 1, 3, 2 and then the fields of both answers.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            // The property is copied into a local so the null check can smart-cast it to Int for
            // writeInt.
            val hearts = this.hearts
            if (hearts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hearts)
            }
            // The size goes first so the reading constructor knows how many answers to pull back
            // out. An empty list writes only 0.
            parcel.writeInt(answers.size)
            for (answer in answers) {
                // Each answer writes its own fields inline into the same parcel, passing the
                // caller's flags through.
                answer.writeToParcel(parcel, flags)
            }
        }

        /**
         * Named CREATOR so the subtype exposes the static field that Android's Parcelable
         * machinery looks up. It delegates to the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<SingleQuestion> {
            override fun createFromParcel(parcel: Parcel): SingleQuestion {
                return SingleQuestion(parcel)
            }

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * requires for typed array unparceling.
             */
            override fun newArray(size: Int): Array<SingleQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields and parcel layout as SingleQuestion. Only the class, and therefore the
     * CREATOR used, differs.
     */
    data class PluralQuestion(
        override val id: Int,
        override val title: String,
        override val question: String,
        override val count: Int,
        override val hearts: Int?,
        val answers: List<Answer>
    ) : LessonQuestion(id,
        title,
        question,
        count,
        hearts
    ),
        Parcelable {
        /**
         * Mirrors writeToParcel below: the shared fields, the hearts flag, then the answer count
         * and that many answers.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) }
        )

        /**
         * Order must match the Parcel constructor above. The answers are written as a count
         * followed by each answer.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            val hearts = this.hearts
            if (hearts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hearts)
            }
            parcel.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<PluralQuestion> {
            override fun createFromParcel(parcel: Parcel): PluralQuestion {
                return PluralQuestion(parcel)
            }

            override fun newArray(size: Int): Array<PluralQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds PairAnswer items instead of Answer items, so both reading and writing go through
     * PairAnswer's own parcel format.
     */
    data class PairQuestion(
        override val id: Int,
        override val title: String,
        override val question: String,
        override val count: Int,
        override val hearts: Int?,
        val answers: List<PairAnswer>
    ) : LessonQuestion(id,
        title,
        question,
        count,
        hearts
    ),
        Parcelable {

        /**
         * Reads the answer list with PairAnswer.CREATOR. Reading these bytes with Answer.CREATOR
         * would misread the stream.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { PairAnswer.CREATOR.createFromParcel(parcel) }
        )

        /**
         * Has the same layout as the other answer-based types, except that each element is a
         * PairAnswer.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            val hearts = this.hearts
            if (hearts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hearts)
            }
            parcel.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<PairQuestion> {
            override fun createFromParcel(parcel: Parcel): PairQuestion {
                return PairQuestion(parcel)
            }

            override fun newArray(size: Int): Array<PairQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries an answer list and then a list of image strings. The images always come after the
     * answers in the parcel.
     */
    data class ImagesQuestion(
        override val id: Int,
        override val title: String,
        override val question: String,
        override val count: Int,
        override val hearts: Int?,
        val answers: List<Answer>,
        val imagesList: List<String>
    ) :
        LessonQuestion(id,
            title,
            question,
            count,
            hearts
        ),
            Parcelable {

        /**
         * createStringArrayList reads the list written by writeStringList. If a null list was
         * written, it returns null and the !! throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) },
            parcel.createStringArrayList()!!
        )

        /**
         * Writes the shared fields, the answers, and finally the image list. The image list must
         * stay last to match the constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            val hearts = this.hearts
            if (hearts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hearts)
            }
            parcel.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(parcel, flags)
            }
            // writeStringList writes the list's length followed by each string.
            parcel.writeStringList(imagesList)
        }

        companion object CREATOR : Parcelable.Creator<ImagesQuestion> {
            override fun createFromParcel(parcel: Parcel): ImagesQuestion {
                return ImagesQuestion(parcel)
            }

            override fun newArray(size: Int): Array<ImagesQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Carries the answers plus one audioText string, which is written after the answers.
     */
    data class AudioQuestion(
        override val id: Int,
        override val title: String,
        override val question: String,
        override val count: Int,
        override val hearts: Int?,
        val answers: List<Answer>,
        val audioText: String
    ) : LessonQuestion(id,
        title,
        question,
        count,
        hearts
    ),
        Parcelable {
        /**
         * The audioText is read last, after all answers are consumed. A null string here throws
         * because of the !!.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!
        )

        /**
         * The layout is the shared fields, hearts, the answers, then audioText.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            val hearts = this.hearts
            if (hearts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hearts)
            }
            parcel.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(parcel, flags)
            }
            parcel.writeString(audioText)
        }

        companion object CREATOR : Parcelable.Creator<AudioQuestion> {
            override fun createFromParcel(parcel: Parcel): AudioQuestion {
                return AudioQuestion(parcel)
            }

            override fun newArray(size: Int): Array<AudioQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields and parcel layout as AudioQuestion, kept as a separate type with its own
     * CREATOR.
     */
    data class ListenQuestion(
        override val id: Int,
        override val title: String,
        override val question: String,
        override val count: Int,
        override val hearts: Int?,
        val answers: List<Answer>,
        val audioText: String
    ) : LessonQuestion(id,
        title,
        question,
        count,
        hearts
    ),
        Parcelable {
        /**
         * Reads the shared fields, the answers, and then audioText, mirroring writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!
        )

        /**
         * Its order must match the constructor above. audioText comes after the answer list.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            val hearts = this.hearts
            if (hearts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hearts)
            }
            parcel.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(parcel, flags)
            }
            parcel.writeString(audioText)
        }

        companion object CREATOR : Parcelable.Creator<ListenQuestion> {
            override fun createFromParcel(parcel: Parcel): ListenQuestion {
                return ListenQuestion(parcel)
            }

            override fun newArray(size: Int): Array<ListenQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a single answer list. Its layout matches SingleQuestion.
     */
    data class ChooseTranslationQuestion(
        override val id: Int,
        override val title: String,
        override val question: String,
        override val count: Int,
        override val hearts: Int?,
        val answers: List<Answer>
    ) : LessonQuestion(id,
        title,
        question,
        count,
        hearts
    ),
        Parcelable {
        /**
         * Reads the shared fields, the hearts flag, and then the counted answer list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) }
        )

        /**
         * Writes the answers as a count followed by the items, after the shared fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            val hearts = this.hearts
            if (hearts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hearts)
            }
            parcel.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<ChooseTranslationQuestion> {
            override fun createFromParcel(parcel: Parcel): ChooseTranslationQuestion {
                return ChooseTranslationQuestion(parcel)
            }

            override fun newArray(size: Int): Array<ChooseTranslationQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has no answer list. The image strings follow the hearts data directly in the parcel.
     */
    data class TranslateQuestion(
        override val id: Int,
        override val title: String,
        override val question: String,
        override val count: Int,
        override val hearts: Int?,
        val imagesList: List<String>
    ) : LessonQuestion(id,
        title,
        question,
        count,
        hearts
    ),
        Parcelable {
        /**
         * createStringArrayList is read immediately after hearts, because this type writes no
         * answer count.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.createStringArrayList()!!
        )

        /**
         * Writes the shared fields and then the image list, with nothing in between.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            val hearts = this.hearts
            if (hearts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hearts)
            }
            parcel.writeStringList(imagesList)
        }

        companion object CREATOR : Parcelable.Creator<TranslateQuestion> {
            override fun createFromParcel(parcel: Parcel): TranslateQuestion {
                return TranslateQuestion(parcel)
            }

            override fun newArray(size: Int): Array<TranslateQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has only the shared fields, so its parcel layout is identical to the base class's layout.
     */
    data class EmptyQuestion(
        override val id: Int,
        override val title: String,
        override val question: String,
        override val count: Int,
        override val hearts: Int?
    ) : LessonQuestion(
        id,
        title,
        question,
        count,
        hearts
    ),
        Parcelable {
        /**
         * Reads the five shared values, with hearts decoded from its presence flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * Writes only the shared fields, in the same order as the base writeToParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            val hearts = this.hearts
            if (hearts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hearts)
            }
        }

        companion object CREATOR : Parcelable.Creator<EmptyQuestion> {
            override fun createFromParcel(parcel: Parcel): EmptyQuestion {
                return EmptyQuestion(parcel)
            }

            override fun newArray(size: Int): Array<EmptyQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds a single answer list with the same layout as SingleQuestion.
     */
    data class FinalQuestion(
        override val id: Int,
        override val title: String,
        override val question: String,
        override val count: Int,
        override val hearts: Int?,
        val answers: List<Answer>
    ) : LessonQuestion(id,
        title,
        question,
        count,
        hearts
    ),
        Parcelable {
        /**
         * Reads the shared fields and then the counted answers, mirroring writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            List(parcel.readInt()) { Answer.CREATOR.createFromParcel(parcel) }
        )

        /**
         * Writes the shared fields, the hearts flag and value, then the answer count and each
         * answer.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(title)
            parcel.writeString(question)
            parcel.writeInt(count)
            val hearts = this.hearts
            if (hearts == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(hearts)
            }
            parcel.writeInt(answers.size)
            for (answer in answers) {
                answer.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<FinalQuestion> {
            override fun createFromParcel(parcel: Parcel): FinalQuestion {
                return FinalQuestion(parcel)
            }

            override fun newArray(size: Int): Array<FinalQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * Gives the base class its own creator and a factory for a placeholder question.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonQuestion> = object : Parcelable.Creator<LessonQuestion> {
            // Builds a plain LessonQuestion from the five shared fields. Any subtype payload that
            // follows in the parcel is left unread.
            override fun createFromParcel(parcel: Parcel): LessonQuestion {
                return LessonQuestion(parcel)
            }

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int): Array<LessonQuestion?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds an EmptyQuestion with id and count set to -1 and hearts set to -1. Because hearts
         * is not null, parcelling this question writes the flag 1 followed by -1.
         */
        fun empty() = EmptyQuestion(-1, "", "", -1, -1)
    }

    /**
     * Returns 0, meaning no special contents such as file descriptors. Every subclass inherits
     * this.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the shared fields. Each subclass overrides this, repeating the same prefix
     * before appending its own data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(question)
        parcel.writeInt(count)
        // Nullable hearts: 0 marks null, otherwise 1 followed by the value
        val hearts = this.hearts
        if (hearts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hearts)
        }
    }

    /**
     * Private, so it is reached only through the base CREATOR. It reads the five shared values,
     * with the hearts flag 0 producing null and any other flag followed by the value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )
}
