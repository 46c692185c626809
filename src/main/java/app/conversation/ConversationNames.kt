package app.conversation

import androidx.compose.material.Colors
import app.lesson.state.Dimensions

/** The panel colour ConversationContent gives the player: the theme's primary, packed as the lowered code passes colours. */
internal fun Colors.themeColor(): Long = primary.value.toLong()

/** The gap under the conversation player: the general padding. */
internal val Dimensions.bottomGap: Float get() = generalPadding
