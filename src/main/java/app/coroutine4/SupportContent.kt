/*
 * Recomposes the support button by calling renderSupportButton again with the captured arguments;
 * bit 0 is ORed into the first dirty mask and passed through updateChangedFlags, while the second
 * mask passes through unchanged and the incoming changed value is not used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.coroutine4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui6.ComposableHelpers
import com.melritia.shiva.util.Support

class SupportContent(
    val `$modifier`: Modifier,
    val `$constraintSpacing`: Dp,
    val `$isTabletScreen`: Boolean,
    val `$support`: Support,
    val `$onClick`: (Support) -> Unit,
    val `$$dirty1`: Int,
    val `$$dirty`: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        ComposableHelpers.renderSupportButton(`$modifier`, `$constraintSpacing`,
                `$isTabletScreen`, `$support`, `$onClick`,
                composer, updateChangedFlags(`$$dirty1` or 0b1), `$$dirty`)
    }
}
