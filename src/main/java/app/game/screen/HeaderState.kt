package app.game.screen

import androidx.compose.ui.graphics.Color

/**
 * Missing from the tree, written from its caller (GameComposables' HeartsProgress): the hearts header state. Its
 * progress drives the MotionLayout from the start set (heart start-aligned, NORMAL = 0) to the end set (heart
 * centred, COLLAPSED = 1); its color is the header background (plain: none while normal, a light veil while
 * collapsed - the callers name no colour).
 */
enum class HeaderState(val progress: Float, val color: Color) {
    NORMAL(0f, Color.Transparent),
    COLLAPSED(1f, Color.White.copy(alpha = 0.3f)),
}
