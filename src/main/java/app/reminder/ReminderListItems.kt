// Missing from the tree, written from SwitchLambda kind 3 (the league list: header, user rows, then this): the list's
// footer item, a plain spacer (app.reminders.listFooter).
package app.reminder

import androidx.compose.runtime.internal.ComposableLambda
import app.reminders.listFooter

object ReminderListItems {
    val footer: ComposableLambda = listFooter(1454094862)
}
