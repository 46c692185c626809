/*
 * Draws a Material button filled with the given colour, holding one string resource and one icon
 * resource in a row; iconFirst picks which side of the text the icon sits on, and a click runs
 * onClick.
 */
package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A button in the given colour showing the string resource and the icon resource; iconFirst puts the icon before the text. */
@Composable
fun IconTextButton(modifier: Modifier, backgroundColor: Color, iconFirst: Boolean, textRes: Int, iconRes: Int, onClick: () -> Unit) {
    Button(onClick, modifier, colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor)) {
        // The icon and text sit 8 dp apart and are centred vertically.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // Only one of the two icon lines runs: true gives icon then text, false gives text
            // then icon.
            if (iconFirst) Icon(painterResource(iconRes), null)
            Text(stringResource(textRes), style = MaterialTheme.typography.button)
            if (!iconFirst) Icon(painterResource(iconRes), null)
        }
    }
}
