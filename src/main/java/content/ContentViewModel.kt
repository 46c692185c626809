// Written from its caller, WorkerCoroutine kind 10: a view model whose repository fetches content from the backend
// (another version's names; the members the fetch uses, with no implementation here).
package content

import network.ContentRequest

interface ContentViewModel {
    val repository: Repository

    interface Repository {
        val remote: Remote
    }

    interface Remote {
        suspend fun fetch(request: ContentRequest): Any?
    }
}
