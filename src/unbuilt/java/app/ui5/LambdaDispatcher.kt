/*
 * A single Function2 whose behavior is picked by the integer kind fixed at construction, so one
 * class stands in for many separate lambdas. Most kinds cast captured to a model type and call a
 * composable, with first as the Composer and an updateChangedFlags constant. Kind 8 combines two
 * rectangles. Kinds 9, 10, 11 and 22 handle Compose runtime change notifications. Kind 16 writes
 * view-model state, kind 17 reacts to a lifecycle event and kind 19 checks saved list items. Kinds
 * 8 and 19 return computed values; every other kind returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui5
import c0.*

import android.graphics.RectF
import androidx.media3.exoplayer.ExoPlayer
import app.comments.CommentsState
import app.comments.ui.CommentsContent
import app.comments.ui.VideoPlayer
import app.content.mapping.MappingItem
import app.content.ui.showShortNotation
import app.content.ui.showWordType
import app.content.views.MappingItemView
import app.content.word.ShortNotation
import app.content.word.WordType
import app.course.CourseItem
import app.course.LeitnerCard
import app.course.Medal
import app.features.Feature
import app.info.InfoItem
import app.items.ListEntry
import app.ladder2.LadderChallengeAnswer
import app.lesson.state.SettingItem
import app.review.CoursePlaybackViewModel
import app.screens.showStateContent
import app.terms.Term
import app.terms.ui.showCourseHeader
import app.terms.ui.showTermContent
import app.ui.compose4.answerText
import app.ui.compose4.showWord
import app.ui.composables.observeLifecycle
import app.ui6.FeatureRow
import app.ui6.InfoItemRow
import app.ui6.ListEntryRow
import app.ui6.SettingItemCard
import app.ui6.SettingItemRow
import app.ui6.UserScoreCard
import app.ui6.renderAchievementItem
import app.ui6.requestAudioPermission
import app.ui6.showLambdaContent
import app.ui6.showLeitnerCard
import app.ui6.showVocabEntry
import app.welvonex.LifecycleEventMappings
import app.welvonex.VoiceRecognitionMonitor
import androidx.compose.runtime.Composer
import c0.updateChangedFlags
import com.melritia.shiva.model.content.VocabCourse
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.model.datastore.UserInfo
import kotlin.Function2
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.Recomposer.State
import androidx.compose.runtime.Recomposer
import androidx.collection.MutableScatterSet
import kotlinx.coroutines.channels.SendChannel
import androidx.compose.runtime.ScopeUpdateScope

/**
 * captured holds the one object that the branch chosen by kind needs. A mismatched pairing fails
 * with ClassCastException at that branch's cast, not at construction.
 */
class LambdaDispatcher(val captured: Any?, val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments into the primary constructor: kind and captured are forwarded as
     * given.
     */
    constructor(unused: Int, kind: Int, captured: Any?) : this(captured, kind)

    /**
     * Always selects kind 23, the renderAchievementItem branch for the captured Medal.
     */
    constructor(captured: Medal, f: Float, unused: Int) : this(captured, 23)

    /**
     * first is the Composer for rendering kinds and the first data argument elsewhere; second is
     * read only by kinds 8, 9, 16, 17 and 19.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val answer = captured as LadderChallengeAnswer
                // The constant given to updateChangedFlags differs between branches (1, 7, 9 or
                // 57), so a branch copied to a new kind must keep the constant of the composable
                // it calls.
                answerText(answer, first as Composer, updateChangedFlags(9))
            }
            1 -> {
                val word = captured as Word
                showWord(word, first as Composer, updateChangedFlags(9))
            }
            2 -> {
                val lifecycleObserver = captured as androidx.lifecycle.u_2
                observeLifecycle(lifecycleObserver, first as Composer, updateChangedFlags(9))
            }
            3 -> {
                val granted = captured as Function1<Boolean, Unit>
                // The cast to Function1<Boolean, Unit> is unchecked because generic types are
                // erased, so a function of the wrong type fails only when it is actually called.
                requestAudioPermission(granted, first as Composer, updateChangedFlags(7))
            }
            4 -> {
                val infoItem = captured as InfoItem
                InfoItemRow(infoItem, first as Composer, updateChangedFlags(1))
            }
            5 -> {
                val settingItem = captured as SettingItem
                SettingItemRow(settingItem, first as Composer, updateChangedFlags(1))
            }
            6 -> {
                val feature = captured as Feature
                FeatureRow(feature, first as Composer, updateChangedFlags(1))
            }
            7 -> {
                val mappingItem = captured as MappingItem
                MappingItemView(mappingItem, first as Composer, updateChangedFlags(1))
            }
            8 -> {
                val strategy = captured as V.v_2
                // Both RectF arguments go through w0.L_2.D first. strategy.a then decides the
                // result: 7 gives textBounds.g(rect), and any other value gives
                // rect.a(textBounds.b()).
                val textBounds = w0.L_2.D(first as RectF)
                val rect = w0.L_2.D(second as RectF)
                return when (strategy.a) {
                    7 -> textBounds.g(rect)
                    else -> rect.a(textBounds.b())
                }
            }
            9 -> {
                val dispatcher = captured as R3.a
                // The three type checks are independent ifs, not a when, so a value matching more
                // than one of them gets every matching treatment, in this order.
                if (second is c0.j_2) {
                    // The set in dispatcher.h is created on the first j_2 and stored back, so
                    // later calls add to the same set.
                    var callbacks = dispatcher.h as MutableScatterSet?
                    if (callbacks == null) {
                        q.Q_2.a
                        callbacks = MutableScatterSet()
                        dispatcher.h = callbacks
                    }
                    // The j_2 is both recorded in that set and passed to c on dispatcher.f.
                    callbacks.j(second)
                    (dispatcher.f as e0.e_2).c(second)
                }
                if (second is c0.z0_2) {
                    dispatcher.f(second)
                }
                if (second is ScopeUpdateScope) {
                    second.d()
                }
                return Unit
            }
            10 -> {
                val recomposer = captured as Recomposer
                val changed = first as Set<*>
                var continuation: Any? = null
                // Filtering and recording happen while holding recomposer.b. The continuation is
                // only captured here and resumed after the lock is released, so resumption code
                // never runs under it.
                synchronized(recomposer.b) {
                    // Changes are recorded only when the recomposer state is Idle or later in the
                    // State enum order. For an earlier state the notification is dropped and
                    // continuation stays null.
                    if ((recomposer.t.value as State).compareTo(State.Idle) >= 0) {
                        val invalidations = recomposer.g
                        // An e0.h exposes its backing scatter set, which is scanned slot by slot;
                        // any other Set goes through its iterator with the same filter.
                        if (changed is e0.h) {
                            val scatterSet = changed.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a_5
                            // Each metadata Long packs eight control bytes, one per slot. The word
                            // at metadata.size - 2 is the last one scanned, and a negative
                            // lastGroup means there are no groups to visit.
                            val lastGroup = metadata.size - 2
                            // Walks the metadata groups of the scatter set and visits every occupied slot.
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var word = metadata[group]
                                    // Per byte, the mask keeps bit 7 only when bit 7 is set and
                                    // bit 0 is clear. A word of all 0x80 bytes matches the
                                    // constant and is skipped, while any byte below 128 clears its
                                    // high bit, so the group is scanned.
                                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Example with lastGroup 2: group 0 gives (-2).inv() = 1
                                        // and 1 ushr 31 = 0, so slots is 8; group 2 gives 0.inv()
                                        // = -1 and ushr 31 = 1, so slots is 7.
                                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until slots) {
                                            // A control byte below 128 marks an occupied slot. The
                                            // element index is group * 8 + slot, so group 2 slot 3
                                            // reads elements[19], and each shift by 8 brings the
                                            // next slot's byte down.
                                            if ((word and 0xffL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                // A StateObjectImpl is recorded only when c(1) is
                                                // true; any other element type is always recorded.
                                                if (element !is StateObjectImpl || element.c(1)) {
                                                    invalidations.a(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        // Only lastGroup yields fewer than 8 slots, so this ends
                                        // the scan there. The group == lastGroup check ends it
                                        // when that word was skipped by the mask test.
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is StateObjectImpl && !element.c(1)) {
                                    continue
                                }
                                invalidations.a(element)
                            }
                        }
                        // B() is called still under the lock and only in the Idle-or-later branch;
                        // its result is the continuation to resume.
                        continuation = recomposer.B()
                    }
                }
                // Resumed with Unit outside the synchronized block.
                if (continuation != null) {
                    (continuation as sc.k_2).g(Unit)
                }
                return Unit
            }
            11 -> {
                // Unlike kind 10 there is no lock and nothing is recorded; the whole change set is
                // passed to channel.m at most once.
                val channel: SendChannel<Any?> = captured as uc.e_2
                val changed = first as Set<*>
                if (changed is e0.h) {
                    val scatterSet = changed.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a_5
                    val lastGroup = metadata.size - 2
                    // Walks the metadata groups of the scatter set and visits every occupied slot.
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        if (element !is StateObjectImpl || element.c(4)) {
                                            // The first element that passes the c(4) filter
                                            // forwards the entire set and stops the scan, so the
                                            // remaining elements are not checked.
                                            channel.m(changed)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    return Unit
                }
                // An empty set returns at once without reaching the channel.
                if (changed.isEmpty()) {
                    return Unit
                }
                // Same filter as the scatter-set path: a StateObjectImpl failing c(4) is skipped,
                // and any other element forwards the set and returns.
                for (element in changed) {
                    if (element is StateObjectImpl && !element.c(4)) {
                        continue
                    }
                    channel.m(changed)
                    return Unit
                }
                return Unit
            }
            12 -> {
                val listEntry = captured as ListEntry
                ListEntryRow(listEntry, first as Composer, updateChangedFlags(1))
            }
            13 -> {
                val settingItem = captured as SettingItem
                SettingItemCard(settingItem, first as Composer, updateChangedFlags(1))
            }
            14 -> {
                val leitnerCard = captured as LeitnerCard
                showLeitnerCard(leitnerCard, first as Composer, updateChangedFlags(57))
            }
            15 -> {
                val vocab = captured as VocabCourse
                showVocabEntry(vocab, first as Composer, updateChangedFlags(9))
            }
            16 -> {
                val viewModel = captured as CoursePlaybackViewModel
                val course = first as VocabCourse
                val flag = second as Boolean
                val courseState = viewModel.selectedCourse
                // Each state is written in a loop that rereads value and calls l(current, course)
                // until it returns true, so a change between the read and l leads to another
                // attempt.
                while (true) {
                    val current = courseState.value
                    if (courseState.l(current, course)) {
                        break
                    }
                }
                val flagState = viewModel.selectedCourseFlag
                while (true) {
                    val current = flagState.value
                    if (flagState.l(current, flag)) {
                        break
                    }
                }
                // courseFlag is set after both states, to the same flag written into
                // selectedCourseFlag.
                viewModel.courseFlag = flag
            }
            17 -> {
                val monitor = captured as VoiceRecognitionMonitor
                // first is not read here; the lifecycle event arrives as second, and its ordinal
                // indexes eventSwitchMap.
                val event = second as androidx.lifecycle.o_2
                // Only the first mapped lifecycle event starts listening.
                when (LifecycleEventMappings.eventSwitchMap[event.ordinal]) {
                    1 -> monitor.speechRecognizer.startListening(monitor.recognizerIntent)
                    else -> {}
                }
                return Unit
            }
            18 -> {
                val content = captured as LambdaDispatcher
                // captured is itself a LambdaDispatcher, which is handed on as content.
                showLambdaContent(content, first as Composer, updateChangedFlags(1))
            }
            19 -> {
                val save = captured as Function2<Any?, Any?, Any?>
                val scope = first as l0.a
                // save is called with the scope and second, and its result must be a List or the
                // cast fails.
                val list = save(scope, second) as List<*>
                val size = list.size
                for (index in 0 until size) {
                    val item = list[index]
                    // Null items are skipped. When scope.b exists, each non-null item must pass
                    // registry.a, otherwise the call throws naming the index and the item.
                    if (item != null) {
                        val registry = scope.b
                        if (registry != null && !registry.a(item)) {
                            throw IllegalArgumentException("item at index $index can't be saved: $item")
                        }
                    }
                }
                // An empty list yields null; a non-empty one yields a new ArrayList copy of it.
                return if (list.isNotEmpty()) ArrayList(list) else null
            }
            20 -> {
                val type = captured as WordType
                showWordType(type, first as Composer, updateChangedFlags(1))
            }
            21 -> {
                val shortNotation = captured as ShortNotation
                showShortNotation(shortNotation, first as Composer, updateChangedFlags(1))
            }
            22 -> {
                val observer = captured as m0.s_2
                val changed = first as Set<*>
                // pending holds null, a Set or a List. The new change set is combined with it
                // through Tb.n_2.m0 for a Set or Tb.m_2.c1 for a List, and stored alone when
                // pending was null.
                val pending = observer.b
                // Adds the change set to the pending notifications without locking.
                while (true) {
                    val old = pending.get()
                    val updated: Collection<*> = when {
                        old == null -> changed
                        old is Set<*> -> Tb.n_2.m0(arrayOf<Set<*>>(old, changed))
                        old is List<*> -> Tb.m_2.c1(old as Collection<*>, listOf(changed))
                        else -> {
                            // Any other value in pending is rejected: c0.u_2.d is called and
                            // B7.s_2 is thrown.
                            c0.u_2.d("Unexpected notification")
                            throw B7.s_2()
                        }
                    }
                    // compareAndSet is retried while pending still holds old. Once another thread
                    // replaces it, the outer loop rereads and rebuilds updated from the new value,
                    // so no change set is lost.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful swap, observer.a is invoked with a new m0.q_2
                            // only when observer.c() returns true.
                            if (observer.c()) {
                                observer.a.invoke(m0.q_2(observer, 0))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            23 -> {
                val medal = captured as Medal
                renderAchievementItem(medal, first as Composer, updateChangedFlags(9))
            }
            24 -> {
                val userInfo = captured as UserInfo
                UserScoreCard(userInfo, first as Composer, updateChangedFlags(1))
            }
            25 -> {
                val term = captured as Term
                showTermContent(term, first as Composer, updateChangedFlags(1))
            }
            26 -> {
                val course = captured as CourseItem
                showCourseHeader(course, first as Composer, updateChangedFlags(9))
            }
            27 -> {
                val exoPlayer = captured as ExoPlayer
                VideoPlayer(exoPlayer, first as Composer, updateChangedFlags(9))
            }
            28 -> {
                val commentsState = captured as CommentsState
                CommentsContent(commentsState, first as Composer, updateChangedFlags(7))
            }
            else -> {
                val state = captured as c0.m0_2
                // Any kind outside 0 to 28 lands here and requires captured to be a c0.m0_2.
                showStateContent(state, first as Composer, updateChangedFlags(1))
            }
        }
        // Shared exit for branches that do not return themselves: the rendering kinds, kind 16 and
        // the else branch.
        return Unit
    }
}
