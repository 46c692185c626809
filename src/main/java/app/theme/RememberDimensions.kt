package app.theme

import androidx.compose.runtime.Composable
import app.lesson.state.Dimensions

/** The dimensions provided to this composition (LocalDimensions), under the name DalteNo reads them by. */
@Composable
fun rememberDimensions(): Dimensions = LocalDimensions.current
