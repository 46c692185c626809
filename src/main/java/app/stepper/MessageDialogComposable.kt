/*
 * Renders one text with its chat item type: kind 0 calls AppHelpers.ChatBodyText, and any other
 * kind calls AppHelpers.ChatSecondaryText.
 */
package app.stepper

import androidx.compose.runtime.Composer
import app.shiva.chat.AppHelpers
import app.chat.ChatItemType

class MessageDialogComposable(
    val text: String?,
    val type: ChatItemType,
    changed: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Both branches pass the same flags, c0.b_2.D(1), whatever changed value the caller
            // supplies.
            0 -> AppHelpers.ChatBodyText(text, type, composer, c0.b_2.D(1))
            else -> {
                val flags = c0.b_2.D(1)
                AppHelpers.ChatSecondaryText(text, type, composer, flags)
            }
        }
    }
}
