/*
 * Supplies a lazy-list item that adds vertical space as tall as the theme's spacing.
 */
package app.speaking

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lesson.state.smallDimensions
import app.theme.LocalDimensions
import app.theme.spacing

/**
 * Falls back to smallDimensions when no LocalDimensions value is provided, so the spacer still
 * gets a height.
 */
val SpeakingSpacerItem: @Composable LazyItemScope.() -> Unit = {
    val dimensions = LocalDimensions.current ?: smallDimensions
    Spacer(Modifier.height(dimensions.spacing))
}
