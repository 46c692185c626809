/*
 * Pairs a number key with its callback; invoking it renders a state switch for variant 0 and a
 * number key item for any other variant, and changed is unused.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import app.ui.components.ComposeComponents
import app.ui.components.numberKeyItem
import app.ui.components.stateSwitch
import app.ui.model.NumberKey

class NumberCallbackHandler(val number: NumberKey, val callback: (NumberKey) -> Unit, changed: Int, val variant: Int) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> ComposeComponents.stateSwitch(number, callback)
            else -> ComposeComponents.numberKeyItem(number, callback)
        }
    }
}
