// Written from its caller, app.home.HomeHeaderContent.generalHeader (the home header's unread messages): a titled count.
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The title [titleRes] and [text] on [background] in [iconTint]; a click (when [enabled]) calls [onClick]. */
@Composable
fun ShowTitleText(titleRes: Int, text: String, iconTint: Color, background: Color, enabled: Boolean, onClick: () -> Unit) =
    Text(stringResource(titleRes) + " " + text, Modifier.background(background).clickable(enabled, onClick = onClick).padding(8.dp), color = iconTint)
