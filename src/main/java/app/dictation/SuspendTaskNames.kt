// The members SuspendTask's lowered blocks call, under the names they use, on the classes the program joins them to.
// Each takes the block's continuation last, as the lowered call passes it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.dictation

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.datastore.core.DataStore
import app.audio.AudioPlayer
import app.story2.StoryViewModel
import app.sync2.StoryRepository
import app.arman.game.chatIdFlow
import app.chat2.SpeechViewModel
import app.sync2.DictationManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.ScrollingLogic
import app.work.callPrivateSuspend
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import reminder.TaggedHolder
import scheduler.ScheduleMode

/** Kind 0: the dictation the detail screen opened (its id from the saved state) is selected and loaded. */
internal fun DictationManager.findChallenge(dictationId: String, continuation: Continuation<Any?>): Any? =
    suspend { selectDictation(dictationId) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 1: the Arman chat whose words the review opens (arman_word_review/{CHAT_ID}). */
internal val SpeechViewModel.reviewId: Flow<Int?> get() = manager.armanChat.chatIdFlow

/** DataStore.updateData with the lowered transform (a suspend lambda of arity 2). */
internal fun DataStore<*>.d(transform: Any, continuation: Continuation<Any?>): Any? =
    suspend { (this as DataStore<Any?>).updateData(transform as suspend (Any?) -> Any?) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 5, first step: the default reminders are seeded once. */
internal fun TaggedHolder.prepare(continuation: Continuation<Any?>): Any? =
    suspend { rescheduleAll() }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 5, last step: every stored reminder is scheduled for the start event. */
internal fun TaggedHolder.handle(event: ScheduleMode, continuation: Continuation<Any?>): Any? =
    suspend { scheduleReminders(event) }.startCoroutineUninterceptedOrReturn(continuation)

// The story screen (kinds 13-15): its player is the base view model's audio player.
internal val StoryViewModel.player: AudioPlayer get() = audioPlayer
internal val AudioPlayer.mediaPlayer: MediaPlayer get() = player
internal fun AudioPlayer.load(path: String, playWhenReady: Boolean) = prepareFile(path, playWhenReady)

/** The story's files are found through the screen's context. */
internal val StoryViewModel.mediaBase: Context get() = context

/** True while the story's sound is off: a newly loaded sentence then waits for the user. */
internal val StoryViewModel.paused: Flow<Boolean> get() = isSoundOnFlow.map { !it }

/** The last sentence's index (one progress entry per sentence). */
internal val StoryViewModel.lastIndex: Int get() = progressState.value.lastIndex

/** Seeks to the sentence [index] and makes it current; the result is the position sought to (ms). */
internal fun StoryViewModel.seekTo(index: Int, continuation: Continuation<Any?>): Any? =
    suspend {
        val start = getSentenceStart(index)
        audioPlayer.player.seekTo(start)
        currentIndex = index
        start
    }.startCoroutineUninterceptedOrReturn(continuation)

internal fun StoryViewModel.play(continuation: Continuation<Any?>): Any? =
    suspend { waitForPlayer() }.startCoroutineUninterceptedOrReturn(continuation)

/** The story plays on (DispatchingCallback kind 26, after a sentence is chosen), in the screen's scope. */
internal fun StoryViewModel.play() {
    viewModelScope.launch { waitForPlayer() }
}

internal val StoryViewModel.storyRepository: StoryRepository get() = storyManager

/** Kind 15: the story the detail screen opened is selected and loaded. */
internal fun StoryRepository.findStory(storyId: String, continuation: Continuation<Any?>): Any? =
    suspend { selectStory(storyId) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kinds 7 and 8: a hover enter/exit is emitted to the interaction source. */
internal fun MutableInteractionSource.a(interaction: Interaction, continuation: Continuation<Any?>): Any? =
    suspend { emit(interaction) }.startCoroutineUninterceptedOrReturn(continuation)

/** Job.join. */
internal fun Job.W(continuation: Continuation<Any?>): Any? = suspend { join() }.startCoroutineUninterceptedOrReturn(continuation)

/** Job.cancel. */
internal fun Job.a(cause: CancellationException?) = cancel(cause)

/** Kind 18: FlowCollector.emit. */
internal fun FlowCollector<Any?>.d(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 16: a channel flow's producer step (ChannelFlow.collectTo, protected: by reflection). */
internal fun ChannelFlow<Any?>.e(scope: ProducerScope<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { callPrivateSuspend(ChannelFlow::class.java, "collectTo", this, scope) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 17: a flow operator's collection (ChannelFlowOperator.flowCollect, protected: by reflection). */
internal fun ChannelFlowOperator<Any?, Any?>.k(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { callPrivateSuspend(ChannelFlowOperator::class.java, "flowCollect", this, collector) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 19: ReceiveChannel.receive. */
internal fun ReceiveChannel<*>.i(continuation: Continuation<Any?>): Any? = suspend { receive() }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 21: the scrolling logic's scroll with the user-input priority. */
internal fun ScrollingLogic.f(priority: MutatePriority, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
    suspend { scroll(priority, block as suspend androidx.compose.foundation.gestures.NestedScrollScope.() -> Unit) }
        .startCoroutineUninterceptedOrReturn(continuation)

/** Kind 22: the press gesture scope is reset once the previous press job has finished. */
internal fun PressGestureScopeImpl.f(continuation: Continuation<Any?>): Any? = suspend { reset() }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 2: the speaking the detail screen opened is selected and loaded, as the speaking manager restores it from the route. */
internal fun app.sync2.SpeakingViewModel.findSpeaking(speakingId: String, continuation: Continuation<Any?>): Any? =
    suspend { restoreState(androidx.lifecycle.SavedStateHandle(mapOf("SPEAKING_DETAIL_ID" to speakingId))) }
        .startCoroutineUninterceptedOrReturn(continuation)

/** Kind 25: the calendar's view model (CallbackHolder builds it with SubscriptionGateway, cast to that) steps its chain's date. */
internal val app.gateway.SubscriptionGateway.practiceRepository: app.chain.ChainRepository get() = chainRepository

internal fun app.chain.ChainRepository.submit(change: app.ui6.CalendarChange, continuation: Continuation<Any?>): Any? =
    suspend { shiftSelectedDate(change) }.startCoroutineUninterceptedOrReturn(continuation)

/** Kind 12: Flow.collect, the block's continuation last. */
internal fun Flow<Any?>.c(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
