// Missing from the tree, written from its callers (app.compose.ActionLambda, app.actions.SuspendLambdaTask,
// app.ui.compose2.AuthActionHandler): shows the message as a short toast.
package app.util

import android.content.Context
import android.widget.Toast

fun showToastMessage(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
