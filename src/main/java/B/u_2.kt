// Bridges to androidx.compose.foundation.layout.BoxScope.
package B

import androidx.compose.foundation.layout.BoxScope

/** BoxScope.align under its R8 name (callers import B.a). */
fun BoxScope.a(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment) = with(this) { modifier.align(alignment) }
