// Bridges to androidx.compose.foundation.layout.BoxWithConstraintsScope's maxHeight (in dp) under its R8 name b(), for
// the lowered callers that import l1.* to convert it with Density.X.
package l1

import androidx.compose.foundation.layout.BoxWithConstraintsScope

fun BoxWithConstraintsScope.b(): Float = maxHeight.value
