// Written from its one caller, app.ui.compose.IndexedLambda (kind 7).
package events

class ReminderEvent
