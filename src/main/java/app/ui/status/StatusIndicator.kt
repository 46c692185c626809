// Missing from the tree, written from its caller (app.ui.compose2.ScreenContentWrapper kind 1), whose state has no
// member: it shows nothing of it.
package app.ui.status

import androidx.compose.runtime.Composable
import app.ui.state.IndicatorState

@Suppress("UNUSED_PARAMETER")
@Composable
fun StatusIndicator(state: IndicatorState, enabled: Boolean) {}
