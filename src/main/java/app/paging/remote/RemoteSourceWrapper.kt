// Missing from the tree (another build's remote source), written from MultiCaseCoroutine kind 29: a page event updates
// its source's store with the state it gives (UpdateLambda kind 10).
package app.paging.remote

interface RemoteSourceWrapper {
    val source: Source

    interface Source {
        val store: Any

        /** The store's state after [event] (a paging page event). */
        fun reduce(state: Any?, event: Any?): Any?
    }
}
