/*
 * Routes a callback value to ObtaNorViewModel by index: 0 casts it to Exception and sets
 * errorState, and any other index casts it to Boolean for isDownloadingState.
 */
package app.sync2

import kotlinx.coroutines.flow.update

class ViewModelCallback(private val viewModel: ObtaNorViewModel, private val index: Int): (Any?)->Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val exception = p1 as Exception
                viewModel.errorState.update { X8.toErrorInfo(pb.toErrorType(exception, false)) }
            }
            else -> {
                val bit = p1 as Boolean
                viewModel.isDownloadingState.update { bit }
            }
        }
    }
}
