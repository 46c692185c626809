// Written from its one caller, app.ui.compose.LambdaDispatcher (kinds 8/9): where a reminder state saves a value.
package app.data

fun interface ReminderSettings {
    fun save(value: Any?)
}
