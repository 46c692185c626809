/*
 * Composes the button row of a floating dialog inside a RowScope. A primary button labelled from
 * [titleRes] calls [onConfirm]. Only when [messageRes] is not null, a secondary button calls
 * [onCancel]. Each click handler is remembered in its own replaceable group, and the buttons share
 * the row width through equal weights.
 */
package app.ui6

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.provider.FlowUtils
import app.ui.util.stringResource

// Button row of a floating dialog; the second button is shown only when [messageRes] is set.
class FloatingDialogContent(
    val titleRes: Int,
    val onConfirm: () -> Unit,
    val messageRes: Int?, // null hides the second button
    val onCancel: () -> Unit,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        val rowScope = p0 as RowScope
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // If the caller left the scope bits unset, composer.changed decides them. For example,
        // changed = 16 with an unchanged rowScope gives dirty = 18, and 18 and 0x5b = 18, so the
        // body may skip.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(rowScope)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = stringResource(titleRes, composer)
            val titleModifier = with(rowScope) { Modifier.weight(1.0f, true) }
            composer.startReplaceableGroup(1783323124)
            val confirm = onConfirm
            val confirmChanged = composer.changed(confirm)
            var cachedConfirm = composer.rememberedValue()
            // The wrapper is rebuilt only when onConfirm changed or nothing is stored yet.
            // Otherwise the button receives the same lambda instance across recompositions.
            if (confirmChanged || cachedConfirm == Composer.Empty) {
                cachedConfirm = { confirm() }
                composer.updateRememberedValue(cachedConfirm)
            }
            val onTitleClick = cachedConfirm as () -> Unit
            composer.endReplaceableGroup()
            FlowUtils.primaryButton(title, titleModifier, false, false, false, null, 0.0f, 0.0f, onTitleClick, composer, 384, 248)

            val messageRes = this.messageRes
            if (messageRes != null) {
                val message = stringResource(messageRes, composer)
                // With weight(1f, true) the two buttons split the row evenly; when the second is
                // absent, the first fills the remaining width.
                val messageModifier = with(rowScope) { Modifier.weight(1.0f, true) }
                composer.startReplaceableGroup(1783330460)
                val cancel = onCancel
                val cancelChanged = composer.changed(cancel)
                var cachedCancel = composer.rememberedValue()
                if (cancelChanged || cachedCancel == Composer.Empty) {
                    cachedCancel = { cancel() }
                    composer.updateRememberedValue(cachedCancel)
                }
                val onMessageClick = cachedCancel as () -> Unit
                composer.endReplaceableGroup()
                FlowUtils.secondaryButton(message, messageModifier, 0L, false, false, 0.0f, onMessageClick, composer, 24576, 44)
            }
        }
    }
}
