/*
 * A no-argument callback that passes observeResult a ContextLambda built from the context, with
 * code 5 when action is 0 and code 4 for every other value.
 */
package app.purchase3

import android.content.Context
import app.billing.observeResult
import app.di.ContextLambda
import kotlin.jvm.functions.Function0

class ShowDialogAction(
    private val sharedViewModel: PurchaseViewModel,
    private val context: Context,
    private val action: Int
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> sharedViewModel.observeResult(ContextLambda(context, 5)::invoke)
            else -> sharedViewModel.observeResult(ContextLambda(context, 4)::invoke)
        }
    }
}
