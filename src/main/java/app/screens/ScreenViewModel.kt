// Missing from the tree (another build's screen view model), written from MultiCaseCoroutine kind 3: the work its
// screen runs while the screen's lifecycle is started.
package app.screens

interface ScreenViewModel {
    suspend fun whileStarted()
}
