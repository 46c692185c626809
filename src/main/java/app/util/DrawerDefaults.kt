// Bridge: the Boolean semantics key app/ui4's DispatchLambda kind 10 sets (isContainer, the sixth delegated semantics
// property: SemanticsProperties.IsContainer).
package app.util

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

object DrawerDefaults {
    @Suppress("DEPRECATION")
    @JvmField val booleanKey: SemanticsPropertyKey<Boolean> = SemanticsProperties.IsContainer
}
