/*
 * Emits one of two snackbar review hosts as composable content. Variant 0 selects
 * PrimaryReviewHost and any other value selects SecondaryReviewHost. Both hosts receive the same
 * handler, the same SnackbarHostState and the same fixed changed argument.
 */
package app.review

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composer
import app.primary.PrimaryReviewHost
import app.secondary.SecondaryReviewHost
import c0.b_2

class SnackBarHostLambda(
    private val hostHandler: LevelObserverJob,
    private val snackBarHostState: SnackbarHostState,
    private val dirty: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> PrimaryReviewHost(hostHandler, snackBarHostState, composer, b_2.D(49))
            else -> SecondaryReviewHost(hostHandler, snackBarHostState, composer, b_2.D(49))
        }
    }
}
