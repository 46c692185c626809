package app.labels

import android.app.RemoteAction

/** Kind 21: a classification action's click sends its pending intent. */
class ActionClickLambda(private val action: RemoteAction, private val kind: Int) : () -> Unit {
    override fun invoke() {
        action.actionIntent.send()
    }
}
