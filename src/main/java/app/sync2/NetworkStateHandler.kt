/*
 * Reacts to a Boolean callback by updating the holder's pageCount and currentIndex flows. classId
 * 0 sets the NO_INTERNET error and STOPPED; any other id clears pageCount and sets FETCHING.
 * Neither branch changes anything when the argument is false.
 */
package app.sync2

import app.settings.update.FetchState
import app.ui.screens.ApiError
import app.util.errorInfoOf
import kotlinx.coroutines.flow.update

internal class NetworkStateHandler(
    private val owner: PrimarySettingHolder,
    private val classId: Int,
) : (Boolean) -> Unit {
    override fun invoke(isConnected: Boolean) {
        when (classId) {
            0 -> {
                if (isConnected) {
                    owner.pageCount.update { errorInfoOf(ApiError.NO_INTERNET) }
                    owner.currentIndex.update { FetchState.STOPPED }
                }
            }

            else -> {
                if (isConnected) {
                    owner.pageCount.update { null }
                    owner.currentIndex.update { FetchState.FETCHING }
                }
            }
        }
    }
}
