package display

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** Whether the system is in night (dark) mode. */
@Composable
fun isSystemInNightMode(): Boolean = isSystemInDarkTheme()
