package app.ui.labels

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/** The string resource as a label in the theme's subtitle style and the given colour (a packed Color value). */
@Composable
fun ShowMaterialLabel(textRes: Int, color: Long) {
    Text(stringResource(textRes), color = Color(color.toULong()), style = MaterialTheme.typography.subtitle1)
}
