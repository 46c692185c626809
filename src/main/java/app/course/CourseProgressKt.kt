/*
 * Extension helpers over course progress. They tally and score the challenges in a section, check
 * state and challenge type, map a section to its course section, title string and colour, and
 * filter records into listening or speaking challenges. An item counts as failed only when its
 * incorrectAnswer is non-empty.
 */
@file:JvmName("CourseProgressKt")
package app.course

import app.course.progress.ChallengeResult
import app.fonts.ColorPalette
import app.sync2.FilterType
import app.lesson.ChallengeType2
import app.lesson.ContentType
import app.lesson.CourseSection

/**
 * Every record in the section is counted, whatever its content type, and ChallengeResult receives
 * the total first and the failed count second.
 */
fun List<CourseProgress>.sectionChallengeResult(section: SectionKind): ChallengeResult {
    val items = filter { it.section == section }
    val failed = items.count { !it.incorrectAnswer.isNullOrEmpty() }

    return ChallengeResult(items.size, failed)
}

/**
 * Only CHALLENGE items count here. For example, 4 items with 1 failed gives (4 - 1) / 4 * 100 =
 * 75, and null means the section has no challenges.
 */
fun List<CourseProgress>.getCorrectPerformancePercent(section: SectionKind): Int? {
    val items = filter {
        it.section == section && it.contentType == ContentType.CHALLENGE
    }
    val n = items.size.toFloat()

    if (n == 0f) {
        return null
    }

    val failed = items.count { !it.incorrectAnswer.isNullOrEmpty() }
    val correct = ((n - failed) / n) * 100

    // Returns null instead of a number if the float division produces NaN or infinity.
    if (correct.isNaN() || correct.isInfinite()) {
        return null
    }

    return correct.toInt().coerceIn(0, 100)
}

fun CourseProgress.finished(): Boolean = currentState == CourseState.FINISHED
val ChallengeType2.isSpeaking: Boolean get() = this == ChallengeType2.SPEECH

/**
 * NONE and any other unlisted kind map to UNDEFINED.
 */
fun SectionKind.toCourseSection() = when (this) {
    SectionKind.WORD -> CourseSection.WORD
    SectionKind.GRAMMAR -> CourseSection.GRAMMAR
    SectionKind.CONVERSATION -> CourseSection.CONVERSATION
    SectionKind.LISTENING_SPEAKING -> CourseSection.SPEAKING_LISTENING
    SectionKind.QUIZ -> CourseSection.QUIZ
    else -> CourseSection.UNDEFINED
}

/**
 * QUIZ, NONE and any other unlisted kind fall through to the quiz title.
 */
fun SectionKind.title() = when (this) {
    SectionKind.WORD -> R.string.section_word_title
    SectionKind.GRAMMAR -> R.string.section_grammar_title
    SectionKind.CONVERSATION -> R.string.section_conversation_title
    SectionKind.LISTENING_SPEAKING -> R.string.section_speak_listening_title
    else -> R.string.quiz_title
}

/**
 * Unlisted kinds, QUIZ included, all share colorP.
 */
fun SectionKind.color() = when (this) {
    SectionKind.WORD -> ColorPalette.colorL
    SectionKind.GRAMMAR -> ColorPalette.colorM
    SectionKind.CONVERSATION -> ColorPalette.colorN
    SectionKind.LISTENING_SPEAKING -> ColorPalette.colorO
    else -> ColorPalette.colorP
}

/**
 * LISTENING keeps the four voice challenge types, and SPEAKING keeps only SPEECH.
 */
fun List<CourseProgress>.filterBy(type: FilterType) = when (type) {
    FilterType.LISTENING -> filter {
        when (it.challengeType) {
            ChallengeType2.ARRANGE_SENTENCE_VOICE,
            ChallengeType2.EDITTEXT_VOICE,
            ChallengeType2.MULTIPLE_ONE_CORRECT_VOICE,
            ChallengeType2.TRUE_FALSE_VOICE -> true
            else -> false
        }
    }

    FilterType.SPEAKING -> filter { it.challengeType == ChallengeType2.SPEECH }
}
