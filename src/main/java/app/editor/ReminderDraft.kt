// The reminder draft ReminderViewModel saves (app.purchase2.SuspendTask kind 17; no member is read there).
package app.editor

class ReminderDraft
