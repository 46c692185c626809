// The reminder editor's view model under the name app.avatar.ActionInvoker's save kind imports it by (its schedule:
// app.avatar.ActionInvokerNames).
package app.reminder

typealias ReminderScheduler = reminder.ReminderViewModel
