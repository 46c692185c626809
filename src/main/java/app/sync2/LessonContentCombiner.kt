package app.sync2

import app.course.EnhancementProgress
import com.melritia.shiva.model.content.StoryContent

/**
 * Missing from the tree, written from its one caller (app.story2.StoryViewModel's init): the combine step of the
 * story's lesson progress and its content, handed on as the pair the lesson collector (MultiCaseCoroutine 11) reads.
 */
class LessonContentCombiner(val arity: Int) : suspend (EnhancementProgress?, StoryContent) -> Pair<EnhancementProgress?, StoryContent> {
    override suspend fun invoke(progress: EnhancementProgress?, content: StoryContent) = progress to content
}
