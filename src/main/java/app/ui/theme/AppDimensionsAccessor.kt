package app.ui.theme

import androidx.compose.runtime.Composable
import app.lesson.state.Dimensions

/** The current dimensions under the name ProfileScreens reads them by. */
@Composable
fun appDimensions(): Dimensions = app.theme.appDimens()
