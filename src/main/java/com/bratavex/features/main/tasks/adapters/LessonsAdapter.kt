/*
 * Shows a lesson's questions in a RecyclerView, choosing one of nine holder kinds for each item
 * from its concrete LessonQuestion subtype. getItemViewType maps the subtype to a LessonTypeEnum
 * position. onCreateViewHolder turns that number back into the enum and builds the matching
 * holder, passing it the one of the four answer callbacks that fits its answer form.
 * onBindViewHolder stores the last bound holder in _holder. The public setCorrectAnswers and
 * stopSpeak calls act only on that holder, so they reach the question that was bound most
 * recently.
 */
package com.bratavex.features.main.tasks.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bratavex.data.entities.LessonQuestion
import com.bratavex.features.main.final_test.FinalTestViewHolder
import com.bratavex.features.main.tasks.holders.AudioQuestionViewHolder
import com.bratavex.features.main.tasks.holders.ChooseTranslationQuestionViewHolder
import com.bratavex.features.main.tasks.holders.ImageQuestionViewHolder
import com.bratavex.features.main.tasks.holders.ListenQuestionViewHolder
import com.bratavex.features.main.tasks.holders.PairQuestionViewHolder
import com.bratavex.features.main.tasks.holders.PluralQuestionViewHolder
import com.bratavex.features.main.tasks.holders.QuestionViewHolder
import com.bratavex.features.main.tasks.holders.SingleQuestionViewHolder
import com.bratavex.features.main.tasks.holders.TranslateQuestionViewHolder

/**
 * The four callbacks implement the Callback interfaces and go unchanged to the holders.
 * onClickSingleType is shared by the single, image, audio, choose-translation and final holders.
 * context is given only to the audio and listen holders; every other holder uses the parent's
 * context for inflation.
 */
class LessonsAdapter(
    override val onClickSingleType: (Boolean, Int) -> Unit,
    override val onClickPluralType: (Boolean, List<Int>) -> Unit,
    override val onClickPairType: (Boolean, List<List<Int>>) -> Unit,
    override val onClickEnteredType: (Boolean, String) -> Unit,
    private val context: Context
) : ListAdapter<LessonQuestion, QuestionViewHolder>(DiffUtils),
    CallbackForSingleTypes,
    CallbackForPluralType,
    CallbackForPairTypes,
    CallbackForEnteredTypes {

    // Most recently bound holder, used by setCorrectAnswers and stopSpeak
    private var _holder: QuestionViewHolder? = null

    init {
        // Stable ids let RecyclerView match holders to items through getItemId rather than by
        // position. RecyclerView only accepts this setting before the adapter has observers, which
        // is why it is set in init.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The stable id is LessonQuestion.id widened to Long, so each question in a list needs its
        // own id.
        return getItem(position).id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each subtype maps to the position of its LessonTypeEnum entry, the same number
        // onCreateViewHolder later decodes with valueOf. A subtype not listed here gets -1.
        return when (val item = getItem(position)) {
            is LessonQuestion.SingleQuestion -> LessonTypeEnum.SINGLE.position
            is LessonQuestion.AudioQuestion -> LessonTypeEnum.AUDIO.position
            is LessonQuestion.ImagesQuestion -> LessonTypeEnum.IMAGES.position
            is LessonQuestion.PairQuestion -> LessonTypeEnum.PAIR.position
            is LessonQuestion.PluralQuestion -> LessonTypeEnum.PLURAl.position
            is LessonQuestion.ListenQuestion -> LessonTypeEnum.LISTEN.position
            is LessonQuestion.ChooseTranslationQuestion -> LessonTypeEnum.CHOOSE_TRANSLATION.position
            is LessonQuestion.TranslateQuestion -> LessonTypeEnum.TRANSLATE.position
            is LessonQuestion.FinalQuestion -> LessonTypeEnum.FINAL.position
            else -> -1
        }
    }

    fun setCorrectAnswers(
        correctPluralAnswersId: List<Int>? = null,
        correctPairAnswersId: List<List<Int>>? = null
    ) {
        // Single-answer holders (single, audio, image, choose-translation) take only the first id
        // of correctPluralAnswersId, or -1 when the list is null or empty; for example, [4, 7]
        // passes 4. Pair and plural holders take their whole list, null included. Listen,
        // translate and final holders are left as they are.
        when (_holder) {
            is SingleQuestionViewHolder -> {
                (_holder as SingleQuestionViewHolder).setCorrectAnswer(
                    correctPluralAnswersId?.firstOrNull() ?: -1
                )
            }

            is AudioQuestionViewHolder -> {
                (_holder as AudioQuestionViewHolder).setCorrectAnswer(
                    correctPluralAnswersId?.firstOrNull() ?: -1
                )
            }

            is ImageQuestionViewHolder -> {
                (_holder as ImageQuestionViewHolder).setCorrectAnswer(
                    correctPluralAnswersId?.firstOrNull() ?: -1
                )
            }

            is ChooseTranslationQuestionViewHolder -> {
                (_holder as ChooseTranslationQuestionViewHolder).setCorrectAnswer(
                    correctPluralAnswersId?.firstOrNull() ?: -1
                )
            }

            is PairQuestionViewHolder -> {
                (_holder as PairQuestionViewHolder).setCorrectAnswers(correctPairAnswersId)
            }

            is PluralQuestionViewHolder -> {
                (_holder as PluralQuestionViewHolder).setCorrectAnswers(correctPluralAnswersId)
            }

            else -> {}
        }
    }

    fun stopSpeak() {
        // Only the audio and listen holders have speech to stop; for any other last-bound holder,
        // or none, this does nothing.
        when (_holder) {
            is AudioQuestionViewHolder -> {
                (_holder as AudioQuestionViewHolder).stopSpeak()
            }

            is ListenQuestionViewHolder -> {
                (_holder as ListenQuestionViewHolder).stopSpeak()
            }

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        // viewType is the number produced by getItemViewType. The when covers every LessonTypeEnum
        // entry, so it needs no else branch.
        val lessonType = LessonTypeEnum.valueOf(viewType)
        return when (lessonType) {
            LessonTypeEnum.SINGLE -> SingleQuestionViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                onClickSingleType
            )

            LessonTypeEnum.PLURAl -> PluralQuestionViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                onClickPluralType
            )

            LessonTypeEnum.IMAGES -> ImageQuestionViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                onClickSingleType
            )

            LessonTypeEnum.AUDIO -> AudioQuestionViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                onClickSingleType,
                context
            )

            LessonTypeEnum.PAIR -> PairQuestionViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                onClickPairType
            )

            // The listen holder takes the context before its callback, the reverse of the audio
            // holder's argument order.
            LessonTypeEnum.LISTEN -> ListenQuestionViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                context,
                onClickEnteredType
            )

            LessonTypeEnum.CHOOSE_TRANSLATION -> ChooseTranslationQuestionViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                onClickSingleType
            )

            LessonTypeEnum.TRANSLATE -> TranslateQuestionViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                onClickEnteredType
            )

            LessonTypeEnum.FINAL -> FinalTestViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                onClickSingleType
            )
        }
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Storing the holder after bind keeps _holder pointing at the latest-bound question for
        // setCorrectAnswers and stopSpeak.
        _holder = holder
    }

    /**
     * Two items are the same question when their ids match. Their contents are compared with
     * equals, so a row is rebound only when LessonQuestion equality reports a change.
     */
    object DiffUtils : DiffUtil.ItemCallback<LessonQuestion>() {
        override fun areItemsTheSame(
            oldItem: LessonQuestion,
            newItem: LessonQuestion
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LessonQuestion,
            newItem: LessonQuestion
        ): Boolean {
            return oldItem == newItem
        }
    }
}
