/*
 * Routes each one-argument callback to one of many view-model, player, billing and UI-library
 * actions, chosen by the integer kind given at construction. The bound receiver handed to the
 * superclass is cast to the type that branch expects, and p1 is cast to that branch's input, so
 * pairing a kind with the wrong receiver or argument fails with ClassCastException. Kind 0 returns
 * the result of process, and every other branch returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.actions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.challenge.ui.LevenshteinAnswerChecker
import androidx.room.ObserverWrapper
import androidx.room.InvalidationTracker
import app.ui6.CalendarChange
import app.ui.compose.ErrorCallback
import app.calendar.ChainViewModel
import app.chat.state.ShowingChatContent
import com.melritia.shiva.model.content.Challenge
import com.melritia.shiva.model.content.GrammarCourse
import com.melritia.shiva.model.content.VocabCourse
import app.shiva.navigation.DailyGoalTracker
import app.screens.DashboardViewModel
import app.screens.NavigationState
import dates.fromCalendar
import dates.toCalendar
import app.device.DeviceInfoProvider
import app.dictation.DictationViewModel
import app.dictation.play
import app.dictation.player
import app.ui8.GrammarViewModel
import app.coroutine2.NorsarioViewModel
import app.ui.components.ComposeComponents
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.filter.FilterOption
import app.filter.LeitnerViewModel
import api.model.ProductModel
import app.sync2.ErrorEvent
import app.avatar.ProfileViewModel
import app.norsario.models.PlayUiState as ProgressSample
import app.purchase3.PurchaseViewModel
import queue.QueueHolder
import kotlinx.coroutines.channels.SendChannel
import app.settings.update.SortComparator
import app.chat2.SpeechViewModel
import app.speech.state.SpeechUiState
import app.lesson.state.StorySentenceArrangeHolder
import app.story2.StoryViewModel
import app.subscription.SubscriptionOfferViewModel
import toggle.ToggleViewModel
import types.ErrorType
import types.FilterMode
import app.shiva.coroutines.ObtaNorViewModel
import exercise.CourseViewModel
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.util.Calendar
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import app.work.privateMethod
import kotlin.jvm.internal.j_2
import androidx.compose.foundation.text.TextFieldKeyInput

/**
 * Only kind is kept as a property; the other constructor arguments go straight to j_2, with flags
 * moved to second place and boundReceiver to fourth.
 */
class DispatchingCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) :
    j_2(arity, flags, owner, boundReceiver, name, signature),
    Function1<Any?, Any?> {
    /**
     * Any kind other than 0 to 27, including negative values, falls to the calendar branch at the
     * end.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // The text field's own key handling (its inlined copy replaced by the call).
                (receiver as TextFieldKeyInput).process(p1 as androidx.compose.ui.input.key.KeyEvent)
            }
            1 -> {
                // The text context menu's gesture node (TextContextMenuGestureNode.tryShowContextMenu at the clicked
                // offset): the library's own member (its inlined copy is kept, unbuilt, beside this file).
                privateMethod(Class.forName("androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode"), "tryShowContextMenu-k-4lQ0M")
                    .invoke(receiver, (p1 as androidx.compose.ui.geometry.Offset).packedValue)
                Unit
            }
            2 -> {
                // A null callback is not filtered out: it is added to the queue as it is.
                val callback = p1 as Function1<*, *>?
                (receiver as QueueHolder).queue.add(callback)
                Unit
            }
            3 -> {
                (receiver as SubscriptionOfferViewModel).onError(p1 as ErrorEvent)
                Unit
            }
            4 -> {
                val product = p1 as ProductModel
                (receiver as app.billing.SubscriptionViewModel).billing.purchase(product)
                Unit
            }
            5 -> {
                // The lambda ignores the previous state, so the whole state is replaced by the
                // sample.
                val sample = p1 as ProgressSample
                (receiver as NorsarioViewModel).updateState { sample }
                Unit
            }
            6 -> {
                (receiver as PurchaseViewModel).onError(p1 as ErrorEvent)
                Unit
            }
            7 -> {
                val product = p1 as ProductModel
                (receiver as PurchaseViewModel).billing.purchase(product)
                Unit
            }
            8 -> {
                val errorEvent = p1 as ErrorEvent
                (receiver as DailyGoalTracker).onError(errorEvent)
                Unit
            }
            9 -> {
                val product = p1 as ProductModel
                (receiver as DailyGoalTracker).billing.purchase(product)
                Unit
            }
            10 -> {
                // The set is only cast and never read; an argument that is not a Set throws
                // ClassCastException here.
                p1 as Set<*>
                val registry = receiver as InvalidationTracker
                // The entries are copied to a list while the tracker's lock is held, so the loop
                // runs over a snapshot rather than the live map; with no entries the loop is
                // skipped and Unit is returned.
                val entries = registry.lock.withLock { registry.entries.values.toList() }
                // Any registered entry ends here with a NullPointerException
                for (entry in entries) {
                    entry as ObserverWrapper
                    throw NullPointerException()
                }
                Unit
            }
            11 -> {
                // Progress is a fraction of the track: with a duration of 200000 and a progress of
                // 0.25, the seek goes to 50000, and toInt truncates any fraction.
                val progress = (p1 as Number).toFloat()
                val viewModel = receiver as GrammarViewModel
                val player = viewModel.player
                try {
                    val mediaPlayer = player.player
                    mediaPlayer.seekTo((mediaPlayer.duration * progress).toInt())
                    viewModel.playedFraction.update { progress }
                    // The flag becomes true only when progress is exactly 1F; 0.999F leaves it
                    // false.
                    val finished = progress == 1F
                    viewModel.flagState.update { finished }
                    viewModel.updateProgress((player.player.duration * progress).toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            12 -> {
                val selectedFilter = p1 as FilterMode
                (receiver as GrammarViewModel).run {
                    try {
                        // The limits below use the size of courseList, while the items come from
                        // displayedCourses after sorting.
                        val totalCourses = courseList.value.size
                        val value = displayedCourses.value
                        val sorted = value.sortedWith(SortComparator(16))
                        val list = mutableListOf<GrammarCourse>()

                        sorted.forEachIndexed { index, grammarCourse ->
                            when (selectedFilter.ordinal) {
                                0 -> {
                                    // The first ordinal keeps indices up to totalCourses minus 2:
                                    // with 5 courses it keeps indices 0 to 3, at most 4 items.
                                    if (index <= totalCourses - 2) {
                                        list.add(grammarCourse)
                                    }
                                }

                                1 -> {
                                    // The second ordinal keeps every index up to totalCourses.
                                    if (index <= totalCourses) {
                                        list.add(grammarCourse)
                                    }
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        appendPlaceholder(list)
                        if (value.size != list.size) {
                            // The index is coerced to the last element of the filtered list; an
                            // empty list makes coerceIn throw IllegalArgumentException, which the
                            // catch below prints.
                            player.player.seekTo(list[list.size.minus(1).coerceIn(0, list.size - 1)].startTime.toInt())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                Unit
            }
            13 -> {
                val course = p1 as VocabCourse
                val viewModel = receiver as CourseViewModel
                val player = viewModel.player
                // Choosing a different course pauses and then speaks it; choosing the same course
                // again pauses it while it plays and speaks it otherwise.
                if (viewModel.selectedCourse.value != course) {
                    player.pause()
                    viewModel.speak(course)
                } else if (viewModel.isPlaying.value) {
                    player.pause()
                } else {
                    viewModel.speak(course)
                }
                Unit
            }
            14 -> {
                val text = p1 as String
                (receiver as DeviceInfoProvider).textState.update { text }
                Unit
            }
            15 -> {
                val q = p1 as String
                val viewModel = receiver as LeitnerViewModel
                // copy keeps every other field of the state and replaces only the search text.
                viewModel.state.update { it.copy(search = q) }
                Unit
            }
            16 -> {
                val filter = p1 as FilterOption
                val viewModel = receiver as LeitnerViewModel
                viewModel.state.update { it.copy(selectedFilter = filter) }
                Unit
            }
            17 -> {
                val challenge = p1 as Challenge?
                val checker = receiver as LevenshteinAnswerChecker
                // Comparison uses equals, so the same challenge arriving again leaves the speech
                // state untouched; only a change resets it to a fresh SpeechUiState.
                if (checker.currentChallenge != challenge) {
                    checker.currentChallenge = challenge
                    checker.speech.uiState.update { SpeechUiState() }
                }
                Unit
            }
            18 -> {
                val name = p1 as String
                (receiver as ProfileViewModel).repository.updateName(name)
                Unit
            }
            19 -> {
                val uri = p1 as Uri?
                val repository = (receiver as ProfileViewModel).repository
                val imageStorage = repository.imageStorage
                // Each failure path below calls onError with its ErrorType and true.
                val onError = ErrorCallback(repository, 5)
                val context = imageStorage.contextRef.get() as Context?
                if (context != null) {
                    if (uri != null) {
                        val descriptor = context.contentResolver?.openFileDescriptor(uri, "r")
                        val bitmap = BitmapFactory.decodeFileDescriptor(descriptor?.fileDescriptor)
                        if (bitmap == null) {
                            descriptor?.close()
                            onError.invoke(ErrorType.IMAGE_PROCESS_ERROR, true)
                        } else if (bitmap.width >= 250 && bitmap.height >= 250) {
                            // ThumbnailUtils scales and center-crops to exactly 250 by 250, so the
                            // stored image is always square.
                            val thumbnailBitmap = ThumbnailUtils.extractThumbnail(bitmap, 250, 250)
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            // The JPEG at quality 90 is built in memory before the old file is
                            // deleted, so a failure in compression leaves the existing image in
                            // place.
                            thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
                            thumbnailBitmap.recycle()
                            descriptor?.close()
                            val oldFile = imageStorage.imageFile()
                            if (oldFile.exists()) {
                                oldFile.delete()
                            }
                            val target = imageStorage.imageFile()
                            val bytes = byteArrayOutputStream.toByteArray()
                            // use closes the stream even when write throws.
                            FileOutputStream(target).use { fos -> fos.write(bytes) }
                            val imageFile = imageStorage.imageFile()
                            // isLoading is cleared here only on the success path.
                            repository.isLoading.update { false }
                            repository.userInfo.update {
                                // A null userInfo stays null; otherwise the stamp is set to the
                                // current time.
                                it?.copy(imageFile = imageFile, lastModifiedTime = System.currentTimeMillis())
                            }
                        } else {
                            descriptor?.close()
                            onError.invoke(ErrorType.IMAGE_SIZE_IS_TOO_LOW, true)
                        }
                    } else {
                        onError.invoke(ErrorType.FAILED_TO_LOAD_IMAGE, true)
                    }
                }
                Unit
            }
            20 -> {
                val navigationState = p1 as NavigationState
                (receiver as DashboardViewModel).uiFlow.update { navigationState }
                Unit
            }
            21 -> {
                val query = p1 as String
                (receiver as ObtaNorViewModel).queryState.update { if (query.length <= 300) query else it }
                Unit
            }
            22 -> {
                val answer = p1 as String?
                val viewModel = receiver as DictationViewModel
                // The answer is stored before hints are switched on.
                viewModel.setUserAnswer(answer)
                viewModel.setHintsEnabled(true)
                Unit
            }
            23 -> {
                val content = p1 as ShowingChatContent
                (receiver as SpeechViewModel).launchContent(content)
                Unit
            }
            24 -> {
                val error = p1 as Throwable?
                (receiver as SendChannel<Any?>).l(error)
                Unit
            }
            25 -> {
                // The clickable node's focus change (AbstractClickableNode.onFocusChange): the library's own member (its
                // inlined copy is kept, unbuilt, beside this file).
                privateMethod(androidx.compose.foundation.AbstractClickableNode::class.java, "onFocusChange").invoke(receiver, p1 as Boolean)
                Unit
            }
            26 -> {
                val arrangeHolder = p1 as StorySentenceArrangeHolder
                val viewModel = receiver as StoryViewModel
                val player = viewModel.player
                // A null sentenceStartTime throws NullPointerException before any seek; the seek
                // comes before play so that playback starts at the sentence.
                player.player.seekTo(arrangeHolder.sentenceStartTime!!)
                // play is called only when the player is not yet prepared; otherwise only the seek
                // happens.
                if (!player.isPrepared) {
                    viewModel.play()
                }
                Unit
            }
            27 -> {
                val enabled = p1 as Boolean
                val viewModel = receiver as ToggleViewModel
                // applyToggle runs in a coroutine in viewModelScope, so invoke returns before it
                // finishes, and the work is cancelled when the scope is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.applyToggle(enabled)
                }
                Unit
            }
            else -> {
                val change = p1 as CalendarChange
                val viewModel = receiver as ChainViewModel
                val selectedDate = viewModel.dates.selectedDate
                // Calendar.add shifts by change.months, backwards when negative, and clamps the
                // day: January 31 plus one month gives the last day of February.
                selectedDate.update { it.toCalendar().also { c -> c.add(Calendar.MONTH, change.months) }.fromCalendar() }
                Unit
            }
        }
}
