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

/**
 * Maps each upstream value by caseIndex before passing it on; casts are unchecked, so a value of
 * the wrong type throws ClassCastException.
 */
class GameStateFilter(val delegate: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {
	
	override suspend fun emit(value: Any?) {
		when (caseIndex) {
			0 -> delegate.emit((value as Game).getArmanTranslate())
			1 -> delegate.emit((value as Game).getAutoConsumeHint())
			2 -> delegate.emit((value as Game).getAutoConsumeTranslate())
			3 -> delegate.emit((value as List<UserMission>).any { !it.getSynced() })
			4 -> delegate.emit((value as PrimarySetting).getNewCourseInfoFetched())
			5 -> delegate.emit(((value as String).length >= 3))
			6 -> delegate.emit((value as Norsario).getLastSeason())
			7 -> delegate.emit((value as WordsContent).getWords())
			8 -> delegate.emit((value as Norsario).getLastSeason())
			9 -> delegate.emit((value as Norsario).getGuideHolder())
			10 -> delegate.emit((value as Setting).getChatbot_enabled())
			11 -> delegate.emit((value as Chat).getShowPurchaseButton())
			12 -> delegate.emit(((value as Number).toInt() > 0))
			// An empty list yields a default ObtaNor rather than null.
			13 -> delegate.emit((value as List<ObtaNor>).firstOrNull() ?: ObtaNor())
			14 -> delegate.emit((value as ObtaNor).getContent().sortedWith(PositionComparator()))
			// Most recently used unfinished course, else the last one in progress, else the one with the lowest position
			15 -> delegate.emit(
				(value as List<CourseItem>).filter {
					(it.getLastUse() != null) && (it.getCourseState() != LessonState.FINISHED)
				}.maxByOrNull { it.getLastUse() ?: 0L
				} ?: value.lastOrNull {
					it.getCourseState() == LessonState.IN_PROGRESS
				} ?: value.minByOrNull { it.getPosition() })
			16 -> delegate.emit(((value as String).length > 5))
			// Reports the length without truncating, so "hello" gives "5 / 300" and 350 characters
			// give "350 / 300".
			17 -> delegate.emit("${(value as String).length} / 300")
			18 -> delegate.emit((value as UserInfo).getRating_submitted())
			19 -> delegate.emit((value as SpringsAndSnakes).getLast_coursor_position())
			20 -> delegate.emit((value as LadderAndSnakeContent).getWords())
			21 -> delegate.emit(((value as CursorPosition).run {
            	currentPosition == finalPosition
			}))
			22 -> delegate.emit(
				(value as List<GameDownloadInfo>).firstOrNull {
            		it.getGame() == GameType.SNAKES_AND_LADDERS
				} ?: GameDownloadInfo(progress = -1))
			23 -> delegate.emit((value as SpringsAndSnakes).getState())
			24 -> delegate.emit(LadderQuestionResultStats(
				(value as List<LadderAnswer>).count {
					it.getUserAnswer() == UserAnswer.CORRECT_ANSWER
				},
				value.count {
					it.getUserAnswer() == UserAnswer.INCORRECT_ANSWER
				}))
			// True when the level actually changed and both levels are positive
			25 -> delegate.emit((value as LadderLevelChange).run {
				// For example, 2 to 3 gives true, while null to 3 gives false because a missing
				// previous level counts as 0.
				currentLevel != null && currentLevel != previousLevel && currentLevel > 0
					&& (previousLevel ?: 0) > 0
			})
			// Emits null both when there is no progress and when it was not passed.
			26 -> delegate.emit((value as EnhancementProgress?)
				?.let { if (it.passed) it.point else null })
			27 -> delegate.emit((value as SelectedDictateWord?)
				?.userEnteredText)
			28 -> delegate.emit((value as DictationHelpWord?)
				?.index)
			else -> delegate.emit((value as MapUiState).currentLevel)
		}
	}
}
