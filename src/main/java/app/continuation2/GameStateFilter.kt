/*
 * Turns each value passed to emit into one derived value, picked by caseIndex, and hands it to
 * delegate. This lets one collector class serve many flow mappings. Each case casts value to the
 * type it expects, so a value of another type throws before anything is emitted. Any index outside
 * 0 to 28 falls through to the MapUiState case.
 */
package app.continuation2

import app.answer.UserAnswer
import app.comments.ui.PositionComparator
import app.content.WordsContent
import app.course.CourseItem
import app.course.EnhancementProgress
import app.course.GameDownloadInfo
import app.course.GameType
import app.course.LadderAnswer
import app.course.LessonState
import app.course.UserMission
import app.course.ObtaNor
import app.dictation.DictationHelpWord
import app.game.state.LadderLevelChange
import app.ladder2.CursorPosition
import app.ladder2.LadderQuestionResultStats
import app.lesson.state.SelectedDictateWord
import arman.ui.MapUiState
import com.melritia.shiva.model.api.game.LadderAndSnakeContent
import com.melritia.shiva.model.datastore.Chat
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.Norsario
import com.melritia.shiva.model.datastore.PrimarySetting
import com.melritia.shiva.model.datastore.Setting
import com.melritia.shiva.model.datastore.SpringsAndSnakes
import com.melritia.shiva.model.datastore.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * caseIndex is fixed at construction, so every emit on one instance takes the same branch.
 */
class GameStateFilter(val delegate: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {
	
	override suspend fun emit(value: Any?) {
		when (caseIndex) {
			0 -> delegate.emit((value as Game).armanTranslate)
			1 -> delegate.emit((value as Game).autoConsumeHint)
			2 -> delegate.emit((value as Game).autoConsumeTranslate)
			// An empty list emits false.
			3 -> delegate.emit((value as List<UserMission>).any { !it.synced })
			4 -> delegate.emit((value as PrimarySetting).newCourseInfoFetched)
			// A two-character string emits false and a three-character one emits true.
			5 -> delegate.emit(((value as String).length >= 3))
			6 -> delegate.emit((value as Norsario).lastSeason)
			7 -> delegate.emit((value as WordsContent).words)
			8 -> delegate.emit((value as Norsario).lastSeason)
			9 -> delegate.emit((value as Norsario).guideHolder)
			10 -> delegate.emit((value as Setting).chatbot_enabled)
			11 -> delegate.emit((value as Chat).showPurchaseButton)
			// toInt truncates, so 0.5 becomes 0 and emits false.
			12 -> delegate.emit(((value as Number).toInt() > 0))
			// An empty list yields a default ObtaNor rather than null.
			13 -> delegate.emit((value as List<ObtaNor>).firstOrNull() ?: ObtaNor())
			14 -> delegate.emit((value as ObtaNor).content.sortedWith(PositionComparator()))
			// Most recently used unfinished course, else the last one in progress, else the one with the lowest position
			15 -> delegate.emit(
				(value as List<CourseItem>).filter {
					(it.lastUse != null) && (it.courseState != LessonState.FINISHED)
				}.maxByOrNull { it.lastUse ?: 0L
				} ?: value.lastOrNull {
					// On an empty list every step yields null, so null is emitted. When lastUse
					// ties, maxByOrNull keeps the first such course in list order.
					it.courseState == LessonState.IN_PROGRESS
				} ?: value.minByOrNull { it.position })
			16 -> delegate.emit(((value as String).length > 5))
			// A 42-character string emits "42 / 300". The 300 is only text, and the length is not
			// capped.
			17 -> delegate.emit("${(value as String).length} / 300")
			18 -> delegate.emit((value as UserInfo).rating_submitted)
			19 -> delegate.emit((value as SpringsAndSnakes).last_coursor_position)
			20 -> delegate.emit((value as LadderAndSnakeContent).words)
			21 -> delegate.emit(((value as CursorPosition).run {
            	currentPosition == finalPosition
			}))
			// With no SNAKES_AND_LADDERS entry, a placeholder with progress -1 is emitted instead
			// of null.
			22 -> delegate.emit(
				(value as List<GameDownloadInfo>).firstOrNull {
            		it.game == GameType.SNAKES_AND_LADDERS
				} ?: GameDownloadInfo(progress = -1))
			23 -> delegate.emit((value as SpringsAndSnakes).state)
			// Answers with any other userAnswer are left out of both counts.
			24 -> delegate.emit(LadderQuestionResultStats(
				(value as List<LadderAnswer>).count {
					it.userAnswer == UserAnswer.CORRECT_ANSWER
				},
				value.count {
					it.userAnswer == UserAnswer.INCORRECT_ANSWER
				}))
			// True when the level actually changed and both levels are positive
			25 -> delegate.emit((value as LadderLevelChange).run {
				// A null previousLevel counts as 0, so a first level of 3 emits false, while a
				// change from 2 to 3 emits true.
				currentLevel != null && currentLevel != previousLevel && currentLevel > 0
					&& (previousLevel ?: 0) > 0
			})
			// A progress that is not passed and a null input both emit null.
			26 -> delegate.emit((value as EnhancementProgress?)
				?.let { if (it.passed) it.point else null })
			27 -> delegate.emit((value as SelectedDictateWord?)
				?.userEnteredText)
			28 -> delegate.emit((value as DictationHelpWord?)
				?.index)
			else -> delegate.emit((value as MapUiState).currentLevel)
		}
	}

	/** The names the Java continuations of emit resume through; both run emit. */
	fun invoke(value: Any?, continuation: Continuation<Any?>): Any? =
		suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

	/**
	 * startCoroutineUninterceptedOrReturn returns COROUTINE_SUSPENDED when emit suspends.
	 */
	fun d(value: Any?, continuation: Continuation<Any?>): Any? = invoke(value, continuation)
}
