package app.ui.icons

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.compose.actions.SizedComposeInvoker
import app.screen.restartable

/** Missing from the tree, written from its restart (app.compose.actions.SizedComposeInvoker 2), lowered. */
object IconImageUi {
    /** The icon [iconRes] (none when null) tinted [color] (a packed Color); a click runs [onClick]. [value] is not read by this plain form. */
    @JvmStatic fun iconImage(color: Long, value: Int, iconRes: Int?, onClick: () -> Unit, composer: Composer, changed: Int) {
        restartable(composer, -1920481757, 0, SizedComposeInvoker(color, value, iconRes, onClick, changed)) {
            if (iconRes != null) Icon(painterResource(iconRes), null, Modifier.clickable(onClick = onClick), tint = Color(color.toULong()))
        }
    }
}
