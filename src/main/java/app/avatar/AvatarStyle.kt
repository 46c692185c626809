package app.avatar

import androidx.compose.ui.graphics.Color

/**
 * Missing from the tree, written from its caller (ProfileScreens.avatarStyleFor): an avatar's animation (raw
 * resource) and its colour.
 */
class AvatarStyle(val resId: Int, val color: Color)
