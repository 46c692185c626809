/*
 * Runs one of many unrelated actions, chosen by the opcode fixed at construction, using two
 * captured values (first and second) and the per-call argument input. Each branch casts all three
 * to the types it expects. Opcodes 0 to 9, 11 and 13 to 17 pass the connection and a captured list
 * or single entity to a DAO's insertAdapter. Opcodes 10 and 12 read one row by string id into a
 * Speaking or a Story. The remaining opcodes work on Compose semantics, snackbar, drag, bottom
 * sheet, lifecycle, channel and state-flow objects, and a payload that does not match its opcode
 * fails at the first cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "OPT_IN_USAGE_ERROR")
package app.data

import app.assistant.AssistantController
import shared.AppHelper
import app.course.LeitnerCard
import app.course.LogReport
import app.course.Message
import app.course.Reminder
import app.course.Retention
import app.course.Speaking
import app.course.Story
import app.course.UserMission
import app.course.VisitHistory
import app.talvilia.ItemsLambda
import app.ladder2.LadderChallengeAnswer as LadderGameState
import app.sound.SoundViewModel
import app.sound.effects.SoundEffect
import app.speech.engine.SpeechEngine
import app.speech.state.SpeechUiState
import app.tasks.LaunchBlock
import app.ui.SwitchLambda
import app.ui5.LadderAndSnakeViewModel
import app.ui6.ActionSuspendLambda
import app.ui6.ScreenComponents
import com.melritia.shiva.model.content.Word
import kotlin.jvm.internal.Ref
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.animation.core.Animatable
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.SnackbarVisuals
import kotlinx.coroutines.CancellableContinuation
import androidx.sqlite.SQLiteConnection

/**
 * The only state is the three constructor values, so one instance can be invoked repeatedly. The
 * opcode must agree with what first, second and the invoke argument hold, because nothing checks
 * them before the casts.
 */
class ConnectionAction(
    val opcode: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes opcode 20 and stores the lambda as first and the list as second, which is the order
     * branch 20 reads them back in.
     */
    constructor(list: List<*>, switchLambda: SwitchLambda) : this(
        20,
        switchLambda,
        list
    )

    /**
     * Most branches return Unit. Branch 7 returns whatever the adapter's h call returns, 10 and 12
     * return the mapped row, 27 returns the B.C0_2 result, and the final branch returns a Boolean.
     */
    override fun invoke(input: Any?): Any? = when (opcode) {
        0 -> {
            val dao = first as LadderDao
            val ladders = second as List<Ladder>

            // Lists go through the adapter's f and single entities through g, as in the insert
            // branches below. In every one of them the invoke argument must be the connection.
            dao.insertAdapter.f(input as SQLiteConnection, ladders)
            Unit
        }

        1 -> {
            val dao = first as ChallengeDao
            val challenges = second as ArrayList<Challenge>

            dao.insertAdapter.f(input as SQLiteConnection, challenges)
            Unit
        }

        2 -> {
            val dao = first as AchievementDao
            val achievements = second as List<Achievement>

            dao.insertAdapter.f(input as SQLiteConnection, achievements)
            Unit
        }

        3 -> {
            val dao = first as AchievementDao
            val achievement = second as LeitnerCard

            dao.insertAdapter.g(input as SQLiteConnection, achievement)
            Unit
        }

        4 -> {
            val dao = first as ReminderDao
            val logReport = second as LogReport

            dao.insertAdapter.g(input as SQLiteConnection, logReport)
            Unit
        }

        5 -> {
            val chatDao = first as ChatDao
            val messages = second as ArrayList<Message>

            chatDao.insertAdapter.f(input as SQLiteConnection, messages)
            Unit
        }

        6 -> {
            val chatDao = first as ChatDao
            val message = second as Message

            chatDao.insertAdapter.g(input as SQLiteConnection, message)
            Unit
        }

        7 -> {
            val dao = first as HistoryDao
            val category = second as Reminder

            // Unlike the other insert branches, this one ends on the adapter call, so that call's
            // return value becomes the result of invoke.
            dao.insertAdapter.h(input as SQLiteConnection, category)
        }

        8 -> {
            val dao = first as FavoriteDao
            val word = second as Retention

            dao.insertAdapter.g(input as SQLiteConnection, word)
            Unit
        }

        9 -> {
            val dao = first as ReviewDao
            val cards = second as List<LeitnerCard>

            dao.insertAdapter.f(input as SQLiteConnection, cards)
            Unit
        }

        10 -> {
            val storyId = first as String
            val sql = "SELECT * FROM speaking where speaking_id = ?"

            // The statement is closed in the finally block whether the row maps successfully or
            // error() throws.
            val statement = (input as SQLiteConnection).i0(sql)
            try {
                // The id is bound at parameter index 1, the only placeholder in the query.
                statement.u(1, storyId)
                // Column positions are looked up by name once, before any reading, so the mapping
                // below does not depend on the table's column order.
                val PK_id = ScreenComponents.getColumnIndexOrThrow(statement, "_id")
                val id = ScreenComponents.getColumnIndexOrThrow(statement, "speaking_id")
                val downloadUrl = ScreenComponents.getColumnIndexOrThrow(statement, "download_url")
                val priority = ScreenComponents.getColumnIndexOrThrow(statement, "priority")
                val title = ScreenComponents.getColumnIndexOrThrow(statement, "title")
                val description = ScreenComponents.getColumnIndexOrThrow(statement, "description")
                val style = ScreenComponents.getColumnIndexOrThrow(statement, "style")
                val updateCode = ScreenComponents.getColumnIndexOrThrow(statement, "update_code")
                val cover = ScreenComponents.getColumnIndexOrThrow(statement, "cover")
                val downloaded = ScreenComponents.getColumnIndexOrThrow(statement, "downloaded")
                val filePath = ScreenComponents.getColumnIndexOrThrow(statement, "file_path")
                val updateRequired =
                    ScreenComponents.getColumnIndexOrThrow(statement, "_update_required")
                // Only the first row is read. When d0 reports no row, error() throws
                // IllegalStateException rather than returning null.
                val _result = if (statement.d0()) {
                    val _result_1 = Speaking()
                    // Integer columns are read as Long and narrowed with toInt.
                    _result_1._id = statement.getLong(PK_id).toInt()
                    _result_1.speaking_id = statement.O(id)
                    _result_1.download_url = statement.O(downloadUrl)
                    _result_1.priority = statement.getLong(priority).toInt()
                    _result_1.title = statement.O(title)
                    _result_1.description = statement.O(description)
                    // The style text is converted by AppHelper.parseStoryStyle. The other string
                    // columns, except file_path, are read without a null check.
                    val _tmp = AppHelper.parseStoryStyle(statement.O(style))
                    _result_1.style = _tmp
                    _result_1.update_code = statement.getLong(updateCode).toInt()
                    _result_1.cover = statement.O(cover)
                    // Integer flags become Boolean by a nonzero test: 0 gives false, and 1 or any
                    // other value gives true.
                    val _tmp_1 = statement.getLong(downloaded).toInt()
                    _result_1.downloaded = _tmp_1 != 0
                    // file_path is the only column checked for SQL NULL, so a missing path stays
                    // null instead of being read as text.
                    if (statement.isNull(filePath)) {
                        _result_1.filePath = null
                    } else {
                        _result_1.filePath = statement.O(filePath)
                    }
                    val _tmp_2 = statement.getLong(updateRequired).toInt()
                    _result_1.updateRequired = _tmp_2 != 0
                    _result_1
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.melritia.shiva.database.model.Speaking>.")
                }
                _result
            } finally {
                statement.close()
            }
        }


        11 -> {
            val dao = first as LessonLookupDao
            val lessons = second as List<LessonLookup>

            dao.insertAdapter.f(input as SQLiteConnection, lessons)
            Unit
        }

        12 -> {
            val storyId = first as String
            val sql = "SELECT * FROM Story where story_id = ?"

            // Uses the same binding, column lookup, flag conversion and single-row rule as the
            // speaking query, and also reads duration and words_count as integers.
            val statement = (input as SQLiteConnection).i0(sql)
            try {
                statement.u(1, storyId)
                val PK_id = ScreenComponents.getColumnIndexOrThrow(statement, "_id")
                val id = ScreenComponents.getColumnIndexOrThrow(statement, "story_id")
                val duration = ScreenComponents.getColumnIndexOrThrow(statement, "duration")
                val wordsCount = ScreenComponents.getColumnIndexOrThrow(statement, "words_count")
                val downloadUrl = ScreenComponents.getColumnIndexOrThrow(statement, "download_url")
                val priority = ScreenComponents.getColumnIndexOrThrow(statement, "priority")
                val title = ScreenComponents.getColumnIndexOrThrow(statement, "title")
                val description = ScreenComponents.getColumnIndexOrThrow(statement, "description")
                val style = ScreenComponents.getColumnIndexOrThrow(statement, "style")
                val updateCode = ScreenComponents.getColumnIndexOrThrow(statement, "update_code")
                val cover = ScreenComponents.getColumnIndexOrThrow(statement, "cover")
                val downloaded = ScreenComponents.getColumnIndexOrThrow(statement, "downloaded")
                val filePath = ScreenComponents.getColumnIndexOrThrow(statement, "file_path")
                val updateRequired =
                    ScreenComponents.getColumnIndexOrThrow(statement, "_update_required")
                val _result = if (statement.d0()) {
                    val _result_1 = Story()
                    _result_1._id = statement.getLong(PK_id).toInt()
                    _result_1.story_id = statement.O(id)
                    _result_1.duration = statement.getLong(duration).toInt()
                    _result_1.wordsCount = statement.getLong(wordsCount).toInt()
                    _result_1.download_url = statement.O(downloadUrl)
                    _result_1.priority = statement.getLong(priority).toInt()
                    _result_1.title = statement.O(title)
                    _result_1.description = statement.O(description)
                    val _tmp = AppHelper.parseStoryStyle(statement.O(style))
                    _result_1.style = _tmp
                    _result_1.update_code = statement.getLong(updateCode).toInt()
                    _result_1.cover = statement.O(cover)
                    val _tmp_1 = statement.getLong(downloaded).toInt()
                    _result_1.downloaded = _tmp_1 != 0
                    if (statement.isNull(filePath)) {
                        _result_1.filePath = null
                    } else {
                        _result_1.filePath = statement.O(filePath)
                    }
                    val _tmp_2 = statement.getLong(updateRequired).toInt()
                    _result_1.updateRequired = _tmp_2 != 0
                    _result_1
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.melritia.shiva.database.model.Story>.")
                }
                _result
            } finally {
                statement.close()
            }
        }

        13 -> {
            val dao = first as ScenarioDao
            val scenarios = second as List<Scenario>

            dao.insertAdapter.f(input as SQLiteConnection, scenarios)
            Unit
        }

        14 -> {
            val dao = first as UserMissionDao
            val userMissions = second as ArrayList<UserMission>

            dao.insertAdapter.f(input as SQLiteConnection, userMissions)
            Unit
        }

        15 -> {
            val dao = first as UserMissionDao
            val userMission = second as UserMission

            dao.insertAdapter.g(input as SQLiteConnection, userMission)
            Unit
        }

        16 -> {
            val dao = first as PlanDao
            val plans = second as List<Plan>

            dao.insertAdapter.f(input as SQLiteConnection, plans)
            Unit
        }

        17 -> {
            val dao = first as CacheDao
            val visitHistory = second as VisitHistory
            dao.insertAdapter.g(input as SQLiteConnection, visitHistory)
            Unit
        }

        18 -> {
            val keepPredicate = first as Function0<Unit>
            val removePredicate = second as Function0<Boolean>?
            val channel = input as SendChannel<Any?>

            // first is always invoked. Then second decides whether to close the channel: null or
            // true closes it, and false leaves it open.
            keepPredicate.invoke()
            val shouldCloseChannel = removePredicate?.invoke() ?: true

            if (shouldCloseChannel) {
                channel.close()
            }

            Unit
        }

        19 -> {
            val manager = first as AssistantController
            val callback = second as Function0<Unit>
            val engine = input as SpeechEngine

            // The SpeechUiState held by the controller's engine is replaced with a copy built from
            // the new engine before any engine-specific work runs.
            val speech = manager.engine
            val uiState = speech.uiState
            // retry until the state swap succeeds
            do {
                val current = uiState.value
                val updated = (current as SpeechUiState).copy(engine)
            } while (!uiState.l(current, updated))
            // Ordinal 0 needs no extra step. Ordinal 1 passes the recognizer manager's scope and a
            // LaunchBlock to sc.A_2.x. Any later ordinal throws, so a new engine value needs its
            // own branch here.
            when (engine.ordinal) {
                0 -> {}

                1 -> {
                    val loader = speech.recognizerManager
                    sc.A_2.x(loader.scope, zc.d_2.c, null, LaunchBlock(loader, null, 3), 2)
                }

                else -> throw NoWhenBranchMatchedException()
            }

            // The callback runs only after the state update and the ordinal branch, and it is
            // skipped if that when throws.
            callback.invoke()
            Unit
        }

        20 -> {
            val dataList = second as List<*>
            val content = first as SwitchLambda
            val gridScope = input as E.g_2
            // The item count comes from the same list that is wrapped with the content lambda in
            // ItemsLambda, so the count and the data stay in step.
            val itemCount = dataList.size
            gridScope.n(
                itemCount,
                null,
                E.p.a,
                k0.c_2(
                    ItemsLambda(
                        dataList,
                        content
                    ), true, -1169885979
                )
            )
            Unit
        }

        21 -> {
            val drawerState = first as BottomSheetState
            val coroutineScope = second as CoroutineScope
            val menu = input as SemanticsPropertyReceiver

            // Actions are set only when the sheet has more than one anchor. With zero or one
            // anchor, no expand or collapse action is added.
            if (drawerState.anchoredDraggableState.anchors.size > 1) {
                val currentValue = drawerState.anchoredDraggableState.currentValue

                // A collapsed sheet gets an Expand action and any other value gets Collapse, so
                // only one of the two is set per call. The 0 or 1 passed to W.t_2 is the only
                // difference between the two handlers.
                if (currentValue == BottomSheetValue.Collapsed) {
                    val onClick = W.t_2(drawerState, coroutineScope, 0)
                    menu.set(androidx.compose.ui.semantics.SemanticsActions.Expand, androidx.compose.ui.semantics.AccessibilityAction(null, onClick))
                } else {
                    val onClick = W.t_2(drawerState, coroutineScope, 1)
                    menu.set(androidx.compose.ui.semantics.SemanticsActions.Collapse, androidx.compose.ui.semantics.AccessibilityAction(null, onClick))
                }
            }
            Unit
        }

        22 -> {
            val itemDescription = first as String
            val onClick = second as Function0<Unit>
            val menu = input as SemanticsPropertyReceiver

            W0.u_2.b(menu, itemDescription)
            // The OnClick action runs the captured callback and then returns true, which reports
            // the action as handled.
            menu.set(androidx.compose.ui.semantics.SemanticsActions.OnClick, androidx.compose.ui.semantics.AccessibilityAction(null) { onClick(); true })
            Unit
        }

        23 -> {
            val rowViewModel = first as SnackbarHostState
            val sourceUiState = second as SnackbarVisuals
            val listener = input as CancellableContinuation<SnackbarResult>
            // The value built from the visuals and the continuation replaces whatever the state's
            // a field held before.
            rowViewModel.a.value = B.G_2(sourceUiState, listener)
            Unit
        }

        24 -> {
            val rowcounter = first as DragScope
            val previousValue = second as Ref.FloatRef
            val animatable = input as Animatable<*, *>

            // Drags by the change since the previous call, not by the absolute value. With
            // previousValue at 10 and the animatable at 25, dragBy(15) runs and previousValue
            // becomes 25.
            val currentValue = (animatable.value as Number).toFloat()
            rowcounter.dragBy(currentValue - previousValue.element)
            previousValue.element = (animatable.value as Number).toFloat()
            Unit
        }

        25 -> {
            val soundViewModel = first as SoundViewModel
            val ladderAndSnakeViewModel = second as LadderAndSnakeViewModel
            val item = input as Word

            // The click sound plays before the state update. The update copies the current
            // LadderChallengeAnswer with the clicked word as currentAnswer and keeps its other
            // fields.
            soundViewModel.player.play(SoundEffect.LADDER_ITEM_CLICK)
            val uiState = ladderAndSnakeViewModel.manager.uiState
            // retry until the state swap succeeds
            do {
                val current = uiState.value
            } while (!uiState.l(current, (current as LadderGameState).copy(currentAnswer = item)))
            Unit
        }

        26 -> {
            val boundsState = first as MutableState<Any?>
            val onItemClick = second as Function2<Int, v0.a, Unit>
            val clickPosition = input as v0.a

            val bounds = boundsState.value as androidx.compose.ui.text.TextLayoutResult?
            if (bounds != null) {
                // centerX is half the width of the first character's box, not its centre
                // coordinate: a box from left 4 to right 24 gives 10.
                val centerX = bounds.getBoundingBox(0).let { (it.right - it.left) / 2f }
                // packs (centerX, 0f) into a single offset value
                val newResult = (clickPosition - v0.a(
                    (centerX.toRawBits().toLong() shl 32) or
                            (0f.toRawBits().toLong() and 4294967295L)
                )).packedValue
                // The click is shifted by (centerX, 0), with x in the upper 32 bits and the masked
                // zero y in the lower 32. The callback receives both the text offset at the
                // shifted point and the shifted point itself, so with centerX at 10 a click at x
                // 50 is looked up at x 40.
                onItemClick.invoke(bounds.getOffsetForPosition(v0.a(newResult)), v0.a(newResult))
            }
            Unit
        }

        27 -> {
            val refreshCallback = first as androidx.lifecycle.LifecycleObserver
            // At call time the state must hold a LifecycleOwner; null or any other value fails the
            // cast on the next line.
            val view = second as MutableState<Any?>

            val owner = view.value as androidx.lifecycle.LifecycleOwner
            val lifecycle = owner.lifecycle
            // The observer is added to the lifecycle of the owner held in the state at this
            // moment. That lifecycle and the observer are then passed to B.C0_2, whose result
            // becomes the value of invoke.
            lifecycle.addObserver(refreshCallback)
            B.C0_2(8, lifecycle, refreshCallback)
        }

        28 -> {
            val target = first as CoroutineScope
            val animatable = second as Animatable<*, *>
            val size = input as Float

            // The animatable and the float argument go into V0.c_2, and that block is passed to
            // sc.A_2.x together with the captured scope.
            sc.A_2.x(
                target,
                null,
                null,
                V0.c_2(
                    animatable,
                    size,
                    null,
                    2
                ),
                3
            )
            Unit
        }


        else -> {
            // Any opcode not handled above, including negative ones, lands here and expects a
            // scope, a callback and a SwipeToDismissBoxValue.
            val coroutineScope = first as CoroutineScope
            val isDismissed = second as Function0<Unit>
            val dismissState = input as SwipeToDismissBoxValue

            // Ordinals 0 and 1 are StartToEnd and EndToStart in the Compose enum. They pass an
            // ActionSuspendLambda wrapping the callback to sc.A_2.x and return true, while Settled
            // returns false without touching the callback.
            when (dismissState.ordinal) {
                0, 1 -> {
                    sc.A_2.x(
                        coroutineScope,
                        null,
                        null,
                        ActionSuspendLambda(isDismissed, null, 3),
                        3
                    )
                    true
                }

                else -> false
            }
        }
    }
}
