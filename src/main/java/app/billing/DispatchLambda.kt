/*
 * Routes many small single-argument callbacks through one function class. The integer id chosen at
 * construction selects a branch of invoke, `captured` supplies the one object that branch works
 * on, and the call argument supplies the other. The branches fall into a few groups: reading whole
 * tables from a SQLite connection into model lists, writing values into a SharedPreferences editor
 * handed in by the caller, and returning updated copies of an immutable PlayUiState. Others have
 * side effects, such as launching a market purchase, drawing dashed connectors or tearing down
 * speech recognition. Most branches return Unit, while the query, state-copy and string-building
 * branches return a value. Because `captured` is cast per branch, a mismatched id and captured
 * object fails with a ClassCastException on the first invoke.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.billing
import v0.*
import c0.*
import w0.*
import l1.*

import android.content.Context
import android.content.SharedPreferences
import android.graphics.DashPathEffect
import android.media.AudioRecord
import api.model.PurchaseMarket
import app.assistant.AssistantController
import app.audio2.RecognitionThread
import shared.AppHelper
import app.completion.CompletionLambda
import app.course.Dictation
import app.course.EnhancementProgress
import app.course.NorsarioLevel
import app.course.LogReport
import app.course.Speaking
import app.course.Story
import app.course.section.CourseViewModel
import app.course.type.CourseItemType
import app.data.ListConverters
import app.data.i0
import app.data.d0
import app.data.O
import app.data.u
import app.data.EnhancementProgressDao
import app.effects.DisposeLambda
import api.model.Dashboard
import app.game2.SensitiveGameData
import app.norsario.models.BoardState
import app.norsario.models.FoundWordStats
import app.norsario.models.PlayUiState
import app.norsario.models.ProgressSample
import app.logging.LogSection
import app.market.GlobalPlayBilling
import app.market.helper.MarketBillingHelper
import app.market.listener.PurchaseListener
import app.market.service.MarketBillingService
import app.owner.ViewModelOwner
import app.speech.SpeechEngine
import app.sync2.PurchaseStatusState
import app.sync2.PurchaseViewModel
import app.ui.screens.PurchaseStatus
import X8.Y0_2
import java.util.concurrent.CancellationException
import app.shiva.navigation.b
import app.shiva.navigation.c
import app.shiva.navigation.d
import app.shiva.navigation.n
import app.shiva.navigation.q_3
import app.shiva.navigation.t
import app.work.privateMethod
import java.util.concurrent.Callable
import androidx.compose.foundation.text.LegacyTextFieldState
import kotlin.collections.AbstractMap
import androidx.room.RoomConnectionManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.Recomposer.State
import androidx.compose.ui.text.AnnotatedString.Range
import androidx.compose.ui.text.AnnotatedString.Annotation
import androidx.compose.ui.text.LinkAnnotation.Url
import androidx.compose.ui.text.LinkAnnotation.Clickable
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.material.SnackbarData
import androidx.sqlite.SQLiteConnection
import androidx.collection.MutableScatterSet
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color

/**
 * `captured` is cast to a different type in each branch, so the id and captured pair must be
 * chosen together. Any id from 29 up, or below 0, falls through to the final else branch.
 */
class DispatchLambda(@JvmField val captured: Any?, @JvmField val id: Int) : (Any?) -> Any? {

   /**
    * Builds the id 12 dispatcher, which queries enhancement progress rows whose course_type
    * matches the given type.
    */
   constructor(dao: EnhancementProgressDao, type: CourseItemType) : this(type, 12)

   /**
    * Handles id 16. The argument's ordinal picks which recognizer held by the controller's
    * speechManager is torn down, and any ordinal other than 0 or 1 throws
    * NoWhenBranchMatchedException.
    */
   private fun releaseRecognizer(value: Any?): Any {
      val controller = captured as AssistantController
      val engine = value as SpeechEngine
      val manager = controller.speechManager
      when (engine.ordinal) {
         0 -> {
            val platformRecognizer = manager.platformRecognizer
            // An Exception while destroying is printed rather than rethrown, so this path returns
            // Unit even when teardown fails.
            try {
               val recognizer = platformRecognizer.recognizer
               if (recognizer != null) {
                  recognizer.destroy()
               }
            } catch (e: Exception) {
               e.printStackTrace()
            }
         }
         1 -> {
            val audioRecognizer = manager.audioRecognizer
            try {
               val session = audioRecognizer.session
               if (session != null) {
                  val thread = session.thread as RecognitionThread?
                  if (thread != null) {
                     // Interrupting before join asks the thread to stop, and join then blocks the
                     // caller until it has ended, so the AudioRecord below is released only after
                     // the thread is gone.
                     try {
                        thread.interrupt()
                        (session.thread as RecognitionThread).join()
                     } catch (e: InterruptedException) {
                        // If the calling thread is interrupted while waiting, its interrupt flag
                        // is set again so code further up can still see it; the thread field is
                        // cleared either way.
                        Thread.currentThread().interrupt()
                     }
                     session.thread = null
                  }
               }
               val currentSession = audioRecognizer.session
               if (currentSession != null) {
                  (currentSession.audioRecord as AudioRecord).release()
               }
               // Clearing the session means a second call finds no session and releases nothing
               // twice.
               audioRecognizer.session = null
               // (this version's loader keeps its view model as its callback for good)
            } catch (e: Exception) {
               // Any Exception in this teardown goes to the recognizer's errorReporter instead of
               // being printed, unlike the ordinal 0 path.
               audioRecognizer.errorReporter.report(e)
            }
         }
         else -> throw NoWhenBranchMatchedException()
      }
      return Unit
   }

   /**
    * Handles id 26 and receives the throwable, possibly null, that ended an effect job. It wraps
    * that cause in a CancellationException and, while holding the monitor of recomposer.b, takes
    * one of two paths depending on whether recomposer.c is set.
    */
   private fun onEffectJobCompleted(value: Any?): Any {
      val recomposer = captured as androidx.compose.runtime.Recomposer
      val cause = value as Throwable?
      val cancellation = CancellationException("Recomposer effect job completed")
      cancellation.initCause(cause)
      synchronized(recomposer.b) {
         val runnerJob = recomposer.c
         // With c set, State.ShuttingDown is passed to t.n, the wrapped exception goes to c.a, q_3
         // is cleared, and a CompletionLambda with id 7 holding the recomposer and the original
         // cause is handed to c.Y.
         if (runnerJob != null) {
            recomposer.t.n(null, State.ShuttingDown)
            runnerJob.a(cancellation)
            recomposer.q_3 = null
            runnerJob.Y(CompletionLambda(7, recomposer, cause))
         } else {
            // Without c, the wrapped exception is kept in d and State.ShutDown is passed straight
            // to t.n.
            recomposer.d = cancellation
            recomposer.t.n(null, State.ShutDown)
         }
      }
      return Unit
   }

   /**
    * Handles id 27 by adding each value it receives to the captured set. A StateObjectImpl also
    * gets d(4) first, and since the target is a set, receiving the same object twice stores it
    * once.
    */
   private fun recordRead(value: Any?): Any {
      val set = captured as MutableScatterSet<Any?>
      if (value is StateObjectImpl) {
         value.d(4)
      }
      set.add(value)
      return Unit
   }

   /**
    * Handles id 28. It ignores the argument and returns a new DisposeLambda with id 12 over the
    * captured CourseViewModel.
    */
   private fun disposeCourse(value: Any?): Any {
      return DisposeLambda(captured as CourseViewModel, 12)
   }

   /**
    * Each cast below assumes the captured and argument types that belong with that id.
    */
   override fun invoke(value: Any?): Any? {
      return when (id) {
         // Id 0 launches a market purchase for the given PurchaseMarket. If the session has no
         // billing, no activity reference, or the reference yields no activity, it returns Unit
         // without launching or reporting anything.
         0 -> {
            val session = captured as PurchaseSession
            val market = value as PurchaseMarket
            val billing = session.billing
            if (billing != null) {
               val marketId = market.marketId
               val payload = market.payload
               val activityRef = session.activityRef
               if (activityRef != null) {
                  val activity = activityRef.get() as ComponentActivity?
                  if (activity != null) {
                     market.dynamicPrice
                     try {
                        val helper = billing.helper as MarketBillingHelper
                        val listener = billing.purchaseListener as PurchaseListener
                        // Both helper checks run before launchPurchaseFlow. If either throws, the
                        // launch is skipped and the catch below handles it the same way as a
                        // failed launch.
                        helper.ensureNotDisposed()
                        helper.ensureSetupDone("launchPurchaseFlow")
                        (helper.service as MarketBillingService).launchPurchaseFlow(
                           helper.context as Context, activity, marketId, listener, payload
                        )
                     } catch (e: Exception) {
                        e.printStackTrace()
                        // After printing, the failure is surfaced by publishing
                        // PERSIAN_MARKET_PURCHASE_FAILED on the purchase view model reached
                        // through billing's viewModelOwner.
                        val viewModel = (billing.viewModelOwner as ViewModelOwner).purchaseViewModel as PurchaseViewModel
                        viewModel.publish(PurchaseStatusState(PurchaseStatus.PERSIAN_MARKET_PURCHASE_FAILED))
                     }
                  }
               }
            }
            Unit
         }
         // Id 1 draws a dashed quadratic curve from each item position to the next. Thus n
         // positions give n - 1 curves, and an empty or single-item list draws nothing.
         1 -> {
            val itemPositions = captured as SnapshotStateList<*>
            val drawScope = value as DrawScope
            var index = 0
            val lastIndex = itemPositions.size - 1
            // Draws a dashed curve between each pair of neighbouring items; positions are packed x/y float bits
            while (index < lastIndex) {
               val start = (itemPositions[index] as v0.a).a_5
               // index advances between the two reads, so end is always the item after start and
               // the loop stops after pairing the last two.
               index++
               val end = (itemPositions[index] as v0.a).a_5
               // The high 32 bits hold x and the low 32 bits hold y. For start (10, 20) and end
               // (30, 60), the control point is x = 20 and y = 40 + 40 = 80, so with y growing
               // downward each curve bends below the straight line between its items.
               val startXBits = (start shr 32).toInt()
               val startX = Float.fromBits(startXBits)
               val endXBits = (end shr 32).toInt()
               val controlX = (Float.fromBits(endXBits) + startX) / 2.0f
               val startYBits = (start and 0xffffffffL).toInt()
               val startY = Float.fromBits(startYBits)
               val endYBits = (end and 0xffffffffL).toInt()
               val controlY = (Float.fromBits(endYBits) + startY) / 2.0f + 40.0f
               // A fresh Path per pair keeps each segment a separate draw call.
               val path = Path()
               path.moveTo(Float.fromBits(startXBits), Float.fromBits(startYBits))
               path.a.quadTo(controlX, controlY, Float.fromBits(endXBits), Float.fromBits(endYBits))
               val color = Color.d
               val strokeWidth = drawScope.X(4f)
               // The dash pattern is 15 on and 10 off, starting at phase 0, applied to a stroke
               // whose width comes from drawScope.X(4f).
               val effect = DashPathEffect(floatArrayOf(15.0f, 10.0f), 0.0f)
               val pathEffect = w0.i_2(effect)
               y0.d_2.i(drawScope, path, color, 0.0f, y0.h(strokeWidth, 0.0f, 0, 0, pathEffect, 14), 52)
            }
            Unit
         }
         // Id 2 ignores its argument and returns a new DisposeLambda with id 8 over the captured
         // toolbar provider.
         2 -> DisposeLambda(captured as AndroidTextContextMenuToolbarProvider, 8)
         3 -> {
            val data = captured as SensitiveGameData
            // Id 3 only stages writes in an editor supplied by the caller, who must still apply or
            // commit it. The last two keys always receive 150 and 50, whatever the data holds.
            val editor = value as SharedPreferences.Editor
            editor.putInt("DC_4YMZL1", data.dice)
            editor.putInt("JG_12PLK8", data.lamp)
            editor.putInt("EY_PLPLK8", data.energy)
            editor.putInt("GM_7Q2LK8", data.gem)
            editor.putInt("Ah_FLPOQMKS", 150)
            editor.putInt("Ah_MKVOPW8", 50)
            Unit
         }
         4 -> {
            val data = captured as Dashboard.Data
            val editor = value as SharedPreferences.Editor
            // Id 4 stages dashboard fields the same way. It shares the GM_7Q2LK8 key with id 3, so
            // whichever editor is committed last decides the stored gem value.
            editor.putInt("RD_XG91JK", data.remaining_subscribe)
            editor.putString("LOGIN_TOKEN", data.login_token)
            editor.putBoolean("BFV_QZ72LW", data.bought_full_version)
            editor.putInt("MCWOL_45XZQP", data.setting.max_course_without_login)
            editor.putInt("MFCALL_89NPQ", data.setting.max_free_course_all_term)
            editor.putInt("MFCSNGL_72JKY", data.setting.max_free_course_single_term)
            editor.putInt("GM_7Q2LK8", data.gem)
            Unit
         }
         // Id 5 returns a copy of the state with bonus-word counts. For 3 found of 10 the text is
         // "3/10", and with a total of 0 the text is empty rather than "0/0".
         5 -> {
            val stats = captured as FoundWordStats
            val state = value as PlayUiState
            val found = stats.foundCount
            val total = stats.totalCount
            state.copy(
               foundBonusWordCount = found,
               totalBonusWordCount = total,
               foundedBonusText = if (total > 0) "$found/$total" else "",
               bonusProgress = stats.bonusProgress
            )
         }
         // Id 6 moves the board to RESULT, copies the level's star count and fills only the first
         // star; id 7 then fills the others one star at a time.
         6 -> {
            val level = captured as NorsarioLevel
            val state = value as PlayUiState
            state.copy(
               boardState = BoardState.RESULT,
               currentLevelStar = level.star,
               firstStar = state.firstStar.copy(isFilled = true)
            )
         }
         // Id 7 runs per finished star step: the ordinal says which star stops animating, and the
         // next star is filled only if the level earned it. With currentLevelStar 2, ordinal 0
         // fills the second star (2 >= 2), and ordinal 1 leaves the third empty (2 == 3 is false).
         7 -> {
            val position = captured as ProgressSample
            val state = value as PlayUiState
            val stars = state.currentLevelStar
            val secondStar = state.secondStar
            val thirdStar = state.thirdStar
            when (position.ordinal) {
               0 -> state.copy(
                  firstStar = state.firstStar.copy(isAnimating = false),
                  secondStar = secondStar.copy(isFilled = stars >= 2)
               )
               1 -> state.copy(
                  secondStar = secondStar.copy(isAnimating = false),
                  thirdStar = thirdStar.copy(isFilled = stars == 3)
               )
               // The third star has no follower, so ordinal 2 only stops its animation.
               2 -> state.copy(thirdStar = thirdStar.copy(isAnimating = false))
               else -> throw NoWhenBranchMatchedException()
            }
         }
         8 -> {
            (captured as LegacyTextFieldState).a(value as ImeAction)
            Unit
         }
         // Id 9 renders one element for a collection's string form. An element that is the
         // collection itself prints as "(this Collection)" instead of calling its own toString
         // again without end.
         9 -> if (value === captured as AbstractCollection<*>) "(this Collection)" else value.toString()
         10 -> {
            // Id 10 renders one map entry as key=value, for example "a=1". A key or value that is
            // the map itself prints as "(this Map)" for the same reason.
            val map = captured as AbstractMap<*, *>
            val entry = value as Map.Entry<*, *>
            val builder = StringBuilder()
            val key = entry.key
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val entryValue = entry.value
            keyPart.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
         }
         // Id 11 reads every Dictation row into a list. The index values are resolved once before
         // the loop and reused for every row.
         11 -> {
            val connection = value as SQLiteConnection
            val statement = connection.i0("SELECT * FROM Dictation")
            // The finally block closes the statement whether the loop finishes or a read throws,
            // and the built list becomes the branch result.
            try {
               val idIndex = Y0_2.j0(statement, "_id")
               val dictationIdIndex = Y0_2.j0(statement, "dictation_id")
               val downloadUrlIndex = Y0_2.j0(statement, "download_url")
               val priorityIndex = Y0_2.j0(statement, "priority")
               val titleIndex = Y0_2.j0(statement, "title")
               val descriptionIndex = Y0_2.j0(statement, "description")
               val styleIndex = Y0_2.j0(statement, "style")
               val updateCodeIndex = Y0_2.j0(statement, "update_code")
               val coverIndex = Y0_2.j0(statement, "cover")
               val downloadedIndex = Y0_2.j0(statement, "downloaded")
               val filePathIndex = Y0_2.j0(statement, "file_path")
               val updateRequiredIndex = Y0_2.j0(statement, "_update_required")
               val list = ArrayList<Dictation>()
               while (statement.d0()) {
                  val dictation = Dictation()
                  // Integer columns are read as Long and narrowed with toInt, which keeps only the
                  // low 32 bits of larger values.
                  dictation.set_id(statement.getLong(idIndex).toInt())
                  dictation.setDictation_id(statement.O(dictationIdIndex))
                  dictation.setDownload_url(statement.O(downloadUrlIndex))
                  dictation.setPriority(statement.getLong(priorityIndex).toInt())
                  dictation.setTitle(statement.O(titleIndex))
                  dictation.setDescription(statement.O(descriptionIndex))
                  dictation.setStyle(AppHelper.parseStoryStyle(statement.O(styleIndex)))
                  dictation.setUpdate_code(statement.getLong(updateCodeIndex).toInt())
                  dictation.setCover(statement.O(coverIndex))
                  // Stored flags count as true for any non-zero value, so 1 and 2 both read as
                  // true.
                  dictation.setDownloaded(statement.getLong(downloadedIndex).toInt() != 0)
                  // file_path is the only column here checked for NULL, and a NULL stays null on
                  // the model.
                  if (statement.isNull(filePathIndex)) {
                     dictation.setFilePath(null)
                  } else {
                     dictation.setFilePath(statement.O(filePathIndex))
                  }
                  dictation.setUpdateRequired(statement.getLong(updateRequiredIndex).toInt() != 0)
                  list.add(dictation)
               }
               list
            } finally {
               statement.close()
            }
         }
         // Id 12 loads enhancement progress for one course type. The query filters on a single ?
         // placeholder, and statement.u receives position 1 with type.value before any row is
         // read.
         12 -> {
            val type = captured as CourseItemType
            val connection = value as SQLiteConnection
            val statement = connection.i0("SELECT * FROM `enhancementprogress` where `course_type` = ?")
            try {
               statement.u(1, type.value)
               val idIndex = Y0_2.j0(statement, "id")
               val courseIdIndex = Y0_2.j0(statement, "course_id")
               val courseTypeIndex = Y0_2.j0(statement, "course_type")
               val progressInfoIndex = Y0_2.j0(statement, "progress_info")
               val passedIndex = Y0_2.j0(statement, "passed")
               val progressIndex = Y0_2.j0(statement, "progress")
               val pointIndex = Y0_2.j0(statement, "point")
               val lastOpenedAtIndex = Y0_2.j0(statement, "last_opened_at")
               val updatedAtIndex = Y0_2.j0(statement, "updated_at")
               val syncedIndex = Y0_2.j0(statement, "_synced")
               val list = ArrayList<EnhancementProgress>()
               while (statement.d0()) {
                  val rowId = statement.getLong(idIndex).toInt()
                  val courseId = statement.O(courseIdIndex)
                  val courseType = ListConverters.toCourseItemType(statement.O(courseTypeIndex))
                  val progressInfo = AppHelper.parseProgressInfo(statement.O(progressInfoIndex))
                  val passed = statement.getLong(passedIndex).toInt() != 0
                  // progress is stored as a double and narrowed to Float, so very precise values
                  // can lose digits.
                  val progress = statement.getDouble(progressIndex).toFloat()
                  val point = statement.getLong(pointIndex).toInt()
                  // The two timestamps stay as Long, unlike the other integer columns, which are
                  // narrowed to Int.
                  val lastOpenedAt = statement.getLong(lastOpenedAtIndex)
                  val updatedAt = statement.getLong(updatedAtIndex)
                  val synced = statement.getLong(syncedIndex).toInt() != 0
                  list.add(
                     EnhancementProgress(
                        rowId, courseId, courseType, progressInfo, passed, progress, point, lastOpenedAt, updatedAt, synced
                     )
                  )
               }
               list
            } finally {
               statement.close()
            }
         }
         // Id 13 reads every LogReport row. The section is stored as an integer code and mapped
         // back to a LogSection below.
         13 -> {
            val connection = value as SQLiteConnection
            val statement = connection.i0("SELECT * FROM LogReport")
            try {
               val idIndex = Y0_2.j0(statement, "_id")
               val sectionIndex = Y0_2.j0(statement, "section")
               val traceIndex = Y0_2.j0(statement, "trace")
               val extraInfoIndex = Y0_2.j0(statement, "extra_info")
               val structuredIndex = Y0_2.j0(statement, "structured")
               val list = ArrayList<LogReport>()
               while (statement.d0()) {
                  val rowId = statement.getLong(idIndex).toInt()
                  val sectionCode = statement.getLong(sectionIndex).toInt()
                  // A code that matches no section, or more than one, falls back to UNDEFINED
                  val section = LogSection.entries.singleOrNull { it.code == sectionCode } ?: LogSection.UNDEFINED
                  // trace, extra_info and structured each keep a NULL column as null instead of
                  // reading it as text.
                  val trace = if (statement.isNull(traceIndex)) null else statement.O(traceIndex)
                  val extraInfo = if (statement.isNull(extraInfoIndex)) null else statement.O(extraInfoIndex)
                  val structured = if (statement.isNull(structuredIndex)) null else statement.O(structuredIndex)
                  list.add(LogReport(rowId, section, trace, extraInfo, structured))
               }
               list
            } finally {
               statement.close()
            }
         }
         // Id 14 mirrors id 11 column for column, but fills Speaking objects and reads
         // speaking_id.
         14 -> {
            val connection = value as SQLiteConnection
            val statement = connection.i0("SELECT * FROM Speaking")
            try {
               val idIndex = Y0_2.j0(statement, "_id")
               val speakingIdIndex = Y0_2.j0(statement, "speaking_id")
               val downloadUrlIndex = Y0_2.j0(statement, "download_url")
               val priorityIndex = Y0_2.j0(statement, "priority")
               val titleIndex = Y0_2.j0(statement, "title")
               val descriptionIndex = Y0_2.j0(statement, "description")
               val styleIndex = Y0_2.j0(statement, "style")
               val updateCodeIndex = Y0_2.j0(statement, "update_code")
               val coverIndex = Y0_2.j0(statement, "cover")
               val downloadedIndex = Y0_2.j0(statement, "downloaded")
               val filePathIndex = Y0_2.j0(statement, "file_path")
               val updateRequiredIndex = Y0_2.j0(statement, "_update_required")
               val list = ArrayList<Speaking>()
               while (statement.d0()) {
                  val speaking = Speaking()
                  speaking.set_id(statement.getLong(idIndex).toInt())
                  speaking.setSpeaking_id(statement.O(speakingIdIndex))
                  speaking.setDownload_url(statement.O(downloadUrlIndex))
                  speaking.setPriority(statement.getLong(priorityIndex).toInt())
                  speaking.setTitle(statement.O(titleIndex))
                  speaking.setDescription(statement.O(descriptionIndex))
                  speaking.setStyle(AppHelper.parseStoryStyle(statement.O(styleIndex)))
                  speaking.setUpdate_code(statement.getLong(updateCodeIndex).toInt())
                  speaking.setCover(statement.O(coverIndex))
                  speaking.setDownloaded(statement.getLong(downloadedIndex).toInt() != 0)
                  if (statement.isNull(filePathIndex)) {
                     speaking.setFilePath(null)
                  } else {
                     speaking.setFilePath(statement.O(filePathIndex))
                  }
                  speaking.setUpdateRequired(statement.getLong(updateRequiredIndex).toInt() != 0)
                  list.add(speaking)
               }
               list
            } finally {
               statement.close()
            }
         }
         // Id 15 follows the same pattern for Story, adding duration and words_count, both
         // narrowed to Int.
         15 -> {
            val connection = value as SQLiteConnection
            val statement = connection.i0("SELECT * FROM Story")
            try {
               val idIndex = Y0_2.j0(statement, "_id")
               val storyIdIndex = Y0_2.j0(statement, "story_id")
               val durationIndex = Y0_2.j0(statement, "duration")
               val wordsCountIndex = Y0_2.j0(statement, "words_count")
               val downloadUrlIndex = Y0_2.j0(statement, "download_url")
               val priorityIndex = Y0_2.j0(statement, "priority")
               val titleIndex = Y0_2.j0(statement, "title")
               val descriptionIndex = Y0_2.j0(statement, "description")
               val styleIndex = Y0_2.j0(statement, "style")
               val updateCodeIndex = Y0_2.j0(statement, "update_code")
               val coverIndex = Y0_2.j0(statement, "cover")
               val downloadedIndex = Y0_2.j0(statement, "downloaded")
               val filePathIndex = Y0_2.j0(statement, "file_path")
               val updateRequiredIndex = Y0_2.j0(statement, "_update_required")
               val list = ArrayList<Story>()
               while (statement.d0()) {
                  val story = Story()
                  story.set_id(statement.getLong(idIndex).toInt())
                  story.setStory_id(statement.O(storyIdIndex))
                  story.setDuration(statement.getLong(durationIndex).toInt())
                  story.setWordsCount(statement.getLong(wordsCountIndex).toInt())
                  story.setDownload_url(statement.O(downloadUrlIndex))
                  story.setPriority(statement.getLong(priorityIndex).toInt())
                  story.setTitle(statement.O(titleIndex))
                  story.setDescription(statement.O(descriptionIndex))
                  story.setStyle(AppHelper.parseStoryStyle(statement.O(styleIndex)))
                  story.setUpdate_code(statement.getLong(updateCodeIndex).toInt())
                  story.setCover(statement.O(coverIndex))
                  story.setDownloaded(statement.getLong(downloadedIndex).toInt() != 0)
                  // As with the other course tables, only file_path is checked for NULL.
                  if (statement.isNull(filePathIndex)) {
                     story.setFilePath(null)
                  } else {
                     story.setFilePath(statement.O(filePathIndex))
                  }
                  story.setUpdateRequired(statement.getLong(updateRequiredIndex).toInt() != 0)
                  list.add(story)
               }
               list
            } finally {
               statement.close()
            }
         }
         16 -> releaseRecognizer(value)
         17 -> {
            val density = captured as Density
            value as Float
            density.X(androidx.compose.material.a.b)
         }
         // Id 18 calls the argument's getKey method by reflection and returns whether the result
         // equals the captured SnackbarData. A null argument throws a NullPointerException at
         // value!!.
         18 -> privateMethod(value!!.javaClass, "getKey").invoke(value) == (captured as SnackbarData)
         // Id 19 gives a Url or Clickable annotation whose b is null a copy carrying the captured
         // styles; every other range is returned unchanged.
         19 -> {
            val styles = captured as TextLinkStyles
            var range = value as Range<Any>
            val item = range.a_5 as Annotation
            if (item is Url && item.b == null) {
               range.copy(item = item.copy(styles = styles))
            } else {
               if (item is Clickable && item.b == null) {
                  range = range.copy(item = item.copy(styles = styles))
               }
               range
            }
         }
         // Id 20 hides the soft keyboard when a controller was captured, and does nothing when it
         // is null.
         20 -> {
            val keyboardController = captured as SoftwareKeyboardController?
            if (keyboardController != null) {
               keyboardController.hide()
            }
            Unit
         }
         // Id 21 ignores its argument and returns the Callable's result; anything the call throws
         // reaches the caller.
         21 -> (captured as Callable<*>).call()
         22 -> {
            (captured as RoomConnectionManager).g = value as SupportSQLiteDatabase
            Unit
         }
         23 -> (captured as RoomDatabase).h(value as androidx.room.DatabaseConfiguration)
         24 -> {
            (captured as MutableIntState).i(value as Int)
            Unit
         }
         25 -> {
            (captured as c0.z_2).z(value)
            Unit
         }
         // Ids 26 to 28 delegate to the private helpers above, each of which ends in Unit or a new
         // DisposeLambda.
         26 -> onEffectJobCompleted(value)
         27 -> recordRead(value)
         28 -> disposeCourse(value)
         else -> {
            // Every id not matched above lands here. A new d1.y_2 is built from the request with
            // its first field null and its c wrapped in a FontStyle, and the value of the
            // resolver's result for it is returned.
            val resolver = captured as d1.j_2
            val request = value as d1.y_2
            resolver.a(d1.y_2(null, request.b, androidx.compose.ui.text.font.FontStyle(request.c), request.d, request.e)).value
         }
      }
   }
}
