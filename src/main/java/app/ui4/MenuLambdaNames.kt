// The composables app.ui4.MenuLambda kinds 1 and 2 restart (missing from the tree under these names), in lowered form.
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import app.screen.lowered
import app.ui6.ComposableHelpers
import app.ui6.ComposeUtils

/** Kind 1: a section with its title, its subtitle when given, and its content; dimmed while not enabled. */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun ComposableHelpers.TitledSection(title: String, subtitle: String?, enabled: Boolean, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
    lowered(composer, changed and 1) {
        Column(modifier.alpha(if (enabled) 1f else 0.5f)) {
            Text(title)
            if (subtitle != null) Text(subtitle)
            (content as @Composable () -> Unit)()
        }
    }

/** Kind 2: a step of a stepper: its number, the passed icon once passed (else its own icon), then its content. */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun ComposeUtils.Companion.StepItem(passed: Boolean, index: Int, icon: ImageVector, passedIcon: ImageVector, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
    lowered(composer, changed and 1) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Icon(if (passed) passedIcon else icon, null)
            Text((index + 1).toString())
            (content as @Composable () -> Unit)()
        }
    }
