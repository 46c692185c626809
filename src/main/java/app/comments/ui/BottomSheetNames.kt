package app.comments.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

// Missing from the tree, written from app.comments.ui.BottomSheetContent (the comments sheet of another version): the
// bottom padding it reads (as CommentsWindowSize maps it: the high padding; its item spacing and button size are
// app.theme's) and its pill's animated title (AnimatedTitleText).

internal val Dimensions.bottomPadding: Dp get() = generalPaddingHigh.dp

object CommentsComposables {
    val animatedTitle: @Composable AnimatedContentScope.(String) -> Unit = { AnimatedTitleText(this, it, currentComposer, 0) }
}
