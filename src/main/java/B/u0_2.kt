// Bridges to androidx.compose.foundation.layout.RowScope.
package B

import androidx.compose.foundation.layout.RowScope

/** RowScope.weight under its R8 name (callers import B.a). */
fun RowScope.a(modifier: androidx.compose.ui.Modifier, weight: Float, fill: Boolean) = with(this) { modifier.weight(weight, fill) }
