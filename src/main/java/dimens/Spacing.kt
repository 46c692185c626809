// The dimensions' spacing (the low general padding, as app.theme names it) under this package.
package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

val app.lesson.state.Dimensions.spacing: Dp get() = generalPaddingLow.dp
