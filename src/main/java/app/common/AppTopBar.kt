// The app's lowered top bar under the name app.dialog.ui.SimpleDialogContent calls it by (widgets.ScreenTopBar).
package app.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun AppTopBar(
    modifier: Modifier?, p1: Any?, p2: Any?, title: String, p4: Boolean, p5: Boolean, p6: Float, p7: Float, p8: Float, icon: Int?,
    p10: Any?, onNavigation: Function0<*>?, composer: Composer, changed: Int, changed1: Int, defaults: Int
) = widgets.ScreenTopBar(modifier, p1, p2, title, p4, p5, p6, p7, p8, icon, p10, onNavigation, composer, changed, changed1, defaults)
