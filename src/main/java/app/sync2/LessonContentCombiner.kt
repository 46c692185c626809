package app.sync2

import app.course.EnhancementProgress
import com.melritia.shiva.model.content.StoryContent

/**
 * Missing from the tree, written from its one caller (app.story2.StoryViewModel's init): the combine step of the
 * story's lesson progress and its content into the share of the story's challenges that have answers (as the story's
 * ProgressFractionSuspend computes it), the Float? the story's progress collector (SpeechSuspendLambda kind 2, through
 * MultiCaseCoroutine 11) reads; null while the story has no progress record.
 */
class LessonContentCombiner(val arity: Int) : suspend (EnhancementProgress?, StoryContent) -> Float? {
    override suspend fun invoke(progress: EnhancementProgress?, content: StoryContent): Float? {
        val answers = (progress ?: return null).progressInfo.story?.answers.orEmpty()
        val size = content.challenges.size
        return if (size == 0) 0.0f else answers.size.toFloat() / size
    }
}
