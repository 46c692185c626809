/*
 * Forwards a modifier and the isLoading flag to ChatSettingsButton with a fixed raw resource as
 * labelRes. Recomposition is skipped when the modifier is unchanged and the composer allows it.
 */
package app.stepper
import c0.*

import app.chat.ui.ChatSettingsButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.melritia.shiva.R

class LoadingIndicatorContent(
    @JvmField val isLoading: Boolean,
) : Function3<Modifier, Composer, Int, Unit> {

    override fun invoke(modifier: Modifier, composer: Composer, flags: Int) {
        var resolvedFlags: Int = flags
        if ((resolvedFlags and 0xE) == 0) {
            val changed: Boolean = composer.changed(modifier)
            resolvedFlags = resolvedFlags or if (changed) 0x4 else 0x2
        }
        if ((resolvedFlags and 0x5B) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val labelRes: Int? = R.raw.label_res_1
            // resolvedFlags and 0xE passes on only the modifier's change bits; for example, 0x14
            // becomes 0x4.
            ChatSettingsButton(
                modifier,
                isLoading,
                labelRes,
                null,
                composer,
                resolvedFlags and 0xE,
                8,
            )
        }
    }
}
