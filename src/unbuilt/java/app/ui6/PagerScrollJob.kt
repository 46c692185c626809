/*
 * Runs one of three suspending jobs as a hand-written coroutine state machine. Variant 0 animates
 * a ProgressFlow with a composition. Variant 1 updates a course record through a GameViewModel
 * repository. Variant 2 scrolls a LazyListState to [position] and then records it in a
 * MutableIntState. [pagerState] and [pageIndex] hold variant-specific objects that are cast on
 * use. invoke calls create to copy the fields into a new instance, then runs invokeSuspend, which
 * reads [label] to tell a first run from a resume after suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui6

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import app.animation.CompositionResult
import app.animation.ProgressFlow
import app.database.actions.CourseRecord
import app.game.screen.GameViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// [variant] selects which suspending step this block runs; [label] is its resume point.
class PagerScrollJob : SuspendLambda, (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * A label of 0 means not started. A label of 1 means the single suspending call was issued,
     * and the next invokeSuspend is its resumption.
     */
    var label: Int = 0
    val variant: Int
    val position: Int
    val pagerState: Any?
    val pageIndex: Any?

    constructor(
        position: Int,
        listState: LazyListState,
        selectedIndex: MutableIntState,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // This constructor always builds the scrolling job, so [pagerState] must be a
        // LazyListState and [pageIndex] a MutableIntState.
        variant = 2
        this.position = position
        pagerState = listState
        pageIndex = selectedIndex
    }

    constructor(
        pagerState: Any?,
        position: Int,
        pageIndex: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.pagerState = pagerState
        this.position = position
        this.pageIndex = pageIndex
    }

    /**
     * Copies the fields into a new job bound to completion and ignores the value argument. Any
     * variant other than 0 or 1 goes through the scrolling constructor, whose casts fail if the
     * fields hold other types.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val next = completion as Continuation<Any?>
        return when (variant) {
            0 -> PagerScrollJob(pagerState, position, pageIndex, next, 0)
            1 -> PagerScrollJob(pagerState, position, pageIndex, next, 1)
            else -> PagerScrollJob(position, pagerState as LazyListState, pageIndex as MutableIntState, next)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PagerScrollJob).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val player = pagerState as ProgressFlow
                        val composition = (pageIndex as CompositionResult).value
                        // label is set before the call so that, if the call suspends, the
                        // resumption enters branch 1. There getOrThrow rethrows any failure from
                        // the call.
                        label = 1
                        if (ProgressAnimations.animate(player, composition, position, 0.0f, 0.0f, false, this, 2042) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val repository = (pagerState as GameViewModel).repository
                        val record = pageIndex as CourseRecord
                        label = 1
                        if (repository.update(position, record, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                val selectedIndex = pageIndex as MutableIntState
                val listState = pagerState as LazyListState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Negative positions do nothing. The offset is the viewport length minus
                        // the target item's size, or the whole length if that item is not visible.
                        // For example, a viewport of 0..1000 and a 200-pixel item give 800.
                        if (position >= 0) {
                            val layoutInfo = listState.layoutInfo
                            val item = layoutInfo.visibleItemsInfo.lastOrNull { it.index == position }
                            val scrollOffset =
                                layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset - (item?.size ?: 0)
                            // When the item is already selected, no scroll occurs. Otherwise
                            // selectedIndex is updated only after the scroll finishes; here that
                            // means it completed without suspending.
                            if (position != selectedIndex.intValue) {
                                label = 1
                                val scrolled = (suspend { listState.animateScrollToItem(position, scrollOffset) })
                                    .startCoroutineUninterceptedOrReturn(this)
                                if (scrolled === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                selectedIndex.intValue = position
                            }
                        }
                    }
                    1 -> {
                        // A failed scroll throws here, so selectedIndex keeps its old value.
                        result.getOrThrow()
                        selectedIndex.intValue = position
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
