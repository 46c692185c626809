// The app's primary (filled) and secondary (outlined) buttons in the lowered form popups.DialogContent (kind 0) calls. The tree
// gives only the text, the modifier and the click; the other arguments' meaning is not in it, so they are not read.
package app.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.screen.lowered

fun PrimaryButton(text: String, modifier: Modifier, b1: Boolean, b2: Boolean, b3: Boolean, o: Any?, f1: Float, f2: Float,
                  onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    lowered(composer, changed) { Button(onClick, modifier) { Text(text) } }

fun SecondaryButton(text: String, modifier: Modifier, l: Long, b1: Boolean, b2: Boolean, f: Float,
                    onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    lowered(composer, changed) { OutlinedButton(onClick, modifier) { Text(text) } }
