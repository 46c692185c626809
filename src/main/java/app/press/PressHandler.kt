// Missing from the tree, written from MultiCaseCoroutine kind 5: what a press is reported to (its interaction source).
package app.press

import androidx.compose.foundation.interaction.MutableInteractionSource

class PressHandler(val interactionSource: MutableInteractionSource)
