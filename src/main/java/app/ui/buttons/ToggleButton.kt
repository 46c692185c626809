// Missing from the tree, written from its caller (app.ui.compose2.ScreenContentWrapper kind 9): a switch on [checked];
// a toggle calls [onToggle].
package app.ui.buttons

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

@Composable
fun ToggleButton(checked: Boolean, onToggle: () -> Unit) = Switch(checked, { onToggle() })
