package app.ui.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.lowered

/**
 * A dialog's buttons (lowered form) as their callers name them: primary is the app's filled button, secondary its outlined
 * one (app.buttons); only the text, the modifier and the click are read, as there.
 */
object DialogButtons {
    @JvmStatic fun primaryButton(text: String, modifier: Modifier, l: Long, b1: Boolean, b2: Boolean, f: Float,
                                 onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        lowered(composer, changed) { app.buttons.PrimaryButton(text, modifier, onClick) }

    @JvmStatic fun secondaryButton(text: String, modifier: Modifier, b1: Boolean, b2: Boolean, b3: Boolean, o: Any?, f1: Float, f2: Float,
                                   onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        lowered(composer, changed) { app.buttons.SecondaryButton(text, modifier, onClick) }
}
