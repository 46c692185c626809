package app.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Missing from the tree, written from their caller (app.comments.ui.CommentsUiKt): the background of the user's own
// comment (a light blue placeholder colour), the card shape of the comments' section header, and the card background
// (the surface colour).

val OwnCommentBackground = Color(0xFFE3F2FD)

val RoundedCardShape = RoundedCornerShape(12.dp)

val Colors.cardBackground: Color get() = surface
