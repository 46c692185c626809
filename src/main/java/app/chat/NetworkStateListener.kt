/*
 * Turns Boolean signals into ChatViewModel updates, with caseIndex fixing the branch. Case 0 and
 * the default show a no-internet error on true, cases 1 and 3 clear it on true, and case 2 copies
 * the value into loading.
 */
package app.chat

import app.ui.screens.ApiError
import app.ui6.asDisplayModel

class NetworkStateListener (val viewModel: ChatViewModel,val caseIndex:Int) : Function1<Boolean,Unit> {
    override fun invoke(p1: Boolean) {
        when(this.caseIndex){
            0 ->{
                // A false value leaves the pending update as it is.
                if (p1) viewModel.setPendingUpdate(ApiError.NO_INTERNET.asDisplayModel())
            }
            1->{
                if (p1) viewModel.setPendingUpdate(null)
            }
            2->{
                viewModel.setLoading(p1)
            }
            3->{
                if (p1) viewModel.setPendingUpdate(null)
             }
            else->{
                if (p1) viewModel.setPendingUpdate(ApiError.NO_INTERNET.asDisplayModel())

            }
        }
    }

}
