// The app's primary (filled) and secondary (outlined) buttons (material, in the app theme's colours), in source form and in the
// lowered form popups.DialogContent (kind 0) calls. The tree gives only the text, the modifier and the click; the lowered
// form's other arguments' meaning is not in it, so they are not read.
package app.buttons

import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.screen.lowered

@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = Button(onClick, modifier) { Text(text) }

@Composable
fun SecondaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) = OutlinedButton(onClick, modifier) { Text(text) }

fun PrimaryButton(text: String, modifier: Modifier, b1: Boolean, b2: Boolean, b3: Boolean, o: Any?, f1: Float, f2: Float,
                  onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    lowered(composer, changed) { PrimaryButton(text, modifier, onClick) }

fun SecondaryButton(text: String, modifier: Modifier, l: Long, b1: Boolean, b2: Boolean, f: Float,
                    onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    lowered(composer, changed) { SecondaryButton(text, modifier, onClick) }

/** The lowered icon-and-text button (app.review.ReviewContentLambda kind 0) on app.ui.util.IconTextButton; the arguments
 *  between the icon and the click are not read. */
fun IconTextButton(modifier: Modifier, color: Color, iconFirst: Boolean, textRes: Int, iconRes: Int, l: Long, o1: Any?, o2: Any?, f: Float,
                   b: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int) =
    lowered(composer, 0) { app.ui.util.IconTextButton(modifier, color, iconFirst, textRes, iconRes, onClick) }
