// Bridges to androidx.compose.ui.res.painterResource in the lowered form, under these names.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Painters {
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = G0.c_2.c0(id, composer, changed)
    @JvmStatic fun painter(id: Int, composer: Composer, changed: Int): Painter = G0.c_2.c0(id, composer, changed)
}
