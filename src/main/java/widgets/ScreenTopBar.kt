package widgets

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.screen.lowered

// Missing from the tree, written from app.filter.ScreenLambda (bodies of another build's screens): a screen's top bar: the title and, with
// an icon, a navigation button that runs onNavigation. The caller leaves the other parameters at their defaults; their
// use is not known.
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun ScreenTopBar(
    modifier: Modifier?, p1: Any?, p2: Any?, title: String, p4: Boolean, p5: Boolean, p6: Float, p7: Float, p8: Float, icon: Int?,
    p10: Any?, onNavigation: Function0<*>?, composer: Composer, changed: Int, changed1: Int, defaults: Int
) = lowered(composer, changed) {
    TopAppBar(
        title = { Text(title) },
        modifier = modifier ?: Modifier,
        navigationIcon = { if (icon != null) IconButton(onClick = { onNavigation?.invoke() }) { Icon(painterResource(icon), null) } }
    )
}
