/*
 * Acts as a click handler that hands the view model a ContextLambda built from the stored context,
 * with code 2 when kind is 0 and code 3 for any other kind.
 */
package app.subscription

import app.di.ContextLambda
import android.content.Context

class ViewModelClickListener(viewModel: SubscriptionOfferViewModel, c: Context, p: Int) : () -> Unit {

    val kind : Int

    val viewModel : SubscriptionOfferViewModel

    val context : Context


    init {
        this.kind = p
        this.viewModel = viewModel
        this.context = c
    }


    /**
     * The two branches differ only in the number passed to ContextLambda.
     */
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val ctx = this.context
                val action = ContextLambda(ctx, 2)
                this.viewModel.launchAction(action)
            }
            else -> {
                val ctx = this.context
                val action = ContextLambda(ctx, 3)
                this.viewModel.launchAction(action)
            }
        }
    }


}
