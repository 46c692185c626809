package com.melritia.shiva.database.model

/**
 * Every weekday flag defaults to false, so a new reminder selects no days.
 */
data class Reminder(
    var id: Long = 0,
    var type: ReminderType,
    var enable: Boolean = true,
    var hour: Int = 0,
    var minute: Int = 0,
    var sunday: Boolean = false,
    var saturday: Boolean = false,
    var monday: Boolean = false,
    var tuesday: Boolean = false,
    var wednesday: Boolean = false,
    var thursday: Boolean = false,
    var friday: Boolean = false,
)
