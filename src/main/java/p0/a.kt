// Bridges to androidx.compose.ui.ComposedModifierKt (materializeModifier) and Modifier.then.
package p0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object a {
    @JvmStatic fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun a(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
}
