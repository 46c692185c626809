/*
 * A composable row slot. Id 0 draws nothing, and any other id draws GameItemContent in the given
 * RowScope; the shared Instance uses id 0.
 */
package app.game

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.compose.GameItemContent

internal class ItemContainerLambda(private val id: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        when (id) {
            0 -> {}
            else -> {
                GameItemContent(scope)
            }
        }
    }

    companion object {
        val Instance: ItemContainerLambda = ItemContainerLambda(0)
    }
}
