package app.content.ui

import app.course.Dictionary
import app.model.CourseItemType
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import com.melritia.shiva.model.content.Word

/**
 * Missing from the tree, written from its one caller (WordDetailViewModel's derived state): the combine lambda of the
 * word detail state with the snakes-and-ladders level, the Norsario words and the dictionary rows; the words of the
 * game or dictionary the opened word came from (a course's word: the dictionary's). Invoked in lowered form (four values
 * and the completion).
 */
class DerivedWordStateCombiner(private val kind: Int, completion: Any?) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?, ladder: Any?, norsarioWords: Any?, dictionary: Any?, completion: Any?): Any? =
        when ((state as WordDetailUiState).currentCourseItemType) {
            CourseItemType.PRIMARY -> norsarioWords as List<Word>? ?: emptyList()
            CourseItemType.SECONDARY -> (ladder as LadderAndSnakeContent?)?.words ?: emptyList()
            in dictionaryWordTypes -> (dictionary as List<Dictionary>?)?.map { it.meta } ?: emptyList()
            else -> emptyList<Word>()
        }
}

/** The word detail's item types whose words are the dictionary's (WordDetailViewModel looks a missing one up). */
val dictionaryWordTypes = setOf(CourseItemType.DICTIONARY, CourseItemType.COURSE, CourseItemType.WORD)
