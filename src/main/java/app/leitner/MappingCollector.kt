/*
 * Adapts one FlowCollector to many projections picked by an integer mode, so one class serves as
 * many small map-style steps over flows of settings, game data, Leitner cards and course progress.
 * Each value is cast to the type its mode expects, reduced to a field, count, ratio or flag, and
 * passed to the wrapped delegate within the same emit call. The mode is fixed at construction, so
 * an instance must only collect a flow whose element type matches its branch. A mismatched value
 * fails with ClassCastException at emit time, and nothing is stored between emissions.
 */
package app.leitner

import app.content2.CourseUiState
import app.course.AnswerChoice
import app.course.CourseItem
import app.course.CourseProgress
import app.course.CourseState
import app.course.LeitnerCard
import app.course.finished
import app.leitner.review.LeitnerReviewUiState
import app.ui.compose4.supportOptions
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.CourseDetail
import com.melritia.shiva.model.datastore.Game
import com.melritia.shiva.model.datastore.Leitner
import com.melritia.shiva.model.datastore.Setting
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.model.datastore.UserInfo
import k2.A_2
import k2.G_2
import k2.H_2
import k2.d_2
import k2.y_2
import sc.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each collected value according to [mode] and emits the result to [delegate].
 */
class MappingCollector(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * Suspends until the delegate has taken the mapped value, so a slow downstream, or the delay
     * in mode 13, holds back the upstream flow.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The List cast is unchecked for elements, so a wrong element type fails inside
                // the loop, not here.
                val cards = value as List<LeitnerCard>
                var sum0 = 0
                // Counts cards whose last answer was I_KNEW. For example, states [I_KNEW,
                // I_DONT_KNEW, I_KNEW] give 2, and an empty list gives 0.
                cards.forEach { sum0 += if (it.last_state == AnswerChoice.I_KNEW) 1 else 0 }
                delegate.emit(sum0) // Emit the Int result
            }

            1 -> {
                val cards = value as List<LeitnerCard>
                var sum1 = 0
                // Mirror of mode 0, counting I_DONT_KNEW cards. The same three-card example gives
                // 1.
                cards.forEach { sum1 += if (it.last_state == AnswerChoice.I_DONT_KNEW) 1 else 0 }
                delegate.emit(sum1) // Emit the Int result
            }

            2 -> {
                // The when covers four cases: A_2 rethrows its b, d_2 forwards its b, and the
                // remaining two end the flow.
                when (val state = value as G_2) {
                    is A_2 -> throw state.b
                    is d_2 -> delegate.emit(state.b) // Emit final result
                    is y_2, is H_2 -> {
                        // error() throws IllegalStateException, so the collection fails instead of
                        // emitting anything.
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }


            }

            3 -> {
                val uiState = (value as CourseUiState)
                val inputCardProgress = uiState.contentProgress
                delegate.emit(inputCardProgress)
            }

            4 -> {
                val progressList = value as List<CourseProgress>
                delegate.emit(progressList.isNotEmpty())
            }

            5 -> {
                // A null detail or a null challenge both fall back to a freshly built Challenge(),
                // so downstream never receives null.
                delegate.emit((value as CourseDetail?)?.challenge ?: Challenge())
            }

            6 -> {
                val progress = (value as Number).toFloat()
                // True only strictly between the ends: 0.5 gives true, while 0 and 1 both give
                // false.
                delegate.emit(progress > 0f && progress < 1f)
            }

            7 -> {
                delegate.emit((value as SystemSetting).autoPlayChallengeSound)
            }

            8 -> {
                delegate.emit((value as SystemSetting).splashCounter)
            }

            9 -> {
                delegate.emit((value as SystemSetting).autoPlayLeitnerSound)
            }

            10 -> {
                delegate.emit((value as Leitner).shownInNotification)
            }

            11 -> {
                val state = (value as LeitnerReviewUiState)
                val todayList = state.todayList
                val index = state.currentReadingIndex
                    // Yields null once the index reaches the list size. With size 3, index 2 gives
                    // the last card and index 3 gives null.
                    val card = if (todayList.isEmpty() || index > todayList.size - 1) null else todayList[index]
                    delegate.emit(card) // Emit final result
            }

            12 -> {
                val state = (value as LeitnerReviewUiState)
                val todayList = state.todayList
                val index = state.currentReadingIndex

                // Index 0, or an empty list, gives 0f, which also avoids dividing by zero.
                if (index <= 0 || todayList.isEmpty()) return delegate.emit(0f)
                    // Index 3 of 10 gives 0.3. Nothing caps the result, so index 12 of 10 would
                    // give 1.2.
                    delegate.emit(index / todayList.size.toFloat())
            }

            13 -> {
                val progress = (value as Number).toFloat()
                // Every value waits 500 ms before its flag is emitted, and only an exact 1f counts
                // as complete.
                delay(500L)
                delegate.emit(progress == 1f) // Emit final result
            }

            14 -> {
                val setting = value as Setting
                delegate.emit(setting.supportOptions())
            }

            15 -> {
                val item = value as CourseItem
                delegate.emit(item.courseState == CourseState.FINISHED)
            }

            16 -> {
                val uiState = (value as CourseUiState)
                delegate.emit(uiState.contentProgress)
            }

            17 -> {
                val cards = value as List<LeitnerCard> // Cast to List
                delegate.emit(cards.size) // Emit final result
            }

            18 -> {
                val list = value as List<CourseProgress>
                var sum18 = 0
                // Counts finished entries whose incorrectAnswer is null or empty. Mode 19 counts
                // the finished entries with a non-empty incorrectAnswer, so the two counts
                // together cover every finished entry.
                list.forEach { sum18 += if (it.incorrectAnswer.isNullOrEmpty() && it.finished()) 1 else 0 }
                delegate.emit(sum18) // Emit the Int result
            }

            19 -> {
                val list = value as List<CourseProgress>
                var sum19 = 0
                list.forEach { sum19 += if (!it.incorrectAnswer.isNullOrEmpty() && it.finished()) 1 else 0 }
                delegate.emit(sum19) // Emit the Int result
            }

            20 -> {
                delegate.emit((value as UserInfo).name)
            }

            21 -> {
                delegate.emit((value as UserInfo).remaining_subscribe)
            }

            22 -> {
                delegate.emit((value as UserInfo).is_unlimited)
            }

            23 -> {
                val game = value as Game
                // Total gems: gem 5 plus achievedGem 2 emits 7.
                delegate.emit(game.gem + game.achievedGem)
            }

            24 -> {
                val game = value as Game
                delegate.emit(game.isLadderBackupFetched)
            }

            25 -> {
                val game = value as Game
                delegate.emit(game.gem + game.achievedGem)
            }

            26 -> {
                val game = value as Game
                delegate.emit(game.dice)
            }

            27 -> {
                val game = value as Game
                delegate.emit(game.guideLamp)
            }

            28 -> {
                val game = value as Game
                // Energy 10 with 3 used locally emits 7. The result goes negative if the locally
                // used energy exceeds energy.
                delegate.emit(game.energy - game.currentLocallyUsedEnergy)
            }

            else -> {
                // Any mode outside 0 to 28, negative values included, lands here and expects a
                // Game.
                delegate.emit((value as Game).armanHint)
            }
        }
    }
}
