/*
 * Implements StartLessonUseCase by forwarding the lesson id to LessonsRepository.startLesson and
 * returning that flow as is; this class does not collect, map or catch anything.
 */
package com.bratavex.domain.usecase.lessons

import com.bratavex.core.base.data.network.ResponseResult
import com.bratavex.data.api.response.lessons.QuestionLessonResponse
import com.bratavex.data.repositories.LessonsRepository

import kotlinx.coroutines.flow.Flow

class StartLessonUseCaseImpl(
    private val lessonsRepository: LessonsRepository,
) : StartLessonUseCase {
    override suspend operator fun invoke(lessonId: Int): Flow<ResponseResult<QuestionLessonResponse?>> =
        lessonsRepository.startLesson(lessonId)
}
