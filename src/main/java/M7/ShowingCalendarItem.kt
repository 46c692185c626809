/*
 * Calendar model ShowingCalendarItem used as M7.ShowingCalendarItem; the same type, no wrapper.
 */
package M7

typealias ShowingCalendarItem = calendar.model.ShowingCalendarItem
