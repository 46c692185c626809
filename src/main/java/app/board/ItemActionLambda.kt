/*
 * Composable lambda that draws ItemDescription for the product when actionKind is 0, or ItemImage
 * for any other value. It passes updateChangedFlags(9) rather than the changed value it receives.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.board

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.course.GameProduct
import app.ui6.ItemDescription
import app.ui6.ItemImage

internal class ItemActionLambda(
    private val actionKind: Int,
    private val item: GameProduct,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changedInt: Int,
    ) {
        when (actionKind) {
            0 -> ItemDescription(item, composer, updateChangedFlags(9))
            else -> ItemImage(item, composer, updateChangedFlags(9))
        }
    }
}
