package app.fonts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The window size class of the current configuration (WindowSizeUtils.rememberWindowSizeClass). */
@Composable
fun currentWindowSize(): SizeClass = WindowSizeUtils.rememberWindowSizeClass(currentComposer)
