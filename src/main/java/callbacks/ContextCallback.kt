package callbacks

import android.content.Context
import app.sync2.LeaderBoardViewModel

/**
 * Missing from the tree, written from its caller app.ui.actions.LambdaDispatcher: kind 11 is the leaderboard's
 * paging error handler (a failed page load goes to the view model's load error). Kind 8 there hands one on to the
 * Google sign-in step (MultiCaseCoroutine case 15) as its id-token handler; its kind is built elsewhere.
 */
@Suppress("UNUSED_PARAMETER")
class ContextCallback(private val kind: Int, private val context: Context, private val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            11 -> (target as LeaderBoardViewModel).onLoadError(value as Throwable)
        }
    }
}
