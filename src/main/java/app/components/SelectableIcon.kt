package app.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** The icon resource as a toggle: in the primary colour when checked, muted otherwise; it toggles when clickable. [enabled] is not
 *  read: its one caller (app.ui6.VocabCourseItem) passes the selection there, as in [checked], and gating the click on it would
 *  leave an unselected word's icon with no way to be tapped. */
@Composable
fun SelectableIcon(
    iconRes: Int, modifier: Modifier, size: Dp, checked: Boolean, enabled: Boolean, clickable: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    IconToggleButton(checked, onCheckedChange, modifier.size(size), enabled = clickable) {
        Icon(
            painterResource(iconRes), null,
            tint = if (checked) MaterialTheme.colors.primary else app.fonts.AppColors.mutedText,
        )
    }
}
