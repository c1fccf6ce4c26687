/*
 * Shows exam questions in a RecyclerView, building one of five holder kinds per item.
 * getItemViewType maps each ExamQuestion subtype to a QuestionTypeEnum position.
 * onCreateViewHolder hands that int to QuestionTypeEnum.valueOf and creates the matching holder.
 * Each holder gets the callback that fits its answer shape (one int, a list, or nested lists), and
 * the audio holder also gets the context. onBindViewHolder records the holder it just bound, and
 * stopSpeak later uses that record to stop audio.
 */
package com.bratavex.features.main.exam_level.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bratavex.data.entities.ExamQuestion
import com.bratavex.features.main.exam_level.QuestionTypeEnum
import com.bratavex.features.main.exam_level.common.holders.AudioQuestionViewHolder
import com.bratavex.features.main.exam_level.common.holders.ImageQuestionViewHolder
import com.bratavex.features.main.exam_level.common.holders.PairQuestionViewHolder
import com.bratavex.features.main.exam_level.common.holders.PluralQuestionViewHolder
import com.bratavex.features.main.exam_level.common.holders.QuestionViewHolder
import com.bratavex.features.main.exam_level.common.holders.SingleQuestionViewHolder

class MainExamLevelAdapter(
    override val onClickSingleType: (Boolean, Int) -> Unit,
    override val onClickPluralType: (Boolean, List<Int>) -> Unit,
    override val onClickPairType: (Boolean, List<List<Int>>) -> Unit,
    private val context: Context
) : ListAdapter<ExamQuestion, QuestionViewHolder>(DiffUtils),
    CallbackForSingleTypes,
    CallbackForPairTypes,
    CallbackForPluralType {

    init {
        // Stable ids come from ExamQuestion.id through getItemId, so every question in the list
        // needs a distinct id.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    /**
     * Only the holder from the latest onBindViewHolder call is kept, so stopSpeak reaches that one
     * holder and no other.
     */
    private var _holder: QuestionViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        // viewType is the int getItemViewType returned for this position.
        val qte = QuestionTypeEnum.valueOf(viewType)
        return when (qte) {
            QuestionTypeEnum.SINGLE -> SingleQuestionViewHolder.create(
                LayoutInflater.from(parent.context), parent, false, onClickSingleType
            )

            QuestionTypeEnum.PLURAl -> PluralQuestionViewHolder.create(
                LayoutInflater.from(parent.context), parent, false, onClickPluralType
            )

            // Image questions reuse the single-answer callback and so report one integer.
            QuestionTypeEnum.IMAGES -> ImageQuestionViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                onClickSingleType
            )

            // Audio questions also report one integer and additionally receive the adapter's
            // context.
            QuestionTypeEnum.AUDIO -> AudioQuestionViewHolder.create(
                LayoutInflater.from(parent.context),
                parent,
                false,
                onClickSingleType,
                context
            )

            QuestionTypeEnum.PAIR -> PairQuestionViewHolder.create(
                LayoutInflater.from(parent.context), parent, false, onClickPairType
            )
        }
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        _holder = holder
    }

    override fun getItemViewType(position: Int): Int {
        // Subtypes not listed below yield -1, and that -1 is what onCreateViewHolder would pass to
        // QuestionTypeEnum.valueOf.
        return when (val item = getItem(position)) {
            is ExamQuestion.SingleQuestion -> QuestionTypeEnum.SINGLE.position
            is ExamQuestion.AudioQuestion -> QuestionTypeEnum.AUDIO.position
            is ExamQuestion.ImagesQuestion -> QuestionTypeEnum.IMAGES.position
            is ExamQuestion.PairQuestion -> QuestionTypeEnum.PAIR.position
            is ExamQuestion.PluralQuestion -> QuestionTypeEnum.PLURAl.position
            else -> -1
        }
    }

    object DiffUtils : DiffUtil.ItemCallback<ExamQuestion>() {
        override fun areItemsTheSame(
            oldItem: ExamQuestion,
            newItem: ExamQuestion
        ): Boolean {
            // Items match by id alone, so an edited question that keeps its id is rebound in place
            // instead of being removed and re-inserted.
            return newItem.id == oldItem.id
        }

        override fun areContentsTheSame(
            oldItem: ExamQuestion,
            newItem: ExamQuestion
        ): Boolean {
            // Relies on ExamQuestion's equals to decide whether a matched item must be rebound.
            return oldItem == newItem
        }
    }

    /**
     * Has no effect unless the last bound holder is an AudioQuestionViewHolder.
     */
    fun stopSpeak() {
        if (_holder is AudioQuestionViewHolder)
            (_holder as AudioQuestionViewHolder).stopSpeak()
    }
}
