package app.compose.ui

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The list rows' contents that ListItemLambda hands to PaddedBox: the divider is a plain material Divider. */
object ListItemContents {
    private val dividerRow: @Composable () -> Unit = { Divider() }

    @JvmField val divider: ComposableLambda = composableLambdaInstance(-1479502421, false, dividerRow)
}
