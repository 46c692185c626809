/*
 * Acts as a single Flow collector whose behaviour is chosen per instance by `caseIndex`: each
 * value passed to `emit` is cast to the type that case expects and then transformed, recorded or
 * forwarded. In most cases `sink` is the downstream `FlowCollector` that receives the mapped
 * value, and `captured` is the view model or holder the mapping reads from or writes to. In other
 * cases `sink` is a list, node, animatable, callback or predicate, and `captured` is a scope or a
 * `Ref` cell that the collector shares with its caller. Every cast is unchecked, so each call site
 * must pair the index with matching objects.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material.ripple.RippleNode
import androidx.compose.material.ripple.StateLayer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import app.actions.SelectionFlagsHolder
import app.board.GameViewModel
import app.chain.CalendarViewModel
import app.conversation.PlaylistViewModel
import app.coroutine.MultiCaseSuspendLambda
import app.coroutine.ScreenEvent
import app.coroutine.ScreenEventHandler
import calendar.date.DayOfWeek
import app.course.LeitnerCard
import com.melritia.shiva.R
import v8.DaysUntilReview
import app.leitner.CaseDispatcher
import app.media.CourseItemTypeHolder
import R3.a
import app.purchase2.SuspendTask
import vocab.leitner.LeitnerViewModel
import app.screen.ScreenStateHolder
import app.shiva.core.addDays
import app.shiva.core.formatDate
import app.story2.StoryViewModel
import app.sync2.SpeechSuspendLambda
import app.sync2.UserProfileViewModel
import app.ui.compose4.IntCallback
import app.ui5.LadderAndSnakeViewModel
import app.ui7.CurrentPageState
import app.util.buildMediaUrl
import calendar.model.LastChainPreview
import calendar.ui.CircleState
import com.melritia.shiva.model.content.StoryContent
import com.melritia.shiva.model.content.Word
import com.melritia.shiva.model.datastore.SystemSetting
import com.melritia.shiva.model.datastore.UserInfo
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.paging.GenerationalViewportHint
import androidx.paging.PageEvent
import androidx.paging.LoadType
import androidx.paging.PagingData

// Flow collector shared by several call sites: `caseIndex` picks what is done with each
// collected value, `sink` and `captured` are the two objects that behaviour works with.
class SuspendDispatcher(
    val caseIndex: Int,
    val sink: Any?,
    val captured: Any?
) : FlowCollector<Any?> {

    /**
     * Fixes the case at 17, so `emit` routes each value to `emitStartOnce`; the collector becomes
     * the sink and the caller's boolean flag becomes the shared state that makes START fire once.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<*>) : this(17, collector, started)

    /**
     * Dispatches on `caseIndex` alone; any index not listed, including negative ones, falls
     * through to the story cover case at the end.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {

            // ---- query -> matches of the pattern, mapped and filtered into a list ----
            0 -> {
                val col = sink as FlowCollector<Any?>
                val word = value as String?
                val result: List<*> = if (word == null) {
                    // A null query still emits an empty list rather than skipping the emission, so
                    // downstream always receives a result for every query value.
                    emptyList<Any?>()
                } else {
                    val queries = pc.k_2.a((captured as SearchViewModelRef).wordPattern, word)
                    val mapped = oc.m_2(queries, LanguageMatcher.MATCHER, 1)
                    // Mapped entries are dropped when `CaseDispatcher(17)` returns true, and only
                    // those the non-empty filter accepts are kept.
                    mapped.filterNot { CaseDispatcher(17)(it) as Boolean }.filter { LanguageMatcher.NON_EMPTY_FILTER(it) as Boolean }.toList()
                }
                col.emit(result)
            }

            // ---- collect { handleInputEvent(captured, it) } ----
            1 -> {
                val event = value as ScreenEvent
                (sink as ScreenEventHandler).handleInputEvent(captured as ScreenStateHolder, event)
            }

            // ---- user info -> placeholder flag, then emit the image or the default drawable ----
            2 -> {
                val col = sink as FlowCollector<Any?>
                val info = value as UserInfo
                // The flag is true when the image is null, empty, or starts with
                // "select_profile_image" (the match is case-sensitive); it is updated before the
                // emit, so observers can see the flag change before the image arrives.
                val profileImage = info.profile_image
                (captured as UserProfileViewModel).isDefaultAvatar.update {
                    profileImage.isNullOrEmpty() || profileImage.startsWith("select_profile_image", false)
                }
                // A null image falls back to the bundled drawable resource id, so downstream
                // receives either a String or an Int.
                col.emit(profileImage ?: R.drawable.emit_1d9)
            }

            // ---- track active interactions and publish them as flags: focus 1, hover 2, press 4 ----
            3 -> {
                val event = value as Interaction
                val state = captured as SelectionFlagsHolder
                // `sink` holds the interactions that are currently active across calls; Exit,
                // Unfocus, Release and Cancel remove the object they pair with, not themselves.
                val sn = sink as MutableObjectList<Interaction>

                when (event) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> sn.add(event)
                    is HoverInteraction.Exit -> sn.remove(event.enter)
                    is FocusInteraction.Unfocus -> sn.remove(event.focus)
                    is PressInteraction.Release -> sn.remove(event.press)
                    is PressInteraction.Cancel -> sn.remove(event.press)
                }

                // The mask is rebuilt from the whole active list on every event rather than
                // toggled, so it stays correct whatever order the events arrive in. For example,
                // an active hover plus a press gives 2 or 4 = 6.
                val count = sn.size
                var mask = 0
                var idx = 0
                while (idx < count) {
                    when (sn[idx]) {
                        is HoverInteraction.Enter -> mask = mask or 2
                        is FocusInteraction.Focus -> mask = mask or 1
                        is PressInteraction.Press -> mask = mask or 4
                    }
                    idx++
                }
                state.flags.setValue(mask)
            }

            // ---- chain days around the given date -> five day previews ----
            4 -> {
                val col = sink as FlowCollector<Any?>
                val day = value as Calendar
                val chainState = captured as CalendarViewModel
                // Chain days are looked up as formatted date strings, so `formatDate` below must
                // produce the same format that `loadChainDays` stores.
                val chains = chainState.loadChainDays(chainState.repository, day)

                // The window runs from three days before the given day to one day after it (i =
                // 0..4), and the given day sits at i = 3.
                val start = day.addDays(-3)
                val rows = ArrayList<Any?>()
                for (i in 0..4) {
                    val isToday = i == 3
                    val cal = Calendar.getInstance().apply { time = start.addDays(i).time }
                    val dayName = DayOfWeek.entries
                        .find { it.dayOfWeek == cal.get(Calendar.DAY_OF_WEEK) }?.label ?: ""
                    // A chain day is GREEN even when it is today; otherwise today is BLUE and
                    // every other day is GREY.
                    val main = if (chains.contains(formatDate(cal))) CircleState.GREEN
                               else if (isToday) CircleState.BLUE else CircleState.GREY
                    // The connector is GREEN only when both this day and the next day are chain
                    // days. The last day never connects, because its following day lies outside
                    // the window. For example, chains on days 1 and 2 give a green connector at i
                    // = 1 only.
                    val corner = if (i == 4) CircleState.GREY
                                 else if (chains.contains(formatDate(cal.addDays(1)))) {
                                      if (chains.contains(formatDate(cal))) CircleState.GREEN else CircleState.GREY
                                 } else CircleState.GREY
                    rows += LastChainPreview(dayName, isToday, main, corner)
                }
                col.emit(rows.toList())
            }

            // ---- paging flow collector lambda ----
            5 -> app.work.callPrivateSuspend(androidx.paging.PageFetcherSnapshot::class.java, "doLoad", sink, captured as LoadType, value as GenerationalViewportHint)

            // ---- logs each paging event, then handles it on the presenter's context ----
            6 -> {
                val event = value as PageEvent<*>
                // Logs only when verbose level (2) is enabled for the "Paging" tag.
                if (android.os.Build.ID != null && android.util.Log.isLoggable("Paging", 2)) {
                    android.util.Log.v("Paging", "Collected $event", null)
                }
                val st = sink as R3.a
                // Handling runs inside `withContext`, so `emit` suspends until the event has been
                // processed on the context stored in `st.a`. This gives backpressure to the paging
                // flow.
                withContext(st.a as CoroutineContext, MultiCaseSuspendLambda(
                    event, st, captured as PagingData<*>, null, 20) as suspend CoroutineScope.() -> Unit)
            }

            // ---- animate to the new offset when its y changes, else snap to it ----
            7 -> {
                val target = value as Offset
                val kh = sink as Animatable<Offset, AnimationVector2D>
                // The new target is animated to only when both offsets are specified and the y
                // values differ. The animation is launched in `captured`, so `emit` returns at
                // once; any other change (for example, an x-only move) snaps and suspends until
                // the snap completes.
                if (kh.value.isSpecified && target.isSpecified && kh.value.y != target.y) {
                    (captured as CoroutineScope).launch(block = I0.K_2(kh, target, null, 1))
                } else {
                    kh.snapTo(target)
                }
            }

            // ---- word -> shortest fitting translation line ----
            8 -> {
                val col = sink as FlowCollector<Any?>
                val word = value as Word
                val translations = ArrayList<String>()
                word.mainTranslate?.let { translations.add(it) }
                // The main translation comes first, followed by the trimmed secondary
                // translations, so the built lines keep that order.
                word.translates.mapTo(translations) { it.word.trim() }
                val viewModel = captured as LadderAndSnakeViewModel
                val line1 = viewModel.buildTranslationLine(translations, 1)
                val line2 = viewModel.buildTranslationLine(translations, 2)
                val line3 = viewModel.buildTranslationLine(translations, 3)
                // Picks the richest line that is still shorter than 20 characters: three entries
                // if they fit, else two; otherwise one entry regardless of length.
                col.emit(if (line3.length < 20) line3 else if (line2.length < 20) line2 else line1)
            }

            // ---- store the index, then pass it to the callback ----
            9 -> {
                // The index is stored in `captured` first, then handed to the `sink` function.
                val sel = value as Int
                (captured as IntCallback).setValue(sel)
                (sink as Function1<Int, Unit>).invoke(sel)
            }

            // ---- press interactions go to the ripple, the others drive the state layer ----
            10 -> {
                val event = value as Interaction
                val node = sink as RippleNode
                if (event is PressInteraction) {
                    // A press that arrives before the node has a valid size is queued in
                    // `pendingInteractions` instead of being drawn at once.
                    if (node.hasValidSize) node.handlePressInteraction(event) else node.pendingInteractions.add(event)
                } else {
                    val scope = captured as CoroutineScope
                    // The state layer is created lazily on the first non-press interaction, and
                    // the draw is invalidated so the new layer gets drawn.
                    val state = node.stateLayer ?: StateLayer(node.bounded, node.rippleAlpha).also {
                        node.invalidateDraw()
                        node.stateLayer = it
                    }
                    val logic = state.interactions
                    when (event) {
                        is HoverInteraction.Enter -> logic.add(event)
                        is HoverInteraction.Exit -> logic.remove(event.enter)
                        is FocusInteraction.Focus -> logic.add(event)
                        is FocusInteraction.Unfocus -> logic.remove(event.focus)
                        is DragInteraction.Start -> logic.add(event)
                        is DragInteraction.Stop -> logic.remove(event.start)
                        is DragInteraction.Cancel -> logic.remove(event.start)
                        else -> return
                    }
                    // The most recently added active interaction decides the layer's appearance;
                    // an empty list means the layer should fade out.
                    val next = logic.lastOrNull()
                    if (state.currentInteraction != next) {
                        if (next != null) {
                            // The ripple alpha provider is read from StateLayer's `rippleAlpha`
                            // field through `app.work.privateField`, then invoked to get the
                            // current alphas.
                            val alpha = (app.work.privateField(StateLayer::class.java, "rippleAlpha").get(state) as () -> androidx.compose.material.ripple.RippleAlpha)()
                            val targetAlpha = when (next) {
                                is HoverInteraction.Enter -> alpha.hoveredAlpha
                                is FocusInteraction.Focus -> alpha.focusedAlpha
                                is DragInteraction.Start -> alpha.draggedAlpha
                                else -> 0f
                            }
                            // Focus and drag fade in over 45 ms with linear easing, while hover
                            // uses the default tween.
                            val incomingSpec = when (next) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                is DragInteraction.Start -> TweenSpec(durationMillis = 45, easing = LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            scope.launch(block = SpeechSuspendLambda(state, targetAlpha, incomingSpec, null, 6))
                        } else {
                            val current = state.currentInteraction
                            // The fade-out spec depends on the interaction being left: a drag
                            // fades out over 150 ms, and the others use the default tween.
                            val outgoingSpec = when (current) {
                                is HoverInteraction.Enter -> DefaultTweenSpec
                                is FocusInteraction.Focus -> DefaultTweenSpec
                                is DragInteraction.Start -> TweenSpec(durationMillis = 150, easing = LinearEasing)
                                else -> DefaultTweenSpec
                            }
                            scope.launch(block = SuspendTask(state, outgoingSpec, null, 19))
                        }
                        // The current interaction is recorded only when it changed, so a repeated
                        // event with the same top interaction launches no new animation.
                        state.currentInteraction = next
                    }
                }
            }

            // ---- observe sync setting -> emit conversationSound variant index ----
            11 -> {
                val col = sink as FlowCollector<Any?>
                val setting = value as SystemSetting
                val index = (captured as PlaylistViewModel).soundOptions
                    .indexOf(setting.conversationSound.key)
                col.emit(index)
            }

            // ---- store the index, then pass it to the callback ----
            12 -> {
                // Same order as case 9: the value is stored in `captured` before the callback
                // runs.
                val sel = value as Int
                (captured as IntCallback).setValue(sel)
                (sink as Function1<Int, Unit>).invoke(sel)
            }

            // ---- page index -> IS_FIRST / IS_LAST / NORMAL ----
            13 -> {
                val col = sink as FlowCollector<Any?>
                val idx = value as Int
                val state = when (idx) {
                    // Index 0 is tested first, so a single-page list reports IS_FIRST rather than
                    // IS_LAST.
                    0 -> CurrentPageState.IS_FIRST
                    ((captured as GameViewModel).pageState.pages.value as List<*>).lastIndex -> CurrentPageState.IS_LAST
                    else -> CurrentPageState.NORMAL
                }
                col.emit(state)
            }

            // ---- card -> days left until its next review, or null ----
            14 -> {
                val col = sink as FlowCollector<Any?>
                val card = value as LeitnerCard?
                val days = if (card != null) {
                    val ref = captured as LeitnerViewModel
                    val reviewMidday = card.updated_at_midday
                    // Due time is the last review's midday plus `restDays` whole days. For
                    // example, `restDays` 3 with a review yesterday gives 2 days until today's
                    // midday, so `rest` is 2.
                    val dueMidday = card.box.restDays * 86400000L + reviewMidday
                    val todayMidday = ref.dateUtils.toMidday(System.currentTimeMillis())
                    // `toDays` truncates, and overdue cards are clamped to 0 rather than going
                    // negative.
                    val rest = TimeUnit.MILLISECONDS.toDays(dueMidday - todayMidday).coerceAtLeast(0L)
                    // The flag is true when the card was updated at today's midday.
                    DaysUntilReview(rest, reviewMidday == todayMidday)
                } else null
                col.emit(days)
            }

            // ---- pass through; a failure downstream is remembered, then rethrown ----
            15 -> {
                val col = sink as FlowCollector<Any?>
                try {
                    col.emit(value)
                } catch (cause: Throwable) {
                    (captured as Ref.ObjectRef<Throwable>).element = cause
                    throw cause
                }
            }

            // ---- first value the predicate accepts is stored, then collection is aborted ----
            16 -> {
                val predicate = sink as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (captured as Ref.ObjectRef<Any?>).element = value
                    // The exception carries this collector as its owner, so the code that catches
                    // it can recognise its own abort; the matched value is already stored in the
                    // cell at that point.
                    throw AbortFlowException(this)
                }
            }

            17 -> emitStartOnce(value as Int)

            // ---- story -> cover URL ----
            else -> {
                val col = sink as FlowCollector<Any?>
                // Builds the cover URL from the story's cover, the view model's base URL and the
                // STORY item type.
                col.emit(buildMediaUrl((value as StoryContent).cover, (captured as StoryViewModel).baseUrl, CourseItemTypeHolder.STORY))
            }
        }
    }

    // Emits START to the sink once, the first time the count becomes positive.
    suspend fun emitStartOnce(selected: Int) {
        // Zero or negative counts do nothing. For counts 0, 1, 2, START is emitted only on the 1.
        if (selected > 0) {
            val state = captured as Ref.BooleanRef
            if (!state.element) {
                // The flag is set before emitting, so a later positive count never sends START
                // again, even if this emit throws.
                state.element = true
                val inner = sink as FlowCollector<Any?>
                inner.emit(SharingCommand.START)
            }
        }
    }
}
