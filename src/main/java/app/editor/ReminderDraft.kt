package app.editor

import app.course.Reminder

/** Missing from the tree, named by purchase2.SuspendTask kind 24 (another version): the reminder being edited, to be saved. */
class ReminderDraft(val reminder: Reminder)
