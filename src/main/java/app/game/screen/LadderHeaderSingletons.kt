package app.game.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The icon slots beside the ladder header's labels (StyledText): the gem count and the level number. */
object LadderHeaderSingletons {
    private val gemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Star, contentDescription = "gem") }
    private val levelIcon: @Composable () -> Unit = { Icon(Icons.Filled.Star, contentDescription = "level") }

    @JvmField val gemLabelSlot: ComposableLambda = composableLambdaInstance(-1, false, gemIcon)
    @JvmField val levelLabelSlot: ComposableLambda = composableLambdaInstance(-2, false, levelIcon)
}
