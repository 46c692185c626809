/*
 * Returns a zero-argument function whose behaviour is fixed by an integer kind chosen at
 * construction. Depending on the kind, it reads the value held in a MutableState, reads one
 * property of that value, or writes a new value back into it. Every read casts source.value to the
 * type expected for its kind, so a mismatched kind and value throws ClassCastException.
 */
package app.ui.actions

import A.b_2
import D.h
import androidx.compose.foundation.lazy.LazyListScope
import E.g_2
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableState
import arman.ui.MapUiState
import app.norsario.models.PlayUiState
import app.game.state.LadderUiState
import app.home2.MainActivityComposeState
import app.login.LoginUiState
import l1.l_2
import popup.Popup

internal class ActionLambda(
    private val source: MutableState<Any?>,
    private val kind: Int
) : () -> Any? {
    /**
     * Kinds 0 to 28 are matched one by one, and any other kind, including a negative one, reads
     * lastDiceState from a LadderUiState.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (source.value as MapUiState).currentLevel
        // Branches that write end in Unit, so invoke returns Unit rather than the stored value.
        1 -> { source.value = Popup.Hidden; Unit }
        2 -> source.value as l_2
        3 -> h(source.value as (Any?) -> Unit)
        4 -> g_2(source.value as (Any?) -> Unit)
        // The stored value is itself a function, which is called on every invoke, and its result
        // is cast to the item provider.
        5 -> (source.value as () -> Any?).invoke() as LazyLayoutItemProvider
        6 -> (source.value as MainActivityComposeState).checkDensity
        7 -> (source.value as MainActivityComposeState).destination
        8 -> (source.value as MainActivityComposeState).lastAddedChain
        9 -> (source.value as MainActivityComposeState).systemSetting
        10 -> source.value as LoginUiState
        11 -> source.value as List<*>?
        12 -> source.value as Boolean
        13 -> { source.value = false; Unit }
        // Three kinds share this branch, and a null value goes to b_2.d with the message instead
        // of being returned.
        14, 15, 16 -> source.value as LayoutCoordinates? ?: b_2.d("Required value was null.")
        17 -> source.value as PlayUiState
        18 -> { source.value = true; Unit }
        // Flips the stored Boolean, and a null value throws here. Kinds 18, 20, 24 and 28 all
        // store true, while kinds 13, 21 and 23 store false.
        19 -> { source.value = !(source.value as Boolean); Unit }
        20 -> { source.value = true; Unit }
        21 -> { source.value = false; Unit }
        22 -> { source.value = null; Unit }
        23 -> { source.value = false; Unit }
        24 -> { source.value = true; Unit }
        25 -> (source.value as LadderUiState).dataLoaded
        26 -> (source.value as LadderUiState).cursorIsOnFinalPosition
        27 -> (source.value as LadderUiState).cursorIsOnAchievementBlock
        28 -> { source.value = true; Unit }
        else -> (source.value as LadderUiState).lastDiceState
    }
}
