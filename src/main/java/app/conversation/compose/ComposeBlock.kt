/*
 * Packs three composable content lambdas into one function object. Kind 0 shows a back-stack entry
 * inside a navigation host, kind 1 one conversation row of an indexed lazy list, and any other
 * kind one dictation word of a lazy list. The five untyped fields are cast to whatever the chosen
 * branch needs, so they must be supplied in that branch's order; the secondary constructor fixes
 * this order for dictation. In each branch p3 is the Composer and p4 the changed flags, and work
 * is wrapped in trace calls while tracing is on.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.conversation.compose
import M3.*
import c0.*

import B.x_2
import I0.F_2
import app.common.ConversationRowKt
import app.dictation.DictationActionLambda
import app.dictation.DalteNo
import app.dictation.DictationViewModel
import app.dictation.DictationWordState
import app.dictation.model.DictateWord
import app.lesson.state.SelectedDictateWord
import app.lambdas.CallbackLambda
import app.ui.actions.ContentCallback
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import com.melritia.shiva.model.content.ConversationRow
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd

// Several composable content lambdas in one class; `kind` selects which one runs.
class ComposeBlock(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val fifth: Any,
    val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> {
            val navState = p1 as AnimatedContentScope
            val backStack = p2 as NavBackStackEntry
            val composer = p3 as Composer
            (p4 as Number).toInt()

            if (isTraceInProgress()) {
                c0.u_2.i("androidx.navigation.compose.NavHost.<anonymous> (NavHost.kt:688)")
            }
            // isTarget is true when the seekable transition's target state equals second.
            val isTarget = (first as SeekableTransitionState<Any?>).targetState == second

            var foundEntry: NavBackStackEntry? = backStack

            // Unless fourth holds true or the transition already targets second, the entry is kept
            // only if it still appears in the list from fifth. In the other cases foundEntry stays
            // backStack.
            if (!((fourth as MutableState<Any?>).value as Boolean) && !isTarget) {
                val lastEntry = (fifth as State<Any?>).value as List<*>
                foundEntry = null

                // Use the newest matching entry of the back stack, or none.
                val it = lastEntry.listIterator(lastEntry.size)
                // Matching is by equality with backStack, so a hit leaves foundEntry equal to
                // backStack and a miss leaves it null.
                while (it.hasPrevious()) {
                    val path = it.previous()
                    if (backStack == path) {
                        foundEntry = path as NavBackStackEntry
                        break
                    }
                }
            }

            val c = composer as Composer

            // Each branch calls c.startReplaceGroup with its own key, and both share the single c.p(false) after
            // the if.
            if (foundEntry == null) {
                // With no entry, an empty group is still started under its own key, so both paths
                // open exactly one group before the shared c.p(false).
                c.startReplaceGroup(105930796)
            } else {
                c.startReplaceGroup(-1520603531)

                val entry = foundEntry
                val holder = third as SaveableStateHolder

                x4.q_2.X(entry, holder,
                    k0.h.d(-1263531443, x_2(8, entry, navState), c),
                    c, 384)
            }

            c.p(false)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            Unit
        }

        1 -> {
            val item = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()

            val callback = fifth as ContentCallback

            // If bits 6 of changed are clear, 4 or 2 is added from c.changed(item); if bits 0x30 are
            // clear, 32 or 16 is added from c.changed(index).
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(item)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            val c = composer as Composer
            // shouldExecute gets false only when the 0x93 bits of dirty equal 146. With changed =
            // 0 and neither item nor index changed, dirty is 2 | 16 = 18, and 18 & 0x93 is 18, so
            // it gets true. With changed = 146 both checks are skipped, dirty stays 146, and it
            // gets false.
            if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
                }
                // index must lie inside first's list and the element must be a ConversationRow, or
                // this throws.
                val row = (first as List<*>)[index] as ConversationRow
                c.startReplaceGroup(-60113365)
                val onClick = second as Function0<*>
                val current = (third as Function0<*>).invoke() as ConversationRow?
                val isActive = current != null && row.id == current.id && ((fourth as Function0<*>).invoke() as Boolean)
                c.startReplaceGroup(967898476)
                val callbackChanged = c.changed(callback)
                var remembered = c.rememberedValue()
                // The F_2 wrapper is rebuilt only when callback changed or the slot holds
                // c0.n_2.a. Otherwise the remembered one is reused, so onAction keeps its identity
                // between runs.
                if (callbackChanged || remembered === c0.n_2.a) {
                    remembered = F_2(callback, 4)
                    c.updateRememberedValue(remembered)
                }
                val onAction = remembered as Function1<*, *>
                c.p(false)
                ConversationRowKt.ConversationRowItem(row, onClick, isActive, onAction, c, 8)
                c.p(false)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                c.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val item = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()

            val selectedWordState = fifth as State<Any?>

            // Same dirty computation and skip test as kind 1.
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(item)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            val c = composer as Composer
            if (c.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    c0.u_2.i("androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                }
                val word = (first as List<*>)[index] as DictateWord
                c.startReplaceGroup(-181341279)
                val selected = selectedWordState.value as SelectedDictateWord
                val wordState = (third as State<Any?>).value as DictationWordState
                val viewModel = second as DictationViewModel
                val dismiss = viewModel::dismissCurrentSelectedWord
                DalteNo.DictationWordItem(
                    word,
                    selected,
                    CallbackLambda(5, viewModel, word),
                    DictationActionLambda(viewModel, selectedWordState, fourth as M3.i_2, 0),
                    dismiss,
                    wordState,
                    c,
                    64
                )
                c.p(false)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                c.skipToGroupEnd()
            }
            Unit
        }
    }

    /**
     * Builds a kind 2 block with the arguments stored out of parameter order: wordState becomes
     * third, navController fourth and selectedWordState fifth, matching the casts in the dictation
     * branch.
     */
    constructor(
        words: List<*>,
        viewModel: DictationViewModel,
        selectedWordState: State<Any?>,
        wordState: State<Any?>,
        navController: M3.i_2
    ) : this(words, viewModel, wordState, navController, selectedWordState, 2)
}
