// Bridge to androidx.compose.ui.res.painterResource in the lowered form, under the name app.ui6.SemanticsLambda uses.
package res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = G0.c_2.c0(id, composer, changed)
}
