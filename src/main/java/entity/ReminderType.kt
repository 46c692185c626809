/*
 * Lets entity code name app.course.ChainType as ReminderType; both are one type.
 */
package entity

typealias ReminderType = app.course.ChainType
