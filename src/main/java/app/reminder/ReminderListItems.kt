// Missing from the tree, written from SwitchLambda kind 3 (the league list: header, user rows, then this): the list's
// footer item, the first commit's ReminderSlotContent (a spacer).
package app.reminder

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ReminderListItems {
    val footer: ComposableLambda = composableLambdaInstance(1454094862, true, ReminderSlotContent)
}
