/*
 * AlarmTrigger is only another name for scheduler.ScheduleMode.
 */
package trigger

typealias AlarmTrigger = scheduler.ScheduleMode
