package app.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** The icon resource as a toggle: in the primary colour when checked, muted otherwise; it toggles when enabled and clickable. */
@Composable
fun SelectableIcon(
    iconRes: Int, modifier: Modifier, size: Dp, checked: Boolean, enabled: Boolean, clickable: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    IconToggleButton(checked, onCheckedChange, modifier.size(size), enabled = enabled && clickable) {
        Icon(
            painterResource(iconRes), null,
            tint = if (checked) MaterialTheme.colors.primary else app.fonts.AppColors.mutedText,
        )
    }
}
