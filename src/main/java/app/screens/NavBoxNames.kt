// The names NavBoxContent draws with, under the forms it calls them: BoxScope's align with the scope as receiver (as
// compiled), the menu icon's padding (the dimensions' general padding) and Colors.e, the text colour (onSurface, as
// the W.Q_2 bridge reads e).
package app.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Colors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

internal fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

internal val Dimensions.menuIconPadding: Dp get() = generalPadding.dp

internal fun Colors.e(): Color = onSurface
