/*
 * Suspends while the manager's session refreshes, with a RefreshStateLambda in mode 1 as its
 * callback.
 */
package app.coroutine2

class NorsarioRefreshCoroutine(
    private val norsarioViewModel: NorsarioViewModel,
) {
    suspend fun run() {
        norsarioViewModel.norsarioManager.session.refresh(RefreshStateLambda(norsarioViewModel, 1))
    }
}
