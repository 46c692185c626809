// Written from its caller, WorkerCoroutine kind 21: the review's view model whose repository submits an item's review
// through the backend api (another version's names; the members the submit uses).
package review

import androidx.lifecycle.ViewModel
import callbacks.ResultForwarder
import data.ReviewItem
import game.GameSession

abstract class ReviewViewModel : ViewModel() {
    abstract val repository: Repository

    interface Repository {
        val remote: Remote
    }

    interface Remote {
        val api: Api
    }

    interface Api {
        suspend fun submit(item: ReviewItem, session: GameSession, callback: ResultForwarder)
    }
}
