package app.comments.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lesson.state.Dimensions

// Missing from the tree, written from app.comments.ui.BottomSheetContent (the comments sheet of another version): the
// spacings it reads (as CommentsWindowSize maps them: item spacing the low padding, the bottom padding the high one, the
// button's size its height) and its pill's animated title (AnimatedTitleText).

internal val Dimensions.itemSpacing: Dp get() = generalPaddingLow.dp
internal val Dimensions.bottomPadding: Dp get() = generalPaddingHigh.dp
internal val Dimensions.buttonSize: Dp get() = button.dp

object CommentsComposables {
    val animatedTitle: @Composable AnimatedContentScope.(String) -> Unit = { AnimatedTitleText(this, it, currentComposer, 0) }
}
