/*
 * A single FlowCollector whose emit behaviour is chosen by an integer kind, with three untyped
 * slots (delegate, capture1, capture2) whose meaning depends on that kind. Several kinds act as
 * flow operators that transform each value and forward it to a downstream collector held in
 * delegate. These operators filter a snapshot's items, keep running accumulations, drop repeats,
 * drop a leading run, or emit inside another coroutine context. The other kinds write Compose
 * state or call playback callbacks and forward nothing. All casts are unchecked, so a slot holding
 * the wrong type fails with ClassCastException only when emit runs. Accumulators and flags sit in
 * Ref holders supplied by the creator, and each emit mutates them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.content2

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import app.content.ContentType
import app.course.CourseProgress
import app.course.SkillType
import app.flowops.ScanOperation
import app.flowops.ScanSentinel
import app.review.SnackBarStatusAction
import app.messages.MergeOperation
import app.playback.PlaybackCallback
import app.speech.WordCallback
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import androidx.compose.runtime.MutableFloatState

class SuspendingAdapter : FlowCollector<Any?> {
    val kind: Int
    val delegate: Any?
    val capture1: Any?
    val capture2: Any?

    constructor(capture1: Any?, capture2: Serializable?, delegate: FlowCollector<Any?>?, kind: Int) {
        this.kind = kind
        this.capture1 = capture1
        this.capture2 = capture2
        this.delegate = delegate
    }

    /**
     * Unlike the first constructor, delegate here may be any object, such as a MutableState or a
     * List, not only a collector.
     */
    constructor(delegate: Any?, capture1: Any?, capture2: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
        this.capture1 = capture1
        this.capture2 = capture2
    }

    // Drops values until the predicate first returns false, then emits everything.
    constructor(matched: Ref.BooleanRef, collector: FlowCollector<Any?>, predicate: suspend (Any?) -> Boolean) {
        this.kind = 7
        this.capture1 = matched
        this.delegate = collector
        this.capture2 = predicate
    }

    // Emits each value to the collector inside the given context.
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 8
        this.delegate = context
        // The context's thread-context elements are computed once here and reused on every emit in
        // the else branch.
        this.capture1 = threadContextElements(context)
        // Wrapping the collector's emit in a lambda gives withContextUndispatched a block to run
        // inside the context.
        val emitValue: suspend (Any?) -> Unit = { collector.emit(it) }
        this.capture2 = emitValue
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val collector = delegate as FlowCollector<Any?>
                // Keeps only items whose contentType and section are the very same instances (===)
                // as capture1 and capture2, and emits the filtered list even when it is empty.
                val filteredList = (value as ContentSnapshot).items.filter {
                    (it as CourseProgress).contentType === capture1 as ContentType && it.section === capture2 as SkillType
                }
                collector.emit(filteredList)
            }
            1 -> {
                val action = value as SnackBarStatusAction
                val state = delegate as MutableState<*>
                // Acts only when the delegate's list has more than one entry; with 0 or 1 entries
                // the action is ignored, and nothing is forwarded in either case.
                if ((state.value as List<*>).size > 1) {
                    val mutableState = capture1 as MutableState<Boolean>
                    mutableState.value = true
                    (capture2 as MutableFloatState).i(action.message)
                }
            }
            2 -> {
                // The first value seeds the accumulator; later ones are merged into it.
                val ref = capture1 as Ref.ObjectRef<Any?>
                val previous = ref.element
                // ScanSentinel.VALUE marks an empty accumulator; with a merge that adds, the
                // values 1, 2 and 3 emit 1, 3 and 6.
                ref.element = if (previous === ScanSentinel.VALUE) value else (capture2 as MergeOperation).merge(previous, value)
                val collector = delegate as FlowCollector<Any?>
                collector.emit(ref.element)
            }
            3 -> {
                val ref = capture1 as Ref.ObjectRef<Any?>
                // Unlike kind 2 there is no seed check: whatever the Ref starts with goes straight
                // into accumulate, and each step's result is emitted.
                ref.element = (capture2 as ScanOperation).accumulate(ref.element, value)
                val collector = delegate as FlowCollector<Any?>
                collector.emit(ref.element)
            }
            4 -> {
                // The value is an index into the delegate list; an index outside the list throws
                // once the list is non-empty.
                val index = (value as Number).toInt()
                val list = delegate as List<*>
                if (list.isNotEmpty()) {
                    val onWord = capture1 as WordCallback
                    // The flag is true only for the last index; with three words, index 2 passes
                    // true and indexes 0 and 1 pass false.
                    onWord.invoke(list[index], index == list.lastIndex)
                }
                val onSentenceEnd = capture2 as PlaybackCallback
                // Runs for every emitted index, even when the list is empty and the word callback
                // is skipped.
                onSentenceEnd.invoke()
            }
            5 -> {
                val visible = value as Boolean
                val transition = capture1 as Transition<Any?>
                val mutableState = delegate as MutableState<Boolean>
                // When visible, the function held in capture2's state decides from the
                // transition's current and target states; otherwise the flag is forced to false.
                mutableState.value = if (visible) {
                    (capture2 as MutableState<(Any?, Any?) -> Boolean>).value(transition.currentState, transition.targetState)
                } else {
                    false
                }
            }
            6 -> {
                // Skips values equivalent to the previously emitted one.
                val ref = capture2 as Ref.ObjectRef<Any?>
                val distinct = capture1 as DistinctFlowImpl<Any?>
                val previous = ref.element
                // NULL marks that nothing has been emitted yet, so the first value always passes;
                // later ones pass only when areEquivalent reports a difference.
                if (previous === NULL || !distinct.areEquivalent(previous, value)) {
                    ref.element = value
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            7 -> {
                val ref = capture1 as Ref.BooleanRef
                val collector = delegate as FlowCollector<Any?>
                // Once the flag is set, every later value passes without calling the predicate
                // again; with the predicate it < 3, the values 1, 2, 5, 1 emit 5 and 1.
                if (ref.element) {
                    collector.emit(value)
                } else {
                    val predicate = capture2 as suspend (Any?) -> Boolean
                    val keep = predicate(value)
                    if (!keep) {
                        ref.element = true
                        collector.emit(value)
                    }
                }
            }
            else -> {
                val context = delegate as CoroutineContext
                val block = capture2 as suspend (Any?) -> Unit
                // Every kind from 8 up, and any negative kind, lands here; capture1 must hold the
                // thread-context elements, and a null there makes the !! throw.
                withContextUndispatched(context, value, capture1!!, block)
            }
        }
    }
}
