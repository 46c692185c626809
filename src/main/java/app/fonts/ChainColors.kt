package app.fonts

import androidx.compose.ui.graphics.Color

/** The chain calendar's day colours: today's ring, a day of a completed chain, a day of a broken chain. */
val TodayColor = Color(0xFF3F7FBF)
val ChainCompletedColor = Color(0xFF5FA845)
val ChainBrokenColor = Color(0xFFE07B39)
