package app.calendar

import androidx.compose.ui.graphics.Color
import app.fonts.ChainBrokenColor
import app.fonts.ChainCompletedColor
import calendar.state.ItemType

/** A link's colour: a passed chain's links take the completed colour, a survived one's the broken colour (same ordinals as the day circles). */
internal val ItemType.color: Color
    get() = when (this) {
        ItemType.NORMAL -> Color.Transparent
        ItemType.PASSED -> ChainCompletedColor
        ItemType.SURVIVAL -> ChainBrokenColor
    }
