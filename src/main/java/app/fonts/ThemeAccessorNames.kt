// The current dimensions under the name app.ui.LevelTilesKt imports from app.fonts (app.theme.appDimens).
package app.fonts

import androidx.compose.runtime.Composable
import app.lesson.state.Dimensions

/** The dimensions of the current window size. */
@Composable fun appDimens(): Dimensions = app.theme.appDimens()

/** The tint of an icon drawn on a coloured badge (app.stepper.AvatarBoxContent): white, a packed Color. */
val IconTintColor: Long = ColorPalette.white
