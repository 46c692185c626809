/*
 * Performs one read or one write on a shared MutableState, chosen by an integer kind, so a single
 * zero-argument callback type covers both getters and boolean setters. Kinds 0, 1 and 3 return the
 * current dice wallet, the dice-exchanged value or the stored Boolean. Every other kind stores
 * true or false and returns Unit.
 */
package app.game.screen

import androidx.compose.runtime.MutableState
import app.game.state.LadderUiState

/**
 * The holder is typed Any, so the expected value depends on kind: LadderUiState for kinds 0 and 1,
 * and Boolean for kind 3. Any other value makes those casts throw ClassCastException.
 */
class StateSetterFunction(
    private val stateHolder: MutableState<Any>,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind outside 0 to 28 writes false, the same as kind 28.
        when (kind) {
            0 -> return (stateHolder.value as LadderUiState).diceWallet
            1 -> return (stateHolder.value as LadderUiState).diceExchanged
            // Writing kinds leave the when without returning. For kind 2 the value becomes true
            // and the caller receives Unit, not the new value.
            2 -> stateHolder.value = true
            // After a kind 2 call, kind 3 returns true; after kind 4, it returns false.
            3 -> return stateHolder.value as Boolean
            4 -> stateHolder.value = false
            5 -> stateHolder.value = false
            6 -> stateHolder.value = true
            7 -> stateHolder.value = false
            8 -> stateHolder.value = true
            9 -> stateHolder.value = true
            10 -> stateHolder.value = false
            11 -> stateHolder.value = true
            12 -> stateHolder.value = false
            13 -> stateHolder.value = true
            14 -> stateHolder.value = false
            15 -> stateHolder.value = false
            16 -> stateHolder.value = true
            17 -> stateHolder.value = true
            18 -> stateHolder.value = true
            19 -> stateHolder.value = false
            20 -> stateHolder.value = false
            21 -> stateHolder.value = false
            22 -> stateHolder.value = false
            23 -> stateHolder.value = false
            24 -> stateHolder.value = true
            25 -> stateHolder.value = true
            26 -> stateHolder.value = true
            27 -> stateHolder.value = false
            28 -> stateHolder.value = false
            else -> stateHolder.value = false
        }
        // Only writing kinds reach this line, because every reading kind has already returned.
        return Unit
    }
}
