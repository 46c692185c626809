// Missing from the tree, written from their caller (app.ui.compose2.NumberCallbackHandler): the key on a switch and on a
// button, each handing it to the callback.
package app.ui.components

import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.ui.model.NumberKey

@Composable
fun ComposeComponents.Companion.stateSwitch(key: NumberKey, onChange: (NumberKey) -> Unit) = Switch(false, { onChange(key) })

@Composable
fun ComposeComponents.Companion.numberKeyItem(key: NumberKey, onClick: (NumberKey) -> Unit) =
    TextButton({ onClick(key) }) { Text(key.toString()) }

// Written from app.ui.compose2.ComposableSectionWrapper, which gives it only the key callback: a key button handing it on.
@Composable
fun ComposeComponents.Companion.numberPad(onKey: (NumberKey) -> Unit) = numberKeyItem(NumberKey(), onKey)
