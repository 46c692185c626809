/*
 * Getter that reads stateDelegate.value on every call and returns it cast, counted or converted
 * according to kind. Possible results include a list size, a Float or Int from a Number, or a
 * rewrapped Dp. If the held value is not of the type its kind expects, the cast throws
 * ClassCastException.
 */
package app.board

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import app.challenge.state.SectionChallengeUiState
import app.calendar.ChainUiState
import app.review.ReviewWordState

internal class StateGetterLambda(
    private val stateDelegate: State<*>,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds 6, 7, 9 and 10 share the same Float conversion, and kind 14 and the default branch
     * both return ChainUiState.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (stateDelegate.value as ExchangeGemUiState).items.size
        1 -> stateDelegate.value as ExchangeGemUiState
        2 -> stateDelegate.value as Boolean
        3 -> stateDelegate.value as String
        4 -> (stateDelegate.value as ReviewWordState).words.size
        5 -> stateDelegate.value as SectionChallengeUiState
        6 -> (stateDelegate.value as Number).toFloat()
        7 -> (stateDelegate.value as Number).toFloat()
        8 -> {
            // Unwraps the Dp to its float and builds a new Dp equal to it.
            val padding = (stateDelegate.value as Dp).value
            Dp(padding)
        }
        9 -> (stateDelegate.value as Number).toFloat()
        10 -> (stateDelegate.value as Number).toFloat()
        11 -> (stateDelegate.value as Number).toInt()
        12 -> (stateDelegate.value as List<*>).size
        13 -> stateDelegate.value as Boolean
        14 -> stateDelegate.value as ChainUiState
        else -> stateDelegate.value as ChainUiState
    }
}
