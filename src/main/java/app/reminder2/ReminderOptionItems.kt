// Missing from the tree, written from SwitchLambda kind 13 (the options list: option rows, then this): the list's
// footer item, a plain spacer (app.reminders.listFooter).
package app.reminder2

import androidx.compose.runtime.internal.ComposableLambda
import app.reminders.listFooter

object ReminderOptionItems {
    val footer: ComposableLambda = listFooter(-1879416404)
}
