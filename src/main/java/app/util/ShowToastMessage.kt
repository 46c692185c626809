// Missing from the tree, written from its callers (app.compose.ActionLambda, app.actions.SuspendLambdaTask,
// app.ui.compose2.AuthActionHandler): shows the message as a short toast, as messages.Toasts does.
package app.util

import android.content.Context
import messages.Toasts

fun showToastMessage(context: Context, message: String) = Toasts.showToast(context, message)
