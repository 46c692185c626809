// Bridges to androidx.compose.ui.res.stringResource (plain and formatted) in the lowered form, under these names.
package resources

import androidx.compose.runtime.Composer

object Strings {
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = F4.f_2.K(id, composer)
    @JvmStatic fun string(id: Int, composer: Composer): String = F4.f_2.K(id, composer)
    @JvmStatic fun formatted(id: Int, formatArgs: Array<out Any?>, composer: Composer): String = F4.f_2.L(id, formatArgs, composer)
}
