// Missing from the tree, written from SwitchLambda kind 13 (the options list: option rows, then this): the list's
// footer item, the first commit's ReminderItemContent (a spacer).
package app.reminder2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ReminderOptionItems {
    val footer: ComposableLambda = composableLambdaInstance(-1879416404, true, ReminderItemContent)
}
