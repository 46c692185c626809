// Bridges to the Modifier companion (the empty modifier every chain starts from) and the Modifier type under these names.
package ui

import androidx.compose.ui.Modifier

object ModifierRoot {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
