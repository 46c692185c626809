// Bridge to androidx.compose.ui.ComposedModifierKt under this name: Modifier.composed (the factory
// as its lowered Function3 of modifier, composer and changed flags).
package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object Modifiers {
    @JvmStatic fun composedWith(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)
}
