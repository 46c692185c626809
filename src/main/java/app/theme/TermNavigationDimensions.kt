// The dimensions as the term navigation (app.collect.TermNavigationContent) reads them in source form: the current
// dimensions (standard ones when none are given: app.fonts.WindowSizeUtils), the term's size the term item height.
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

@Composable
fun rememberDensityOrDefault(): Dimensions = app.fonts.WindowSizeUtils.rememberDensityOrDefault(currentComposer)

val Dimensions.termSize: Dp get() = termItemHeight.dp
