// Bridges to androidx.compose.ui.platform's LocalDensity and LocalLayoutDirection under these names.
package platform

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

object Locals {
    @JvmField val density = LocalDensity
    @JvmField val layoutDirection = LocalLayoutDirection
}

/** LocalDensity under the name app.ui6.SemanticsLambda reads. */
object CompositionLocals {
    @JvmField val LOCAL_DENSITY = LocalDensity
}
