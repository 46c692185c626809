@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposes the count banner (ComposeUtils.countBanner) with the count and click it last composed with. */
class CountBannerRestarter(private val count: Int, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.compose.util.ComposeUtils.countBanner(count, onClick, composer, updateChangedFlags(changed or 1))
    }
}
