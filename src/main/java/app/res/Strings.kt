// Written from its one caller, app.ui.DialogContentLambda: a string resource's text (lowered form).
package app.res

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic fun resolve(id: Int, composer: Composer): String = F4.f_2.K(id, composer)
}
