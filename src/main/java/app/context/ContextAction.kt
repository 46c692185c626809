package app.context

import android.content.Context

/**
 * Missing from the tree, written from its caller (app.download.UiActionLambda kind 13, which gives a task of the word
 * detail view model this action with the screen's context): kind 9 shows the message it is handed as a short toast
 * (as app.tasks.LaunchedTask kind 11 does with a context).
 */
class ContextAction(private val context: Context, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        when (kind) {
            9 -> if (message != null) messages.Toasts.showToast(context, message.toString())
            else -> throw IllegalArgumentException("ContextAction kind $kind")
        }
    }
}
