/*
 * Lays out an illustrated screen as one padded column that fills the screen and centres its
 * children horizontally: picture, title, subtitle, then the caller's content, each 8 dp apart.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A screen with its picture, title and subtitle over [content]. */
@Composable
fun IllustratedScreen(imageRes: Int, titleRes: Int, subtitleRes: Int, content: @Composable () -> Unit) {
    // fillMaxSize comes before padding, so the 16 dp inset is taken inside the full screen area.
    Column(
        Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The picture has a null content description, so accessibility services treat it as
        // decorative.
        Image(painterResource(imageRes), null)
        // Only the title takes the Material h6 style; the subtitle keeps the default text style.
        Text(stringResource(titleRes), style = MaterialTheme.typography.h6)
        Text(stringResource(subtitleRes))
        content()
    }
}
