// The empty Modifier under the name its Kotlin callers use (EmptyModifier.instance / .INSTANCE as a Modifier).
package ui

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier by Modifier {
    val instance: Modifier get() = Modifier
    val INSTANCE: Modifier get() = Modifier
}
