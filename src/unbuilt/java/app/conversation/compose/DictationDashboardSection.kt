/*
 * Packs many small callbacks into one class. Each BoundLambda instance stores an integer kind and
 * two captured values, and invoke casts those values, plus its single argument, to the types that
 * kind expects before acting. Kinds 0 to 9 serve Compose UI: wiring a navigation lifecycle,
 * scrolling a pager, filling lazy lists, computing an offset, handling touch events and updating
 * view-model state. Kinds 10 to 28 and the fallback branch take an SQLiteConnection as the
 * argument and run a Room insert adapter or a hand-prepared statement. The kind must be paired
 * with matching value and argument types, because any mismatch fails with ClassCastException only
 * when invoke runs.
 */
package app.conversation.compose

import android.view.MotionEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.coroutine2.NorsarioOpenHandler
import app.coroutine2.NorsarioViewModel
import app.coroutine2.PrizeFlyAction
import app.database.converter.Converters
import app.database.dao.CalendarDao
import app.data.CouponDao
import app.database.dao.DictationDao
import app.data.GameDao
import app.database.dao.JadvalDao
import app.data.LadderDao
import app.data.LessonDao
import app.data.NotificationDao
import app.data.ProfileDao
import app.data.ProgressDao
import app.data.ScoreDao
import app.data.SessionDao
import app.database.dao.UserCouponDao
import app.database.dao.WordEntryDao
import app.database.model.AppNotification
import app.course.CalendarItem
import app.database.model.Coupon
import app.course.Dictation
import app.database.model.Game
import app.database.model.GameInfo
import app.course.NorsarioBonusWord
import app.course.NorsarioLevel
import app.database.model.JadvalWord
import app.database.model.LadderItem
import app.database.model.Lesson
import app.database.model.Profile
import app.database.model.Progress
import app.database.model.Score
import app.database.model.Session
import app.database.model.UserCoupon
import app.course.WordEntry
import app.norsario.models.BonusWizard
import app.norsario.models.WordPlaceHolder
import app.quiz.actions.DictationTitleItem
import app.quiz.actions.HiddenWordItem
import app.sound.SoundEffect
import app.sound.SoundViewModel
import app.ui.compose3.OffsetSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Single-argument callback that runs one of several actions, chosen by [kind],
// on the two values it was created with.
class BoundLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {

    // The DAO is taken only to match the callers; the update runs on the connection passed in.
    @Suppress("UNUSED_PARAMETER")
    constructor(filePath: String, gameDao: GameDao, game: Game) : this(22, filePath, game)

    /**
     * Any kind outside 0..28, including negative values, falls to the else branch and is treated
     * as a score insert. The return type depends on the branch: Unit for most, a Boolean for the
     * touch handlers, an IntOffset for kind 3, the id from insertAndReturnId, or a Dictation for
     * kind 19.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Used as a DisposableEffect body. The onDispose result must be the block's last
        // expression, and its cleanup is empty, so the lifecycle owner stays set on the controller
        // after the effect leaves composition.
        0 -> {
            val navController = first as NavHostController
            val owner = second as LifecycleOwner
            val scope = arg as DisposableEffectScope
            navController.setLifecycleOwner(owner)
            scope.onDispose { }
        }
        1 -> {
            val coroutineScope = first as CoroutineScope
            val pagerState = second as PagerState
            val page = arg as Int
            // animateScrollToPage suspends, so it runs in a launched coroutine and this callback
            // returns before the scroll finishes. Each call starts its own coroutine.
            coroutineScope.launch { pagerState.animateScrollToPage(page) }
            Unit
        }
        2 -> {
            val titles = first as Array<String>
            val desc = second as Array<String>
            val scope = arg as LazyListScope
            // desc is read at each title's index, so it must be at least as long as titles. For
            // example, 3 titles with 2 descriptions throw ArrayIndexOutOfBoundsException when the
            // third item composes.
            scope.itemsIndexed(titles) { index, title -> DictationTitleItem(title, desc[index]) }
            Unit
        }
        3 -> {
            val offsetX = first as Animatable<Float, *>
            val spec = second as OffsetSpec
            val density = arg as Density
            // The x value is truncated toward zero from the animated float, so 12.7 becomes 12 and
            // -3.9 becomes -3. The y value is converted from Dp to whole pixels with rounding
            // through the given density.
            IntOffset(offsetX.value.toInt(), with(density) { spec.offsetY.roundToPx() })
        }
        4 -> {
            val onClick = first as () -> Unit
            val isPressed = second as MutableState<Boolean>
            val event = arg as MotionEvent
            // DOWN, UP and CANCEL return true so the event is consumed, and any other action, such
            // as ACTION_MOVE, returns false. onClick fires only on UP, so a cancelled gesture just
            // clears the pressed flag.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isPressed.value = true
                    true
                }
                MotionEvent.ACTION_UP -> {
                    isPressed.value = false
                    onClick()
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    isPressed.value = false
                    true
                }
                else -> false
            }
        }
        5 -> {
            val viewModel = first as NorsarioViewModel
            val soundViewModel = second as SoundViewModel
            val word = arg as String
            // The update lambda ignores the old value and replaces it with the tapped word, then
            // the click sound plays.
            viewModel.game.state.currentWord.update { word }
            soundViewModel.player.play(SoundEffect.NORSARIO_CLICK)
            Unit
        }
        6 -> {
            val viewModel = first as NorsarioViewModel
            val fullToEmptyAnimationFinished = second as MutableState<Boolean>
            val state = arg as BonusWizard
            viewModel.bonusWizard.update { state }
            // The flag is only ever set to true here, once the wizard reaches EMPTY. No branch
            // resets it to false.
            if (state == BonusWizard.EMPTY) {
                fullToEmptyAnimationFinished.value = true
            }
            Unit
        }
        7 -> {
            val onPressChanged = first as (Boolean) -> Unit
            val onClick = second as () -> Unit
            val event = arg as MotionEvent
            // Same touch handling as kind 4, but the pressed state is reported through a callback
            // instead of being written to a MutableState.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    onPressChanged(true)
                    true
                }
                MotionEvent.ACTION_UP -> {
                    onPressChanged(false)
                    onClick()
                    true
                }
                MotionEvent.ACTION_CANCEL -> {
                    onPressChanged(false)
                    true
                }
                else -> false
            }
        }
        8 -> {
            val navController = first as NavController
            val openHandler = second as NorsarioOpenHandler
            val state = arg as BonusWizard
            // Only ordinals 0 and 3 act: 0 navigates to the hidden-words route and 3 calls the
            // open handler. Every other state does nothing.
            when (state.ordinal) {
                0 -> navController.navigate("norsario_hidden_words")
                3 -> openHandler.invoke()
            }
            Unit
        }
        9 -> {
            val hiddenWordPlaceHolder = first as List<WordPlaceHolder>
            val flyAction = second as PrizeFlyAction
            val scope = arg as LazyListScope
            // Only placeholders flagged hidden become list items. The filter builds a new list on
            // every call, so the lazy list always reflects the current placeholder list.
            val hiddenWords = hiddenWordPlaceHolder.filter { it.isHidden }
            scope.items(hiddenWords) { placeHolder -> HiddenWordItem(placeHolder, flyAction) }
            Unit
        }
        10 -> {
            val dao = first as CalendarDao
            val items = second as ArrayList<CalendarItem>
            val connection = arg as SQLiteConnection
            // Kinds 10 to 28 and the fallback run against the connection they receive, so they
            // must be invoked by code that supplies an open SQLiteConnection.
            dao.insertAdapterOfCalendarItem.insert(connection, items)
            Unit
        }
        11 -> {
            val dao = first as CalendarDao
            val calendarItem = second as CalendarItem
            val connection = arg as SQLiteConnection
            // Unlike the list inserts, this returns the new row id from insertAndReturnId instead
            // of Unit.
            dao.insertAdapterOfCalendarItem.insertAndReturnId(connection, calendarItem)
        }
        12 -> {
            val dao = first as LessonDao
            val items = second as List<Lesson>
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfLesson.insert(connection, items)
            Unit
        }
        13 -> {
            val dao = first as NotificationDao
            val notification = second as AppNotification
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfAppNotification.insert(connection, notification)
            Unit
        }
        14 -> {
            val dao = first as NotificationDao
            val items = second as List<AppNotification>
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfAppNotification.insert(connection, items)
            Unit
        }
        15 -> {
            val dao = first as CouponDao
            val cuppon = second as List<Coupon>
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfCoupon.insert(connection, cuppon)
            Unit
        }
        16 -> {
            val dao = first as UserCouponDao
            val cuppon = second as List<UserCoupon>
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfUserCoupon.insert(connection, cuppon)
            Unit
        }
        17 -> {
            val dao = first as ProfileDao
            val profile = second as Profile
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfProfile.insertAndReturnId(connection, profile)
        }
        18 -> {
            val dao = first as DictationDao
            val dictations = second as List<Dictation>
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfDictation.insert(connection, dictations)
            Unit
        }
        19 -> {
            // Only the captured id is used. The second value is ignored for this kind.
            val dictationId = first as String
            val connection = arg as SQLiteConnection
            // The query selects by dictation_id. If several rows match, only the first row stepped
            // is read.
            val statement = connection.prepare("SELECT * FROM Dictation where dictation_id = ?")
            try {
                statement.bindText(1, dictationId)
                // All column indexes are resolved before stepping. getColumnIndexOrThrow throws if
                // the result lacks a named column, and the finally block still closes the
                // statement.
                val idIndex = getColumnIndexOrThrow(statement, "_id")
                val dictationIdIndex = getColumnIndexOrThrow(statement, "dictation_id")
                val downloadUrlIndex = getColumnIndexOrThrow(statement, "download_url")
                val priorityIndex = getColumnIndexOrThrow(statement, "priority")
                val titleIndex = getColumnIndexOrThrow(statement, "title")
                val descriptionIndex = getColumnIndexOrThrow(statement, "description")
                val styleIndex = getColumnIndexOrThrow(statement, "style")
                val updateCodeIndex = getColumnIndexOrThrow(statement, "update_code")
                val coverIndex = getColumnIndexOrThrow(statement, "cover")
                val downloadedIndex = getColumnIndexOrThrow(statement, "downloaded")
                val filePathIndex = getColumnIndexOrThrow(statement, "file_path")
                val updateRequiredIndex = getColumnIndexOrThrow(statement, "_update_required")
                // An absent row raises IllegalStateException rather than returning null, so
                // callers must expect an exception for unknown ids.
                if (!statement.step()) {
                    throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <com.melritia.shiva.database.model.Dictation>.")
                }
                val dictation = Dictation()
                // Integer columns are read as Long and narrowed with toInt. Flag columns treat any
                // nonzero value as true, so a stored 1 gives true and 0 gives false.
                dictation._id = statement.getLong(idIndex).toInt()
                dictation.dictation_id = statement.getText(dictationIdIndex)
                dictation.download_url = statement.getText(downloadUrlIndex)
                dictation.priority = statement.getLong(priorityIndex).toInt()
                dictation.title = statement.getText(titleIndex)
                dictation.description = statement.getText(descriptionIndex)
                // The style text goes through Converters.toStyle to rebuild the field's type.
                dictation.style = Converters.toStyle(statement.getText(styleIndex))
                dictation.update_code = statement.getLong(updateCodeIndex).toInt()
                dictation.cover = statement.getText(coverIndex)
                dictation.downloaded = statement.getLong(downloadedIndex).toInt() != 0
                // file_path is the only column tested for SQL NULL. The other text columns are
                // read directly with getText.
                if (statement.isNull(filePathIndex)) {
                    dictation.filePath = null
                } else {
                    dictation.filePath = statement.getText(filePathIndex)
                }
                dictation.updateRequired = statement.getLong(updateRequiredIndex).toInt() != 0
                dictation
            } finally {
                // Closing in finally frees the prepared statement whether mapping succeeds or
                // throws.
                statement.close()
            }
        }
        20 -> {
            val dao = first as SessionDao
            val session = second as Session
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfSession.insert(connection, session)
            Unit
        }
        21 -> {
            val dao = first as ProgressDao
            val items = second as ArrayList<Progress>
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfProgress.insert(connection, items)
            Unit
        }
        // Built by the secondary constructor with the file path and game as the two values.
        22 -> {
            val filePath = first as String
            val game = second as Game
            val connection = arg as SQLiteConnection
            // A single statement stores the path and copies the row's current update_code into
            // last_extracted_code. If no row matches, step changes nothing and raises no error.
            val statement = connection.prepare("UPDATE game SET download_path=?, last_extracted_code=update_code WHERE game=?")
            try {
                statement.bindText(1, filePath)
                // The row is matched by the game's name, so the game column must hold that exact
                // text.
                statement.bindText(2, game.name)
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        23 -> {
            val dao = first as GameDao
            val games = second as List<GameInfo>
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfGameInfo.insert(connection, games)
            Unit
        }
        24 -> {
            val dao = first as LadderDao
            val items = second as List<LadderItem>
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfLadderItem.insert(connection, items)
            Unit
        }
        25 -> {
            val dao = first as WordEntryDao
            val items = second as List<WordEntry>
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfWordEntry.insert(connection, items)
            Unit
        }
        // Kinds 26 to 28 each insert one Jadval record and return its new row id.
        26 -> {
            val dao = first as JadvalDao
            val level = second as NorsarioLevel
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfNorsarioLevel.insertAndReturnId(connection, level)
        }
        27 -> {
            val dao = first as JadvalDao
            val word = second as JadvalWord
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfNorsarioWord.insertAndReturnId(connection, word)
        }
        28 -> {
            val dao = first as JadvalDao
            val bonusWord = second as NorsarioBonusWord
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfNorsarioBonusWord.insertAndReturnId(connection, bonusWord)
        }
        else -> {
            // The fallback for every unmatched kind inserts a single Score and returns Unit.
            val dao = first as ScoreDao
            val score = second as Score
            val connection = arg as SQLiteConnection
            dao.insertAdapterOfScore.insert(connection, score)
            Unit
        }
    }
}
